/*
 * Navigation status reply that wraps a single NaviStatus object. The producer sets it, and it is
 * written after the base fields as a nested Parcelable. The Parcel constructor reads it back using
 * NaviStatus's class loader, so NaviStatus must itself be a Parcelable with a CREATOR that
 * matches.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Reply to a navi status request (3411); the constructor copies the base fields (protocol ID, callback ID...) of the request.
 * Also sent as notification 1001.
 */
public class RspNaviStatus extends NaviBaseModel {

    private NaviStatus naviStatus;

    public RspNaviStatus(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspNaviStatus(Parcel in) {
        super(in);
        // Comes back null if no status was set before parceling.
        naviStatus = in.readParcelable(NaviStatus.class.getClassLoader());
    }

    public void setNaviStatus(NaviStatus naviStatus) {
        this.naviStatus = naviStatus;
    }

    public static final Parcelable.Creator<RspNaviStatus> CREATOR = new Parcelable.Creator<RspNaviStatus>() {
        @Override
        public RspNaviStatus createFromParcel(Parcel in) {
            return new RspNaviStatus(in);
        }

        @Override
        public RspNaviStatus[] newArray(int size) {
            return new RspNaviStatus[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(naviStatus, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The status prints through its own toString, followed by the base part.
        return "RspNaviStatus{" +
                "naviStatus=" + naviStatus +
                ", base=" + super.toString() +
                '}';
    }
}
