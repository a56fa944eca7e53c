/*
 * Rebuilds DefaultCategory objects from a Parcel through the Parcel constructor and allocates
 * typed arrays; DefaultCategory.CREATOR uses it.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.Parcel;
import android.os.Parcelable;

final class DefaultCategory$1 implements Parcelable.Creator<DefaultCategory> {
    public DefaultCategory createFromParcel(Parcel in) {
        return new DefaultCategory(in);
    }

    public DefaultCategory[] newArray(int size) {
        return new DefaultCategory[size];
    }
}
