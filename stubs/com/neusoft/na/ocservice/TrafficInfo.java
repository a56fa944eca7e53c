// Stand-in for the Neusoft map app's SDK class com.neusoft.na.ocservice.TrafficInfo (AIDL/parcelable of the app
// com.neusoft.na.navigation, not served by a registry): one traffic segment of a route.
package com.neusoft.na.ocservice;

import android.os.Parcel;
import android.os.Parcelable;

public class TrafficInfo implements Parcelable {
    private int segIndex;
    private int tmcStatus;
    private double percent;

    public TrafficInfo() {
    }

    protected TrafficInfo(Parcel in) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(segIndex);
        dest.writeInt(tmcStatus);
        dest.writeDouble(percent);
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
}
