/*
 * Rebuilds IArrivedFrontPoiInfoImp objects from Parcel data for Android unmarshalling: the raw
 * Creator methods return Object, so each forwards to a typed helper that calls the parcel
 * constructor or allocates an array.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class ArrivedFrontPoiInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readArrivedFrontPoiInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public IArrivedFrontPoiInfoImp readArrivedFrontPoiInfo(Parcel parcel) {
        return new IArrivedFrontPoiInfoImp(parcel);
    }

    public IArrivedFrontPoiInfoImp[] newInfoArray(int size) {
        // Every slot starts null, and callers fill them.
        return new IArrivedFrontPoiInfoImp[size];
    }
}
