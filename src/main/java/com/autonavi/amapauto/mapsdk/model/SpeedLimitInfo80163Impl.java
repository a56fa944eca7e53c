/*
 * Exposes speed-limit data from one JSON message, reading "cameraSpeed", "isOverspeed" and
 * "cameraDist" from the inherited jsonObject on every call and returning 0 or false when the
 * object or key is missing.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.SpeedLimitInfo2;

import org.json.JSONObject;

public class SpeedLimitInfo80163Impl extends BaseResponseModel implements SpeedLimitInfo2 {
    public SpeedLimitInfo80163Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    public int getSpeedLimit() {
        // A missing limit reads as 0, the same as a null jsonObject.
        return jsonObject != null ? jsonObject.optInt("cameraSpeed") : 0;
    }

    public boolean isOverspeed() {
        return jsonObject != null ? jsonObject.optBoolean("isOverspeed") : false;
    }

    public int getDistance() {
        return jsonObject != null ? jsonObject.optInt("cameraDist") : 0;
    }

    @Override
    public String toString() {
        return "SpeedLimitInfo80163Impl:{ getSpeedLimit=" + getSpeedLimit() + " isOverspeed=" + isOverspeed() + " getDistance=" + getDistance() + "}";
    }
}
