/*
 * Carries a route-planning request across processes as a Parcelable and exposes it through
 * RoutePlanParam. The request holds an origin, a destination, an optional list of waypoints, the
 * route type and strategy codes, a timeout and extras. writeToParcel writes routeType and strategy
 * first, ahead of the field declaration order, and the parcel constructor reads them back in that
 * same order. CREATOR uses RoutePlanRequestImpCreator.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.request.RoutePlanParam;
import com.jallatec.navi.sdk.model.common.IPoiInfoImp;

import java.util.ArrayList;
import java.util.List;

public class IRoutePlanRequestImp implements Parcelable, RoutePlanParam {
    private IPoiInfoImp origin;
    private IPoiInfoImp destination;
    private List<IPoiInfoImp> waypoints;
    private int routeType;
    private int strategy;
    private long requestTimeout;
    private Bundle extras;

    public IRoutePlanRequestImp() {
    }

    /**
     * The two ints come first here because writeToParcel puts them first; changing either side
     * alone breaks decoding.
     */
    protected IRoutePlanRequestImp(Parcel in) {
        routeType = in.readInt();
        strategy = in.readInt();
        origin = in.readParcelable(IPoiInfoImp.class.getClassLoader());
        destination = in.readParcelable(IPoiInfoImp.class.getClassLoader());
        // writeTypedList writes -1 for a null list, and this call turns that back into null rather
        // than an empty list.
        waypoints = in.createTypedArrayList(IPoiInfoImp.CREATOR);
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routeType);
        dest.writeInt(strategy);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        // Each waypoint is written without a class name, so every element must be an IPoiInfoImp
        // to match IPoiInfoImp.CREATOR on read.
        dest.writeTypedList(waypoints);
        dest.writeLong(requestTimeout);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IRoutePlanRequestImp> CREATOR
            = new RoutePlanRequestImpCreator();

    @Override
    public int getStrategy() {
        return strategy;
    }

    @Override
    public int getRouteType() {
        return routeType;
    }

    @Override
    public Poi getStartPoi() {
        return origin;
    }

    @Override
    public Poi getEndPoi() {
        return destination;
    }

    /**
     * Widens List<IPoiInfoImp> to List<Poi> by copying into a new list. For example, two waypoints
     * give a new two-element list holding the same objects, and adding to it leaves waypoints
     * unchanged. A null waypoints list returns null.
     */
    @Override
    public List<Poi> getViaPois() {
        if(waypoints !=null){
            List<Poi> list = new ArrayList<>(waypoints.size());
            list.addAll(waypoints);
            return list;
        }
        return null;
    }

    @Override
    public long getRequestTimeout() {
        return requestTimeout;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }
}
