/*
 * Returns a traffic summary as one string. The reply copies the request's base data, and the
 * summary is set through setTrafficSummaryInfo. The parcel holds the base fields followed by that
 * string.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Reply to a traffic summary request; the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspTrafficSummaryInfo extends NaviBaseModel {

    /**
     * Free text with no structure checked here; it is null until set, and null survives the parcel
     * round trip.
     */
    private String trafficSummaryInfo;

    public RspTrafficSummaryInfo(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspTrafficSummaryInfo(Parcel in) {
        super(in);
        // Must stay right after super(in), in step with writeToParcel.
        trafficSummaryInfo = in.readString();
    }

    public void setTrafficSummaryInfo(String trafficSummaryInfo) {
        this.trafficSummaryInfo = trafficSummaryInfo;
    }

    public static final Parcelable.Creator<RspTrafficSummaryInfo> CREATOR = new Parcelable.Creator<RspTrafficSummaryInfo>() {
        @Override
        public RspTrafficSummaryInfo createFromParcel(Parcel in) {
            return new RspTrafficSummaryInfo(in);
        }

        @Override
        public RspTrafficSummaryInfo[] newArray(int size) {
            return new RspTrafficSummaryInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(trafficSummaryInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspTrafficSummaryInfo{" +
                "trafficSummaryInfo='" + trafficSummaryInfo + '\'' +
                ", base=" + super.toString() +
                '}';
    }
}
