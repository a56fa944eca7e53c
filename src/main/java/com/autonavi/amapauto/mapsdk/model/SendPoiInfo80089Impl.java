/*
 * Adapts one JSON message to the Poi interface with the same lazy, null-tolerant getters as the
 * 80068 model, but it reads a different set of keys. Each value is looked up in the inherited
 * jsonObject on every call, with null, 0 or 0.0 returned when the object or the key is missing.
 * Coordinates come from "dlat" and "dlon", the type code from "poitype" and the name from
 * "poiName". The point and type objects are rebuilt on each request and read the JSON only when
 * their own getters run.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;

import org.json.JSONObject;

import unnamed.Constants;

public class SendPoiInfo80089Impl extends BaseResponseModel implements Poi {
    public SendPoiInfo80089Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    public int getDistance() {
        // A missing "distance" and a null jsonObject both give 0.
        return jsonObject != null ? jsonObject.optInt("distance") : 0;
    }

    public String getUid() {
        return jsonObject != null ? jsonObject.optString("poiid", null) : null;
    }

    public GeoPoint2 getLatLng() {
        // Returns a new object on each call; nothing is cached, so the coordinates are looked up
        // again every time they are read.
        return new GeoPoint2() {

            @Override
            public Bundle getExtras() {
                return new Bundle();
            }

            @Override
            public double getLatitude() {
                // The 80068 model reads "entryLat" and "entryLon" here; a missing "dlat" or "dlon"
                // gives 0.0, indistinguishable from a real zero coordinate.
                return jsonObject != null ? jsonObject.optDouble("dlat", 0.0) : 0;
            }

            @Override
            public double getLongitude() {
                return jsonObject != null ? jsonObject.optDouble("dlon", 0.0) : 0;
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
                // The key is "poitype", lowercase, not the "poiTypeCode" read by the 80068 model,
                // and the type name is never filled in.
                return jsonObject != null ? jsonObject.optString("poitype", null) : null;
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
        // The name is under "poiName" in this message, not "name".
        return jsonObject != null ? jsonObject.optString("poiName", null) : null;
    }

    @Override
    public String toString() {
        // Every getter runs here, so a single toString re-reads the JSON and creates new point and
        // type objects.
        return "SendPoiInfoImpl:{ getDistance=" + getDistance() + " getUid=" + getUid() + " getLatLng=" + getLatLng() + " getPOIType=" + getPOIType() + " getPhoneNumber=" + getPhoneNumber() + " getAddress=" + getAddress() + " getName=" + getName() + "}";
    }

    @Override
    public long getRequestTimeout() {
        // Fixed at 0; the setter below keeps nothing.
        return 0;
    }

    public void setRequestTimeout(long l) {

    }
}
