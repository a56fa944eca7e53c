/*
 * Rebuilds CategoryApp objects from a Parcel through the Parcel constructor and allocates typed
 * arrays; CategoryApp.CREATOR uses it.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryApp$1 implements Parcelable.Creator<CategoryApp> {
    public CategoryApp createFromParcel(Parcel in) {
        return new CategoryApp(in);
    }

    public CategoryApp[] newArray(int size) {
        return new CategoryApp[size];
    }
}
