/*
 * Holds a snapshot of one guidance session sent as an event: ids and type, start and stop times,
 * the map used, three locations, two POIs, the route and what is left of it. Each field is set by
 * its own setter. The object crosses processes through writeToParcel and the Parcel constructor,
 * which handle all thirteen fields in one fixed sequence of ints, longs and nested Parcelables.
 * CREATOR rebuilds it on the receiving side, and toString prints every field, including the base
 * part.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

/**
 * Guide start/stop event (notification 1006): when and with which map the guidance ran, start,
 * current and target location, target POI, route and what remained of it.
 */
public class RspGuideEvent extends NaviBaseModel {

    /**
     * guideEventId and guideEventType are plain ints, and nothing in this class interprets their
     * values.
     */
    private int guideEventId;
    private int guideEventType;
    /**
     * The start and stop times are longs, stored and parceled exactly as given, with no unit
     * conversion.
     */
    private long guideStartTime;
    private long guideStopTime;
    private int usedMap;
    private LocationInfo startLocation;
    private LocationInfo currentLocation;
    private LocationInfo targetLocation;
    private PoiInfo startPoi;
    private PoiInfo targetPoi;
    private RouteInfo routeInfo;
    private long remainDistance;
    private long remainTimeInSeconds;

    /**
     * copyBaseInfo ties the event to the given model's base fields, and every payload field keeps
     * its default of 0 or null until set.
     */
    public RspGuideEvent(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspGuideEvent(Parcel in) {
        super(in);
        // Reads must match the written types as well as their order; reading the long
        // guideStartTime with readInt would consume only four of its eight bytes and shift every
        // later field.
        guideEventId = in.readInt();
        guideEventType = in.readInt();
        guideStartTime = in.readLong();
        guideStopTime = in.readLong();
        usedMap = in.readInt();
        // Each nested object is read with its own class's loader so that the concrete type named
        // in the stream can be resolved.
        startLocation = in.readParcelable(LocationInfo.class.getClassLoader());
        currentLocation = in.readParcelable(LocationInfo.class.getClassLoader());
        targetLocation = in.readParcelable(LocationInfo.class.getClassLoader());
        startPoi = in.readParcelable(PoiInfo.class.getClassLoader());
        targetPoi = in.readParcelable(PoiInfo.class.getClassLoader());
        routeInfo = in.readParcelable(RouteInfo.class.getClassLoader());
        // remainDistance and remainTimeInSeconds close the record, so any new field must be
        // appended after them both here and in writeToParcel.
        remainDistance = in.readLong();
        remainTimeInSeconds = in.readLong();
    }

    public void setGuideEventId(int guideEventId) {
        this.guideEventId = guideEventId;
    }

    public void setGuideEventType(int guideEventType) {
        this.guideEventType = guideEventType;
    }

    public long getGuideStartTime() {
        return guideStartTime;
    }

    public void setGuideStartTime(long guideStartTime) {
        this.guideStartTime = guideStartTime;
    }

    public void setGuideStopTime(long guideStopTime) {
        this.guideStopTime = guideStopTime;
    }

    public int getUsedMap() {
        return usedMap;
    }

    public void setUsedMap(int usedMap) {
        this.usedMap = usedMap;
    }

    public LocationInfo getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(LocationInfo startLocation) {
        this.startLocation = startLocation;
    }

    public void setCurrentLocation(LocationInfo currentLocation) {
        this.currentLocation = currentLocation;
    }

    public LocationInfo getTargetLocation() {
        return targetLocation;
    }

    public void setTargetLocation(LocationInfo targetLocation) {
        this.targetLocation = targetLocation;
    }

    public void setStartPoi(PoiInfo startPoi) {
        this.startPoi = startPoi;
    }

    public PoiInfo getTargetPoi() {
        return targetPoi;
    }

    public void setTargetPoi(PoiInfo targetPoi) {
        this.targetPoi = targetPoi;
    }

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public void setRemainDistance(long remainDistance) {
        this.remainDistance = remainDistance;
    }

    public void setRemainTimeInSeconds(long remainTimeInSeconds) {
        this.remainTimeInSeconds = remainTimeInSeconds;
    }

    public static final Parcelable.Creator<RspGuideEvent> CREATOR = new Parcelable.Creator<RspGuideEvent>() {
        @Override
        public RspGuideEvent createFromParcel(Parcel in) {
            return new RspGuideEvent(in);
        }

        @Override
        public RspGuideEvent[] newArray(int size) {
            return new RspGuideEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first because the Parcel constructor starts with super(in).
        super.writeToParcel(dest, flags);
        dest.writeInt(guideEventId);
        dest.writeInt(guideEventType);
        dest.writeLong(guideStartTime);
        dest.writeLong(guideStopTime);
        dest.writeInt(usedMap);
        dest.writeParcelable(startLocation, flags);
        dest.writeParcelable(currentLocation, flags);
        dest.writeParcelable(targetLocation, flags);
        dest.writeParcelable(startPoi, flags);
        dest.writeParcelable(targetPoi, flags);
        dest.writeParcelable(routeInfo, flags);
        dest.writeLong(remainDistance);
        dest.writeLong(remainTimeInSeconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and null fields print as null.
        return "RspGuideEvent{" +
                "guideEventId=" + guideEventId +
                ", guideEventType=" + guideEventType +
                ", guideStartTime=" + guideStartTime +
                ", guideStopTime=" + guideStopTime +
                ", usedMap=" + usedMap +
                ", startLocation=" + startLocation +
                ", currentLocation=" + currentLocation +
                ", targetLocation=" + targetLocation +
                ", startPoi=" + startPoi +
                ", targetPoi=" + targetPoi +
                ", routeInfo=" + routeInfo +
                ", remainDistance=" + remainDistance +
                ", remainTimeInSeconds=" + remainTimeInSeconds +
                ", base=" + super.toString() +
                '}';
    }
}
