/*
 * Parcelable.Creator that rebuilds IParkingPoiInfoImp objects through that class's Parcel
 * constructor; the untyped createFromParcel and newArray overrides only delegate to the typed
 * create and createArray methods.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class IParkingPoiInfoImpCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public IParkingPoiInfoImp create(Parcel in) {
        return new IParkingPoiInfoImp(in);
    }

    public IParkingPoiInfoImp[] createArray(int size) {
        return new IParkingPoiInfoImp[size];
    }
}
