/*
 * Parcelable factory for WecarPoi: createFromParcel delegates to the protected parcel constructor,
 * and newArray returns a sized array of null slots.
 */
package com.tencent.taes.remote.api.routeguide.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class WecarPoiCreator implements Parcelable.Creator<WecarPoi> {
    @Override
    public WecarPoi createFromParcel(Parcel in) {
        return new WecarPoi(in);
    }

    @Override
    public WecarPoi[] newArray(int size) {
        return new WecarPoi[size];
    }
}
