/*
 * Exposes a response's "sapaETA" and "sapaDist" fields as remaining time and distance, each 0 when
 * the JSON is null or the key is absent.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.RouteRemainInfo;

import org.json.JSONObject;

public class ArrivedFrontPoiInfo80163Impl extends BaseResponseModel implements RouteRemainInfo {

    public ArrivedFrontPoiInfo80163Impl(JSONObject object) {
        super(object);
    }

    @Override
    public int getRemainTime() {
        if (jsonObject != null) {
            // A 0 result covers null JSON, a missing key and a non-numeric value alike, so it
            // cannot tell them apart.
            return jsonObject.optInt("sapaETA", 0);
        }
        return 0;
    }

    @Override
    public int getRemainDistance() {
        if (jsonObject != null) {
            return jsonObject.optInt("sapaDist", 0);
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ArrivedFrontPoiInfo80163Impl:"
                + "{ getRemainTime=" + getRemainTime()
                + " getRemainDistance=" + getRemainDistance() + "}";
    }

}
