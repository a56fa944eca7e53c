/*
 * Describes a route-planning request: start, end and via POIs, a strategy number, a route type, a
 * timeout value and an extras Bundle, all flattened into a Parcel for Binder transport. The first
 * three fields use the same encodings as in IRoutePlanInfoBean. writeToParcel and readFromParcel
 * must keep all seven fields in one order.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IRoutePlanRequestBean implements Parcelable {
    public static final Parcelable.Creator<IRoutePlanRequestBean> CREATOR = new Parcelable.Creator<IRoutePlanRequestBean>() {
        @Override
        public IRoutePlanRequestBean createFromParcel(Parcel in) {
            return new IRoutePlanRequestBean(in);
        }

        @Override
        public IRoutePlanRequestBean[] newArray(int size) {
            return new IRoutePlanRequestBean[size];
        }
    };
    private IPoiInfoBean startPoi;
    private IPoiInfoBean endPoi;
    private List<IPoiInfoBean> viaPois;
    private int strategy;
    private int routeType;
    private long requestTimeout;
    private Bundle extras;

    public IRoutePlanRequestBean() {
    }

    public IRoutePlanRequestBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Public so a caller can refill an existing instance from a Parcel.
     */
    public void readFromParcel(Parcel in) {
        startPoi = in.readParcelable(IPoiInfoBean.class.getClassLoader());
        endPoi = in.readParcelable(IPoiInfoBean.class.getClassLoader());
        // Via points are rebuilt with IPoiInfoBean.CREATOR, so elements written as subclasses are
        // read back as IPoiInfoBean. A null list stays null.
        viaPois = in.createTypedArrayList(IPoiInfoBean.CREATOR);
        strategy = in.readInt();
        routeType = in.readInt();
        // requestTimeout is a long and must be read with readLong. Reading it as an int would
        // consume only four of its eight bytes and misplace the Bundle that follows.
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(startPoi, flags);
        dest.writeParcelable(endPoi, flags);
        dest.writeTypedList(viaPois);
        dest.writeInt(strategy);
        dest.writeInt(routeType);
        dest.writeLong(requestTimeout);
        // writeBundle accepts null and writes a marker, which readBundle turns back into null.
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

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
