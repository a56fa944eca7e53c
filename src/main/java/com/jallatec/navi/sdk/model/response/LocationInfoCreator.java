/*
 * Unparcels ILocationInfoModelImp objects: Android calls createFromParcel or newArray, and each
 * passes straight to a typed helper that builds the object or an empty array.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class LocationInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readLocationInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public ILocationInfoModelImp readLocationInfo(Parcel parcel) {
        // The creator has no fields, and each call builds a new object.
        return new ILocationInfoModelImp(parcel);
    }

    public ILocationInfoModelImp[] newInfoArray(int size) {
        return new ILocationInfoModelImp[size];
    }
}
