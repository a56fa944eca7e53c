/*
 * Exposes a geocoding response held in the inherited jsonObject as a GeoDecodeInfo, reading each
 * field from the JSON on every call rather than caching it. Coordinates come back wrapped in a
 * fresh GeoPoint2 whose getters also read the current JSON. String fields fall back to null when
 * the object or key is absent. getAddress assembles a display address from the province, city and
 * district getters.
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
public class LocationInfoModel80030Impl extends BaseResponseModel implements GeoDecodeInfo {

    public LocationInfoModel80030Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public GeoPoint2 getLatLng() {
        // The anonymous point reads latitude and longitude from the outer jsonObject at call time,
        // so a missing key, non-numeric value or null object yields 0.0, and its extras are null.
        return new GeoPoint2() {

            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public double getLatitude() {
                return jsonObject != null ? jsonObject.optDouble("latitude", 0.0d) : 0.0d;
            }

            @Override
            public double getLongitude() {
                return jsonObject != null ? jsonObject.optDouble("longitude", 0.0d) : 0.0d;
            }

            @Override
            public String getCoordType() {
                return Constants.defaultCoordType;
            }

            public String toString() {
                return "ILatLng:{ getLatitude=" + getLatitude() + " getLongitude=" + getLongitude() + " getCoordType=" + getCoordType() + "}";
            }
        };
    }

    @Override
    public String getCountryCode() {
        return jsonObject != null ? jsonObject.optString("countryCode", null) : null;
    }

    @Override
    public String getAdCode() {
        return jsonObject != null ? jsonObject.optString("areaCode", null) : null;
    }

    @Override
    public String getProvince() {
        return jsonObject != null ? jsonObject.optString("provinceName", null) : null;
    }

    @Override
    public String getAdName() {
        return jsonObject != null ? jsonObject.optString("districtName", null) : null;
    }

    @Override
    public String getCityCode() {
        return jsonObject != null ? jsonObject.optString("cityCode", null) : null;
    }

    @Override
    public String getCity() {
        return jsonObject != null ? jsonObject.optString("cityName", null) : null;
    }

    @Override
    public String getAddress() {
        String province = getProvince();
        String city = getCity();
        String adName = this.getAdName();
        // Returns null only when all three parts are missing; otherwise each missing part becomes
        // an empty string, so the text "null" never enters the result.
        if (province == null && city == null && adName == null) {
            return null;
        }
        // When province and city names match, the city is dropped so it is not repeated: province
        // and city "Beijing" with district "Chaoyang" gives "BeijingChaoyang", while "Guangdong",
        // "Shenzhen" and a null district gives "GuangdongShenzhen".
        if (province != null && province.equals(city)) {
            return province + emptyIfNull(adName);
        }
        return emptyIfNull(province) + emptyIfNull(city) + emptyIfNull(adName);
    }

    private static String emptyIfNull(String value) {
        return value != null ? value : "";
    }

    @Override
    public String getCountry() {
        return jsonObject != null ? jsonObject.optString("countryName", null) : null;
    }

    /**
     * No formatted-address key is read from this response, so this is always null.
     */
    @Override
    public String getFormatedAddress() {
        return null;
    }

    public String toString() {
        return "LocationInfoModel80030Impl:{ getLatLng=" + getLatLng() + " getCountryCode=" + getCountryCode() + " getAdCode=" + getAdCode() + " getProvince=" + getProvince() + " getAdName=" + getAdName() + " getFormatedAddress=" + getFormatedAddress() + " getCityCode=" + getCityCode() + " getCity=" + getCity() + " getAddress=" + getAddress() + " getCountry=" + getCountry() + "}";
    }

}
