/*
 * Creates IHighwayExitInfoModelImp objects and arrays during Parcel unmarshalling, forwarding the
 * Object-typed Creator methods to helpers declared with the concrete type.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class HighwayExitInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readHighwayExitInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public IHighwayExitInfoModelImp readHighwayExitInfo(Parcel parcel) {
        // All field reading happens in the IHighwayExitInfoModelImp parcel constructor.
        return new IHighwayExitInfoModelImp(parcel);
    }

    public IHighwayExitInfoModelImp[] newInfoArray(int size) {
        return new IHighwayExitInfoModelImp[size];
    }
}
