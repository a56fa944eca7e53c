/*
 * Describes one computed route: a strategy number, a tag, the time, distance and traffic-light
 * count, per-segment traffic as ITrafficSegInfoBean items, and an extras Bundle.
 * IRoutePlanInfoBean carries a list of these and rebuilds each one through CREATOR, which calls
 * the Parcel constructor and so readFromParcel. Fields are written and read in one fixed sequence:
 * the five leading values first, then the segment list and the Bundle.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IRouteInfoBean implements Parcelable {
    public static final Parcelable.Creator<IRouteInfoBean> CREATOR = new RouteInfoBeanCreator();
    private int routeStrategy;
    private String routeTag;
    private int routeTime;
    private int routeDistance;
    private int trafficLights;
    private List<ITrafficSegInfoBean> trafficInfos;
    private Bundle extras;

    public IRouteInfoBean() {
    }

    public IRouteInfoBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads must mirror writeToParcel exactly, because a Parcel carries no field names. One extra
     * or missing read shifts every later value, and the three ints that follow routeTag would swap
     * silently if reordered.
     */
    public void readFromParcel(Parcel in) {
        routeStrategy = in.readInt();
        routeTag = in.readString();
        routeTime = in.readInt();
        routeDistance = in.readInt();
        trafficLights = in.readInt();
        // The segment list is null on the reader when the writer's list was null, so it may arrive
        // as either null or a list.
        trafficInfos = in.createTypedArrayList(ITrafficSegInfoBean.CREATOR);
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routeStrategy);
        dest.writeString(routeTag);
        dest.writeInt(routeTime);
        dest.writeInt(routeDistance);
        dest.writeInt(trafficLights);
        // Each segment writes its own fields and Bundle inside this list, so the outer extras
        // Bundle starts only after the last segment.
        dest.writeTypedList(trafficInfos);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRouteStrategy() {
        return routeStrategy;
    }

    public void setRouteStrategy(int routeStrategy) {
        this.routeStrategy = routeStrategy;
    }

    public String getRouteTag() {
        return routeTag;
    }

    public void setRouteTag(String routeTag) {
        this.routeTag = routeTag;
    }

    public int getRouteTime() {
        return routeTime;
    }

    public void setRouteTime(int routeTime) {
        this.routeTime = routeTime;
    }

    public int getRouteDistance() {
        return routeDistance;
    }

    public void setRouteDistance(int routeDistance) {
        this.routeDistance = routeDistance;
    }

    public int getTrafficLights() {
        return trafficLights;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }

    public List<ITrafficSegInfoBean> getTrafficInfos() {
        return trafficInfos;
    }

    public void setTrafficInfos(List<ITrafficSegInfoBean> trafficInfos) {
        this.trafficInfos = trafficInfos;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
