/*
 * Serves as RoadCond.CREATOR: it turns Parcel data into RoadCond through its protected Parcel
 * constructor and allocates RoadCond arrays.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RoadCondCreator implements Parcelable.Creator<RoadCond> {
    @Override
    public final RoadCond createFromParcel(Parcel source) {
        return new RoadCond(source);
    }

    @Override
    public final RoadCond[] newArray(int size) {
        return new RoadCond[size];
    }
}
