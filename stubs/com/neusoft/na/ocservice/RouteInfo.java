// Stand-in for the Neusoft map app's SDK class com.neusoft.na.ocservice.RouteInfo (AIDL/parcelable of the app
// com.neusoft.na.navigation, not served by a registry): one planned route.
package com.neusoft.na.ocservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RouteInfo implements Parcelable {
    private int distance;
    private String distanceAuto;
    private String routeTag;
    private int strategy;
    private int time;
    private String timeAuto;
    private int tolls;
    private int trafficLights;
    private List<TrafficInfo> trafficInfos;

    public RouteInfo() {
    }

    protected RouteInfo(Parcel in) {
        distance = in.readInt();
        distanceAuto = in.readString();
        routeTag = in.readString();
        strategy = in.readInt();
        time = in.readInt();
        timeAuto = in.readString();
        tolls = in.readInt();
        trafficLights = in.readInt();
        trafficInfos = in.createTypedArrayList(TrafficInfo.CREATOR);
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getDistanceAuto() {
        return distanceAuto;
    }

    public void setDistanceAuto(String distanceAuto) {
        this.distanceAuto = distanceAuto;
    }

    public String getRouteTag() {
        return routeTag;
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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimeAuto() {
        return timeAuto;
    }

    public void setTimeAuto(String timeAuto) {
        this.timeAuto = timeAuto;
    }

    public int getTolls() {
        return tolls;
    }

    public void setTolls(int tolls) {
        this.tolls = tolls;
    }

    public int getTrafficLights() {
        return trafficLights;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }

    public List<TrafficInfo> getTrafficInfos() {
        return trafficInfos;
    }

    public void setTrafficInfos(List<TrafficInfo> trafficInfos) {
        this.trafficInfos = trafficInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distance);
        dest.writeString(distanceAuto);
        dest.writeString(routeTag);
        dest.writeInt(strategy);
        dest.writeInt(time);
        dest.writeString(timeAuto);
        dest.writeInt(tolls);
        dest.writeInt(trafficLights);
        dest.writeTypedList(trafficInfos);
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
}
