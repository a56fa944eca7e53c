package com.jallatec.navi.model;

/**
 * Through TimedRequest, every Poi also carries a request timeout and extras.
 */
public interface Poi extends TimedRequest {
    PoiType2 getPOIType();

    // poi uid
    String getUid();

    // poi name
    String getName();

    // Address
    String getAddress();

    // Geo
    GeoPoint2 getLatLng();

    // Distance
    int getDistance();

    // phone
    String getPhoneNumber();

}
