/*
 * Names the map app whose speed limit is in use. Unlike the request-based replies, it is built
 * from a vendor and a package alone, so it can be sent without any request. The base fields go
 * first in the parcel and the package name last.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Which map the speed limit shown comes from (answer to 3901, also pushed when it changes): the
 * vendor is the base mapVendor, with the package of that map app.
 */
public class RspSpeedLimitFocus extends NaviBaseModel {

    private String mapPackageName;

    public RspSpeedLimitFocus(int mapVendor, String mapPackageName) {
        // The protocol ID is set here rather than copied from a request, so every instance carries
        // 3901, even when pushed unprompted.
        setProtocolID(3901);
        setMapVendor(mapVendor);
        // May be null; it is written with writeString, which preserves null.
        this.mapPackageName = mapPackageName;
    }

    protected RspSpeedLimitFocus(Parcel in) {
        super(in);
        mapPackageName = in.readString();
    }

    public static final Parcelable.Creator<RspSpeedLimitFocus> CREATOR = new Parcelable.Creator<RspSpeedLimitFocus>() {
        @Override
        public RspSpeedLimitFocus createFromParcel(Parcel in) {
            return new RspSpeedLimitFocus(in);
        }

        @Override
        public RspSpeedLimitFocus[] newArray(int size) {
            return new RspSpeedLimitFocus[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mapPackageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspSpeedLimitFocus{" +
                "mapPackageName='" + mapPackageName + '\'' +
                ", base=" + super.toString() +
                '}';
    }
}
