/*
 * Factory behind RequestGuideInfoModel.CREATOR. createFromParcel delegates to the protected Parcel
 * constructor, and newArray returns a null-filled array of the requested size.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class RequestGuideInfoModelCreator implements Parcelable.Creator<RequestGuideInfoModel> {
    @Override
    public RequestGuideInfoModel createFromParcel(Parcel parcel) {
        return new RequestGuideInfoModel(parcel);
    }

    @Override
    public RequestGuideInfoModel[] newArray(int size) {
        return new RequestGuideInfoModel[size];
    }
}
