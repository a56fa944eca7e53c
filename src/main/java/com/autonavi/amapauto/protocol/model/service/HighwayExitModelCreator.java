/*
 * Turns a Parcel into a HighwayExitModel through its protected constructor, and allocates typed
 * arrays for Android's Parcelable framework.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

final class HighwayExitModelCreator implements Parcelable.Creator<HighwayExitModel> {
    @Override
    public HighwayExitModel createFromParcel(Parcel source) {
        return new HighwayExitModel(source);
    }

    @Override
    public HighwayExitModel[] newArray(int size) {
        return new HighwayExitModel[size];
    }
}
