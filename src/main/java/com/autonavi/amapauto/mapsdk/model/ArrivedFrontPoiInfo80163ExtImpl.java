/*
 * Exposes a response's "tollETA" and "tollDist" fields as remaining time and distance, each 0 when
 * the JSON is null or the key is absent.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.RouteRemainInfo;

import org.json.JSONObject;

public class ArrivedFrontPoiInfo80163ExtImpl extends BaseResponseModel implements RouteRemainInfo {

    public ArrivedFrontPoiInfo80163ExtImpl(JSONObject object) {
        super(object);
    }

    @Override
    public int getRemainTime() {
        if (jsonObject != null) {
            // optInt also yields 0 for a non-numeric value, so 0 does not prove the field was
            // present.
            return jsonObject.optInt("tollETA", 0);
        }
        return 0;
    }

    @Override
    public int getRemainDistance() {
        if (jsonObject != null) {
            return jsonObject.optInt("tollDist", 0);
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ArrivedFrontPoiInfo80163ExtImpl:"
                + "{ getRemainTime=" + getRemainTime()
                + " getRemainDistance=" + getRemainDistance() + "}";
    }

}
