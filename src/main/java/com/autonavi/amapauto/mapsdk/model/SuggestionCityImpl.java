/*
 * Wraps one SuggestionCityDetail entry from a search result, giving its Cityname text or null when
 * the key is absent; the city code is always null.
 */
package com.autonavi.amapauto.mapsdk.model;

import org.json.JSONObject;

public class SuggestionCityImpl {
    public final PoiSearchResultImpl outer;
    public final JSONObject suggestionCityDetailJson;

    public SuggestionCityImpl(PoiSearchResultImpl outer, JSONObject suggestionCityDetailJson) {
        this.outer = outer;
        this.suggestionCityDetailJson = suggestionCityDetailJson;
    }

    public String getCityName() {
        return suggestionCityDetailJson.optString("Cityname", null);
    }

    public String getCityCode() {
        return null;
    }

}
