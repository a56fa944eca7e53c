/*
 * Exposes the "protocolParkInfos" array of a JSON response as a list of SimplePoi views for
 * parking lots. Each element is wrapped in an anonymous SimplePoi whose getters read that element
 * on every call. Beyond the usual POI fields it adds the parking type from "category", the free
 * spaces from "spacenum" and the price from "price". The address, phone number and POI type fields
 * are always null here. A null response or a missing array gives an empty list.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.jallatec.navi.info.ParkingPoisInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.SimplePoi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Constants;

/**
 * All reads go through the jsonObject field held by BaseResponseModel.
 */
public class SendParkingPois30416Impl extends BaseResponseModel implements ParkingPoisInfo {

    public SendParkingPois30416Impl(JSONObject json) {
        super(json);
    }

    @Override
    public List<SimplePoi> getParkingPois() {
        // Created first so that every early return hands back an empty, non-null list.
        List<SimplePoi> simplePois = new ArrayList<>();
        if (jsonObject != null) {
            // Null when the key is missing or not an array, which the next check turns into an
            // empty result.
            JSONArray joArrayParkingPois = jsonObject.optJSONArray("protocolParkInfos");
            if (joArrayParkingPois == null) {
                return simplePois;
            }
            for (int i = 0; i < joArrayParkingPois.length(); i++) {
                // The local shadows the inherited field so that the anonymous getters read this
                // element; a non-object element is null and yields default values.
                JSONObject jsonObject = joArrayParkingPois.optJSONObject(i);
                SimplePoi simplePoi = new SimplePoi() {

                    // 1 = ground, 0 = underground, -1 = unknown
                    public int getParkingType() {
                        if (jsonObject!=null) {
                            // The "" fallback lets TextUtils.isEmpty catch both a missing key and
                            // an empty value. Only the two exact category strings map to 1 or 0;
                            // any other text, such as an added space, falls through to -1.
                            String category = jsonObject.optString("category", "");
                            if (!TextUtils.isEmpty(category)) {
                                if ("地面".equals(category)) {
                                    return 1;
                                }
                                if ("地下".equals(category)) {
                                    return 0;
                                }
                            }
                        }
                        return -1;
                    }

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
                            // The identifier is read from the lowercase key "poiid", unlike the
                            // "poiId" key used for the other POI lists.
                            return jsonObject.optString("poiid", null);
                        }
                        return null;
                    }

                    @Override
                    public String getPhoneNumber() {
                        // Parking entries never carry a phone number.
                        return null;
                    }


                    @Override
                    public PoiType2 getPOIType() {
                        // A new PoiType2 is built on each call, and every field of it is null.
                        PoiType2 poiType2 = new PoiType2() {
                            @Override
                            public String getTypeName() {
                                return null;
                            }

                            @Override
                            public String getTypeCode() {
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
                        // A new GeoPoint2 is built on each call; the coordinates default to 0 and
                        // the coordinate type is the shared constant.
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
                                // The entry coordinates come from snake_case JSON keys; for a null
                                // element the bundle is returned empty.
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
                    public String getAddress() {
                        // The address is never read from the element.
                        return null;
                    }

                    @Override
                    public String getName() {
                        if (jsonObject != null) {
                            // The name is null when the "name" key is absent.
                            return jsonObject.optString("name", null);
                        }
                        return null;
                    }

                    public int getRemainParkingSpaces() {
                        if (jsonObject != null) {
                            // The count defaults to 0, so a missing "spacenum" looks the same as a
                            // full lot.
                            return jsonObject.optInt("spacenum", 0);
                        }
                        return 0;
                    }

                    public String getParkingPrice() {
                        if (jsonObject != null) {
                            // The price is passed through as text exactly as it appears, and is
                            // null when the key is absent.
                            return jsonObject.optString("price", null);
                        }
                        return null;
                    }
                    @Override
                    public String toString() {
                        // Only the parking-specific fields are printed, so entries with different
                        // names or coordinates log the same text if these match.
                        return "IParkingPoiInfo:{ getParkingType=" + getParkingType() + " getRemainParkingSpaces=" + getRemainParkingSpaces() + " getParkingPrice=" + getParkingPrice() + "}";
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
                simplePois.add(simplePoi);
            }
        }
        return simplePois;
    }

    @Override
    public String toString() {
        // Each conversion calls getParkingPois, which walks the array again and builds new
        // wrappers.
        return "SendParkingPois30416Impl:{ getParkingPois=" + getParkingPois() + "}";
    }


}
