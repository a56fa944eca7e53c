/*
 * Turns the "newFavoriteData" array of a JSON response into FavoritePoi objects. Each list element
 * is an anonymous view over one captured array entry, so its getters read the JSON on every call
 * rather than copying values, and getPOIType and getLatLng build a new PoiType2 or GeoPoint2 each
 * time. getFavoritePois builds a fresh list per call, and toString walks the whole list through
 * it.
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

public class FavoritesInfo80139Impl extends BaseResponseModel implements FavoritePoisInfo {

    public FavoritesInfo80139Impl(JSONObject object) {
        super(object);
    }

    @Override
    public List<FavoritePoi> getFavoritePois() {

        // A new list is returned on each call; it is empty when jsonObject is null or the array
        // key is absent.
        ArrayList<FavoritePoi> favoritePoiList = new ArrayList<>();
        if (jsonObject != null) {
            JSONArray newFavoriteDataArr = jsonObject.optJSONArray("newFavoriteData");
            if (null == newFavoriteDataArr) {
                return favoritePoiList;
            }
            // Iterates by index up to length(), so an empty array yields an empty list.
            for (int i = 0; i < newFavoriteDataArr.length(); i++) {
                // optJSONObject returns null for a non-object element, which is why every getter
                // guards against null and falls back to null or 0.
                final JSONObject newFavoriteDataJobj = newFavoriteDataArr.optJSONObject(i);
                FavoritePoi favoritePoi = new FavoritePoi() {

                    @Override
                    public int getFavoriteType() {
                        // Type and timeout are fixed values and not read from the entry.
                        return -1;
                    }

                    @Override
                    public long getRequestTimeout() {
                        return 0L;
                    }

                    // Has no effect; the timeout getter keeps returning 0.
                    public void setRequestTimeout(long requestTimeout) {
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    @Override
                    public String toString() {
                        // Calls every getter, so logging one POI also builds fresh PoiType2 and
                        // GeoPoint2 objects.
                        return "IFavoritePoi:"
                                + "{ getLatLng=" + getLatLng()
                                + " getPOIType=" + getPOIType()
                                + " getPhoneNumber=" + getPhoneNumber()
                                + " getUid=" + getUid()
                                + " getDistance=" + getDistance()
                                + " getAddress=" + getAddress()
                                + " getName=" + getName() + "}";
                    }

                    @Override
                    public String getName() {
                        // Passing null as the fallback makes an absent "name" return null rather
                        // than an empty string.
                        return newFavoriteDataJobj != null ? newFavoriteDataJobj.optString("name", null) : null;
                    }

                    @Override
                    public String getAddress() {
                        return newFavoriteDataJobj != null ? newFavoriteDataJobj.optString("addr", null) : null;
                    }

                    @Override
                    public int getDistance() {
                        // Missing or non-numeric "distance" gives 0, same as a genuine zero.
                        return newFavoriteDataJobj != null ? newFavoriteDataJobj.optInt("distance", 0) : 0;
                    }

                    @Override
                    public String getUid() {
                        return newFavoriteDataJobj != null ? newFavoriteDataJobj.optString("poiId", null) : null;
                    }

                    @Override
                    public PoiType2 getPOIType() {
                        // The type code comes from "poitype"; the type name is always null.
                        return new PoiType2() {

                            @Override
                            public Bundle getExtras() {
                                return null;
                            }

                            @Override
                            public String getTypeName() {
                                return null;
                            }

                            @Override
                            public String getTypeCode() {
                                return newFavoriteDataJobj != null ? newFavoriteDataJobj.optString("poitype", null) : null;
                            }

                            @Override
                            public String toString() {
                                return "IPoiType:"
                                        + "{ getTypeName=" + getTypeName()
                                        + " getTypeCode=" + getTypeCode() + "}";
                            }
                        };
                    }

                    @Override
                    public String getPhoneNumber() {
                        return newFavoriteDataJobj != null ? newFavoriteDataJobj.optString("phone", null) : null;
                    }

                    @Override
                    public GeoPoint2 getLatLng() {
                        return new GeoPoint2() {
                            @Override
                            public double getLatitude() {
                                // Absent coordinates default to 0, so an entry without a position
                                // reports 0,0 rather than signalling an error.
                                return newFavoriteDataJobj != null ? newFavoriteDataJobj.optDouble("latitude", 0) : 0;
                            }

                            @Override
                            public double getLongitude() {
                                return newFavoriteDataJobj != null ? newFavoriteDataJobj.optDouble("longitude", 0) : 0;
                            }

                            @Override
                            public String getCoordType() {
                                // The coordinate type is a shared constant, not read from the
                                // entry.
                                return Constants.defaultCoordType;
                            }

                            @Override
                            public Bundle getExtras() {
                                // Builds a new Bundle per call; for a null entry it is empty, and
                                // getDouble on it in toString then yields 0.0.
                                Bundle bundle = new Bundle();
                                if (newFavoriteDataJobj != null) {
                                    // Entry coordinates default to 0 when absent, like the main
                                    // latitude and longitude.
                                    bundle.putDouble("entryLatitude", newFavoriteDataJobj.optDouble("entryLatitude", 0));
                                    bundle.putDouble("entryLongitude", newFavoriteDataJobj.optDouble("entryLongitude", 0));
                                }
                                return bundle;
                            }

                            @Override
                            public String toString() {
                                return "ILatLng:"
                                        + "{ getLatitude=" + getLatitude()
                                        + " getLongitude=" + getLongitude()
                                        + " getCoordType=" + getCoordType()
                                        + " entryLatitude=" + getExtras().getDouble("entryLatitude")
                                        + " entryLongitude=" + getExtras().getDouble("entryLongitude") + "}";
                            }
                        };
                    }
                };
                // Entries are added even when the array element was not an object, so the list
                // size equals the array length.
                favoritePoiList.add(favoritePoi);
            }
        }
        return favoritePoiList;
    }

    @Override
    public String toString() {
        // Each toString call re-parses the array into a new list and prints every element.
        return "FavoritesInfo80139Impl:"
                + "{ getFavoritePois=" + getFavoritePois() + "}";
    }

}
