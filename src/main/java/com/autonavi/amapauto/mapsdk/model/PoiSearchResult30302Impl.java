/*
 * Turns a POI search response into a list of SearchPoi2 views. getPOIList walks the poi_info array
 * inside the poiResult object and wraps each entry in an anonymous object whose getters read that
 * entry's JSON keys on demand. Nested GeoPoint2 and PoiType2 objects are created fresh on every
 * call in the same way, and a null entry yields default values rather than an error. Each POI is
 * also tagged from its poiLabel text, and suggested cities are always an empty list.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.SearchPoi2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Constants;

public class PoiSearchResult30302Impl extends BaseResponseModel implements PoiListInfo {

    public PoiSearchResult30302Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    /**
     * Builds a new empty list on each call; no suggested-city data is read from the response.
     */
    public List<Object> getSuggestCitys() {
        return new ArrayList<>();
    }

    @Override
    public List<SearchPoi2> getPOIList() {
        // The list is rebuilt on every call, so each caller gets new wrapper objects. An absent
        // jsonObject, poiResult object or poi_info array returns it empty.
        final List<SearchPoi2> poiList = new ArrayList<>();
        JSONObject poiResultJobj = null;
        if (jsonObject != null) {
            poiResultJobj = jsonObject.optJSONObject("poiResult");
        }
        if (poiResultJobj == null) {
            return poiList;
        }
        JSONArray poiInfoJArr = poiResultJobj.optJSONArray("poi_info");
        if (poiInfoJArr == null) {
            return poiList;
        }
        for (int index = 0; index < poiInfoJArr.length(); index++) {
            // optJSONObject returns null for a non-object entry, which is still added so the list
            // size matches the array length; the wrapper's field getters then fall back to their
            // defaults.
            final JSONObject infoJobj = poiInfoJArr.optJSONObject(index);
            poiList.add(new SearchPoi2() {

                @Override
                public int getSearchPoiTag() {
                    String poiLabel = "";
                    if (infoJobj != null) {
                        poiLabel = infoJobj.optString("poiLabel", "");
                    }
                    // Tag 2 is checked first, so a label containing both a convenience phrase and
                    // a nearest phrase gets 2. A label with only "nearest" gives 1, and an empty
                    // or missing label gives 0. Matching is by substring, in Chinese or English.
                    int poiTag = 0;
                    if (poiLabel.contains("最顺路") || poiLabel.contains("the most convenient way")) {
                        poiTag = 2;
                    } else if (poiLabel.contains("最近") || poiLabel.contains("nearest")) {
                        poiTag = 1;
                    }
                    return poiTag;
                }

                @Override
                public Bundle getExtras() {
                    return null;
                }

                @Override
                public int getDistance() {
                    return infoJobj != null ? infoJobj.optInt("poi_distance", 0) : 0;
                }

                @Override
                public String getUid() {
                    return infoJobj != null ? infoJobj.optString("Poiid", null) : null;
                }

                @Override
                public String getPhoneNumber() {
                    return null;
                }

                @Override
                public long getRequestTimeout() {
                    return 0;
                }

                public void setRequestTimeout(long timeout) {

                }

                @Override
                public GeoPoint2 getLatLng() {
                    return new GeoPoint2() {
                        @Override
                        public String getCoordType() {
                            return Constants.defaultCoordType;
                        }

                        @Override
                        public double getLongitude() {
                            return infoJobj != null ? infoJobj.optDouble("Longitude", 0.0d) : 0.0d;
                        }

                        @Override
                        public double getLatitude() {
                            return infoJobj != null ? infoJobj.optDouble("Latitude", 0.0d) : 0.0d;
                        }

                        // Entry coordinates are added only when the entry exists; with a null
                        // entry the Bundle is empty, and Bundle.getDouble in toString then reports
                        // 0.0 for both keys.
                        @Override
                        public Bundle getExtras() {
                            Bundle bundle = new Bundle();
                            if (infoJobj != null) {
                                bundle.putDouble("entryLatitude", infoJobj.optDouble("entry_latitude", 0.0d));
                                bundle.putDouble("entryLongitude", infoJobj.optDouble("entry_longitude", 0.0d));
                            }
                            return bundle;
                        }

                        public String toString() {
                            return "ILatLng:{ getLatitude=" + getLatitude() + " getLongitude=" + getLongitude() + " getCoordType=" + getCoordType() + " entryLatitude=" + getExtras().getDouble("entryLatitude") + " entryLongitude=" + getExtras().getDouble("entryLongitude") + "}";
                        }
                    };
                }

                @Override
                public PoiType2 getPOIType() {
                    return new PoiType2() {

                        // Only poiType is read for this POI type, as its code; the name and extras
                        // are always null.
                        @Override
                        public String getTypeName() {
                            return null;
                        }

                        @Override
                        public String getTypeCode() {
                            return infoJobj != null ? infoJobj.optString("poiType", null) : null;
                        }

                        @Override
                        public Bundle getExtras() {
                            return null;
                        }

                        public String toString() {
                            return "IPoiType:{ getTypeName=" + getTypeName() + " getTypeCode=" + getTypeCode() + "}";
                        }
                    };
                }

                @Override
                public String getName() {
                    return infoJobj != null ? infoJobj.optString("Poiname", null) : null;
                }

                @Override
                public String getAddress() {
                    return infoJobj != null ? infoJobj.optString("poi_addr", null) : null;
                }

                public String toString() {
                    return "ISearchPoi:{ getSearchPoiTag=" + getSearchPoiTag() + " getLatLng=" + getLatLng() + " getPOIType=" + getPOIType() + " getPhoneNumber=" + getPhoneNumber() + " getUid=" + getUid() + " getDistance=" + getDistance() + " getAddress=" + getAddress() + " getName=" + getName() + "}";
                }
            });
        }
        return poiList;
    }

    @Override
    public String toString() {
        return "PoiSearchResult30302Impl:{ getSuggestCitys=" + getSuggestCitys() + " getPOIList=" + getPOIList() + "}";
    }

}
