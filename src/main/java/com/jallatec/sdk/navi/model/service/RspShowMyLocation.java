/*
 * Returns a location description to the requester as a single string. The reply is built from the
 * request, set through setLocationInfo and parcelled after the base fields. The string passes
 * through unchanged, and no format is checked here.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Reply to a show-my-location request; the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspShowMyLocation extends NaviBaseModel {

    /**
     * Null until set; Parcel writeString and readString keep null as null.
     */
    private String locationInfo;

    public RspShowMyLocation(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspShowMyLocation(Parcel in) {
        super(in);
        // Read right after the base fields, the same position writeToParcel uses.
        locationInfo = in.readString();
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public static final Parcelable.Creator<RspShowMyLocation> CREATOR = new Parcelable.Creator<RspShowMyLocation>() {
        @Override
        public RspShowMyLocation createFromParcel(Parcel in) {
            return new RspShowMyLocation(in);
        }

        @Override
        public RspShowMyLocation[] newArray(int size) {
            return new RspShowMyLocation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(locationInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspShowMyLocation{" +
                "locationInfo='" + locationInfo + '\'' +
                ", base=" + super.toString() +
                '}';
    }
}
