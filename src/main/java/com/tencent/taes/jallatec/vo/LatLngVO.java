/*
 * Holds a latitude and longitude in two public fields and serves them through GeoPoint2, so code
 * written against that interface can take a point directly. The coordinate type is a constant
 * rather than a value stored per point.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.tencent.taes.jallatec.constant.MapCoordType;

/**
 * A coordinate from the WeCar map, which works in GCJ02. Gson fills it inside the POI and location
 * VOs, so the fields are plain and a no-argument constructor exists.
 */
public class LatLngVO implements GeoPoint2 {
    public double latitude;
    public double longitude;

    public LatLngVO() {
    }

    public LatLngVO(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getCoordType() {
        return MapCoordType.GCJ02;
    }

    @Override
    public Bundle getExtras() {
        // Always null, never an empty Bundle.
        return null;
    }
}
