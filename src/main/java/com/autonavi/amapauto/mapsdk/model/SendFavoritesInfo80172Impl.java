/*
 * Turns a JSON response holding a "favoriteData" array into a list of favorite-POI views for the
 * navigation interface. getFavoritePois walks the array and wraps each element in an anonymous
 * FavoritePoi. The getters of that FavoritePoi, including those of the nested type and coordinate
 * objects, read from that element on every call instead of copying values out. A missing response
 * or array gives an empty list, and an element that is not an object still yields an entry whose
 * getters return defaults. Each call builds a fresh list, so toString re-parses the whole array.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.model.FavoritePoi;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Constants;

/**
 * Every read goes through the jsonObject field that the constructor hands to BaseResponseModel.
 */
public class SendFavoritesInfo80172Impl extends BaseResponseModel implements FavoritePoisInfo {

    public SendFavoritesInfo80172Impl(JSONObject json) {
        super(json);
    }

    @Override
    public List<FavoritePoi> getFavoritePois() {
        // The list is created first so that each early exit below still returns an empty, non-null
        // list.
        List<FavoritePoi> favoritePois = new ArrayList<>();
        if (jsonObject != null) {
            // optJSONArray yields null when the key is missing or holds a non-array value, and the
            // next check turns that into an empty result.
            JSONArray joArrayFavoritePois = jsonObject.optJSONArray("favoriteData");
            if (joArrayFavoritePois == null) {
                return favoritePois;
            }
            for (int i = 0; i < joArrayFavoritePois.length(); i++) {
                // This local shadows the inherited field, so every getter in the anonymous classes
                // below reads the current array element. optJSONObject returns null for an element
                // that is not an object, which is why each getter checks for null.
                JSONObject jsonObject = joArrayFavoritePois.optJSONObject(i);
                FavoritePoi favoritePoi = new FavoritePoi() {
                    @Override
                    public int getDistance() {
                        if (jsonObject != null) {
                            // A missing or non-numeric distance falls back to 0.
                            return jsonObject.optInt("distance", 0);
                        }
                        return 0;
                    }

                    @Override
                    public String getUid() {
                        if (jsonObject != null) {
                            // With a null fallback, a missing key yields null rather than an empty
                            // string.
                            return jsonObject.optString("poiId", null);
                        }
                        return null;
                    }

                    @Override
                    public String getPhoneNumber() {
                        if (jsonObject != null) {
                            return jsonObject.optString("phone", null);
                        }
                        return null;
                    }

                    @Override
                    public PoiType2 getPOIType() {
                        // A new PoiType2 is built on each call; only the type code comes from the
                        // element, from the "poitype" key, while the name and extras stay null.
                        PoiType2 poiType2 = new PoiType2() {
                            @Override
                            public String getTypeName() {
                                return null;
                            }

                            @Override
                            public String getTypeCode() {
                                if (jsonObject != null) {
                                    return jsonObject.optString("poitype", null);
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
                        // A new GeoPoint2 is built on each call; latitude and longitude default to
                        // 0 when missing, and the coordinate type is the shared constant, never a
                        // value from the element.
                        GeoPoint2 geoPoint2 = new GeoPoint2() {

                            @Override
                            public double getLatitude() {
                                if (jsonObject != null) {
                                    return jsonObject.optDouble("latitude", 0);
                                }
                                return 0;
                            }

                            @Override
                            public double getLongitude() {
                                if (jsonObject != null) {
                                    return jsonObject.optDouble("longitude", 0);
                                }
                                return 0;
                            }

                            @Override
                            public String getCoordType() {
                                return Constants.defaultCoordType;
                            }

                            @Override
                            public Bundle getExtras() {
                                // The entry point is read from snake_case JSON keys and exposed
                                // under camelCase bundle keys; for a null element the bundle comes
                                // back empty instead of holding zeros.
                                Bundle extras = new Bundle();
                                if (jsonObject != null) {
                                    extras.putDouble("entryLatitude", jsonObject.optDouble("entry_latitude", 0));
                                    extras.putDouble("entryLongitude", jsonObject.optDouble("entry_longitude", 0));
                                }
                                return extras;
                            }

                            @Override
                            public String toString() {
                                return "ILatLng:{ getLatitude=" + getLatitude() + " getLongitude=" + getLongitude() + " getCoordType=" + getCoordType() + "}";
                            }
                        };
                        return geoPoint2;
                    }

                    @Override
                    public String getName() {
                        if (jsonObject != null) {
                            return jsonObject.optString("name", null);
                        }
                        return null;
                    }

                    @Override
                    public String getAddress() {
                        if (jsonObject != null) {
                            return jsonObject.optString("addr", null);
                        }
                        return null;
                    }

                    @Override
                    public int getFavoriteType() {
                        if (jsonObject != null) {
                            // The JSON key is spelled "favouriteType" and defaults to 0 when
                            // absent.
                            return jsonObject.optInt("favouriteType", 0);
                        }
                        return 0;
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

                    @Override
                    public String toString() {
                        // Only the favorite type is printed, so two entries with different names
                        // and coordinates log the same text when their types match.
                        return "IFavoritePoi:{ getFavoriteType=" + getFavoriteType() + "}";
                    }

                };
                favoritePois.add(favoritePoi);
            }
        }
        return favoritePois;
    }

    @Override
    public String toString() {
        // This calls getFavoritePois, so each string conversion re-walks the JSON array and
        // creates new wrapper objects.
        return "SendFavoritesInfo80172Impl:{ getFavoritePois=" + getFavoritePois() + "}";
    }

}
