/*
 * Adapts a location response held in the inherited jsonObject to GeoDecodeInfo; each getter maps
 * to one geo-prefixed JSON key and re-reads it on every call. getLatLng builds a new GeoPoint2
 * whose main coordinates come from the poiLatitude and poiLongitude keys, while a separate entry
 * point travels in its extras Bundle. String getters return null when the object or key is absent.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.model.GeoPoint2;

import org.json.JSONObject;

import unnamed.Constants;

/**
 * Implementation of the {@link GeoDecodeInfo} interface.
 *
 */
public class LocationInfoModel80160Impl extends BaseResponseModel implements GeoDecodeInfo {

    public LocationInfoModel80160Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public String getProvince() {
        return jsonObject != null ? jsonObject.optString("geoProvincename", null) : null;
    }

    @Override
    public String getCountryCode() {
        return jsonObject != null ? jsonObject.optString("geoCountrycode", null) : null;
    }

    @Override
    public GeoPoint2 getLatLng() {
        return new GeoPoint2() {

            // Both entry keys are always put into the Bundle. Each holds 0.0 when jsonObject is
            // null or the key is missing or non-numeric, so a reader cannot tell an absent entry
            // point from one at 0,0.
            @Override
            public Bundle getExtras() {
                double entryLongitude = 0d;
                double entryLatitude = 0d;
                if (jsonObject != null) {
                    entryLongitude = jsonObject.optDouble("entryLongitude", 0.0d);
                    entryLatitude = jsonObject.optDouble("entryLatitude", 0.0d);
                }
                Bundle bundle = new Bundle();
                bundle.putDouble("entryLongitude", entryLongitude);
                bundle.putDouble("entryLatitude", entryLatitude);
                return bundle;
            }

            @Override
            public String getCoordType() {
                return Constants.defaultCoordType;
            }

            // The POI coordinates, not the entry coordinates, are the primary position; each falls
            // back to 0.0.
            @Override
            public double getLatitude() {
                return jsonObject != null ? jsonObject.optDouble("poiLatitude", 0.0d) : 0.0d;
            }

            @Override
            public double getLongitude() {
                return jsonObject != null ? jsonObject.optDouble("poiLongitude", 0.0d) : 0.0d;
            }

            public String toString() {
                return "ILatLng:{ getCoordType=" + getCoordType() + " getLongitude=" + getLongitude() + " getLatitude=" + getLatitude() + "}";
            }
        };
    }

    @Override
    public String getAdCode() {
        return jsonObject != null ? jsonObject.optString("geoDistrictcode", null) : null;
    }

    @Override
    public String getCityCode() {
        return jsonObject != null ? jsonObject.optString("geoCitycode", null) : null;
    }

    @Override
    public String getAdName() {
        return jsonObject != null ? jsonObject.optString("geoDistrictname", null) : null;
    }

    /**
     * The key is spelled "geofullAddress" with a lowercase f, unlike the other camel-cased geo
     * keys; JSON lookups are case-sensitive, so it must match the response exactly.
     */
    @Override
    public String getFormatedAddress() {
        return jsonObject != null ? jsonObject.optString("geofullAddress", null) : null;
    }

    @Override
    public String getCity() {
        return jsonObject != null ? jsonObject.optString("geoCityname", null) : null;
    }

    /**
     * Unlike the 80030 model, the address is read directly from one key instead of being built
     * from province, city and district.
     */
    @Override
    public String getAddress() {
        return jsonObject != null ? jsonObject.optString("geoAddress", null) : null;
    }

    @Override
    public String getCountry() {
        return jsonObject != null ? jsonObject.optString("geoCountryname", null) : null;
    }

    public String toString() {
        return "ILocationInfoModel:{ getProvince=" + getProvince() + " getCountryCode=" + getCountryCode() + " getLatLng=" + getLatLng() + " getAdCode=" + getAdCode() + " getCityCode=" + getCityCode() + " getAdName=" + getAdName() + " getFormatedAddress=" + getFormatedAddress() + " getCity=" + getCity() + " getAddress=" + getAddress() + " getCountry=" + getCountry() + "}";
    }

}
