/*
 * Carries the result of a route-planning request: the start and end POIs, the via points, the
 * candidate routes, the index of the current route, a result code and extras. It nests
 * IPoiInfoBean and IRouteInfoBean, so its parcel layout contains theirs. The read order in
 * readFromParcel must stay the same as the write order in writeToParcel.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IRoutePlanInfoBean implements Parcelable {
    /**
     * The inline creator rebuilds each instance through the Parcel constructor, which delegates to
     * readFromParcel.
     */
    public static final Parcelable.Creator<IRoutePlanInfoBean> CREATOR = new Parcelable.Creator<IRoutePlanInfoBean>() {
        @Override
        public IRoutePlanInfoBean createFromParcel(Parcel in) {
            return new IRoutePlanInfoBean(in);
        }

        @Override
        public IRoutePlanInfoBean[] newArray(int size) {
            return new IRoutePlanInfoBean[size];
        }
    };
    private IPoiInfoBean startPoi;
    private IPoiInfoBean endPoi;
    private List<IPoiInfoBean> viaPois;
    private List<IRouteInfoBean> routeInfos;
    private int currentRouteIndex;
    private int resultCode;
    private Bundle extras;

    public IRoutePlanInfoBean() {
    }

    public IRoutePlanInfoBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // The start and end POIs are written with writeParcelable, which stores the concrete class
        // name. A subclass such as ISearchPoiBean therefore comes back as that subclass.
        startPoi = in.readParcelable(IPoiInfoBean.class.getClassLoader());
        endPoi = in.readParcelable(IPoiInfoBean.class.getClassLoader());
        // Via points are read with IPoiInfoBean.CREATOR, so every element comes back as a plain
        // IPoiInfoBean whatever subclass was written. The subclasses shown add no fields, so no
        // data is dropped.
        viaPois = in.createTypedArrayList(IPoiInfoBean.CREATOR);
        routeInfos = in.createTypedArrayList(IRouteInfoBean.CREATOR);
        // Both ints are read in the order they were written. Swapping currentRouteIndex and
        // resultCode here would exchange their values silently.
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

    public IPoiInfoBean getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(IPoiInfoBean startPoi) {
        this.startPoi = startPoi;
    }

    public IPoiInfoBean getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(IPoiInfoBean endPoi) {
        this.endPoi = endPoi;
    }

    public List<IPoiInfoBean> getViaPois() {
        return viaPois;
    }

    public void setViaPois(List<IPoiInfoBean> viaPois) {
        this.viaPois = viaPois;
    }

    public List<IRouteInfoBean> getRouteInfos() {
        return routeInfos;
    }

    public void setRouteInfos(List<IRouteInfoBean> routeInfos) {
        this.routeInfos = routeInfos;
    }

    public int getCurrentRouteIndex() {
        return currentRouteIndex;
    }

    public void setCurrentRouteIndex(int currentRouteIndex) {
        this.currentRouteIndex = currentRouteIndex;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
