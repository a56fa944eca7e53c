/*
 * Reads highway-exit details from flat keys of the inherited jsonObject. It returns null for
 * missing strings and 0 for missing numbers, except the branch count, which is fixed at -1.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.HighwayExitInfo;

import org.json.JSONObject;

public class HighwayExitInfoModel30410Impl extends BaseResponseModel implements HighwayExitInfo {

    public HighwayExitInfoModel30410Impl(JSONObject json) {
        super(json);
    }

    @Override
    public String getExitSerialNumber() {
        if (jsonObject != null) {
            return jsonObject.optString("exitSerialNumber", null);
        }
        return null;
    }

    @Override
    public String getExitDirection() {
        if (jsonObject != null) {
            return jsonObject.optString("exitDirection", null);
        }
        return null;
    }

    @Override
    public int getETADistance() {
        if (jsonObject != null) {
            // optLong reads the value as a long and the cast keeps its low 32 bits, so a value
            // above Integer.MAX_VALUE wraps; for example, 2147483648 becomes -2147483648.
            // getETATime does the same with etaTime.
            return (int) jsonObject.optLong("etaDistance", 0);
        }
        return 0;
    }

    public int getExitBranchCount() {
        return -1;
    }

    @Override
    public int getETATime() {
        if (jsonObject != null) {
            return (int) jsonObject.optLong("etaTime", 0);
        }
        return 0;
    }

    @Override
    public String toString() {
        return "HighwayExitInfoModel30410Impl:{ getExitSerialNumber=" + getExitSerialNumber() + " getExitDirection=" + getExitDirection() + " getETADistance=" + getETADistance() + " getExitBranchCount=" + getExitBranchCount() + " getETATime=" + getETATime() + "}";
    }
}
