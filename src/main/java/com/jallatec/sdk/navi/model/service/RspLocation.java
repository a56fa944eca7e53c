/*
 * Location reply that carries one LocationInfo after the base fields. The producer sets it with
 * setLocationInfo and writeToParcel sends it as a nested Parcelable. When CREATOR rebuilds the
 * reply, the Parcel constructor reads it back with LocationInfo's class loader.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Reply to a location request (2000); the constructor copies the base fields (protocol ID, callback ID...) of the request.
 * Also sent as notification 1000.
 */
public class RspLocation extends NaviBaseModel {

    private LocationInfo locationInfo;

    /**
     * copyBaseInfo links the reply to its request, and locationInfo stays null until
     * setLocationInfo is called.
     */
    public RspLocation(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspLocation(Parcel in) {
        super(in);
        locationInfo = in.readParcelable(LocationInfo.class.getClassLoader());
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public static final Parcelable.Creator<RspLocation> CREATOR = new Parcelable.Creator<RspLocation>() {
        @Override
        public RspLocation createFromParcel(Parcel in) {
            return new RspLocation(in);
        }

        @Override
        public RspLocation[] newArray(int size) {
            return new RspLocation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // When locationInfo is null, a null marker is written and the receiver gets null.
        dest.writeParcelable(locationInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspLocation{" +
                "locationInfo=" + locationInfo +
                ", base=" + super.toString() +
                '}';
    }
}
