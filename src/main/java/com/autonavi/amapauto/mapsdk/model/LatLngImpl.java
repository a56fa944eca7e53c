/*
 * Exposes a POI's coordinates as a GeoPoint2 by reading them, at each call, from the JSON object
 * held by the owning PoiImpl. A null JSON object gives 0.0 coordinates and an empty extras Bundle.
 * Missing keys fall back to 0.0 through optDouble. The coordinate type is a fixed constant and is
 * not read from the JSON.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Constants;

public class LatLngImpl implements GeoPoint2 {
    /**
     * Owning POI; its poisJson is the only data source for every getter here.
     */
    public final PoiImpl outer;

    public LatLngImpl(PoiImpl outer) {
        this.outer = outer;
    }

    @Override
    public double getLatitude() {
        if (outer.poisJson == null) {
            return 0.0d;
        }
        return outer.poisJson.optDouble("Latitude", 0.0d);
    }

    @Override
    public double getLongitude() {
        if (outer.poisJson == null) {
            return 0.0d;
        }
        return outer.poisJson.optDouble("Longitude", 0.0d);
    }

    @Override
    public String getCoordType() {
        return Constants.defaultCoordType;
    }

    // Carries the coordinates of the first entrance, if the POI has any.
    @Override
    public Bundle getExtras() {
        Bundle bundle = new Bundle();

        if (outer.poisJson == null) {
            return bundle;
        }

        // Only element 0 of the entrance array is used. An absent or empty array leaves the Bundle
        // without entry keys, so a caller reading them gets Bundle's 0.0 default.
        JSONArray enteryListJson = outer.poisJson.optJSONArray("enteryList");
        if (enteryListJson == null || enteryListJson.length() <= 0) {
            return bundle;
        }

        JSONObject enteryListItemJson = enteryListJson.optJSONObject(0);
        bundle.putDouble("entryLatitude", enteryListItemJson.optDouble("entry_latitude", 0.0d));
        bundle.putDouble("entryLongitude", enteryListItemJson.optDouble("entry_longitude", 0.0d));

        return bundle;
    }

    @Override
    public String toString() {
        return "ILatLng:{"
            + " getLatitude=" + getLatitude()
            + " getLongitude=" + getLongitude()
            + " getCoordType=" + getCoordType()
            + " entryLatitude=" + getExtras().getDouble("entryLatitude")
            + " entryLongitude=" + getExtras().getDouble("entryLongitude")
            + "}";
    }
}
