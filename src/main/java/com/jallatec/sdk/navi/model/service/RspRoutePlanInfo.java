/*
 * Route planning reply made of start and end POIs, an ordered list of via points and a list of
 * RouteInfo. The fields are set through setters. writeToParcel then writes the base part, the two
 * POIs as nested Parcelables and the two lists as typed lists. The Parcel constructor reads them
 * back in that order, using PoiInfo.CREATOR and RouteInfo.CREATOR for the list elements.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

import java.util.List;

/**
 * Reply to a route plan info request; the constructor copies the base fields (protocol ID, callback ID...) of the request.
 * Also sent as notification 1004.
 */
public class RspRoutePlanInfo extends NaviBaseModel {

    private PoiInfo startPOI;
    private PoiInfo endPOI;
    /**
     * The Parcel keeps list order, so via points arrive in the order they were added.
     */
    private List<PoiInfo> viaPOIInfos;
    private List<RouteInfo> routeInfoList;

    public RspRoutePlanInfo(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspRoutePlanInfo(Parcel in) {
        super(in);
        startPOI = in.readParcelable(PoiInfo.class.getClassLoader());
        endPOI = in.readParcelable(PoiInfo.class.getClassLoader());
        // Either list comes back null if null was written, and an empty list comes back empty.
        viaPOIInfos = in.createTypedArrayList(PoiInfo.CREATOR);
        routeInfoList = in.createTypedArrayList(RouteInfo.CREATOR);
    }

    public PoiInfo getStartPOI() {
        return startPOI;
    }

    public void setStartPOI(PoiInfo startPOI) {
        this.startPOI = startPOI;
    }

    public PoiInfo getEndPOI() {
        return endPOI;
    }

    public void setEndPOI(PoiInfo endPOI) {
        this.endPOI = endPOI;
    }

    public List<PoiInfo> getViaPOIInfos() {
        return viaPOIInfos;
    }

    public void setViaPOIInfos(List<PoiInfo> viaPOIInfos) {
        this.viaPOIInfos = viaPOIInfos;
    }

    public List<RouteInfo> getRouteInfoList() {
        return routeInfoList;
    }

    public void setRouteInfoList(List<RouteInfo> routeInfoList) {
        this.routeInfoList = routeInfoList;
    }

    public static final Parcelable.Creator<RspRoutePlanInfo> CREATOR = new Parcelable.Creator<RspRoutePlanInfo>() {
        @Override
        public RspRoutePlanInfo createFromParcel(Parcel in) {
            return new RspRoutePlanInfo(in);
        }

        @Override
        public RspRoutePlanInfo[] newArray(int size) {
            return new RspRoutePlanInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(startPOI, flags);
        dest.writeParcelable(endPOI, flags);
        // Typed lists carry no class names, so their elements are read back as plain PoiInfo and
        // RouteInfo.
        dest.writeTypedList(viaPOIInfos);
        dest.writeTypedList(routeInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspRoutePlanInfo{" +
                "startPOI=" + startPOI +
                ", endPOI=" + endPOI +
                ", viaPOIInfos=" + viaPOIInfos +
                ", routeInfoList=" + routeInfoList +
                ", base=" + super.toString() +
                '}';
    }
}
