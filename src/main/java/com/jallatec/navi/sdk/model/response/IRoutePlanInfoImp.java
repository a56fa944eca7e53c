/*
 * Carries a route-planning result as a Parcelable exposed through RoutePlanInfo: start and end
 * POIs, via POIs, candidate routes, the current route index, a result code and extras. Single POIs
 * are nested Parcelables written with their class name. The two lists are typed lists rebuilt with
 * their element CREATORs, and the Parcel constructor reads the seven values in exactly
 * writeToParcel's order.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.RouteInfo2;
import com.jallatec.navi.sdk.model.common.IPoiInfoImp;
import com.jallatec.navi.sdk.model.common.IRouteInfoImp;

import java.util.ArrayList;
import java.util.List;

public class IRoutePlanInfoImp implements Parcelable, RoutePlanInfo {
    public static final Parcelable.Creator<IRoutePlanInfoImp> CREATOR = new IRoutePlanInfoImpCreator();
    private IPoiInfoImp startPoi;
    private IPoiInfoImp endPoi;
    private List<IPoiInfoImp> viaPois;
    private List<IRouteInfoImp> routeInfos;
    /**
     * Plain int set by the caller. No code here ties it to the size of routeInfos.
     */
    private int currentRouteIndex;
    private int resultCode;
    private Bundle extras;

    public IRoutePlanInfoImp() {
    }

    protected IRoutePlanInfoImp(Parcel in) {
        // readParcelable instantiates whichever class name was written, using IPoiInfoImp's loader
        // to find it. A null start or end POI comes back as null.
        startPoi = in.readParcelable(IPoiInfoImp.class.getClassLoader());
        endPoi = in.readParcelable(IPoiInfoImp.class.getClassLoader());
        // Typed lists carry no per-element class name, so every via POI is rebuilt by
        // IPoiInfoImp.CREATOR. A null list comes back as null.
        viaPois = in.createTypedArrayList(IPoiInfoImp.CREATOR);
        // Route entries follow the via list and are rebuilt the same way with
        // IRouteInfoImp.CREATOR. Reading them before viaPois would decode POI data as routes.
        routeInfos = in.createTypedArrayList(IRouteInfoImp.CREATOR);
        currentRouteIndex = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(startPoi, flags);
        dest.writeParcelable(endPoi, flags);
        dest.writeTypedList(viaPois);
        dest.writeTypedList(routeInfos);
        dest.writeInt(currentRouteIndex);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IPoiInfoImp getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(IPoiInfoImp startPoi) {
        this.startPoi = startPoi;
    }

    @Override
    public IPoiInfoImp getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(IPoiInfoImp endPoi) {
        this.endPoi = endPoi;
    }

    @Override
    public List<Poi> getViaPois() {
        // Both list getters return new lists, widened to Poi and RouteInfo2, holding the same
        // element objects. A null field is returned as null.
        return viaPois == null ? null : new ArrayList<Poi>(viaPois);
    }

    public void setViaPois(List<IPoiInfoImp> viaPois) {
        this.viaPois = viaPois;
    }

    @Override
    public List<RouteInfo2> getRouteInfos() {
        return routeInfos == null ? null : new ArrayList<RouteInfo2>(routeInfos);
    }

    public void setRouteInfos(List<IRouteInfoImp> routeInfos) {
        this.routeInfos = routeInfos;
    }

    @Override
    public int getCurrentRouteIndex() {
        return currentRouteIndex;
    }

    public void setCurrentRouteIndex(int currentRouteIndex) {
        this.currentRouteIndex = currentRouteIndex;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
