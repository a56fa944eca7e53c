/*
 * Tracks the display state of one map. Each status value is paired with a vendor field naming
 * which vendor reported it. The constructor and resetStatus set every status to -1 under the given
 * vendor, and the setters then fill in values as reports arrive. clone() takes an independent
 * snapshot, and the Parcelable methods carry all sixteen fields in one fixed order.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of one map (or of the maps taken together, map type 10): map, guide, zoom, traffic, view mode,
 * day/night and route view status, each with the vendor it comes from. -1 is "not known".
 */
public class NaviStatus implements Parcelable, Cloneable {

    /**
     * resetStatus sets this from mapVendor, so a fresh or reset status reports its vendor value as
     * its map type until setMapType changes it.
     */
    private int mapType;
    private int mapStatus;
    private int mapStatusVendor;
    private int guideStatus;
    private int guideStatusVendor;
    private int zoomStatus;
    private int zoomStatusVendor;
    private int trafficStatus;
    private int trafficStatusVendor;
    private int viewMode;
    private int viewModeVendor;
    private int dayNightStatus;
    private int dayNightStatusVendor;
    private int routeViewStatus;
    private int routeViewStatusVendor;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean arrivedDestination;

    /**
     * Delegates to resetStatus, so construction and a later reset always leave identical state.
     */
    public NaviStatus(int mapVendor) {
        resetStatus(mapVendor);
    }

    protected NaviStatus(Parcel in) {
        mapType = in.readInt();
        mapStatus = in.readInt();
        mapStatusVendor = in.readInt();
        guideStatus = in.readInt();
        guideStatusVendor = in.readInt();
        zoomStatus = in.readInt();
        zoomStatusVendor = in.readInt();
        trafficStatus = in.readInt();
        trafficStatusVendor = in.readInt();
        viewMode = in.readInt();
        viewModeVendor = in.readInt();
        dayNightStatus = in.readInt();
        dayNightStatusVendor = in.readInt();
        routeViewStatus = in.readInt();
        routeViewStatusVendor = in.readInt();
        // Any non-zero byte reads as true; writeToParcel only ever writes 0 or 1.
        arrivedDestination = in.readByte() != 0;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(int mapStatus) {
        this.mapStatus = mapStatus;
    }

    public void setMapStatusVendor(int mapStatusVendor) {
        this.mapStatusVendor = mapStatusVendor;
    }

    public int getGuideStatus() {
        return guideStatus;
    }

    public void setGuideStatus(int guideStatus) {
        this.guideStatus = guideStatus;
    }

    public void setGuideStatusVendor(int guideStatusVendor) {
        this.guideStatusVendor = guideStatusVendor;
    }

    public void setZoomStatus(int zoomStatus) {
        this.zoomStatus = zoomStatus;
    }

    public void setZoomStatusVendor(int zoomStatusVendor) {
        this.zoomStatusVendor = zoomStatusVendor;
    }

    public void setTrafficStatus(int trafficStatus) {
        this.trafficStatus = trafficStatus;
    }

    public void setTrafficStatusVendor(int trafficStatusVendor) {
        this.trafficStatusVendor = trafficStatusVendor;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setViewModeVendor(int viewModeVendor) {
        this.viewModeVendor = viewModeVendor;
    }

    public void setDayNightStatus(int dayNightStatus) {
        this.dayNightStatus = dayNightStatus;
    }

    public void setDayNightStatusVendor(int dayNightStatusVendor) {
        this.dayNightStatusVendor = dayNightStatusVendor;
    }

    public void setRouteViewStatus(int routeViewStatus) {
        this.routeViewStatus = routeViewStatus;
    }

    public void setRouteViewStatusVendor(int routeViewStatusVendor) {
        this.routeViewStatusVendor = routeViewStatusVendor;
    }

    public void setArrivedDestination(boolean arrivedDestination) {
        this.arrivedDestination = arrivedDestination;
    }

    /**
     * Every status back to -1, each owned by the given vendor, destination not reached.
     */
    public void resetStatus(int mapVendor) {
        // mapType takes the vendor value as well. For example, resetStatus(2) leaves mapType and
        // every Vendor field at 2, all seven statuses at -1 and arrivedDestination false.
        mapType = mapVendor;
        mapStatus = -1;
        mapStatusVendor = mapVendor;
        guideStatus = -1;
        guideStatusVendor = mapVendor;
        zoomStatus = -1;
        zoomStatusVendor = mapVendor;
        trafficStatus = -1;
        trafficStatusVendor = mapVendor;
        viewMode = -1;
        viewModeVendor = mapVendor;
        dayNightStatus = -1;
        dayNightStatusVendor = mapVendor;
        routeViewStatus = -1;
        routeViewStatusVendor = mapVendor;
        // A reset made after arrival leaves this false until setArrivedDestination(true) is called
        // again.
        arrivedDestination = false;
    }

    @Override
    public NaviStatus clone() {
        try {
            // A shallow copy is a full copy here because every field is a primitive, so changes to
            // the clone never reach the original.
            return (NaviStatus) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable; the error marks a broken invariant
            // instead of forcing callers to catch a checked exception.
            throw new AssertionError(e);
        }
    }

    public static final Parcelable.Creator<NaviStatus> CREATOR = new Parcelable.Creator<NaviStatus>() {
        @Override
        public NaviStatus createFromParcel(Parcel in) {
            return new NaviStatus(in);
        }

        @Override
        public NaviStatus[] newArray(int size) {
            return new NaviStatus[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor exactly: map type first, then each status followed by
        // its vendor, and the boolean last as a byte.
        dest.writeInt(mapType);
        dest.writeInt(mapStatus);
        dest.writeInt(mapStatusVendor);
        dest.writeInt(guideStatus);
        dest.writeInt(guideStatusVendor);
        dest.writeInt(zoomStatus);
        dest.writeInt(zoomStatusVendor);
        dest.writeInt(trafficStatus);
        dest.writeInt(trafficStatusVendor);
        dest.writeInt(viewMode);
        dest.writeInt(viewModeVendor);
        dest.writeInt(dayNightStatus);
        dest.writeInt(dayNightStatusVendor);
        dest.writeInt(routeViewStatus);
        dest.writeInt(routeViewStatusVendor);
        dest.writeByte((byte) (arrivedDestination ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviStatus{" +
                "mapType=" + mapType +
                ", mapStatus=" + mapStatus +
                ", mapStatusVendor=" + mapStatusVendor +
                ", guideStatus=" + guideStatus +
                ", guideStatusVendor=" + guideStatusVendor +
                ", zoomStatus=" + zoomStatus +
                ", zoomStatusVendor=" + zoomStatusVendor +
                ", trafficStatus=" + trafficStatus +
                ", trafficStatusVendor=" + trafficStatusVendor +
                ", viewMode=" + viewMode +
                ", viewModeVendor=" + viewModeVendor +
                ", dayNightStatus=" + dayNightStatus +
                ", dayNightStatusVendor=" + dayNightStatusVendor +
                ", routeViewStatus=" + routeViewStatus +
                ", routeViewStatusVendor=" + routeViewStatusVendor +
                ", arrivedDestination=" + arrivedDestination +
                '}';
    }
}
