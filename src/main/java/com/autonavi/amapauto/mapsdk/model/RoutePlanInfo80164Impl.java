/*
 * Presents a route-plan JSON reply as RoutePlanInfo by wrapping the start point, the end point and
 * the via points in anonymous Poi, GeoPoint2 and PoiType2 objects. Nothing is parsed up front.
 * Each getter looks up its sub-object ("startPoi", "endPoi" or one element of "viaPois") in the
 * jsonObject inherited from the base class and reads one key every time it is called. A missing
 * object or key falls back to 0 for numbers and null for strings instead of throwing. Every call
 * to getStartPoi, getEndPoi or getViaPois builds fresh wrappers, and the toString methods walk
 * through these wrappers to print the whole plan.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.RouteInfo2;
import com.jallatec.navi.info.RoutePlanInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Constants;

/**
 * Keeps no fields of its own; every value comes from the jsonObject inherited from
 * BaseResponseModel, read at the moment a getter is called.
 */
public class RoutePlanInfo80164Impl extends BaseResponseModel implements RoutePlanInfo {
    /**
     * Hands the JSON to the base class without checks; the getters below test jsonObject for null
     * and return 0 or null in that case.
     */
    public RoutePlanInfo80164Impl(JSONObject jsonObject){
        super(jsonObject);
    }

    /**
     * Returns a new anonymous Poi on every call, so two calls give distinct objects that report
     * the same values. Unlike the end point, the start point leaves the type name, the distance
     * and the coordinate extras at fixed defaults.
     */
    @Override
    public Poi getStartPoi() {
        return new Poi() {
            // Callers get null here, not an empty Bundle, so they must check before reading
            // start-point extras.
            @Override
            public Bundle getExtras() {
                return null;
            }

            // Builds a new GeoPoint2 per call; latitude and longitude are read from "startPoi"
            // inside each accessor, not when the point is created.
            @Override
            public GeoPoint2 getLatLng() {
                return new GeoPoint2() {
                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    @Override
                    public double getLatitude() {
                        // Starts at 0, so a null reply, a missing "startPoi" object, or a
                        // "latitude" that is missing or cannot be read as a number all give 0.0.
                        // Callers cannot tell this default from a real 0.0 coordinate.
                        double latitude = 0;
                        if(jsonObject!=null){
                            JSONObject startPoi = jsonObject.optJSONObject("startPoi");
                            if(startPoi!=null){
                                latitude = startPoi.optDouble("latitude",0);
                            }
                        }
                        return latitude;
                    }

                    // Uses the same fallback chain as latitude, so a start object with neither key
                    // reads as the point (0.0, 0.0).
                    @Override
                    public double getLongitude() {
                        double longitude = 0;
                        if(jsonObject!=null){
                            JSONObject startPoi = jsonObject.optJSONObject("startPoi");
                            if(startPoi!=null){
                                longitude = startPoi.optDouble("longitude",0);
                            }
                        }
                        return longitude;
                    }

                    // The reply carries no coordinate-type key that is read here; every point
                    // built in this class reports the same constant.
                    @Override
                    public String getCoordType() {
                        return Constants.defaultCoordType;
                    }

                    // Calls the live getters, so the text shows what the JSON holds at print time.
                    // With "startPoi" absent it prints getLatitude=0.0 and getLongitude=0.0,
                    // followed by the constant coordinate type.
                    @Override
                    public String toString() {
                        StringBuilder subs = new StringBuilder();
                        subs.append("ILatLng:{");
                        subs.append(" getLatitude=");
                        subs.append(getLatitude());
                        subs.append(" getLongitude=");
                        subs.append(getLongitude());
                        subs.append(" getCoordType=");
                        subs.append(getCoordType());
                        subs.append("}");
                        return subs.toString();
                    }
                };
            }

            @Override
            public PoiType2 getPOIType() {
                return new PoiType2() {
                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    // The start point never reports a type name, even when "startPoi" carries one;
                    // only the type code is read for it.
                    @Override
                    public String getTypeName() {
                        return null;
                    }

                    @Override
                    public String getTypeCode() {
                        // Reads "nTypeCode" with optString and a null fallback, so a missing key
                        // gives null and a numeric value such as 1234 comes back as its text
                        // "1234".
                        String nTypeCode = null;
                        if(jsonObject!=null){
                            JSONObject startPoi = jsonObject.optJSONObject("startPoi");
                            if(startPoi!=null){
                                nTypeCode = startPoi.optString("nTypeCode",null);
                            }
                        }
                        return nTypeCode;
                    }

                    @Override
                    public String toString() {
                        StringBuilder subs = new StringBuilder();
                        subs.append("IPoiType:{");
                        subs.append(" getTypeName=");
                        subs.append(getTypeName());
                        subs.append(" getTypeCode=");
                        subs.append(getTypeCode());
                        subs.append("}");
                        return subs.toString();
                    }
                };
            }

            // The phone number, distance and request timeout of the start point are fixed values
            // and are not taken from the reply.
            @Override
            public String getPhoneNumber() {
                return null;
            }

            @Override
            public int getDistance() {
                return 0;
            }

            @Override
            public long getRequestTimeout() {
                return 0;
            }

            // Has no @Override and ignores its argument, so getRequestTimeout keeps returning 0.
            public void setRequestTimeout(long j) {

            }

            @Override
            public String getUid() {
               // The uid comes from the "poiId" key. It is null when the reply, the start object
               // or the key is missing.
               String poiId = null;
                if(jsonObject!=null){
                    JSONObject startPoi = jsonObject.optJSONObject("startPoi");
                    if(startPoi!=null){
                        poiId = startPoi.optString("poiId",null);
                    }
                }
                return poiId;
            }

            @Override
            public String getAddress() {
                // Returns null rather than an empty string when no "address" can be read, so
                // callers need a null check before showing it.
                String address = null;
                if(jsonObject!=null){
                    JSONObject startPoi = jsonObject.optJSONObject("startPoi");
                    if(startPoi!=null){
                        address = startPoi.optString("address",null);
                    }
                }
                return address;
            }

            @Override
            public String getName() {
                // The display name is taken from "poiName" and is null under the same conditions
                // as the uid.
                String poiName = null;
                if(jsonObject!=null){
                    JSONObject startPoi = jsonObject.optJSONObject("startPoi");
                    if(startPoi!=null){
                        poiName = startPoi.optString("poiName",null);
                    }
                }
                return poiName;
            }

            // Prints the whole start point and nests the ILatLng and IPoiType strings. Each nested
            // getter looks up "startPoi" again, so one print performs about eight lookups.
            @Override
            public String toString() {
                StringBuilder subs = new StringBuilder();
                subs.append("IPoiInfo:{");
                subs.append(" getLatLng=");
                subs.append(getLatLng());
                subs.append(" getPOIType=");
                subs.append(getPOIType());
                subs.append(" getPhoneNumber=");
                subs.append(getPhoneNumber());
                subs.append(" getDistance=");
                subs.append(getDistance());
                subs.append(" getUid=");
                subs.append(getUid());
                subs.append(" getAddress=");
                subs.append(getAddress());
                subs.append(" getName=");
                subs.append(getName());
                subs.append("}");
                return subs.toString();
            }
        };
    }

    /**
     * Mirrors getStartPoi over the "endPoi" object. It also reads the type name, the distance and
     * the entry coordinates, which the start point leaves at defaults.
     */
    @Override
    public Poi getEndPoi() {
        return new Poi() {
            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public GeoPoint2 getLatLng() {
                return new GeoPoint2() {
                    @Override
                    public Bundle getExtras() {
                        // Always returns a Bundle, never null. It is empty when the reply or
                        // "endPoi" is missing, and otherwise holds both entry keys. For example,
                        // endPoi {latitude:30.1, longitude:120.2} with no entry keys still yields
                        // entryLongitude=0.0 and entryLatitude=0.0, so containsKey cannot tell
                        // whether an entry point was supplied.
                        Bundle bundle = new Bundle();

                        if(jsonObject!=null){
                            JSONObject endPoi = jsonObject.optJSONObject("endPoi");
                            if(endPoi!=null){
                                bundle.putDouble("entryLongitude",endPoi.optDouble("entryLongitude",0));
                                bundle.putDouble("entryLatitude",endPoi.optDouble("entryLatitude",0));
                            }
                        }
                        return bundle;
                    }

                    @Override
                    public double getLatitude() {
                        double latitude = 0;
                        if(jsonObject!=null){
                            // The local is named startPoi but holds the "endPoi" object; the same
                            // is true in every end-point getter below.
                            JSONObject startPoi = jsonObject.optJSONObject("endPoi");
                            if(startPoi!=null){
                                latitude = startPoi.optDouble("latitude",0);
                            }
                        }
                        return latitude;
                    }

                    @Override
                    public double getLongitude() {
                        double longitude = 0;
                        if(jsonObject!=null){
                            JSONObject startPoi = jsonObject.optJSONObject("endPoi");
                            if(startPoi!=null){
                                longitude = startPoi.optDouble("longitude",0);
                            }
                        }
                        return longitude;
                    }

                    @Override
                    public String getCoordType() {
                        return Constants.defaultCoordType;
                    }

                    @Override
                    public String toString() {
                        StringBuilder subs = new StringBuilder();
                        subs.append("ILatLng:{");
                        subs.append(" getLatitude=");
                        subs.append(getLatitude());
                        subs.append(" getLongitude=");
                        subs.append(getLongitude());
                        subs.append(" getCoordType=");
                        subs.append(getCoordType());
                        subs.append("}");
                        return subs.toString();
                    }
                };
            }

            @Override
            public PoiType2 getPOIType() {
                return new PoiType2() {
                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    // Unlike the start point, this reads "poiTypeName" and returns null only when
                    // the reply, "endPoi" or the key is missing.
                    @Override
                    public String getTypeName() {
                        String poiTypeName = null;
                        if(jsonObject!=null){
                            JSONObject startPoi = jsonObject.optJSONObject("endPoi");
                            if(startPoi!=null){
                                poiTypeName = startPoi.optString("poiTypeName",null);
                            }
                        }
                        return poiTypeName;
                    }

                    @Override
                    public String getTypeCode() {
                        String nTypeCode = null;
                        if(jsonObject!=null){
                            JSONObject startPoi = jsonObject.optJSONObject("endPoi");
                            if(startPoi!=null){
                                nTypeCode = startPoi.optString("nTypeCode",null);
                            }
                        }
                        return nTypeCode;
                    }

                    @Override
                    public String toString() {
                        StringBuilder subs = new StringBuilder();
                        subs.append("IPoiType:{");
                        subs.append(" getTypeName=");
                        subs.append(getTypeName());
                        subs.append(" getTypeCode=");
                        subs.append(getTypeCode());
                        subs.append("}");
                        return subs.toString();
                    }
                };
            }

            @Override
            public String getPhoneNumber() {
                return null;
            }

            // Read with optInt, so a fractional distance such as 1250.7 is cut to 1250, and a
            // missing key gives 0.
            @Override
            public int getDistance() {
                int distance = 0;
                if(jsonObject!=null){
                    JSONObject startPoi = jsonObject.optJSONObject("endPoi");
                    if(startPoi!=null){
                        distance = startPoi.optInt("distance",0);
                    }
                }
                return distance;
            }

            @Override
            public long getRequestTimeout() {
                return 0;
            }

            public void setRequestTimeout(long j) {

            }

            @Override
            public String getUid() {
                String poiId = null;
                if(jsonObject!=null){
                    JSONObject startPoi = jsonObject.optJSONObject("endPoi");
                    if(startPoi!=null){
                        poiId = startPoi.optString("poiId",null);
                    }
                }
                return poiId;
            }

            @Override
            public String getAddress() {
                String address = null;
                if(jsonObject!=null){
                    JSONObject startPoi = jsonObject.optJSONObject("endPoi");
                    if(startPoi!=null){
                        address = startPoi.optString("address",null);
                    }
                }
                return address;
            }

            @Override
            public String getName() {
                String poiName = null;
                if(jsonObject!=null){
                    JSONObject startPoi = jsonObject.optJSONObject("endPoi");
                    if(startPoi!=null){
                        poiName = startPoi.optString("poiName",null);
                    }
                }
                return poiName;
            }

            // The printed form leaves out getExtras, so the entry coordinates never appear in this
            // string.
            @Override
            public String toString() {
                StringBuilder subs = new StringBuilder();
                subs.append("IPoiInfo:{");
                subs.append(" getLatLng=");
                subs.append(getLatLng());
                subs.append(" getPOIType=");
                subs.append(getPOIType());
                subs.append(" getPhoneNumber=");
                subs.append(getPhoneNumber());
                subs.append(" getDistance=");
                subs.append(getDistance());
                subs.append(" getUid=");
                subs.append(getUid());
                subs.append(" getAddress=");
                subs.append(getAddress());
                subs.append(" getName=");
                subs.append(getName());
                subs.append("}");
                return subs.toString();
            }
        };
    }

    /**
     * Builds a new list on every call, with one Poi per element of "viaPois" in array order. A
     * null reply, or a "viaPois" that is missing or is not an array, gives an empty list, not
     * null.
     */
    @Override
    public List<Poi> getViaPois() {
        final List<Poi> poiList = new ArrayList<>();
        if(jsonObject!=null){
            final JSONArray viaPois = jsonObject.optJSONArray("viaPois");
            if(viaPois==null){
                return poiList;
            }

            for(int i = 0;i<viaPois.length();i++){
                // optJSONObject gives null for an element that is not an object, but the Poi is
                // still added, so the list length always equals the array length. For example,
                // [{...}, 7, {...}] gives three Pois, and the second one reports 0 coordinates and
                // null strings.
                final JSONObject viaPoisJobj = viaPois.optJSONObject(i);
                // The anonymous Poi captures this iteration's viaPoisJobj, so each wrapper keeps
                // reading its own array element after the loop has moved on.
                Poi poi = new Poi() {
                    @Override
                    public Bundle getExtras() {
                        return null;
                    }

                    @Override
                    public GeoPoint2 getLatLng() {
                        return new GeoPoint2() {
                            @Override
                            public Bundle getExtras() {
                                // An unreadable element gives an empty Bundle. A readable element
                                // always gets both entry keys, each defaulting to 0.0 when
                                // missing, as with the end point.
                                Bundle bundle = new Bundle();
                                if(viaPoisJobj!=null){
                                    bundle.putDouble("entryLongitude",viaPoisJobj.optDouble("entryLongitude",0));
                                    bundle.putDouble("entryLatitude",viaPoisJobj.optDouble("entryLatitude",0));
                                }
                                return bundle;
                            }

                            @Override
                            public double getLatitude() {
                                // Only the element itself is checked here, because the reply and
                                // the array were already checked while the list was built.
                                double latitude = 0;
                                if(viaPoisJobj!=null){
                                    latitude = viaPoisJobj.optDouble("latitude",0);
                                }
                                return latitude;
                            }

                            @Override
                            public double getLongitude() {
                                double longitude = 0;
                                if(viaPoisJobj!=null){
                                    longitude = viaPoisJobj.optDouble("longitude",0);
                                }
                                return longitude;
                            }

                            @Override
                            public String getCoordType() {
                                return Constants.defaultCoordType;
                            }

                            @Override
                            public String toString() {
                                StringBuilder subs = new StringBuilder();
                                subs.append("ILatLng:{");
                                subs.append(" getLatitude=");
                                subs.append(getLatitude());
                                subs.append(" getLongitude=");
                                subs.append(getLongitude());
                                subs.append(" getCoordType=");
                                subs.append(getCoordType());
                                subs.append("}");
                                return subs.toString();
                            }
                        };
                    }

                    @Override
                    public PoiType2 getPOIType() {
                        return new PoiType2() {
                            @Override
                            public Bundle getExtras() {
                                return null;
                            }

                            @Override
                            public String getTypeName() {
                                // Via points read their type name from "poiTypeName", as the end
                                // point does; null means the element or the key is missing.
                                String poiTypeName = null;
                                if(viaPoisJobj!=null){
                                    poiTypeName = viaPoisJobj.optString("poiTypeName",null);
                                }
                                return poiTypeName;
                            }

                            @Override
                            public String getTypeCode() {
                                String nTypeCode = null;
                                if(viaPoisJobj!=null){
                                    nTypeCode = viaPoisJobj.optString("nTypeCode",null);
                                }
                                return nTypeCode;
                            }

                            @Override
                            public String toString() {
                                StringBuilder subs = new StringBuilder();
                                subs.append("IPoiType:{");
                                subs.append(" getTypeName=");
                                subs.append(getTypeName());
                                subs.append(" getTypeCode=");
                                subs.append(getTypeCode());
                                subs.append("}");
                                return subs.toString();
                            }
                        };
                    }

                    @Override
                    public String getPhoneNumber() {
                        return null;
                    }

                    // Uses the same optInt truncation and 0 default as the end-point distance,
                    // applied to this element's "distance".
                    @Override
                    public int getDistance() {
                        int distance = 0;
                        if(viaPoisJobj!=null){
                            distance = viaPoisJobj.optInt("distance",0);
                        }
                        return distance;
                    }

                    @Override
                    public long getRequestTimeout() {
                        return 0;
                    }

                    public void setRequestTimeout(long l) {

                    }

                    @Override
                    public String getUid() {
                        String poiId = null;
                        if(viaPoisJobj!=null){
                            poiId = viaPoisJobj.optString("poiId",null);
                        }
                        return poiId;
                    }

                    @Override
                    public String getAddress() {
                        String address = null;
                        if(viaPoisJobj!=null){
                            address = viaPoisJobj.optString("address",null);
                        }
                        return address;
                    }

                    @Override
                    public String getName() {
                        String poiName = null;
                        if(viaPoisJobj!=null){
                            poiName = viaPoisJobj.optString("poiName",null);
                        }
                        return poiName;
                    }

                    // Each call rebuilds the nested point and type wrappers, which re-read only
                    // this element and never the rest of the reply.
                    @Override
                    public String toString() {
                        StringBuilder subs = new StringBuilder();
                        subs.append("IPoiInfo:{");
                        subs.append(" getLatLng=");
                        subs.append(getLatLng());
                        subs.append(" getPOIType=");
                        subs.append(getPOIType());
                        subs.append(" getPhoneNumber=");
                        subs.append(getPhoneNumber());
                        subs.append(" getDistance=");
                        subs.append(getDistance());
                        subs.append(" getUid=");
                        subs.append(getUid());
                        subs.append(" getAddress=");
                        subs.append(getAddress());
                        subs.append(" getName=");
                        subs.append(getName());
                        subs.append("}");
                        return subs.toString();
                    }
                };
                poiList.add(poi);
            }
        }
        return poiList;
    }

    /**
     * Route alternatives are not read from the reply. Callers get null, not an empty list, so they
     * need a null check before iterating.
     */
    @Override
    public List<RouteInfo2> getRouteInfos() {
        return null;
    }

    /**
     * Always 0; no route list is exposed for an index to point into.
     */
    @Override
    public int getCurrentRouteIndex() {
        return 0;
    }

    /**
     * Every call rebuilds all wrappers and the via list. getRouteInfos is appended as the text
     * "null", and the via list prints as a bracketed list of the Poi strings.
     */
    @Override
    public String toString() {
        StringBuilder subs = new StringBuilder();
        subs.append("RoutePlanInfo80164Impl:{");
        subs.append(" getStartPoi=");
        subs.append(getStartPoi());
        subs.append(" getEndPoi=");
        subs.append(getEndPoi());
        subs.append(" getViaPois=");
        subs.append(getViaPois());
        subs.append(" getRouteInfos=");
        subs.append(getRouteInfos());
        subs.append(" getCurrentRouteIndex=");
        subs.append(getCurrentRouteIndex());
        subs.append("}");
        return subs.toString();
    }
}
