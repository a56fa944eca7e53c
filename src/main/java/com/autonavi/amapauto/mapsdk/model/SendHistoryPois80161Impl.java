/*
 * Exposes the "historyPoiList" array of a JSON response as a list of Poi views. Each element is
 * wrapped in an anonymous Poi whose getters read that element on every call. The JSON keys differ
 * from the favorites parsing: the name sits under "poiName", the address under "address", the type
 * code under "typeCode", and the entry point under camelCase keys. The phone number is always
 * null. A null response or a missing array gives an empty list.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Constants;

/**
 * All reads go through the jsonObject field passed to BaseResponseModel.
 */
public class SendHistoryPois80161Impl extends BaseResponseModel implements HistoryPoisInfo {

    public SendHistoryPois80161Impl(JSONObject json) {
        super(json);
    }
    @Override
    public List<Poi> getHitoryPois() {
        // Created up front so that a missing array still returns an empty list instead of null.
        List<Poi> historyPois = new ArrayList<>();
        if(jsonObject!=null){
            JSONArray joHistoryPois = jsonObject.optJSONArray("historyPoiList");
            if (joHistoryPois == null) {
                return historyPois;
            }
            for (int i = 0; i < joHistoryPois.length(); i++) {
                // The local shadows the inherited field so that the anonymous getters capture this
                // element. A non-object element arrives as null, and its getters then return 0 or
                // null.
                JSONObject jsonObject = joHistoryPois.optJSONObject(i);
                Poi poi = new Poi() {

                    @Override
                    public int getDistance() {
                        if (jsonObject != null) {
                            return jsonObject.optInt("distance", 0);
                        }
                        return 0;
                    }

                    @Override
                    public String getUid() {
                        if (jsonObject != null) {
                            // The identifier comes from "poiId"; when the key is absent the result
                            // is null, not an empty string.
                            return jsonObject.optString("poiId", null);
                        }
                        return null;
                    }

                    @Override
                    public String getPhoneNumber() {
                        // The phone number is never read from the element, whatever keys it holds.
                        return null;
                    }

                    @Override
                    public PoiType2 getPOIType() {
                        // Rebuilt on each call; only the type code is taken from the element.
                        PoiType2 poiType2 = new PoiType2() {
                            @Override
                            public String getTypeName() {
                                return null;
                            }

                            @Override
                            public String getTypeCode() {
                                if (jsonObject != null) {
                                    return jsonObject.optString("typeCode", null);
                                }
                                return null;
                            }

                            @Override
                            public Bundle getExtras() {
                                return null;
                            }

                            @Override
                            public String toString() {
                                return "IPoiType:{ getTypeName=" + getTypeName() + " getTypeCode=" + getTypeCode() + "}";
                            }
                        };
                        return poiType2;
                    }

                    @Override
                    public GeoPoint2 getLatLng() {
                        // Rebuilt on each call; coordinates default to 0 and the coordinate type
                        // is the shared constant.
                        GeoPoint2 geoPoint2 = new GeoPoint2() {

                            @Override
                            public double getLongitude() {
                                if (jsonObject != null) {
                                    return jsonObject.optDouble("longitude", 0);
                                }
                                return 0;
                            }

                            @Override
                            public double getLatitude() {
                                if (jsonObject != null) {
                                    return jsonObject.optDouble("latitude", 0);
                                }
                                return 0;
                            }

                            @Override
                            public String getCoordType() {
                                return Constants.defaultCoordType;
                            }

                            @Override
                            public Bundle getExtras() {
                                // Both entry keys are always put, with 0 when the element is null
                                // or the key is missing. They are read from camelCase JSON keys,
                                // so an element using entry_latitude-style keys yields zeros here.
                                Bundle bundle = new Bundle();
                                bundle.putDouble("entryLongitude", (jsonObject != null) ? jsonObject.optDouble("entryLongitude", 0) : 0);
                                bundle.putDouble("entryLatitude", (jsonObject != null) ? jsonObject.optDouble("entryLatitude", 0) : 0);
                                return bundle;
                            }

                            @Override
                            public String toString() {
                                return "ILatLng:{ getLongitude=" + getLongitude() + " getLatitude=" + getLatitude() + " getCoordType=" + getCoordType() + "}";
                            }

                        };
                        return geoPoint2;
                    }

                    @Override
                    public String getAddress() {
                        if (jsonObject != null) {
                            // The address comes from "address" and is null when absent.
                            return jsonObject.optString("address", null);
                        }
                        return null;
                    }

                    @Override
                    public String getName() {
                        if (jsonObject != null) {
                            // The display name comes from "poiName", not "name".
                            return jsonObject.optString("poiName", null);
                        }
                        return null;
                    }
                    @Override
                    public String toString() {
                        // Printing every field builds new type and coordinate objects and reads
                        // each key again, so one log call touches the JSON many times.
                        return "IPoiInfo:{ getDistance=" + getDistance() + " getUid=" + getUid() + " getPhoneNumber=" + getPhoneNumber() + " getPOIType=" + getPOIType() + " getLatLng=" + getLatLng() + " getAddress=" + getAddress() + " getName=" + getName() + "}";
                    }
                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    @Override
                    public long getRequestTimeout() {
                        return 0;
                    }

                    public void setRequestTimeout(long requestTimeout) {

                    }

                };
                historyPois.add(poi);
            }
        }
        return historyPois;
    }

    @Override
    public String toString() {
        // Each conversion re-runs getHitoryPois over the whole array.
        return "SendHistoryPois80161Impl:{ getHitoryPois=" + getHitoryPois() + "}";
    }

}
