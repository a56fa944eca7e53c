/*
 * Exposes a history-places response as a list of Poi views over the historyPoiList array of the
 * inherited jsonObject. Each element is wrapped in an anonymous Poi. That Poi's getters, with the
 * GeoPoint2 and PoiType2 they create, read from the element on every call rather than copying it.
 * getHitoryPois builds a new list each time it runs, including from toString. Missing string
 * fields give null and missing numbers give 0.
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

public class HistoryPois30305Impl extends BaseResponseModel implements HistoryPoisInfo {

    public HistoryPois30305Impl(JSONObject jobj) {
        super(jobj);
    }

    @Override
    public List<Poi> getHitoryPois() {
        // Never null: a null response or a missing historyPoiList both yield this empty list.
        List<Poi> poiList = new ArrayList<>();
        if (jsonObject != null) {
            // The array sits directly on the response root, with no wrapping object around it.
            JSONArray jArray = jsonObject.optJSONArray("historyPoiList");
            if (jArray == null) {
                return poiList;
            }
            for (int i = 0; i < jArray.length(); i++) {
                // A non-object element gives null here but still produces a Poi, so the list
                // length equals the array length. That Poi returns null or 0 for every field read
                // from JSON.
                final JSONObject historyPoiJobj = jArray.optJSONObject(i);
                Poi info = new Poi() {
                    @Override
                    public String getName() {
                        if (historyPoiJobj != null) {
                            return historyPoiJobj.optString("poiName", null);
                        }
                        return null;
                    }

                    @Override
                    public String getAddress() {
                        if (historyPoiJobj != null) {
                            return historyPoiJobj.optString("address", null);
                        }
                        return null;
                    }

                    @Override
                    public int getDistance() {
                        if (historyPoiJobj != null) {
                            // The distance key is lowercase here; a missing or non-numeric value
                            // gives 0.
                            return historyPoiJobj.optInt("distance", 0);
                        }
                        return 0;
                    }

                    @Override
                    public String getUid() {
                        if (historyPoiJobj != null) {
                            return historyPoiJobj.optString("poiId", null);
                        }
                        return null;
                    }

                    @Override
                    public GeoPoint2 getLatLng() {
                        // A fresh GeoPoint2 is made on each call. It keeps reading the captured
                        // element, so later changes to that JSONObject show through.
                        return new GeoPoint2() {
                            @Override
                            public double getLongitude() {
                                if (historyPoiJobj != null) {
                                    return historyPoiJobj.optDouble("longitude", 0.0);
                                }
                                return 0.0;
                            }

                            @Override
                            public Bundle getExtras() {
                                // Always returns a Bundle, empty when the element is null. Here
                                // the JSON keys (entryLatitude, entryLongitude) match the bundle
                                // keys, and a missing value is stored as 0.0.
                                Bundle bundle = new Bundle();
                                if (historyPoiJobj != null) {
                                    bundle.putDouble("entryLatitude",
                                            historyPoiJobj.optDouble("entryLatitude", 0));
                                    bundle.putDouble("entryLongitude",
                                            historyPoiJobj.optDouble("entryLongitude", 0));
                                }
                                return bundle;
                            }

                            @Override
                            public double getLatitude() {
                                if (historyPoiJobj != null) {
                                    return historyPoiJobj.optDouble("latitude", 0);
                                }
                                return 0;
                            }

                            @Override
                            public String getCoordType() {
                                // The same constant for every point, independent of the element.
                                return Constants.defaultCoordType;
                            }

                            @Override
                            public String toString() {
                                return "ILatLng:{ getCoordType=" + getCoordType() + " getLongitude=" + getLongitude() + " getLatitude=" + getLatitude() + "}";
                            }
                        };
                    }

                    @Override
                    public PoiType2 getPOIType() {
                        // The type code comes from the typeCode key; the type name and the extras
                        // are always null.
                        return new PoiType2() {
                            @Override
                            public String toString() {
                                return "IPoiType:{ getTypeName=" + getTypeName() + " getTypeCode=" + getTypeCode() + "}";
                            }

                            @Override
                            public String getTypeName() {
                                return null;
                            }

                            @Override
                            public String getTypeCode() {
                                if (historyPoiJobj != null) {
                                    return historyPoiJobj.optString("typeCode", null);
                                }
                                return null;
                            }

                            @Override
                            public Bundle getExtras() {
                                return null;
                            }
                        };
                    }

                    @Override
                    public String getPhoneNumber() {
                        // No key is read, so the phone number is always null.
                        return null;
                    }

                    @Override
                    public long getRequestTimeout() {
                        return 0;
                    }

                    public void setRequestTimeout(long timeout) {

                    }

                    @Override
                    public String toString() {
                        // Re-runs each getter, creating new GeoPoint2 and PoiType2 objects just
                        // for the string.
                        return "IPoiInfo:{ getName=" + getName() + " getAddress=" + getAddress() + " getDistance=" + getDistance() + " getUid=" + getUid() + " getLatLng=" + getLatLng() + " getPOIType=" + getPOIType() + " getPhoneNumber=" + getPhoneNumber() + "}";
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }
                };
                poiList.add(info);
            }
        }
        return poiList;
    }

    @Override
    public String toString() {
        // Rebuilds the whole list through getHitoryPois each time the model is printed.
        return "HistoryPois30305Impl:{ getHitoryPois=" + getHitoryPois() + "}";
    }
}
