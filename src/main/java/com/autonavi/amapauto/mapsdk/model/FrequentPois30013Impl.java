/*
 * Exposes a frequent-places response as a list of Poi views built over its JSON. getFrequentPois
 * walks the Pois array inside poiResult and wraps each element in an anonymous Poi. That Poi's
 * getters, and the GeoPoint2 and PoiType2 objects they create, read fields from the element on
 * every call instead of copying them. Nothing is cached: each call to getFrequentPois, including
 * the one inside toString, builds a fresh list and fresh wrappers from the inherited jsonObject.
 * Missing keys fall back to null for strings and 0 for numbers.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Constants;

public class FrequentPois30013Impl extends BaseResponseModel implements FrequentPoisInfo {

    public FrequentPois30013Impl(JSONObject jobj) {
        super(jobj);
    }

    @Override
    public List<Poi> getFrequentPois() {
        // The result is never null. A null response, a missing poiResult or a missing Pois array
        // all end with this empty list.
        final List<Poi> poiList = new ArrayList<>();

        if (jsonObject != null) {
            // The POI array sits inside the poiResult object, not on the response root.
            JSONObject poiResult = jsonObject.optJSONObject("poiResult");
            if (poiResult != null) {
                JSONArray pois = poiResult.optJSONArray("Pois");
                // Returning here gives the same empty list that the fall-through path returns; the
                // early exit only skips the loop.
                if (pois == null) {
                    return poiList;
                }
                for (int i = 0; i < pois.length(); i++) {
                    // optJSONObject yields null for an element that is not an object, but the
                    // entry is still added. So the list always has one Poi per array slot, and
                    // such a Poi returns null or 0 from every field read from JSON.
                    final JSONObject poiJobj = pois.optJSONObject(i);

                    // The anonymous Poi captures poiJobj, so each wrapper stays tied to its own
                    // array element after the loop moves on.
                    Poi info = new Poi() {
                        @Override
                        public String getName() {
                            if (poiJobj != null) {
                                return poiJobj.optString("poiName", null);
                            }
                            return null;
                        }

                        @Override
                        public String getAddress() {
                            if (poiJobj != null) {
                                return poiJobj.optString("address", null);
                            }
                            return null;
                        }

                        @Override
                        public int getDistance() {
                            if (poiJobj != null) {
                                // This key is the capitalized "Distance"; a missing or non-numeric
                                // value gives 0.
                                return poiJobj.optInt("Distance", 0);
                            }
                            return 0;
                        }

                        @Override
                        public String getUid() {
                            if (poiJobj != null) {
                                return poiJobj.optString("poiId", null);
                            }
                            return null;
                        }

                        @Override
                        public GeoPoint2 getLatLng() {
                            // A new GeoPoint2 is built on each call, so two calls return distinct
                            // objects that read the same element.
                            return new GeoPoint2() {
                                @Override
                                public String toString() {
                                    return "ILatLng:{ getCoordType=" + getCoordType() + " getLongitude=" + getLongitude() + " getLatitude=" + getLatitude() + "}";
                                }

                                @Override
                                public String getCoordType() {
                                    // The coordinate type is the shared constant, not a field of
                                    // the element; only the numbers come from JSON.
                                    return Constants.defaultCoordType;
                                }

                                @Override
                                public double getLongitude() {
                                    if (poiJobj != null) {
                                        // A missing or non-numeric longitude, or latitude below,
                                        // comes back as 0.
                                        return poiJobj.optDouble("longitude", 0);
                                    }
                                    return 0;
                                }

                                @Override
                                public double getLatitude() {
                                    if (poiJobj != null) {
                                        return poiJobj.optDouble("latitude", 0);
                                    }
                                    return 0;
                                }

                                @Override
                                public Bundle getExtras() {
                                    // The bundle is created even when poiJobj is null, so callers
                                    // get an empty Bundle rather than null. The JSON keys use
                                    // underscores (entry_latitude, entry_longitude) while the
                                    // bundle keys are camelCase, and a missing entry point is
                                    // stored as 0.0.
                                    Bundle bundle = new Bundle();
                                    if (poiJobj != null) {
                                        bundle.putDouble("entryLatitude",
                                                poiJobj.optDouble("entry_latitude", 0));
                                        bundle.putDouble("entryLongitude",
                                                poiJobj.optDouble("entry_longitude", 0));
                                    }
                                    return bundle;
                                }
                            };
                        }

                        @Override
                        public PoiType2 getPOIType() {
                            // Only the type code comes from the element, read from extra_poitype;
                            // the type name and the extras are always null.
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
                                    if (poiJobj != null) {
                                        return poiJobj.optString("extra_poitype", null);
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
                            if (poiJobj != null) {
                                // The phone number comes from the capitalized "Tel" key; a missing
                                // key gives null.
                                return poiJobj.optString("Tel", null);
                            }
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
                            // Each getter runs again here, so the string re-reads the element and
                            // builds new GeoPoint2 and PoiType2 objects.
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
        }
        return poiList;
    }

    @Override
    public String toString() {
        // Calls getFrequentPois, so printing the model rebuilds the whole list and prints every
        // entry through its own toString.
        return "FrequentPois30013Impl:{ getFrequentPois=" + getFrequentPois() + "}";
    }

}
