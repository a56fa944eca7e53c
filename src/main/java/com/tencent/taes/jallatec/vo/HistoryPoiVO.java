/*
 * Represents a past destination as a Poi built from public id, name, address and coordinate
 * fields. The remaining Poi getters return null or 0.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;

/**
 * 历史目的地
 */
public class HistoryPoiVO implements Poi {

    public String poiId;
    public String poiName;
    public String address;
    public double latitude;
    public double longitude;

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public String getUid() {
        return poiId;
    }

    @Override
    public String getName() {
        return poiName;
    }

    @Override
    public PoiType2 getPOIType() {
        return null;
    }

    @Override
    public GeoPoint2 getLatLng() {
        // Always returns a new point, even when the coordinates were never set. In that case the
        // point holds 0 and 0 rather than being null.
        return new LatLngVO(latitude, longitude);
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public int getDistance() {
        return 0;
    }

    @Override
    public long getRequestTimeout() {
        return 0;
    }

    public void setRequestTimeout(long timeout) {

    }
}
