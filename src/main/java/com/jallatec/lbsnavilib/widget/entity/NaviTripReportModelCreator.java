/*
 * Rebuilds NaviTripReportModel objects from a Parcel by calling their protected Parcel
 * constructor, and makes typed arrays for NaviTripReportModel.CREATOR.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class NaviTripReportModelCreator implements Parcelable.Creator<NaviTripReportModel> {
    @Override
    public final NaviTripReportModel createFromParcel(Parcel source) {
        return new NaviTripReportModel(source);
    }

    @Override
    public final NaviTripReportModel[] newArray(int size) {
        return new NaviTripReportModel[size];
    }
}
