/*
 * Creator assigned to RequestHighwayExitModel.CREATOR. createFromParcel rebuilds the model through
 * the protected Parcel constructor, and newArray allocates an array of the given size with null
 * slots.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class RequestHighwayExitModelCreator implements Parcelable.Creator<RequestHighwayExitModel> {
    @Override
    public RequestHighwayExitModel createFromParcel(Parcel parcel) {
        return new RequestHighwayExitModel(parcel);
    }

    @Override
    public RequestHighwayExitModel[] newArray(int size) {
        return new RequestHighwayExitModel[size];
    }
}
