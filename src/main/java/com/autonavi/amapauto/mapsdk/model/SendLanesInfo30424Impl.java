/*
 * Reads lane guidance from a JSON response. getLanes wraps each "trafficLaneInfos" element in a
 * LaneInfo2 whose icon id passes through LaneIconMapper and whose index comes from
 * "trafficLaneNo". isLanesEnable reports the "trafficLaneEnabled" flag. Values are read from the
 * JSON on every getter call, and missing data gives an empty list, 0 or false.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.model.LaneInfo2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LaneIconMapper;

/**
 * The info-level LaneInfo2 is named in full because the model-level LaneInfo2, which has the same
 * simple name, is imported for the list elements.
 */
public class SendLanesInfo30424Impl extends BaseResponseModel implements com.jallatec.navi.info.LaneInfo2 {

    public SendLanesInfo30424Impl(JSONObject json) {
        super(json);
    }

    @Override
    public List<LaneInfo2> getLanes() {
        // Returned empty when the response or the lane array is missing.
        List<LaneInfo2> laneInfos = new ArrayList<>();
        if (jsonObject != null) {
            JSONArray joArrayLaneInfos = jsonObject.optJSONArray("trafficLaneInfos");
            if (joArrayLaneInfos == null) {
                return laneInfos;
            }
            for (int i = 0; i < joArrayLaneInfos.length(); i++) {
                // This shadows the inherited field so that each lane's getters read their own
                // element; a non-object element comes back as null.
                JSONObject jsonObject = joArrayLaneInfos.optJSONObject(i);
                LaneInfo2 laneInfo2 = new LaneInfo2() {
                    @Override
                    public int getLaneIconId() {
                        // A null element returns 0 without normalizing, while a missing
                        // trafficLaneIcon passes 0 through mapLaneIcon. The two results need not
                        // match.
                        if (jsonObject != null) {
                            // maps the raw lane icon code to the icon id
                            return LaneIconMapper.mapLaneIcon(jsonObject.optInt("trafficLaneIcon", 0));
                        }
                        return 0;
                    }

                    @Override
                    public int getLaneIndex() {
                        if (jsonObject != null) {
                            // The index defaults to 0, so a missing lane number cannot be told
                            // apart from a lane numbered 0.
                            return jsonObject.optInt("trafficLaneNo", 0);
                        }
                        return 0;
                    }
                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    @Override
                    public String toString() {
                        return "ILaneModel:{ getLaneIconId=" + getLaneIconId() + " getLaneIndex=" + getLaneIndex() + "}";
                    }
                };
                laneInfos.add(laneInfo2);
            }
        }
        return laneInfos;
    }

    @Override
    public boolean isLanesEnable() {
        if (jsonObject != null) {
            // This is false for a null response, a missing key or a non-boolean value. getLanes
            // does not consult the flag, so lanes can be listed while it is false.
            boolean laneEnable = jsonObject.optBoolean("trafficLaneEnabled", false);
            return laneEnable;
        }
        return false;
    }

    @Override
    public String toString() {
        // Calling getLanes here re-parses the array on every conversion.
        return "SendLanesInfo30424Impl:{ getLanes=" + getLanes() + " isLanesEnable=" + isLanesEnable() + "}";
    }

}
