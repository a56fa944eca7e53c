/*
 * Represents a place as a Poi whose public fields are filled directly or by the constructors.
 * getLatLng prefers the navigation coordinate over the view coordinate.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;
import com.tencent.taes.base.api.INoProguard;

public class PoiInfoVO implements Poi, INoProguard {

    public String   mPoiId;
    public String   mName;
    public LatLngVO mNaviCoordinate;
    public LatLngVO mViewCoordinate;
    public String   mAddress;
    public String   mPhone;
    public int       mDistanceToCenter;

    public PoiInfoVO() {
    }

    public PoiInfoVO(String name, double latitude, double longitude) {
        this(name, null, latitude, longitude);
    }

    public PoiInfoVO(String poiName, String address, double latitude, double longitude) {
        this.mName = poiName;
        this.mAddress = address;
        // A zero latitude or longitude counts as unset. For example, (0, 116.3) stores no
        // coordinate, and getLatLng then returns null. Otherwise both coordinate fields share one
        // LatLngVO instance.
        if (latitude!=0 && longitude!=0) {
            mNaviCoordinate = mViewCoordinate = new LatLngVO(latitude, longitude);
        }
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public String getUid() {
        return mPoiId;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public PoiType2 getPOIType() {
        return null;
    }

    @Override
    public GeoPoint2 getLatLng() {
        return mNaviCoordinate != null ? mNaviCoordinate : mViewCoordinate;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public String getPhoneNumber() {
        return mPhone;
    }

    @Override
    public int getDistance() {
        // No constructor sets mDistanceToCenter, so this returns 0 unless a caller assigns it.
        return mDistanceToCenter;
    }

    @Override
    public long getRequestTimeout() {
        return 0;
    }

    public void setRequestTimeout(long timeout) {

    }
}
