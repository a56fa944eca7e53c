/*
 * Describes the next highway exit for a reply: how many exits there are, the exit number as text,
 * its direction, and the distance and time to reach it. The producer sets the values,
 * writeToParcel sends them after the base fields, and the Parcel constructor rebuilds them through
 * CREATOR.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Reply to a highway exit request (3409); the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspHighwayExitInfo extends NaviBaseModel {

    private int exitCount;
    /**
     * The exit number is kept as a string, so any text, not just digits, passes through unchanged.
     */
    private String exitNumStr;
    private String exitDirection;
    /**
     * etaDistance and etaTime are longs, so each takes eight bytes in the Parcel and must be read
     * with readLong.
     */
    private long etaDistance;
    private long etaTime;

    public RspHighwayExitInfo(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspHighwayExitInfo(Parcel in) {
        super(in);
        // The read order is int, string, string, long, long, exactly matching writeToParcel.
        exitCount = in.readInt();
        exitNumStr = in.readString();
        exitDirection = in.readString();
        etaDistance = in.readLong();
        etaTime = in.readLong();
    }

    public void setExitCount(int exitCount) {
        this.exitCount = exitCount;
    }

    public String getExitNumStr() {
        return exitNumStr;
    }

    public void setExitNumStr(String exitNumStr) {
        this.exitNumStr = exitNumStr;
    }

    public String getExitDirection() {
        return exitDirection;
    }

    public void setExitDirection(String exitDirection) {
        this.exitDirection = exitDirection;
    }

    public long getEtaDistance() {
        return etaDistance;
    }

    public void setEtaDistance(long etaDistance) {
        this.etaDistance = etaDistance;
    }

    public long getEtaTime() {
        return etaTime;
    }

    public void setEtaTime(long etaTime) {
        this.etaTime = etaTime;
    }

    public static final Parcelable.Creator<RspHighwayExitInfo> CREATOR = new Parcelable.Creator<RspHighwayExitInfo>() {
        @Override
        public RspHighwayExitInfo createFromParcel(Parcel in) {
            return new RspHighwayExitInfo(in);
        }

        @Override
        public RspHighwayExitInfo[] newArray(int size) {
            return new RspHighwayExitInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // exitCount is written first after the base part, and any new field must go in at the same
        // position on both sides.
        dest.writeInt(exitCount);
        dest.writeString(exitNumStr);
        dest.writeString(exitDirection);
        dest.writeLong(etaDistance);
        dest.writeLong(etaTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspHighwayExitInfo{" +
                "exitCount=" + exitCount +
                ", exitNumStr='" + exitNumStr + '\'' +
                ", exitDirection='" + exitDirection + '\'' +
                ", etaDistance=" + etaDistance +
                ", etaTime=" + etaTime +
                ", base=" + super.toString() +
                '}';
    }
}
