/*
 * Exposes a route-planning JSON response as a RoutePlanInfo by wrapping the inherited jsonObject
 * in anonymous Poi, GeoPoint2, PoiType2, RouteInfo2 and TrafficInfo2 views that read their values
 * only when asked. Nothing is parsed up front or cached: each getter builds fresh objects, and
 * each accessor calls an opt* method on the JSON when invoked, so results follow the JSON at call
 * time. Start and end points come from flat keys, via points from the protocolViaPOIInfos array,
 * routes from protocolRouteInfos, and each route's traffic segments from a JSON array stored as a
 * string. A null jsonObject or a missing key yields 0, null or an empty list rather than an
 * exception, so callers need no particular call order.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.RouteInfo2;
import com.jallatec.navi.model.TrafficInfo2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AutoMapLogger;
import unnamed.Constants;
import unnamed.TrafficStatusMapper;
import unnamed.RouteStrategyMapper;

/**
 * The only state is the inherited jsonObject; every nested view reads it or one of its elements
 * directly instead of copying values out, and no method here writes to it.
 */
public class RoutePlanInfo30005Impl extends BaseResponseModel implements RoutePlanInfo {
    /**
     * Only passes the JSON to the superclass; this class sets no fields of its own.
     */
    public RoutePlanInfo30005Impl(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public Poi getStartPoi() {
        // For the start point this response carries no distance or uid, so those return 0 and
        // null. Coordinates, type code, address and name come from the startPOI* keys.
        return new Poi() {
            @Override
            public int getDistance() {
                return 0;
            }

            @Override
            public String getUid() {
                // Fixed null, unlike the end point, which reads endPoiid.
                return null;
            }

            @Override
            public GeoPoint2 getLatLng() {
                return new GeoPoint2() {
                    @Override
                    public double getLatitude() {
                        // optDouble falls back to 0 when the key is missing or not numeric, so an
                        // absent start coordinate reads as 0 and cannot be told apart from a real
                        // zero.
                        return jsonObject != null ? jsonObject.optDouble("startPOILatitude", 0) : 0;
                    }

                    @Override
                    public double getLongitude() {
                        return jsonObject != null ? jsonObject.optDouble("startPOILongitude", 0) : 0;
                    }

                    @Override
                    public String getCoordType() {
                        return Constants.defaultCoordType;
                    }

                    @Override
                    public Bundle getExtras() {
                        // Unlike the end and via points, the start point has no entry coordinates,
                        // so its extras are always a new empty Bundle.
                        return new Bundle();
                    }

                    @Override
                    public String toString() {
                        return "ILatLng:{" +
                                " getLatitude=" + getLatitude() +
                                " getLongitude=" + getLongitude() +
                                " getCoordType=" + getCoordType() +
                                "}";
                    }
                };
            }

            @Override
            public PoiType2 getPOIType() {
                return new PoiType2() {
                    @Override
                    public String getTypeName() {
                        return null;
                    }

                    @Override
                    public String getTypeCode() {
                        // optString with a null fallback returns null for a missing key, so an
                        // absent type code comes back as null.
                        return jsonObject != null ? jsonObject.optString("startPOIType", null) : null;
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    @Override
                    public String toString() {
                        return "IPoiType:{" +
                                " getTypeName=" + getTypeName() +
                                " getTypeCode=" + getTypeCode() +
                                "}";
                    }
                };
            }

            @Override
            public String getPhoneNumber() {
                return null;
            }

            @Override
            public String getAddress() {
                return jsonObject != null ? jsonObject.optString("startPOIAddr", null) : null;
            }

            @Override
            public String getName() {
                return jsonObject != null ? jsonObject.optString("startPOIName", null) : null;
            }

            @Override
            public long getRequestTimeout() {
                return 0;
            }

            // Has no @Override and an empty body, so the value passed in is dropped and
            // getRequestTimeout keeps returning 0.
            public void setRequestTimeout(long l) {

            }

            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public String toString() {
                // Calls every getter, so each toString builds new nested objects and rereads the
                // JSON keys.
                return "IPoiInfo:{" +
                        " getDistance=" + getDistance() +
                        " getUid=" + getUid() +
                        " getLatLng=" + getLatLng() +
                        " getPOIType=" + getPOIType() +
                        " getPhoneNumber=" + getPhoneNumber() +
                        " getAddress=" + getAddress() +
                        " getName=" + getName() +
                        "}";
            }
        };
    }

    @Override
    public Poi getEndPoi() {
        // The end point draws on two key families: endPOI* and endPoiid give name, address, uid
        // and the main coordinates, while arrivePOI* gives distance, type, phone and the entry
        // coordinates put in the location extras.
        return new Poi() {
            @Override
            public int getDistance() {
                // Distance comes from arrivePOIDistance as an int, defaulting to 0 when missing or
                // when jsonObject is null.
                return jsonObject != null ? jsonObject.optInt("arrivePOIDistance", 0) : 0;
            }

            @Override
            public String getUid() {
                return jsonObject != null ? jsonObject.optString("endPoiid", null) : null;
            }

            @Override
            public GeoPoint2 getLatLng() {
                return new GeoPoint2() {
                    @Override
                    public double getLatitude() {
                        return jsonObject != null ? jsonObject.optDouble("endPOILatitude", 0) : 0;
                    }

                    @Override
                    public double getLongitude() {
                        return jsonObject != null ? jsonObject.optDouble("endPOILongitude", 0) : 0;
                    }

                    @Override
                    public String getCoordType() {
                        return Constants.defaultCoordType;
                    }

                    @Override
                    public Bundle getExtras() {
                        // Both entry keys are always put, even when jsonObject is null: a response
                        // with endPOI* coordinates but no arrivePOI* coordinates gives
                        // entryLatitude 0.0 and entryLongitude 0.0 beside real main coordinates.
                        Bundle bundle = new Bundle();
                        double entryLatitude = jsonObject != null ? jsonObject.optDouble("arrivePOILatitude",0) : 0;
                        double entryLongitude = jsonObject != null ? jsonObject.optDouble("arrivePOILongitude", 0) : 0;
                        bundle.putDouble("entryLongitude", entryLongitude);
                        bundle.putDouble("entryLatitude", entryLatitude);
                        return bundle;
                    }

                    @Override
                    public String toString() {
                        return "ILatLng:{" +
                                " getLatitude=" + getLatitude() +
                                " getLongitude=" + getLongitude() +
                                " getCoordType=" + getCoordType() +
                                "}";
                    }
                };
            }

            @Override
            public PoiType2 getPOIType() {
                return new PoiType2() {
                    @Override
                    public String getTypeName() {
                        return null;
                    }

                    @Override
                    public String getTypeCode() {
                        return jsonObject != null ? jsonObject.optString("arrivePOIType", null) : null;
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    @Override
                    public String toString() {
                        return "IPoiType:{" +
                                " getTypeName=" + getTypeName() +
                                " getTypeCode=" + getTypeCode() +
                                "}";
                    }
                };
            }

            @Override
            public String getPhoneNumber() {
                // Phone is read from the arrive-side key, not an endPOI* key.
                return jsonObject != null ? jsonObject.optString("arrivePOIPhone", null) : null;
            }

            @Override
            public String getAddress() {
                return jsonObject != null ? jsonObject.optString("endPOIAddr", null) : null;
            }

            @Override
            public String getName() {
                return jsonObject != null ? jsonObject.optString("endPOIName", null) : null;
            }

            @Override
            public long getRequestTimeout() {
                return 0;
            }

            public void setRequestTimeout(long l) {

            }

            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public String toString() {
                return "IPoiInfo:{" +
                        " getDistance=" + getDistance() +
                        " getUid=" + getUid() +
                        " getLatLng=" + getLatLng() +
                        " getPOIType=" + getPOIType() +
                        " getPhoneNumber=" + getPhoneNumber() +
                        " getAddress=" + getAddress() +
                        " getName=" + getName() +
                        "}";
            }
        };
    }

    /**
     * Builds one Poi per element of protocolViaPOIInfos, in array order. The list is new on each
     * call, so adding to or removing from it does not change what a later call returns.
     */
    @Override
    public List<Poi> getViaPois() {
        List<Poi> viaPoi = new ArrayList<Poi>();
        if (jsonObject != null) {
            JSONArray jsonArray = jsonObject.optJSONArray("protocolViaPOIInfos");
            // optJSONArray gives null for a missing or non-array value, which here yields the same
            // empty list as a null jsonObject.
            if (jsonArray == null) {
                return viaPoi;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for an element that is not an object, yet a Poi is
                // still added for it, so the list length matches the array length: [{...}, 5,
                // {...}] gives three Pois, the middle one returning 0 or null from every getter.
                // jobj is final so the anonymous class can capture it.
                final JSONObject jobj = jsonArray.optJSONObject(i);
                viaPoi.add(new Poi() {
                    @Override
                    public int getDistance() {
                        // Each via point's fields come from the same element jobj, keyed with a
                        // via prefix.
                        return jobj != null ? jobj.optInt("viaPOIDistance", 0) : 0;
                    }

                    @Override
                    public String getUid() {
                        return jobj != null ? jobj.optString("viaPoiid", null) : null;
                    }

                    @Override
                    public GeoPoint2 getLatLng() {
                        return new GeoPoint2() {
                            @Override
                            public double getLatitude() {
                                return jobj != null ? jobj.optDouble("viaPOILatitude", 0) : 0;
                            }

                            @Override
                            public double getLongitude() {
                                return jobj != null ? jobj.optDouble("viaPOILongitude", 0) : 0;
                            }

                            @Override
                            public String getCoordType() {
                                return Constants.defaultCoordType;
                            }

                            @Override
                            public Bundle getExtras() {
                                Bundle bundle = new Bundle();
                                // Entry keys are put only for an object element, so a non-object
                                // element gives an empty Bundle, whereas the end point always has
                                // both keys.
                                if (jobj != null) {
                                    double entryLatitude = jobj.optDouble("viaEntryLatitude", 0);
                                    double entryLongitude = jobj.optDouble("viaEntryLongitude", 0);
                                    bundle.putDouble("entryLongitude", entryLongitude);
                                    bundle.putDouble("entryLatitude", entryLatitude);
                                }
                                return bundle;
                            }

                            @Override
                            public String toString() {
                                return "ILatLng:{" +
                                        " getLatitude=" + getLatitude() +
                                        " getLongitude=" + getLongitude() +
                                        " getCoordType=" + getCoordType() +
                                        "}";
                            }
                        };
                    }

                    @Override
                    public PoiType2 getPOIType() {
                        return new PoiType2() {
                            @Override
                            public String getTypeName() {
                                return null;
                            }

                            @Override
                            public String getTypeCode() {
                                return jobj != null ? jobj.optString("viaPOIType", null) : null;
                            }

                            @Override
                            public Bundle getExtras() {
                                return null;
                            }

                            @Override
                            public String toString() {
                                return "IPoiType:{" +
                                        " getTypeName=" + getTypeName() +
                                        " getTypeCode=" + getTypeCode() +
                                        "}";
                            }
                        };
                    }

                    @Override
                    public String getPhoneNumber() {
                        return jobj != null ? jobj.optString("viaPOIPhone", null) : null;
                    }

                    @Override
                    public String getAddress() {
                        return jobj != null ? jobj.optString("viaPOIAddr", null) : null;
                    }

                    @Override
                    public String getName() {
                        return jobj != null ? jobj.optString("viaPOIName", null) : null;
                    }

                    @Override
                    public long getRequestTimeout() {
                        return 0;
                    }

                    // Ignores its argument, as in the start and end points; getRequestTimeout
                    // stays 0.
                    public void setRequestTimeout(long l) {
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    @Override
                    public String toString() {
                        return "IPoiInfo:{" +
                                " getDistance=" + getDistance() +
                                " getUid=" + getUid() +
                                " getLatLng=" + getLatLng() +
                                " getPOIType=" + getPOIType() +
                                " getPhoneNumber=" + getPhoneNumber() +
                                " getAddress=" + getAddress() +
                                " getName=" + getName() +
                                "}";
                    }
                });
            }
        }
        return viaPoi;
    }

    /**
     * Always 0, whatever protocolRouteInfos holds, including when getRouteInfos is empty and index
     * 0 does not exist.
     */
    @Override
    public int getCurrentRouteIndex() {
        return 0;
    }

    /**
     * Builds one RouteInfo2 per element of protocolRouteInfos, handling a missing array and
     * non-object elements the same way as getViaPois.
     */
    @Override
    public List<RouteInfo2> getRouteInfos() {
        List<RouteInfo2> routeList = new ArrayList<RouteInfo2>();
        if (jsonObject != null) {
            JSONArray jsonArray = jsonObject.optJSONArray("protocolRouteInfos");
            if (jsonArray == null) {
                return routeList;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jobj = jsonArray.optJSONObject(i);
                routeList.add(new RouteInfo2() {
                    @Override
                    public String getRouteTag() {
                        return jobj != null ? jobj.optString("method", null) : null;
                    }

                    @Override
                    public int getRouteStrategy() {
                        // A missing newStrategy passes 0 into
                        // RouteStrategyMapper.toLegacyStrategy, while a non-object element returns
                        // 0 without mapping, so the two cases need not give the same strategy.
                        return jobj != null ?
                                RouteStrategyMapper.toLegacyStrategy(jobj.optInt("newStrategy", 0)) :
                                0;
                    }

                    @Override
                    public int getRouteTime() {
                        // time is read as a double and cast, truncating toward zero: 1799.9
                        // becomes 1799. Values beyond int range clamp to Integer.MAX_VALUE or
                        // MIN_VALUE under Java narrowing.
                        return jobj != null ? (int) jobj.optDouble("time", 0) : 0;
                    }

                    @Override
                    public int getRouteDistance() {
                        // Truncated the same way as getRouteTime, so 12345.6 gives 12345.
                        return jobj != null ? (int) jobj.optDouble("distance", 0) : 0;
                    }

                    @Override
                    public int getTrafficLights() {
                        return jobj != null ? jobj.optInt("trafficLights", 0) : 0;
                    }

                    @Override
                    public List<TrafficInfo2> getTrafficInfos() {
                        // Segments are parsed afresh from the string on every call, so each call,
                        // including through toString, repeats the parse and returns new objects.
                        List<TrafficInfo2> trafficList = new ArrayList<TrafficInfo2>();
                        if (jobj != null) {
                            // tmcSegments holds a JSON array serialized as a string, not a nested
                            // array. A missing or empty value skips parsing and gives an empty
                            // list.
                            String tmcSegments = jobj.optString("tmcSegments", null);
                            if (tmcSegments != null && tmcSegments.length() > 0) {
                                try {
                                    // This constructor is the only step that can throw. On
                                    // malformed text it throws before any segment is added, so the
                                    // catch always ends with an empty list.
                                    JSONArray tmcArray = new JSONArray(tmcSegments);
                                    for (int i = 0; i < tmcArray.length(); i++) {
                                        // A non-object entry still adds a TrafficInfo2 whose
                                        // numeric getters all return 0.
                                        final JSONObject tmcJobj = tmcArray.optJSONObject(i);
                                        trafficList.add(new TrafficInfo2() {
                                            @Override
                                            public int getTrafficLevel() {
                                                // A missing "status" passes -1 through
                                                // TrafficStatusMapper, whereas a null segment returns 0
                                                // without mapping, so these two cases need not give
                                                // the same level.
                                                return tmcJobj != null ? TrafficStatusMapper.mapTrafficStatus(tmcJobj.optInt("status", -1)) : 0;
                                            }

                                            @Override
                                            public int getTrafficDistance() {
                                                // Distance and travelTime are read per segment as
                                                // ints, defaulting to 0.
                                                return tmcJobj != null ? tmcJobj.optInt("distance", 0) : 0;
                                            }

                                            @Override
                                            public int getTrafficTime() {
                                                return tmcJobj != null ? tmcJobj.optInt("travelTime", 0) : 0;
                                            }

                                            @Override
                                            public int getIndex() {
                                                // segmentIndex is passed through as given; nothing
                                                // here checks it against the segment's position in
                                                // tmcArray.
                                                return tmcJobj != null ? tmcJobj.optInt("segmentIndex", 0) : 0;
                                            }

                                            @Override
                                            public double getInPercent() {
                                                // percent is kept as a double, defaulting to 0 when
                                                // missing.
                                                return tmcJobj != null ? tmcJobj.optDouble("percent", 0) : 0;
                                            }

                                            @Override
                                            public Bundle getExtras() {
                                                return null;
                                            }

                                            @Override
                                            public String toString() {
                                                return "ITrafficSegInfo:{" +
                                                        " getTrafficLevel=" + getTrafficLevel() +
                                                        " getTrafficDistance=" + getTrafficDistance() +
                                                        " getTrafficTime=" + getTrafficTime() +
                                                        " getIndex=" + getIndex() +
                                                        " getInPercent=" + getInPercent() +
                                                        "}";
                                            }
                                        });
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // The error is printed and also logged under this class's
                                    // name; the caller still gets a list, with no segments in it.
                                    AutoMapLogger.logError("RoutePlanInfo30005Impl", e.getMessage());
                                }
                            }
                        }
                        return trafficList;
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    @Override
                    public String toString() {
                        // Includes getTrafficInfos, so printing a route reparses its tmcSegments
                        // string.
                        return "IRouteInfo:{" +
                                " getRouteTag=" + getRouteTag() +
                                " getRouteStrategy=" + getRouteStrategy() +
                                " getRouteTime=" + getRouteTime() +
                                " getRouteDistance=" + getRouteDistance() +
                                " getTrafficLights=" + getTrafficLights() +
                                " getTrafficInfos=" + getTrafficInfos() +
                                "}";
                    }
                });
            }
        }
        return routeList;
    }

    @Override
    public String toString() {
        // Invokes every top-level getter, so one call rebuilds all views and reparses each route's
        // tmcSegments.
        return "RoutePlanInfo30005Impl:{" +
                " getStartPoi=" + getStartPoi() +
                " getEndPoi=" + getEndPoi() +
                " getViaPois=" + getViaPois() +
                " getRouteInfos=" + getRouteInfos() +
                " getCurrentRouteIndex=" + getCurrentRouteIndex() +
                "}";
    }
}
