// Stand-in for the Neusoft map app's SDK class com.neusoft.na.ocservice.LaneInfo (AIDL/parcelable of the app
// com.neusoft.na.navigation, not served by a registry): one lane of the lane guidance.
package com.neusoft.na.ocservice;

import android.os.Parcel;
import android.os.Parcelable;

public class LaneInfo implements Parcelable {
    private int laneIndex;
    private int laneIconId;

    public LaneInfo() {
    }

    protected LaneInfo(Parcel in) {
        laneIndex = in.readInt();
        laneIconId = in.readInt();
    }

    public int getLaneIndex() {
        return laneIndex;
    }

    public void setLaneIndex(int laneIndex) {
        this.laneIndex = laneIndex;
    }

    public int getLaneIconId() {
        return laneIconId;
    }

    public void setLaneIconId(int laneIconId) {
        this.laneIconId = laneIconId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(laneIndex);
        dest.writeInt(laneIconId);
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
}
