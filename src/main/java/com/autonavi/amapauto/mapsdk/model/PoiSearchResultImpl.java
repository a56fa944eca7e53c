/*
 * Interprets a search response JSON, held by BaseResponseModel as jsonObject, as a PoiListInfo.
 * Both list getters walk from poiResult down to an array and wrap each element in a view that
 * keeps a back reference to this result. Pois entries become PoiImpl, and
 * Citysuggestion.SuggestionCityDetail entries become SuggestionCityImpl. Each call builds a new
 * list, and a missing level at any depth returns an empty list rather than null.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.model.SearchPoi2;
import com.jallatec.navi.info.PoiListInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PoiSearchResultImpl extends BaseResponseModel implements PoiListInfo {
    public PoiSearchResultImpl(JSONObject json) {
        super(json);
    }

    public List<Object> getSuggestCitys() {
        ArrayList<Object> suggestCitys = new ArrayList<Object>();
        if (jsonObject == null) {
            return suggestCitys;
        }
        JSONObject poiResultJson = jsonObject.optJSONObject("poiResult");
        if (poiResultJson == null) {
            return suggestCitys;
        }
        JSONObject citysuggestionJson = poiResultJson.optJSONObject("Citysuggestion");
        if (citysuggestionJson == null) {
            return suggestCitys;
        }
        JSONArray suggestionCityDetailJsonArray = citysuggestionJson.optJSONArray("SuggestionCityDetail");
        if (suggestionCityDetailJsonArray == null) {
            return suggestCitys;
        }
        // Elements that are not JSON objects come back from optJSONObject as null and are still
        // added, so the list length always equals the array length.
        for (int i = 0; i < suggestionCityDetailJsonArray.length(); i++) {
            JSONObject suggestionCityDetailJson = suggestionCityDetailJsonArray.optJSONObject(i);
            suggestCitys.add(new SuggestionCityImpl(this, suggestionCityDetailJson));
        }
        return suggestCitys;
    }

    @Override
    public List<SearchPoi2> getPOIList() {
        ArrayList<SearchPoi2> pois = new ArrayList<SearchPoi2>();
        if (jsonObject == null) {
            return pois;
        }
        JSONObject poiResultJson = jsonObject.optJSONObject("poiResult");
        if (poiResultJson == null) {
            return pois;
        }
        JSONArray poisJsonArray = poiResultJson.optJSONArray("Pois");
        if (poisJsonArray == null) {
            return pois;
        }
        // A non-object element here yields a PoiImpl with null poisJson, whose getters then return
        // null or 0.
        for (int i = 0; i < poisJsonArray.length(); i++) {
            JSONObject poisJson = poisJsonArray.optJSONObject(i);
            pois.add(new PoiImpl(this, poisJson));
        }
        return pois;
    }

    @Override
    public String toString() {
        return "PoiSearchResultImpl:{"
                + " getSuggestCitys=" + getSuggestCitys()
                + " getPOIList=" + getPOIList()
                + "}";
    }
}
