/*
 * Creator assigned to RequestFrontTrafficRadioModel.CREATOR. createFromParcel rebuilds the model,
 * including its byte-encoded flag, through the protected Parcel constructor, and newArray
 * allocates a null-filled typed array.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class RequestFrontTrafficRadioModelCreator implements Parcelable.Creator<RequestFrontTrafficRadioModel> {
    @Override
    public RequestFrontTrafficRadioModel createFromParcel(Parcel parcel) {
        return new RequestFrontTrafficRadioModel(parcel);
    }

    @Override
    public RequestFrontTrafficRadioModel[] newArray(int size) {
        return new RequestFrontTrafficRadioModel[size];
    }
}
