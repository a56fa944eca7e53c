/*
 * Reports which planned route is chosen by sending the index together with the full route list, so
 * the receiver can look the route up itself. Like the other replies it is built from a request,
 * then parcelled as base fields, index and list, in that order.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import java.util.List;

/**
 * The route the user selected among the planned ones (notification 1003).
 */
public class RspRouteSelected extends NaviBaseModel {

    /**
     * Position in routeInfoList; it stays 0 until set, and the shown code never checks it against
     * the list size.
     */
    private int routeSelectedIndex;
    private List<RouteInfo> routeInfoList;

    public RspRouteSelected(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspRouteSelected(Parcel in) {
        super(in);
        // The int comes before the list, matching writeToParcel; swapping the two reads would
        // misparse the route list.
        routeSelectedIndex = in.readInt();
        routeInfoList = in.createTypedArrayList(RouteInfo.CREATOR);
    }

    public int getRouteSelectedIndex() {
        return routeSelectedIndex;
    }

    public void setRouteSelectedIndex(int routeSelectedIndex) {
        this.routeSelectedIndex = routeSelectedIndex;
    }

    public List<RouteInfo> getRouteInfoList() {
        return routeInfoList;
    }

    public void setRouteInfoList(List<RouteInfo> routeInfoList) {
        this.routeInfoList = routeInfoList;
    }

    public static final Parcelable.Creator<RspRouteSelected> CREATOR = new Parcelable.Creator<RspRouteSelected>() {
        @Override
        public RspRouteSelected createFromParcel(Parcel in) {
            return new RspRouteSelected(in);
        }

        @Override
        public RspRouteSelected[] newArray(int size) {
            return new RspRouteSelected[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(routeSelectedIndex);
        dest.writeTypedList(routeInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspRouteSelected{" +
                "routeSelectedIndex=" + routeSelectedIndex +
                ", routeInfoList=" + routeInfoList +
                ", base=" + super.toString() +
                '}';
    }
}
