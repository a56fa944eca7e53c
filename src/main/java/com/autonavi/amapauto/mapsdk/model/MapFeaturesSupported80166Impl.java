/*
 * Wraps a response whose inherited jsonObject carries a single integer, mapFeatures, and exposes
 * it through MapFeaturesInfo.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.MapFeaturesInfo;

import org.json.JSONObject;

/**
 * Implementation of the {@link MapFeaturesInfo} interface.
 *
 */
public class MapFeaturesSupported80166Impl extends BaseResponseModel implements MapFeaturesInfo {

    public MapFeaturesSupported80166Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    /**
     * A missing key, non-numeric value or null object all yield 0, so 0 cannot be told apart from
     * an absent field.
     */
    @Override
    public int getMapFeatures() {
        return jsonObject != null ? jsonObject.optInt("mapFeatures", 0) : 0;
    }

    @Override
    public String toString() {
        return "MapFeaturesSupported80166Impl{" + "mapFeatures=" + getMapFeatures() + ",resultCode=" + resultCode + "}";
    }
}
