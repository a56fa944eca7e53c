/*
 * Describes one planned route as plain values plus a list of TrafficInfo segments, passed between
 * processes as a Parcelable. Numeric distance and time sit beside the map app's display texts, so
 * callers can compute with the numbers and show the texts as given. writeToParcel and the Parcel
 * constructor use the same nine-value order, ending with the typed list.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One planned route: tag, strategy, distance (m), time (s), tolls, traffic lights and its traffic
 * segments; distanceAuto/timeAuto are the map app's own display texts.
 */
public class RouteInfo implements Parcelable {

    private String routeTag;
    private int strategy;
    private int distance;
    private String distanceAuto;
    private int time;
    private String timeAuto;
    private int tolls;
    private int trafficLights;
    /**
     * May be null; writeTypedList writes a length of -1 for null and createTypedArrayList then
     * returns null, so null survives the round trip instead of becoming an empty list.
     */
    private List<TrafficInfo> trafficInfos;

    public RouteInfo() {
    }

    protected RouteInfo(Parcel in) {
        routeTag = in.readString();
        strategy = in.readInt();
        distance = in.readInt();
        distanceAuto = in.readString();
        time = in.readInt();
        timeAuto = in.readString();
        tolls = in.readInt();
        trafficLights = in.readInt();
        // Each element is rebuilt through TrafficInfo.CREATOR, so no class loader is needed, but
        // the list must have been written with writeTypedList.
        trafficInfos = in.createTypedArrayList(TrafficInfo.CREATOR);
    }

    public void setRouteTag(String routeTag) {
        this.routeTag = routeTag;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceAuto(String distanceAuto) {
        this.distanceAuto = distanceAuto;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTimeAuto(String timeAuto) {
        this.timeAuto = timeAuto;
    }

    public void setTolls(int tolls) {
        this.tolls = tolls;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }

    public List<TrafficInfo> getTrafficInfos() {
        return trafficInfos;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this route and in
     * what it writes to a parcel.
     */
    public void setTrafficInfos(List<TrafficInfo> trafficInfos) {
        this.trafficInfos = trafficInfos;
    }

    public static final Parcelable.Creator<RouteInfo> CREATOR = new Parcelable.Creator<RouteInfo>() {
        @Override
        public RouteInfo createFromParcel(Parcel in) {
            return new RouteInfo(in);
        }

        @Override
        public RouteInfo[] newArray(int size) {
            return new RouteInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routeTag);
        dest.writeInt(strategy);
        dest.writeInt(distance);
        dest.writeString(distanceAuto);
        dest.writeInt(time);
        dest.writeString(timeAuto);
        dest.writeInt(tolls);
        dest.writeInt(trafficLights);
        // writeTypedList writes each element's fields without its class name, which is why the
        // reading side names TrafficInfo.CREATOR explicitly.
        dest.writeTypedList(trafficInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RouteInfo{" +
                "routeTag='" + routeTag + '\'' +
                ", strategy=" + strategy +
                ", distance=" + distance +
                ", distanceAuto='" + distanceAuto + '\'' +
                ", time=" + time +
                ", timeAuto='" + timeAuto + '\'' +
                ", tolls=" + tolls +
                ", trafficLights=" + trafficLights +
                ", trafficInfos=" + trafficInfos +
                '}';
    }
}
