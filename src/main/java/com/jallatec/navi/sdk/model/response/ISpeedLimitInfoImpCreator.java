/*
 * Parcelable.Creator that rebuilds ISpeedLimitInfoImp objects through that class's Parcel
 * constructor; createFromParcel and newArray only forward to the typed create and createArray
 * methods, which do the actual work.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class ISpeedLimitInfoImpCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public ISpeedLimitInfoImp create(Parcel in) {
        return new ISpeedLimitInfoImp(in);
    }

    public ISpeedLimitInfoImp[] createArray(int size) {
        return new ISpeedLimitInfoImp[size];
    }
}
