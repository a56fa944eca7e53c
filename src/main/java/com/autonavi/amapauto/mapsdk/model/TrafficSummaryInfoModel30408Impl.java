/*
 * Supplies the traffic summary from the "frontTrafficInfo" key, looked up on each call, giving
 * null when the JSON or the key is missing.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.TrafficSummaryInfo;

import org.json.JSONObject;

public class TrafficSummaryInfoModel30408Impl extends BaseResponseModel implements TrafficSummaryInfo {
    public TrafficSummaryInfoModel30408Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    public String getTrafficSummary() {
        return jsonObject != null ? jsonObject.optString("frontTrafficInfo", null) : null;
    }

    @Override
    public String toString() {
        return "TrafficSummaryInfoModel30408Impl:{ getTrafficSummary=" + getTrafficSummary() + "}";
    }
}
