/*
 * Exposes a route's overall time and distance and its per-segment traffic from one JSON message as
 * TrafficInfo2 data. The totals are plain int lookups that return 0 when the JSON is absent or the
 * key is missing. getTrafficSegInfos turns each element of the "tmcInfoList" array into an
 * anonymous segment object that reads its own element lazily. In that step a raw status is mapped
 * to a level, a percent becomes a fraction and a 1-based number becomes an index. The list is
 * rebuilt on every call, so callers get fresh objects each time.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.model.TrafficInfo2;
import unnamed.TrafficStatusMapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendTrafficConditionInfo30435Impl extends BaseResponseModel implements com.jallatec.navi.info.TrafficInfo2 {
    public SendTrafficConditionInfo30435Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    public int getTotalTime() {
        // Missing "totalTime" or a null jsonObject gives 0.
        return jsonObject != null ? jsonObject.optInt("totalTime") : 0;

    }

    public int getRemainTime() {
        return jsonObject != null ? jsonObject.optInt("remainTime") : 0;
    }

    public List<TrafficInfo2> getTrafficSegInfos() {
        // Starts empty, so a null jsonObject or a missing array returns an empty list rather than
        // null.
        List<TrafficInfo2> list = new ArrayList<>();
        if (jsonObject != null) {
            // optJSONArray returns null when the key is absent or holds something other than an
            // array, and the next line then returns the empty list.
            JSONArray jsonArray = jsonObject.optJSONArray("tmcInfoList");
            if (jsonArray == null) return list;
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object element comes back as null; it still adds a segment, whose getters
                // then all return 0.
                final JSONObject infoJSONObject = jsonArray.optJSONObject(i);
                list.add(new TrafficInfo2() {
                    public int getTrafficLevel() {
                        // Raw "status" goes through TrafficStatusMapper.mapTrafficStatus, and a missing
                        // status is passed in as 0.
                        return infoJSONObject != null ? TrafficStatusMapper.mapTrafficStatus(infoJSONObject.optInt("status")) : 0;

                    }

                    public Bundle getExtras() {
                        return null;
                    }

                    public int getTrafficDistance() {
                        return infoJSONObject != null ? infoJSONObject.optInt("distance") : 0;
                    }

                    public int getTrafficTime() {
                        return infoJSONObject != null ? infoJSONObject.optInt("travelTime") : 0;

                    }

                    public double getInPercent() {
                        // Converts a percentage to a fraction, for example 25 becomes 0.25; a
                        // missing "percent" gives 0.0.
                        return infoJSONObject != null ? infoJSONObject.optDouble("percent", 0.0) / 100 : 0;
                    }

                    // A missing "number" gives optInt 0, so the index becomes -1, while a null
                    // element gives 0.
                    public int getIndex() {
                        // "number" is 1-based, the index is 0-based
                        return infoJSONObject != null ? infoJSONObject.optInt("number") - 1 : 0;
                    }

                    @Override
                    public String toString() {
                        return "ITrafficSegInfo:{ getTrafficLevel=" + getTrafficLevel() +
                                " getTrafficDistance=" + getTrafficDistance() +
                                " getTrafficTime=" + getTrafficTime() +
                                " getInPercent=" + getInPercent() +
                                " getIndex=" + getIndex() + "}";
                    }
                });
            }
        }
        return list;
    }

    public int getTotalDistance() {
        return jsonObject != null ? jsonObject.optInt("totalDistance") : 0;
    }

    public int getRemainDistance() {
        return jsonObject != null ? jsonObject.optInt("remainDistance") : 0;
    }

    @Override
    public String toString() {
        // Includes getTrafficSegInfos, so each call rebuilds the whole segment list.
        return "SendTrafficConditionInfo30435Impl:{ getTotalTime=" + getTotalTime() +
                " getRemainTime=" + getRemainTime() +
                " getTrafficSegInfos=" + getTrafficSegInfos() +
                " getTotalDistance=" + getTotalDistance() +
                " getRemainDistance=" + getRemainDistance() + "}";
    }
}
