/*
 * Exposes a response's "etaTime" and "etaDistance" as remaining time and distance, returning 0
 * when the JSON or a key is missing.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.RouteRemainInfo;

import org.json.JSONObject;

public class ArrivedFrontPoiInfo30410Impl extends BaseResponseModel implements RouteRemainInfo {

    public ArrivedFrontPoiInfo30410Impl(JSONObject object) {
        super(object);
    }

    @Override
    public int getRemainTime() {
        if (jsonObject != null) {
            // Read as a long and then cast, so a value beyond the int range wraps instead of
            // failing.
            return (int) (jsonObject.optLong("etaTime", 0));
        }
        return 0;
    }

    @Override
    public int getRemainDistance() {
        if (jsonObject != null) {
            return (int) (jsonObject.optLong("etaDistance", 0));
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ArrivedFrontPoiInfo30410Impl:"
                + "{ getRemainTime=" + getRemainTime()
                + " getRemainDistance=" + getRemainDistance() + "}";
    }

}
