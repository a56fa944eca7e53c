/*
 * Has no fields of its own, so the whole payload is the base part, and parceling and toString both
 * defer to NaviBaseModel.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * The preferred (widget) map changed (notification 1002); the map is the base mapVendor.
 */
public class RspPreferMap extends NaviBaseModel {


    /**
     * Only the request's base fields are copied, so anything the receiver needs must be set on the
     * base part.
     */
    public RspPreferMap(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspPreferMap(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RspPreferMap> CREATOR = new Parcelable.Creator<RspPreferMap>() {
        @Override
        public RspPreferMap createFromParcel(Parcel in) {
            return new RspPreferMap(in);
        }

        @Override
        public RspPreferMap[] newArray(int size) {
            return new RspPreferMap[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the base part, matching the Parcel constructor, which only calls super(in).
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspPreferMap{" +
                "base=" + super.toString() +
                '}';
    }
}
