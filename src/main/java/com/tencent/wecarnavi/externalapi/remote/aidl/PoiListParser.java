/*
 * Turns a list of JSON strings into NdlPoi objects, one per string, copying a fixed set of keys
 * through the setters and logging each result with NaviLog.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.NdlPoi;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class PoiListParser {

    public static ArrayList<NdlPoi> convertToPoiList(ArrayList<String> poiJsonList) {
        ArrayList<NdlPoi> mPoiList = new ArrayList<>();
        // Null or empty input is logged and yields an empty list; the method returns the list it
        // created, never null.
        if (poiJsonList != null && poiJsonList.size() > 0) {
            try {
                for (String poiJson : poiJsonList) {
                    // Every key read below is required. A missing key, a value of the wrong type
                    // or a malformed string throws JSONException.
                    JSONObject poiObject = new JSONObject(poiJson);
                    final NdlPoi ndlPoi = new NdlPoi();
                    ndlPoi.setPoiType(poiObject.getString("poitype"));
                    ndlPoi.setPoiId(poiObject.getString("poiid"));
                    ndlPoi.setPhone(poiObject.getString("phone"));
                    ndlPoi.setName(poiObject.getString("name"));
                    ndlPoi.setLongitude(poiObject.getDouble("lon"));
                    ndlPoi.setLatitude(poiObject.getDouble("lat"));
                    ndlPoi.setHasStreet(poiObject.getBoolean("ishasstreet"));
                    ndlPoi.setDistrictId(poiObject.getInt("districtid"));
                    ndlPoi.setAlias(poiObject.getString("alias"));
                    ndlPoi.setAddress(poiObject.getString("address"));
                    ndlPoi.setClasses(poiObject.getString("class"));
                    ndlPoi.setmRichInfo(poiObject.getString("richinfo"));
                    ndlPoi.setDistance(poiObject.getInt("distance"));
                    NaviLog.logError("TNUtils", " convert2NdlPoiList poi.toString:" + ndlPoi.toString());
                    mPoiList.add(ndlPoi);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                NaviLog.logError("TNUtils", "JSONException error==" + e.getMessage());
            }
        } else {
            NaviLog.logError("TNUtils", "  convert2NdlPoiList is null");
        }

        return mPoiList;
    }
}
