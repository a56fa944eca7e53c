/*
 * Lane guidance reply made of a flag saying whether lane data applies and a list of LaneInfo
 * entries. Both are sent after the base fields, the flag as one byte and the list as a typed list.
 * The Parcel constructor rebuilds them in that order through LaneInfo.CREATOR.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.LaneInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import java.util.List;

/**
 * Reply to a lanes info request (3418); the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspLanesInfo extends NaviBaseModel {

    private boolean lanesEnable;
    private List<LaneInfo> laneInfos;

    public RspLanesInfo(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspLanesInfo(Parcel in) {
        super(in);
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        lanesEnable = in.readByte() != 0;
        // The list can be null whatever the value of lanesEnable; nothing here ties the two
        // together.
        laneInfos = in.createTypedArrayList(LaneInfo.CREATOR);
    }

    public void setLanesEnable(boolean lanesEnable) {
        this.lanesEnable = lanesEnable;
    }

    public void setLaneInfos(List<LaneInfo> laneInfos) {
        this.laneInfos = laneInfos;
    }

    public static final Parcelable.Creator<RspLanesInfo> CREATOR = new Parcelable.Creator<RspLanesInfo>() {
        @Override
        public RspLanesInfo createFromParcel(Parcel in) {
            return new RspLanesInfo(in);
        }

        @Override
        public RspLanesInfo[] newArray(int size) {
            return new RspLanesInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is packed into one byte, with true written as 1 and false as 0.
        dest.writeByte((byte) (lanesEnable ? 1 : 0));
        dest.writeTypedList(laneInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspLanesInfo{" +
                "lanesEnable=" + lanesEnable +
                ", laneInfos=" + laneInfos +
                ", base=" + super.toString() +
                '}';
    }
}
