/*
 * Exposes latitude and longitude doubles plus a coordinate-type string, with extras.
 */
package com.jallatec.navi.model;

import com.jallatec.navi.api.base.ExtrasHolder;

public interface GeoPoint2 extends ExtrasHolder {
    double getLatitude();

    double getLongitude();

    String getCoordType();
}
