/*
 * Holds the turn-by-turn guidance state for one reply: the turn id and its SVG text, guide and
 * road types, current and next road names, remaining segment and route figures, and the next
 * service area. The producer fills it through setters only. The values reach the receiver through
 * writeToParcel and are rebuilt in the Parcel constructor from the same sequence of ints and
 * strings.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Reply to a guide info request (3407); the constructor copies the base fields (protocol ID, callback ID...) of the request.
 * Distances in metres, times in seconds.
 */
public class RspGuideInfo extends NaviBaseModel {

    /**
     * turnId and turnSvg are stored side by side, but nothing here checks them against each other.
     */
    private int turnId;
    private String turnSvg;
    private int guideType;
    private int roadType;
    private String curRoadName;
    private String nextRoadName;
    /**
     * These are held as int, so no value above 2147483647 can be set, and nothing here checks that
     * a segment value is at most the matching route value.
     */
    private int segRemainDistance;
    private int segRemainTime;
    private int routeRemainDistance;
    private int routeRemainTime;
    private String nextServiceAreaName;
    private int nextServiceAreaDistance;
    private int nextServiceAreaType;

    public RspGuideInfo(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspGuideInfo(Parcel in) {
        super(in);
        turnId = in.readInt();
        // readString returns null when null was written, so an unset name or SVG comes back as
        // null rather than empty.
        turnSvg = in.readString();
        guideType = in.readInt();
        roadType = in.readInt();
        curRoadName = in.readString();
        nextRoadName = in.readString();
        // The reads alternate strings and ints exactly as writeToParcel does; reading an int where
        // a string was written corrupts every field after it.
        segRemainDistance = in.readInt();
        segRemainTime = in.readInt();
        routeRemainDistance = in.readInt();
        routeRemainTime = in.readInt();
        nextServiceAreaName = in.readString();
        nextServiceAreaDistance = in.readInt();
        nextServiceAreaType = in.readInt();
    }

    public void setTurnId(int turnId) {
        this.turnId = turnId;
    }

    public void setTurnSvg(String turnSvg) {
        this.turnSvg = turnSvg;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public void setCurRoadName(String curRoadName) {
        this.curRoadName = curRoadName;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public void setSegRemainDistance(int segRemainDistance) {
        this.segRemainDistance = segRemainDistance;
    }

    public void setSegRemainTime(int segRemainTime) {
        this.segRemainTime = segRemainTime;
    }

    public void setRouteRemainDistance(int routeRemainDistance) {
        this.routeRemainDistance = routeRemainDistance;
    }

    public void setRouteRemainTime(int routeRemainTime) {
        this.routeRemainTime = routeRemainTime;
    }

    public void setNextServiceAreaName(String nextServiceAreaName) {
        this.nextServiceAreaName = nextServiceAreaName;
    }

    public void setNextServiceAreaDistance(int nextServiceAreaDistance) {
        this.nextServiceAreaDistance = nextServiceAreaDistance;
    }

    public void setNextServiceAreaType(int nextServiceAreaType) {
        this.nextServiceAreaType = nextServiceAreaType;
    }

    public static final Parcelable.Creator<RspGuideInfo> CREATOR = new Parcelable.Creator<RspGuideInfo>() {
        @Override
        public RspGuideInfo createFromParcel(Parcel in) {
            return new RspGuideInfo(in);
        }

        @Override
        public RspGuideInfo[] newArray(int size) {
            return new RspGuideInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Mirrors the reads in the Parcel constructor, so fields must be added, removed or
        // reordered in both at once.
        dest.writeInt(turnId);
        dest.writeString(turnSvg);
        dest.writeInt(guideType);
        dest.writeInt(roadType);
        dest.writeString(curRoadName);
        dest.writeString(nextRoadName);
        dest.writeInt(segRemainDistance);
        dest.writeInt(segRemainTime);
        dest.writeInt(routeRemainDistance);
        dest.writeInt(routeRemainTime);
        dest.writeString(nextServiceAreaName);
        dest.writeInt(nextServiceAreaDistance);
        dest.writeInt(nextServiceAreaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null name prints as 'null' and an empty one
        // as ''.
        return "RspGuideInfo{" +
                "turnId=" + turnId +
                ", turnSvg='" + turnSvg + '\'' +
                ", guideType=" + guideType +
                ", roadType=" + roadType +
                ", curRoadName='" + curRoadName + '\'' +
                ", nextRoadName='" + nextRoadName + '\'' +
                ", segRemainDistance=" + segRemainDistance +
                ", segRemainTime=" + segRemainTime +
                ", routeRemainDistance=" + routeRemainDistance +
                ", routeRemainTime=" + routeRemainTime +
                ", nextServiceAreaName='" + nextServiceAreaName + '\'' +
                ", nextServiceAreaDistance=" + nextServiceAreaDistance +
                ", nextServiceAreaType=" + nextServiceAreaType +
                ", base=" + super.toString() +
                '}';
    }
}
