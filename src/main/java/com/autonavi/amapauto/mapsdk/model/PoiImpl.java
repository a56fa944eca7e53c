/*
 * Wraps one element of a search result's POI array as a SearchPoi2, reading name, address, phone,
 * id and distance from its JSON by key each time a getter runs. Coordinates and type come from new
 * LatLngImpl and PoiTypeImpl views built on every call, and both read back into this object's
 * poisJson. Tag, timeout and extras return fixed values, and setRequestTimeout stores nothing.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.SearchPoi2;

import org.json.JSONObject;

public class PoiImpl implements SearchPoi2 {
    public final PoiSearchResultImpl outer;
    /**
     * May be null when the array element was not a JSON object; every getter checks for this and
     * returns null or 0 instead.
     */
    public final JSONObject poisJson;

    public PoiImpl(PoiSearchResultImpl outer, JSONObject poisJson) {
        this.outer = outer;
        this.poisJson = poisJson;
    }

    @Override
    public int getSearchPoiTag() {
        return 0;
    }

    @Override
    public long getRequestTimeout() {
        return 0L;
    }

    public void setRequestTimeout(long timeout) {
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public GeoPoint2 getLatLng() {
        return new LatLngImpl(this);
    }

    @Override
    public PoiType2 getPOIType() {
        return new PoiTypeImpl(this);
    }

    @Override
    public String getPhoneNumber() {
        if (poisJson == null) {
            return null;
        }
        // The null fallback makes a missing key return null rather than an empty string, so
        // callers must handle null for each text field.
        return poisJson.optString("Tel", null);
    }

    @Override
    public String getUid() {
        if (poisJson == null) {
            return null;
        }
        return poisJson.optString("Poiid", null);
    }

    @Override
    public int getDistance() {
        if (poisJson == null) {
            return 0;
        }
        return poisJson.optInt("distance", 0);
    }

    @Override
    public String getAddress() {
        if (poisJson == null) {
            return null;
        }
        return poisJson.optString("Address", null);
    }

    @Override
    public String getName() {
        if (poisJson == null) {
            return null;
        }
        return poisJson.optString("Name", null);
    }

    @Override
    public String toString() {
        return "ISearchPoi:{"
                + " getSearchPoiTag=" + getSearchPoiTag()
                + " getLatLng=" + getLatLng()
                + " getPOIType=" + getPOIType()
                + " getPhoneNumber=" + getPhoneNumber()
                + " getUid=" + getUid()
                + " getDistance=" + getDistance()
                + " getAddress=" + getAddress()
                + " getName=" + getName()
                + "}";
    }
}
