/*
 * Result type delivered to both requestGeoDecoder and showMyLocation callbacks in NaviApiControl;
 * it extends ResultInfo with address text, country, province, city and area names and codes, and a
 * GeoPoint2 position.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.ResultInfo;

public interface GeoDecodeInfo extends ResultInfo{
    String getAddress();

    String getCountryCode();

    String getCityCode();

    String getAdCode();

    String getCountry();

    String getCity();

    String getAdName();

    String getProvince();

    GeoPoint2 getLatLng();

    String getFormatedAddress();
}
