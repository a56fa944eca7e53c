/*
 * Factory assigned to CameraStatusNotifyModel.CREATOR. createFromParcel rebuilds through the
 * protected Parcel constructor, and newArray returns an array of the given size holding only
 * nulls.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class CameraStatusNotifyModelCreator implements Parcelable.Creator<CameraStatusNotifyModel> {
    @Override
    public CameraStatusNotifyModel createFromParcel(Parcel parcel) {
        return new CameraStatusNotifyModel(parcel);
    }

    @Override
    public CameraStatusNotifyModel[] newArray(int size) {
        return new CameraStatusNotifyModel[size];
    }
}
