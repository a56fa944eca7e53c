/*
 * Implements RoutePlanInfo for another response version without reading its JSON, so every getter
 * returns null or 0.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.RouteInfo2;

import java.util.List;

import org.json.JSONObject;

public class RoutePlanInfo30400Impl extends BaseResponseModel implements RoutePlanInfo {
    public RoutePlanInfo30400Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    /**
     * Returns null rather than a Poi, so callers must check before use.
     */
    @Override
    public Poi getStartPoi() {
        return null;
    }

    @Override
    public Poi getEndPoi() {
        return null;
    }

    @Override
    public List<Poi> getViaPois() {
        return null;
    }

    @Override
    public int getCurrentRouteIndex() {
        return 0;
    }

    /**
     * Null here, not an empty list as the 30005 version gives.
     */
    @Override
    public List<RouteInfo2> getRouteInfos() {
        return null;
    }
}
