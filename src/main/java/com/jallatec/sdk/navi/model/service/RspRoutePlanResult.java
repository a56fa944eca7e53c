/*
 * Carries the planned routes back to the requester as a Parcelable. A reply is built from the
 * request and filled through setRouteInfoList. It is parcelled with the base fields first and the
 * route list after them. The Parcel constructor must read in exactly the order writeToParcel
 * writes.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import java.util.List;

/**
 * Reply to a route plan request; the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspRoutePlanResult extends NaviBaseModel {

    private List<RouteInfo> routeInfoList;

    public RspRoutePlanResult(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspRoutePlanResult(Parcel in) {
        super(in);
        // Read after super(in) to mirror writeToParcel; a list written as null comes back as null,
        // and an empty list comes back as an empty ArrayList.
        routeInfoList = in.createTypedArrayList(RouteInfo.CREATOR);
    }

    public List<RouteInfo> getRouteInfoList() {
        return routeInfoList;
    }

    public void setRouteInfoList(List<RouteInfo> routeInfoList) {
        this.routeInfoList = routeInfoList;
    }

    public static final Parcelable.Creator<RspRoutePlanResult> CREATOR = new Parcelable.Creator<RspRoutePlanResult>() {
        @Override
        public RspRoutePlanResult createFromParcel(Parcel in) {
            return new RspRoutePlanResult(in);
        }

        @Override
        public RspRoutePlanResult[] newArray(int size) {
            return new RspRoutePlanResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; moving it would shift every read on the receiving side.
        dest.writeTypedList(routeInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspRoutePlanResult{" +
                "routeInfoList=" + routeInfoList +
                ", base=" + super.toString() +
                '}';
    }
}
