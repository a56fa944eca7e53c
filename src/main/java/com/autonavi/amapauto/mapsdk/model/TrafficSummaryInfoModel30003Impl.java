/*
 * Returns the text under "trafficMessage" as the traffic summary, or null when the JSON is absent
 * or the key is missing; the value is looked up again on each call.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.TrafficSummaryInfo;

import org.json.JSONObject;

public class TrafficSummaryInfoModel30003Impl extends BaseResponseModel implements TrafficSummaryInfo {
    public TrafficSummaryInfoModel30003Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public String getTrafficSummary() {
        return jsonObject != null ? jsonObject.optString("trafficMessage", null) : null;
    }

    @Override
    public String toString() {
        return "TrafficSummaryInfoModel30003Impl:{ getTrafficSummary=" + getTrafficSummary() + "}";
    }
}
