/*
 * Wraps one JSON message as a Poi, reading each field from the inherited jsonObject at the moment
 * a getter is called instead of copying values up front. Every getter checks jsonObject for null
 * first and falls back to null, 0 or 0.0, so an absent object or a missing key never throws.
 * Location and type come back as fresh anonymous GeoPoint2 and PoiType2 objects that read the same
 * jsonObject lazily. Coordinates come from the entry-point keys "entryLat" and "entryLon", and the
 * name comes from "name".
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;

import org.json.JSONObject;

import unnamed.Constants;

public class SendPoiInfo80068Impl extends BaseResponseModel implements Poi {
    public SendPoiInfo80068Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    public String getUid() {
        return jsonObject != null ? jsonObject.optString("poiid", null) : null;
    }

    public int getDistance() {
        // optInt gives 0 both for a missing "distance" key and for a null jsonObject, so 0 cannot
        // tell absence apart from a real zero distance.
        return jsonObject != null ? jsonObject.optInt("distance") : 0;
    }

    public GeoPoint2 getLatLng() {
        // A new point object is built on every call, and its latitude and longitude are not
        // cached: they are re-read from jsonObject each time they are asked for.
        return new GeoPoint2() {

            @Override
            public Bundle getExtras() {
                return new Bundle();
            }

            @Override
            public double getLatitude() {
                // A missing key yields 0.0, which looks the same as a real coordinate of 0.
                return jsonObject != null ? jsonObject.optDouble("entryLat", 0.0) : 0;
            }

            @Override
            public double getLongitude() {
                return jsonObject != null ? jsonObject.optDouble("entryLon", 0.0) : 0;
            }

            @Override
            public String getCoordType() {
                return Constants.defaultCoordType;
            }

            @Override
            public String toString() {
                return "ILatLng:{ getLatitude=" + getLatitude() + " getLongitude=" + getLongitude() + " getCoordType=" + getCoordType() + "}";
            }
        };
    }

    public PoiType2 getPOIType() {
        return new PoiType2() {
            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public String getTypeCode() {
                // Only the type code is carried here; getTypeName always returns null, and
                // getExtras returns null rather than the empty Bundle the point returns.
                return jsonObject != null ? jsonObject.optString("poiTypeCode", null) : null;
            }

            @Override
            public String getTypeName() {
                return null;
            }


            @Override
            public String toString() {
                return "IPoiType:{ getTypeName=" + getTypeName() +" getTypeCode="+ getTypeCode() +  "}";
            }
        };
    }

    public String getPhoneNumber() {
        return jsonObject != null ? jsonObject.optString("phone", null) : null;
    }

    public String getAddress() {
        return jsonObject != null ? jsonObject.optString("address", null) : null;
    }

    public String getName() {
        return jsonObject != null ? jsonObject.optString("name", null) : null;
    }

    @Override
    public String toString() {
        // Calls every getter, so each toString builds new point and type objects and re-reads the
        // JSON.
        return "SendPoiInfoImpl:{ getUid=" + getUid() + " getDistance=" + getDistance() + " getLatLng=" + getLatLng() + " getPOIType=" + getPOIType() + " getPhoneNumber=" + getPhoneNumber() + " getAddress=" + getAddress() + " getName=" + getName() + "}";
    }

    @Override
    public long getRequestTimeout() {
        // Always 0, and setRequestTimeout stores nothing, so calling it leaves this result
        // unchanged.
        return 0;
    }

    public void setRequestTimeout(long l) {

    }
}
