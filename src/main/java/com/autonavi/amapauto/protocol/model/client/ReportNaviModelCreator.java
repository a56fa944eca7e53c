/*
 * Factory used as ReportNaviModel.CREATOR. createFromParcel calls the protected Parcel
 * constructor, and newArray returns a null-filled array of the given size.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class ReportNaviModelCreator implements Parcelable.Creator<ReportNaviModel> {
    @Override
    public ReportNaviModel createFromParcel(Parcel parcel) {
        return new ReportNaviModel(parcel);
    }

    @Override
    public ReportNaviModel[] newArray(int size) {
        return new ReportNaviModel[size];
    }
}
