/*
 * Presents a reverse-geocoding result as a GeoDecodeInfo, reading flat keys from the inherited
 * jsonObject on each call. The coordinates and the address fields all come from the same root
 * object. So getLatLng returns a GeoPoint2 view over that root rather than over a nested element.
 * Missing strings give null and missing coordinates give 0.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.model.GeoPoint2;

import org.json.JSONObject;

public class LocationInfoModel30002Impl extends BaseResponseModel implements GeoDecodeInfo {

    public LocationInfoModel30002Impl(JSONObject json) {
        super(json);
    }

    @Override
    public GeoPoint2 getLatLng() {
        // A new point is built on each call. It reads latitude and longitude from the response
        // root, and its extras are null, unlike the Bundle returned by the points in the POI list
        // models.
        return new GeoPoint2() {
            @Override
            public double getLatitude() {
                if (jsonObject != null) {
                    return jsonObject.optDouble("latitude", 0);
                }
                return 0;
            }

            @Override
            public double getLongitude() {
                if (jsonObject != null) {
                    return jsonObject.optDouble("longitude", 0);
                }
                return 0;
            }

            @Override
            public String getCoordType() {
                return unnamed.Constants.defaultCoordType;
            }

            @Override
            public String toString() {
                return "ILatLng:{ getLatitude=" + getLatitude() + " getLongitude=" + getLongitude() + " getCoordType=" + getCoordType() + "}";
            }

            @Override
            public Bundle getExtras() {
                return null;
            }
        };
    }

    @Override
    public String getCountryCode() {
        if (jsonObject != null) {
            return jsonObject.optString("countryCode", null);
        }
        return null;
    }

    @Override
    public String getAdCode() {
        if (jsonObject != null) {
            // The administrative code comes from districtCode, and getAdName below reads
            // districtName.
            return jsonObject.optString("districtCode", null);
        }
        return null;
    }

    @Override
    public String getProvince() {
        if (jsonObject != null) {
            return jsonObject.optString("provinceName", null);
        }
        return null;
    }

    @Override
    public String getAdName() {
        if (jsonObject != null) {
            return jsonObject.optString("districtName", null);
        }
        return null;
    }

    @Override
    public String getFormatedAddress() {
        if (jsonObject != null) {
            // getFormatedAddress and getAddress both read the address key, so they always return
            // the same value.
            return jsonObject.optString("address", null);
        }
        return null;
    }

    @Override
    public String getCityCode() {
        if (jsonObject != null) {
            return jsonObject.optString("cityCode", null);
        }
        return null;
    }

    @Override
    public String getCity() {
        if (jsonObject != null) {
            return jsonObject.optString("cityName", null);
        }
        return null;
    }

    @Override
    public String getAddress() {
        if (jsonObject != null) {
            return jsonObject.optString("address", null);
        }
        return null;
    }

    @Override
    public String getCountry() {
        if (jsonObject != null) {
            return jsonObject.optString("countryName", null);
        }
        return null;
    }

    @Override
    public String toString() {
        // Calls every getter, including getLatLng, which builds a new GeoPoint2 just for the
        // string.
        return "LocationInfoModel30002Impl:{ getLatLng=" + getLatLng() + " getCountryCode=" + getCountryCode() + " getAdCode=" + getAdCode() + " getProvince=" + getProvince() + " getAdName=" + getAdName() + " getFormatedAddress=" + getFormatedAddress() + " getCityCode=" + getCityCode() + " getCity=" + getCity() + " getAddress=" + getAddress() + " getCountry=" + getCountry() + "}";
    }
}
