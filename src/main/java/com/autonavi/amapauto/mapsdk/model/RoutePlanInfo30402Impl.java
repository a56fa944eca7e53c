/*
 * Turns a route-planning response held as a JSONObject into the RoutePlanInfo views a caller asks
 * for: start point, end point, via points, and candidate routes, each route with its own traffic
 * segments. Nothing is parsed up front. The accessors build fresh anonymous Poi, RouteInfo2 and
 * TrafficInfo2 objects, and their getters read the shared jsonObject or a captured element at call
 * time, so repeated calls read it again and repeated list calls parse it again. Two keys,
 * midPoiArray and tmcSegments, hold JSON array text inside a string and are parsed with new
 * JSONArray; text that fails to parse is logged and gives an empty list. Missing keys fall back to
 * 0 or null, and a null jsonObject gives empty lists and POIs whose getters return null or 0.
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
 * Keeps no state of its own beyond TAG; all data lives in the inherited jsonObject, so any later
 * change to that object shows up in later getter results.
 */
public class RoutePlanInfo30402Impl extends BaseResponseModel implements RoutePlanInfo {
    /**
     * Log tag passed to AutoMapLogger in both JSONException handlers below.
     */
    public static final String TAG = "RoutePlanInfo30402Impl";
    /**
     * Hands the response to the base class; every accessor below null-checks the inherited
     * jsonObject, so a null argument gives empty lists and placeholder POIs rather than
     * exceptions.
     */
    public RoutePlanInfo30402Impl(JSONObject jsonObject) {
        super(jsonObject);
    }
    @Override
    public List<Poi> getViaPois() {
        List<Poi> poiList = new ArrayList<>();
        if (jsonObject != null) {
            // The value is read as a string and parsed below rather than fetched with
            // optJSONArray; the null fallback lets the next check treat a missing key the same as
            // empty text.
            String midPoiArray = jsonObject.optString("midPoiArray", null);
            if (midPoiArray != null && midPoiArray.length() > 0) {
                try {
                    // Only this constructor can throw here, before any element is added, so
                    // malformed text yields an empty list, never a partial one.
                    JSONArray jsonArray = new JSONArray(midPoiArray);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // optJSONObject returns null for an element that is not an object, such as
                        // a number; a Poi is still added, keeping list positions matched to array
                        // positions, and its getters then fall back to null or 0. The variable is
                        // final so the anonymous Poi can capture it.
                        final JSONObject midPoiJobj = jsonArray.optJSONObject(i);
                        // The Poi keeps only the captured element and reads from it each time a
                        // getter is called.
                        poiList.add(new Poi() {
                            @Override
                            public String getName() {
                                return midPoiJobj != null ? midPoiJobj.optString("viaPOIName", null) : null;
                            }

                            @Override
                            public int getDistance() {
                                // No distance is read for via points; 0 is returned whatever the
                                // element holds.
                                return 0;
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
                                // A new GeoPoint2 is built on every call. A missing or non-numeric
                                // viaPOILatitude or viaPOILongitude reads as 0.0, which cannot be
                                // told apart from a real zero coordinate.
                                return new GeoPoint2() {
                                    @Override
                                    public double getLatitude() {
                                        return midPoiJobj != null ? midPoiJobj.optDouble("viaPOILatitude", 0) : 0;
                                    }

                                    @Override
                                    public double getLongitude() {
                                        return midPoiJobj != null ? midPoiJobj.optDouble("viaPOILongitude", 0) : 0;
                                    }

                                    @Override
                                    public String getCoordType() {
                                        // The coordinate type is the shared constant, not a value
                                        // from the JSON, and the start and end points use the same
                                        // constant.
                                        return Constants.defaultCoordType;
                                    }

                                    @Override
                                    public String toString() {
                                        return "ILatLng:{ getLatitude=" +
                                                getLatitude() +
                                                " getLongitude=" +
                                                getLongitude() +
                                                " getCoordType=" +
                                                getCoordType() +
                                                "}";
                                    }

                                    @Override
                                    public Bundle getExtras() {
                                        return null;
                                    }
                                };
                            }

                            @Override
                            public String getUid() {
                                return null;
                            }

                            @Override
                            public PoiType2 getPOIType() {
                                return new PoiType2() {
                                    @Override
                                    public String getTypeName() {
                                        // No type name is read from the element, so only the type
                                        // code below can be non-null.
                                        return null;
                                    }

                                    @Override
                                    public String getTypeCode() {
                                        // The type code comes from the element's viaPOIType key;
                                        // start and end points return null here instead.
                                        return midPoiJobj != null ? midPoiJobj.optString("viaPOIType", null) : null;
                                    }

                                    @Override
                                    public String toString() {
                                        return "IPoiType:{ getTypeName=" +
                                                getTypeName() +
                                                " getTypeCode=" +
                                                getTypeCode() +
                                                "}";
                                    }

                                    @Override
                                    public Bundle getExtras() {
                                        return null;
                                    }
                                };
                            }

                            @Override
                            public String getAddress() {
                                return midPoiJobj != null ? midPoiJobj.optString("viaPOIAddr", null) : null;
                            }

                            @Override
                            public String toString() {
                                // Calls every getter, so each call builds fresh GeoPoint2 and
                                // PoiType2 objects for the nested parts.
                                return "IPoiInfo:{ getLatLng=" +
                                        getLatLng() +
                                        " getPOIType=" +
                                        getPOIType() +
                                        " getPhoneNumber=" +
                                        getPhoneNumber() +
                                        " getUid=" +
                                        getUid() +
                                        " getDistance=" +
                                        getDistance() +
                                        " getAddress=" +
                                        getAddress() +
                                        " getName=" +
                                        getName() +
                                        "}";
                            }

                            @Override
                            public Bundle getExtras() {
                                return null;
                            }
                        });
                    }
                } catch (JSONException e) {
                    // Both a stack trace and a log entry are written; the list declared above is
                    // still empty and is returned as is.
                    e.printStackTrace();
                    AutoMapLogger.logError(TAG, e.getMessage());
                }
            }
        }
        return poiList;
    }

    @Override
    public List<RouteInfo2> getRouteInfos() {
        List<RouteInfo2> routeInfos = new ArrayList<>();
        if (jsonObject != null) {
            // optJSONArray gives null both for a missing key and for a value that is not an array,
            // such as array text stored as a string; the next check returns the empty list in both
            // cases.
            JSONArray protocolRouteInfosArr = jsonObject.optJSONArray("protocolRouteInfos");
            if (protocolRouteInfosArr == null) {
                return routeInfos;
            }

            for (int i = 0; i < protocolRouteInfosArr.length(); i++) {
                // A non-object element yields null; the route is still added, and its getters
                // return 0, null or an empty list.
                final JSONObject protocolRouteInfosJobj = protocolRouteInfosArr.optJSONObject(i);
                routeInfos.add(new RouteInfo2() {
                    @Override
                    public int getRouteDistance() {
                        // The distance is read as a double and cast, which truncates toward zero:
                        // 1234.9 becomes 1234. A value beyond the int range saturates at
                        // Integer.MAX_VALUE, and a missing key gives 0.
                        return protocolRouteInfosJobj != null ? (int) protocolRouteInfosJobj.optDouble("distance", 0) : 0;
                    }

                    @Override
                    public String getRouteTag() {
                        // The route tag is the element's method string, null when the key is
                        // absent.
                        return protocolRouteInfosJobj != null ? protocolRouteInfosJobj.optString("method", null) : null;
                    }

                    @Override
                    public int getTrafficLights() {
                        return protocolRouteInfosJobj != null ? protocolRouteInfosJobj.optInt("trafficLights", 0) : 0;
                    }

                    @Override
                    public int getRouteTime() {
                        // Same truncation as the distance: a time of 599.6 becomes 599.
                        return protocolRouteInfosJobj != null ? (int) protocolRouteInfosJobj.optDouble("time", 0) : 0;
                    }

                    @Override
                    public int getRouteStrategy() {
                        // A null element returns 0 without consulting the mapper. A present
                        // element with no newStrategy key still passes 0 to RouteStrategyMapper,
                        // so the result is whatever the mapper gives for 0, which need not be 0.
                        int route_strategy = 0;
                        if (protocolRouteInfosJobj != null) {
                            int newStrategy = protocolRouteInfosJobj.optInt("newStrategy", 0);
                            route_strategy = RouteStrategyMapper.toLegacyStrategy(newStrategy);
                        }

                        return route_strategy;
                    }

                    @Override
                    public List<TrafficInfo2> getTrafficInfos() {
                        List<TrafficInfo2> trafficInfos = new ArrayList<>();
                        if (protocolRouteInfosJobj != null) {
                            String tmcSegments = protocolRouteInfosJobj.optString("tmcSegments", null);
                            if (tmcSegments != null && tmcSegments.length() > 0) {
                                try {
                                    JSONArray tmcSegmentsArr = new JSONArray(tmcSegments);
                                    for (int j = 0; j < tmcSegmentsArr.length(); j++) {
                                        // A non-object segment becomes a TrafficInfo2 whose
                                        // getters return 0, keeping list positions matched to the
                                        // array.
                                        final JSONObject tmcJobj = tmcSegmentsArr.optJSONObject(j);
                                        trafficInfos.add(new TrafficInfo2() {
                                            @Override
                                            public int getTrafficLevel() {
                                                // A missing status is passed to TrafficStatusMapper
                                                // as -1, while a null segment skips the mapper and
                                                // returns 0, so the two cases can give different
                                                // levels.
                                                return tmcJobj != null ? TrafficStatusMapper.mapTrafficStatus(tmcJobj.optInt("status", -1)) : 0;
                                            }

                                            @Override
                                            public int getTrafficDistance() {
                                                // optInt truncates a fractional number, so a
                                                // distance of 12.7 reads as 12; travelTime and
                                                // segmentIndex below behave the same way.
                                                return tmcJobj != null ? tmcJobj.optInt("distance", 0) : 0;
                                            }

                                            @Override
                                            public int getTrafficTime() {
                                                return tmcJobj != null ? tmcJobj.optInt("travelTime", 0) : 0;
                                            }

                                            @Override
                                            public int getIndex() {
                                                return tmcJobj != null ? tmcJobj.optInt("segmentIndex", 0) : 0;
                                            }

                                            @Override
                                            public double getInPercent() {
                                                // The percent is returned as stored, with no range
                                                // check, and is 0 when missing.
                                                return tmcJobj != null ? tmcJobj.optDouble("percent", 0) : 0;
                                            }

                                            @Override
                                            public String toString() {
                                                return "ITrafficSegInfo:{ getTrafficLevel=" +
                                                        getTrafficLevel() +
                                                        " getTrafficDistance=" +
                                                        getTrafficDistance() +
                                                        " getTrafficTime=" +
                                                        getTrafficTime() +
                                                        " getIndex=" +
                                                        getIndex() +
                                                        " getInPercent=" +
                                                        getInPercent() +
                                                        "}";
                                            }

                                            @Override
                                            public Bundle getExtras() {
                                                return null;
                                            }
                                        });
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    AutoMapLogger.logError(TAG, e.getMessage());
                                }
                            }
                        }
                        return trafficInfos;
                    }

                    @Override
                    public String toString() {
                        // Calls getTrafficInfos first, so every string conversion parses
                        // tmcSegments again and may log the same parse error again.
                        return "IRouteInfo:{ getTrafficInfos=" +
                                getTrafficInfos() +
                                " getRouteDistance=" +
                                getRouteDistance() +
                                " getRouteTag=" +
                                getRouteTag() +
                                " getTrafficLights=" +
                                getTrafficLights() +
                                " getRouteTime=" +
                                getRouteTime() +
                                " getRouteStrategy=" +
                                getRouteStrategy() +
                                "}";
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }
                });
            }
        }
        return routeInfos;
    }

    @Override
    public Poi getStartPoi() {
        return new Poi() {
            @Override
            public String getName() {
                return jsonObject != null ? jsonObject.optString("fromPoiName", null) : null;
            }

            @Override
            public int getDistance() {
                // No distance is read for the start point; it is always 0.
                return 0;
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
                    public double getLatitude() {
                        return jsonObject != null ? jsonObject.optDouble("fromPoiLatitude", 0) : 0;
                    }

                    @Override
                    public double getLongitude() {
                        return jsonObject != null ? jsonObject.optDouble("fromPoiLongitude", 0) : 0;
                    }

                    @Override
                    public String getCoordType() {
                        return Constants.defaultCoordType;
                    }

                    @Override
                    public String toString() {
                        return "ILatLng:{ getLatitude=" +
                                getLatitude() +
                                " getLongitude=" +
                                getLongitude() +
                                " getCoordType=" +
                                getCoordType() +
                                "}";
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }
                };
            }

            @Override
            public String getUid() {
                return null;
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
                        // Unlike via points, no type code key is read for the start point, so this
                        // is always null.
                        return null;
                    }

                    @Override
                    public String toString() {
                        return "IPoiType:{ getTypeName=" +
                                getTypeName() +
                                " getTypeCode=" +
                                getTypeCode() +
                                "}";
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }
                };
            }

            @Override
            public String getAddress() {
                // Address comes from fromPoiAddr, null when absent.
                return jsonObject != null ? jsonObject.optString("fromPoiAddr", null) : null;
            }

            @Override
            public String toString() {
                return "IPoiInfo:{ getLatLng=" +
                        getLatLng() +
                        " getPOIType=" +
                        getPOIType() +
                        " getPhoneNumber=" +
                        getPhoneNumber() +
                        " getUid=" +
                        getUid() +
                        " getDistance=" +
                        getDistance() +
                        " getAddress=" +
                        getAddress() +
                        " getName=" +
                        getName() +
                        "}";
            }

            @Override
            public Bundle getExtras() {
                return null;
            }
        };
    }

    @Override
    public int getCurrentRouteIndex() {
        return 0;
    }

    @Override
    public Poi getEndPoi() {
        return new Poi() {
            @Override
            public String getName() {
                return jsonObject != null ? jsonObject.optString("toPoiName", null) : null;
            }

            @Override
            public int getDistance() {
                // Reads protocolRouteInfos again on each call and truncates its first entry's
                // distance, so a first route of 8050.7 gives 8050. It returns 0 when the array is
                // missing or empty, or when its first entry is not an object. When that entry
                // exists, the result matches getRouteInfos().get(0).getRouteDistance().
                if (jsonObject != null) {
                    JSONArray protocolRouteInfosArr = jsonObject.optJSONArray("protocolRouteInfos");
                    if (protocolRouteInfosArr != null && protocolRouteInfosArr.length() > 0) {
                        JSONObject protocolRouteInfosJobj = protocolRouteInfosArr.optJSONObject(0);
                        return protocolRouteInfosJobj != null ? (int) protocolRouteInfosJobj.optDouble("distance", 0) : 0;
                    }
                }
                return 0;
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
                    public double getLatitude() {
                        return jsonObject != null ? jsonObject.optDouble("toPoiLatitude", 0) : 0;
                    }

                    @Override
                    public double getLongitude() {
                        return jsonObject != null ? jsonObject.optDouble("toPoiLongitude", 0) : 0;
                    }

                    @Override
                    public String getCoordType() {
                        return Constants.defaultCoordType;
                    }

                    @Override
                    public String toString() {
                        return "ILatLng:{ getLatitude=" +
                                getLatitude() +
                                " getLongitude=" +
                                getLongitude() +
                                " getCoordType=" +
                                getCoordType() +
                                "}";
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }
                };
            }

            @Override
            public String getUid() {
                return null;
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
                        return null;
                    }

                    @Override
                    public String toString() {
                        return "IPoiType:{ getTypeName=" +
                                getTypeName() +
                                " getTypeCode=" +
                                getTypeCode() +
                                "}";
                    }

                    @Override
                    public Bundle getExtras() {
                        return null;
                    }
                };
            }

            @Override
            public String getAddress() {
                // Address comes from toPoiAddr, null when absent.
                return jsonObject != null ? jsonObject.optString("toPoiAddr", null) : null;
            }

            @Override
            public String toString() {
                // getDistance here scans the route array again, so each string conversion reads
                // the JSON once more.
                return "IPoiInfo:{ getLatLng=" +
                        getLatLng() +
                        " getPOIType=" +
                        getPOIType() +
                        " getPhoneNumber=" +
                        getPhoneNumber() +
                        " getUid=" +
                        getUid() +
                        " getDistance=" +
                        getDistance() +
                        " getAddress=" +
                        getAddress() +
                        " getName=" +
                        getName() +
                        "}";
            }

            @Override
            public Bundle getExtras() {
                return null;
            }
        };
    }

    @Override
    public String toString() {
        // Calls every accessor, so each call parses midPoiArray and every route's tmcSegments
        // again and builds new objects throughout; any parse error is logged again each time,
        // which makes this costly for frequent logging.
        return "RoutePlanInfo30402Impl:{ getViaPois=" +
                getViaPois() +
                " getRouteInfos=" +
                getRouteInfos() +
                " getStartPoi=" +
                getStartPoi() +
                " getCurrentRouteIndex=" +
                getCurrentRouteIndex() +
                " getEndPoi=" +
                getEndPoi() +
                "}";
    }

}
