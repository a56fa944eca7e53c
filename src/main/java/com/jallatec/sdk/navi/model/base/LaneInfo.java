/*
 * Parcelable value for one guidance lane; it is built with the no-arg constructor and setters,
 * then sent whole, and both ints stay 0 until set.
 */
package com.jallatec.sdk.navi.model.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One lane of the lane guidance: its index and the icon the map shows for it.
 */
public class LaneInfo implements Parcelable {

    private int laneIndex;
    private int laneIconId;

    public LaneInfo() {
    }

    /**
     * Order must match writeToParcel.
     */
    protected LaneInfo(Parcel in) {
        laneIndex = in.readInt();
        laneIconId = in.readInt();
    }

    public void setLaneIndex(int laneIndex) {
        this.laneIndex = laneIndex;
    }

    public void setLaneIconId(int laneIconId) {
        this.laneIconId = laneIconId;
    }

    public static final Parcelable.Creator<LaneInfo> CREATOR = new Parcelable.Creator<LaneInfo>() {
        @Override
        public LaneInfo createFromParcel(Parcel in) {
            return new LaneInfo(in);
        }

        @Override
        public LaneInfo[] newArray(int size) {
            return new LaneInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes laneIndex before laneIconId, the order the Parcel constructor reads them; a new
        // field must be appended at the same position on both sides, or the receiver reads the
        // wrong values.
        dest.writeInt(laneIndex);
        dest.writeInt(laneIconId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LaneInfo{" +
                "laneIndex=" + laneIndex +
                ", laneIconId=" + laneIconId +
                '}';
    }
}
