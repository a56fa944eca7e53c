/*
 * Parcelable RouteInfo2 describing one planned route: its strategy, tag, time, distance,
 * traffic-light count, a list of per-segment traffic entries and extras. The list is written with
 * writeTypedList and rebuilt with createTypedArrayList using ITrafficSegInfoImp.CREATOR. Its
 * elements therefore travel without class names and must all be that concrete type.
 * getTrafficInfos widens the stored concrete list to the interface type by copying it.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.RouteInfo2;
import com.jallatec.navi.model.TrafficInfo2;

import java.util.ArrayList;
import java.util.List;

public class IRouteInfoImp implements Parcelable, RouteInfo2 {
    public static final Parcelable.Creator<IRouteInfoImp> CREATOR = new IRouteInfoImpCreator();
    private int routeStrategy;
    private String routeTag;
    private int routeTime;
    private int routeDistance;
    private int trafficLights;
    private List<ITrafficSegInfoImp> trafficInfos;
    private Bundle extras;

    public IRouteInfoImp() {
    }

    protected IRouteInfoImp(Parcel in) {
        routeStrategy = in.readInt();
        routeTag = in.readString();
        routeTime = in.readInt();
        routeDistance = in.readInt();
        trafficLights = in.readInt();
        // A list written as null comes back as null, and an empty list comes back as an empty
        // ArrayList, so callers must handle both.
        trafficInfos = in.createTypedArrayList(ITrafficSegInfoImp.CREATOR);
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routeStrategy);
        dest.writeString(routeTag);
        dest.writeInt(routeTime);
        dest.writeInt(routeDistance);
        dest.writeInt(trafficLights);
        dest.writeTypedList(trafficInfos);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getRouteStrategy() {
        return routeStrategy;
    }

    public void setRouteStrategy(int routeStrategy) {
        this.routeStrategy = routeStrategy;
    }

    @Override
    public String getRouteTag() {
        return routeTag;
    }

    public void setRouteTag(String routeTag) {
        this.routeTag = routeTag;
    }

    @Override
    public int getRouteTime() {
        return routeTime;
    }

    public void setRouteTime(int routeTime) {
        this.routeTime = routeTime;
    }

    @Override
    public int getRouteDistance() {
        return routeDistance;
    }

    public void setRouteDistance(int routeDistance) {
        this.routeDistance = routeDistance;
    }

    @Override
    public int getTrafficLights() {
        return trafficLights;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }

    @Override
    public List<TrafficInfo2> getTrafficInfos() {
        // Copies into a new list typed as TrafficInfo2, since a List<ITrafficSegInfoImp> cannot be
        // returned as a List<TrafficInfo2>. Adding to or removing from the result leaves the
        // stored list unchanged, but the segment objects are shared. Example: three stored
        // segments give a fresh three-element list, and null stays null.
        return trafficInfos == null ? null : new ArrayList<TrafficInfo2>(trafficInfos);
    }

    public void setTrafficInfos(List<ITrafficSegInfoImp> trafficInfos) {
        this.trafficInfos = trafficInfos;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
