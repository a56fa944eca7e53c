/*
 * Carries the start POI, end POI and route of a current-route reply across a process boundary as a
 * Parcelable. A reply is built from its request so that the base fields match, then filled through
 * the setters. writeToParcel emits the base fields followed by the three nested objects, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

/**
 * Reply to a current route request; the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspCurrentRoute extends NaviBaseModel {

    private PoiInfo startPoi;
    private PoiInfo endPoi;
    private RouteInfo routeInfo;

    /**
     * NaviBaseModel's no-argument constructor runs implicitly before copyBaseInfo, and the three
     * payload fields stay null until their setters are called.
     */
    public RspCurrentRoute(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspCurrentRoute(Parcel in) {
        super(in);
        // Reads must follow the exact order of writeToParcel; swapping two of them would silently
        // put the end POI into startPoi.
        startPoi = in.readParcelable(PoiInfo.class.getClassLoader());
        endPoi = in.readParcelable(PoiInfo.class.getClassLoader());
        routeInfo = in.readParcelable(RouteInfo.class.getClassLoader());
    }

    public PoiInfo getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(PoiInfo startPoi) {
        this.startPoi = startPoi;
    }

    public PoiInfo getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(PoiInfo endPoi) {
        this.endPoi = endPoi;
    }

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public static final Parcelable.Creator<RspCurrentRoute> CREATOR = new Parcelable.Creator<RspCurrentRoute>() {
        @Override
        public RspCurrentRoute createFromParcel(Parcel in) {
            return new RspCurrentRoute(in);
        }

        @Override
        public RspCurrentRoute[] newArray(int size) {
            return new RspCurrentRoute[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null field is written as a null marker and read back as null, so an unset POI or route
        // survives the round trip as null.
        dest.writeParcelable(startPoi, flags);
        dest.writeParcelable(endPoi, flags);
        dest.writeParcelable(routeInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspCurrentRoute{" +
                "startPoi=" + startPoi +
                ", endPoi=" + endPoi +
                ", routeInfo=" + routeInfo +
                ", base=" + super.toString() +
                '}';
    }
}
