/*
 * Turns a POI search response into SearchPoi2 views the same way as the 30302 model. getPOIList
 * walks poiResult.poi_info and wraps each entry in an anonymous object whose getters read the
 * entry's JSON keys on every call, as do the GeoPoint2 and PoiType2 objects those getters create.
 * No label is inspected, so every POI carries tag 0. The point's toString omits the entry
 * coordinates held in its extras.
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

/**
 * Implementation of the {@link PoiListInfo} interface.
 *
 */
public class PoiSearchResult80162Impl extends BaseResponseModel implements PoiListInfo {

    public PoiSearchResult80162Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    /**
     * Always a new empty list; this response supplies no suggested cities.
     */
    public List<Object> getSuggestCitys() {
        return new ArrayList<>();
    }

    @Override
    public List<SearchPoi2> getPOIList() {
        // Rebuilt on each call; a missing jsonObject, poiResult or poi_info each short-circuit to
        // the empty list.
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
            // A non-object array element comes back as null but is still wrapped, keeping one list
            // item per array element; its field getters then return 0, 0.0 or null.
            final JSONObject infoJobj = poiInfoJArr.optJSONObject(index);
            poiList.add(new SearchPoi2() {
                @Override
                public int getSearchPoiTag() {
                    return 0;
                }

                @Override
                public Bundle getExtras() {
                    return null;
                }

                @Override
                public int getDistance() {
                    // poi_distance is read as an int, defaulting to 0 when it is missing or
                    // non-numeric or when the entry is null.
                    return infoJobj != null ? infoJobj.optInt("poi_distance", 0) : 0;
                }

                @Override
                public String getUid() {
                    // Key names are case-sensitive and mixed in style, such as Poiid and Poiname
                    // beside poi_addr and poi_distance, so they must match the response exactly.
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
                        public Bundle getExtras() {
                            Bundle bundle = new Bundle();
                            if (infoJobj != null) {
                                bundle.putDouble("entryLatitude", infoJobj.optDouble("entry_latitude", 0.0d));
                                bundle.putDouble("entryLongitude", infoJobj.optDouble("entry_longitude", 0.0d));
                            }
                            return bundle;
                        }

                        @Override
                        public double getLatitude() {
                            return infoJobj != null ? infoJobj.optDouble("Latitude", 0.0d) : 0.0d;
                        }

                        @Override
                        public double getLongitude() {
                            return infoJobj != null ? infoJobj.optDouble("Longitude", 0.0d) : 0.0d;
                        }

                        // Prints only the main coordinates and the coord type; the entry
                        // coordinates in the extras are left out.
                        public String toString() {
                            return "ILatLng:{ getLatitude=" + getLatitude() + " getLongitude=" + getLongitude() + " getCoordType=" + getCoordType() + "}";
                        }
                    };
                }

                @Override
                public PoiType2 getPOIType() {
                    return new PoiType2() {
                        // Only the code comes from the response, via poiType; the type name and
                        // extras are always null.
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
        return "PoiSearchResult80162Impl:{ getSuggestCitys=" + getSuggestCitys() + " getPOIList=" + getPOIList() + "}";
    }

}
