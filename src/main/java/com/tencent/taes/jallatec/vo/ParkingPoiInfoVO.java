/*
 * Adapts one WeCarRouteParkingPoiInfo to SimplePoi by reading its fields on each call, and adds
 * getters for parking type, price and free spaces. Distance, timeout and the other unsupported
 * getters return 0 or null.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.SimplePoi;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRouteParkingPoiInfo;

public class ParkingPoiInfoVO implements SimplePoi {

    private WeCarRouteParkingPoiInfo mInfo;

    public ParkingPoiInfoVO(WeCarRouteParkingPoiInfo info) {
        // The info is kept by reference, so later changes to it appear in every getter. A null
        // info makes each getter that reads it throw NullPointerException.
        mInfo = info;
    }

    public int getParkingType() {
        return mInfo.parkingType;
    }

    public String getParkingPrice() {
        return mInfo.parkingPrice;
    }

    public int getRemainParkingSpaces() {
        return mInfo.remainParkingSpaces;
    }

    @Override
    public String getName() {
        return mInfo.name;
    }

    @Override
    public String getUid() {
        return mInfo.id;
    }

    @Override
    public GeoPoint2 getLatLng() {
        // Builds a new point from the info on each call.
        return new LatLngVO(mInfo.latitude, mInfo.longitude);
    }

    @Override
    public String getAddress() {
        return mInfo.address;
    }

    @Override
    public int getDistance() {
        return 0;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public PoiType2 getPOIType() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public long getRequestTimeout() {
        return 0L;
    }

    public void setRequestTimeout(long timeout) {
    }
}
