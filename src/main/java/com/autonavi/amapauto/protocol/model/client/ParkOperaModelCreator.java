/*
 * Creator behind ParkOperaModel.CREATOR. It reconstructs models through the protected Parcel
 * constructor and returns arrays of the requested size.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class ParkOperaModelCreator implements Parcelable.Creator<ParkOperaModel> {
    @Override
    public ParkOperaModel createFromParcel(Parcel parcel) {
        return new ParkOperaModel(parcel);
    }

    @Override
    public ParkOperaModel[] newArray(int size) {
        return new ParkOperaModel[size];
    }
}
