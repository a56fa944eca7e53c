/*
 * Presents a decoded location through the GeoDecodeInfo interface: an address, two optional
 * coordinates and optional city details. City-related getters return null when mCityInfo is null,
 * and the ad code and country getters always return null.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.model.GeoPoint2;

public class LocationInfoVO implements GeoDecodeInfo {
    public String mAddress;
    public LatLngVO mNaviCoordinate;
    public LatLngVO mViewCoordinate;
    public CityInfoVO mCityInfo;

    @Override
    public String getProvince() {
        return mCityInfo != null ? mCityInfo.mProvince : null;
    }

    @Override
    public String getCity() {
        // Reads mCityName, not mCity, so only mCityName needs to be filled for this getter.
        return mCityInfo != null ? mCityInfo.mCityName : null;
    }

    @Override
    public String getCityCode() {
        return mCityInfo != null ? mCityInfo.mCityCode : null;
    }

    @Override
    public String getAdName() {
        return mCityInfo != null ? mCityInfo.mDistrict : null;
    }

    @Override
    public String getAdCode() {
        return null;
    }

    @Override
    public String getCountry() {
        return null;
    }

    @Override
    public String getCountryCode() {
        return null;
    }

    @Override
    public GeoPoint2 getLatLng() {
        // Prefers the navigation coordinate and falls back to the view coordinate. If both are
        // null, the result is null.
        return mNaviCoordinate == null ? mViewCoordinate : mNaviCoordinate;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public String getFormatedAddress() {
        return mAddress;
    }

    @Override
    public int getResultCode() {
        return 10000;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }
}
