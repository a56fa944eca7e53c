/*
 * Plain Parcelable value for one traffic segment. Its fields are parcelled as int, int, double in
 * declaration order, and the Parcel constructor reads them back in that same order. The no-arg
 * constructor leaves all three at zero.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Traffic of one route segment: its index, TMC status (above 2 is a jam) and share of the route.
 */
public class TrafficInfo implements Parcelable {

    private int segIndex;
    private int tmcStatus;
    /**
     * Share of the route as given by the sender; no range is enforced here, so 0.25 and 25 both
     * pass unchanged.
     */
    private double percent;

    public TrafficInfo() {
    }

    protected TrafficInfo(Parcel in) {
        // Reads must match writeToParcel's order; reading tmcStatus before segIndex would silently
        // swap them, since both are ints.
        segIndex = in.readInt();
        tmcStatus = in.readInt();
        percent = in.readDouble();
    }

    public int getSegIndex() {
        return segIndex;
    }

    public void setSegIndex(int segIndex) {
        this.segIndex = segIndex;
    }

    public int getTmcStatus() {
        return tmcStatus;
    }

    public void setTmcStatus(int tmcStatus) {
        this.tmcStatus = tmcStatus;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public static final Parcelable.Creator<TrafficInfo> CREATOR = new Parcelable.Creator<TrafficInfo>() {
        @Override
        public TrafficInfo createFromParcel(Parcel in) {
            return new TrafficInfo(in);
        }

        @Override
        public TrafficInfo[] newArray(int size) {
            return new TrafficInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(segIndex);
        dest.writeInt(tmcStatus);
        dest.writeDouble(percent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TrafficInfo{" +
                "segIndex=" + segIndex +
                ", tmcStatus=" + tmcStatus +
                ", percent=" + percent +
                '}';
    }
}
