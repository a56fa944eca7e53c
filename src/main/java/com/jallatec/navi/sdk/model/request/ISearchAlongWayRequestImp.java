/*
 * Carries an along-route search request (an int value, keyword, POI type, timeout, extras) across
 * processes as a Parcelable and exposes it through AlongWayParam. writeToParcel and the parcel
 * constructor share one fixed order: int, string, parcelable, long, bundle. CREATOR hands reading
 * to SearchAlongWayRequestImpCreator.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.request.AlongWayParam;
import com.jallatec.navi.sdk.model.common.IPoiTypeImp;

public class ISearchAlongWayRequestImp implements Parcelable, AlongWayParam {
    private int routeType;
    private String keyword;
    private IPoiTypeImp poiType;
    private long requestTimeout;
    private Bundle extras;

    public ISearchAlongWayRequestImp() {
    }

    /**
     * Any change to this sequence needs the same change in writeToParcel, because Parcel has no
     * field tags.
     */
    protected ISearchAlongWayRequestImp(Parcel in) {
        routeType = in.readInt();
        keyword = in.readString();
        // Reads back null if poiType was null when written.
        poiType = in.readParcelable(IPoiTypeImp.class.getClassLoader());
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routeType);
        dest.writeString(keyword);
        dest.writeParcelable(poiType, flags);
        dest.writeLong(requestTimeout);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay public static and named CREATOR for Android's reflective lookup.
     */
    public static final Parcelable.Creator<ISearchAlongWayRequestImp> CREATOR
            = new SearchAlongWayRequestImpCreator();

    @Override
    public int getRadius() {
        return routeType;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public PoiType2 getPoiType() {
        return poiType;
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
