/*
 * Rebuilds TrafficLaneInfo from a parcel through its protected constructor; newArray returns an
 * array of nulls of the given size.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

final class TrafficLaneInfoCreator implements Parcelable.Creator<TrafficLaneInfo> {
    public TrafficLaneInfo createFromParcel(Parcel in) {
        return new TrafficLaneInfo(in);
    }

    public TrafficLaneInfo[] newArray(int size) {
        return new TrafficLaneInfo[size];
    }
}
