// Stand-in for the AMap Auto map app's JSON protocol service (com.autonavi.amapauto, not served by a registry): the
// binder behind unnamed.MapServiceInterface. It answers each request envelope with a "response" carrying the request's
// requestCode as responseCode and data.resultCode 10000 (or an AMap error code), computed by MapCore from the request,
// and pushes "dispatch" messages (map status 30200, route 30005, guidance 30407, favourites 80172, history 80161).
// While a navigation runs, the car drives one step per second on the main looper and guidance is pushed each step.
package com.autonavi.amapauto.standin;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonProtocolReceiveInterface;
import unnamed.MapServiceInterface;

public class AmapAutoJsonService extends Binder implements MapServiceInterface {
    public static final String PACKAGE = "com.autonavi.amapauto";
    public static final String SERVICE = "com.autonavi.amapauto.adapter.internal.JsonProtocolService";
    private static final String RECEIVE_DESCRIPTOR = "com.autonavi.amapauto.aidl.IJsonProtocolReceiveInterface";
    /** AMap route preference codes (newStrategy) of MapCore's strategies 0..3. */
    private static final int[] STRATEGY_CODES = {11, 13, 14, 12};
    /** Along-route search type (30302 alongSearchType, numbered as the client sends it: 1 toilet, 2 ATM, 3 service
     * centre, 4 gas station, 5 charging station, 7 food, 8 service area) to the type code of the POI table. */
    private static final String[] ALONG_TYPES = {"", "厕所", "ATM", "汽车维修", "加油站", "充电站", "", "餐饮", "服务区"};

    private final MapCore core;
    private final Map<String, IBinder> receivers = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable driveStep = this::driveStep;
    private int strategy;
    private int selectedRoute;
    private int mapFeatures = 0x7;
    private boolean showTraffic = true;
    private List<MapCore.Place> shown = new ArrayList<>();

    public AmapAutoJsonService(MapCore core) {
        this.core = core;
        attachInterface(this, DESCRIPTOR);
    }

    public MapCore getCore() {
        return core;
    }

    /** What the app's screen lists: the places of the last around search asked to show them (requestType 1). */
    public List<MapCore.Place> getShownPois() {
        return shown;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void registerReceive(String packageName, JsonProtocolReceiveInterface receiver) {
        receivers.put(packageName, receiver.asBinder());
    }

    @Override
    public void unregisterReceive(String packageName) {
        receivers.remove(packageName);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < TRANSACTION_registerReceive || code > TRANSACTION_send) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String text = data.readString();
        if (code == TRANSACTION_registerReceive) {
            receivers.put(text, data.readStrongBinder());
        } else if (code == TRANSACTION_unregisterReceive) {
            receivers.remove(text);
        } else {
            send(text);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public void send(String json) {
        try {
            JSONObject envelope = new JSONObject(json);
            if (!"request".equalsIgnoreCase(envelope.optString("messageType"))) {
                return;
            }
            int protocolId = envelope.optInt("protocolId");
            JSONObject request = envelope.optJSONObject("data");
            JSONObject answer = handle(protocolId, request == null ? new JSONObject() : request);
            if (!answer.has("resultCode")) {
                answer.put("resultCode", 10000);
            }
            if (envelope.optBoolean("needResponse", true)) {
                JSONObject response = new JSONObject();
                response.put("messageType", "response");
                response.put("protocolId", protocolId);
                response.put("responseCode", envelope.optString("requestCode"));
                response.put("needResponse", false);
                response.put("data", answer);
                deliver(envelope.optString("requestAuthor"), response.toString());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad request " + json, e);
        }
    }

    /** Sends a "dispatch" message with that protocol id and data to every registered client. */
    public void dispatch(int protocolId, JSONObject data) {
        try {
            JSONObject message = new JSONObject();
            message.put("messageType", "dispatch");
            message.put("protocolId", protocolId);
            message.put("needResponse", false);
            message.put("data", data);
            for (String pkg : new ArrayList<>(receivers.keySet())) {
                deliver(pkg, message.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void deliver(String pkg, String message) {
        IBinder receiver = receivers.get(pkg);
        if (receiver == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RECEIVE_DESCRIPTOR);
            data.writeString(message);
            receiver.transact(1, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            receivers.remove(pkg);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    JSONObject handle(int protocolId, JSONObject req) throws JSONException {
        switch (protocolId) {
            case 30300:
                return poiResult(core.search(req.optString("keywords"), core.getCarLat(), core.getCarLon(), 0));
            case 30301: {
                double[] centre = parseLocation(req.optString("location"));
                List<MapCore.Place> found = core.search(req.optString("keywords"), centre[0], centre[1], req.optInt("radius"));
                if (req.optInt("requestType") == 1) {
                    shown = found;
                }
                return poiResult(found);
            }
            case 30302:
                return alongSearch(req.optInt("alongSearchType"));
            case 80160:
                return geoDecode(req.optDouble("geolatRequst"), req.optDouble("geolonRequst"));
            case 30002:
                return myLocation();
            case 30003:
                return new JSONObject().put("trafficMessage", trafficText(req.optString("trafficText")));
            case 30408:
                return new JSONObject().put("frontTrafficInfo", frontTraffic(req.optInt("iFrontDistance")));
            case 30402:
                return planOrNavi(req);
            case 30400:
                return specialPoiNavi(req);
            case 30404:
                return selectRoute(req.optInt("selectType") - 1, req.optBoolean("isStartNavi"));
            case 30406:
                return cancelNavi();
            case 30409:
                return modifyVia(req);
            case 30405:
                strategy = strategyIndex(req.optInt("newStrategy"));
                return new JSONObject();
            case 30005:
                return routeInfo();
            case 30407:
                return guideInfo();
            case 30410:
                return highwayExit();
            case 80163:
                return frontPoi();
            case 80139:
                return favorites(req.optInt("requestType"), "newFavoriteData");
            case 30305:
                return history(req.optInt("maxCount"), "historyPoiList");
            case 30013:
                return frequent(req.optInt("maxCount"));
            case 30509:
                return addFavorite(req);
            case 80166:
                return new JSONObject().put("mapFeatures", mapFeatures);
            case 80168:
                mapFeatures = req.optInt("mapFeatures", mapFeatures);
                return new JSONObject();
            case 30000:
                if (req.optInt("actionType") == 0) {
                    showTraffic = req.optInt("operaType") == 0;
                    mapStatus(showTraffic ? 23 : 24);
                }
                return new JSONObject();
            case 80044:
                mapStatus(8);
                return new JSONObject();
            case 80045:
                mapStatus(9);
                return new JSONObject();
            // Every id without a case, the listed ones and unknown ones alike, is answered with
            // success (10000) and changes no state here, whereas the map app carries the request
            // out, for instance returning to the map screen on 30001.
            default:
                // 30001 back to map, 80076 full view, 80047 favourites page, 30432 AR, 80165/30306 offline maps.
                return new JSONObject();
        }
    }

    private int strategyIndex(int newStrategy) {
        for (int i = 0; i < STRATEGY_CODES.length; i++) {
            if (STRATEGY_CODES[i] == newStrategy) {
                return i;
            }
        }
        return strategy;
    }

    /** "lon,lat" of the request; without one, where the car is. */
    private double[] parseLocation(String location) {
        String[] parts = location == null ? new String[0] : location.split(",");
        if (parts.length != 2) {
            return new double[]{core.getCarLat(), core.getCarLon()};
        }
        return new double[]{Double.parseDouble(parts[1]), Double.parseDouble(parts[0])};
    }

    private JSONObject poiResult(List<MapCore.Place> places) throws JSONException {
        JSONArray pois = new JSONArray();
        for (MapCore.Place p : places) {
            pois.put(new JSONObject().put("Name", p.name).put("Address", p.address).put("Tel", p.tel)
                    .put("Poiid", p.id).put("Typecode", p.typeCode).put("Latitude", p.lat).put("Longitude", p.lon)
                    .put("distance", MapCore.distance(core.getCarLat(), core.getCarLon(), p.lat, p.lon))
                    .put("enteryList", new JSONArray().put(new JSONObject().put("entry_latitude", p.lat)
                            .put("entry_longitude", p.lon))));
        }
        JSONObject result = new JSONObject().put("Pois", pois)
                .put("Citysuggestion", new JSONObject().put("SuggestionCityDetail", new JSONArray()));
        return new JSONObject().put("poiResult", result).put("resultCode", places.isEmpty() ? 10023 : 10000);
    }

    private JSONObject alongSearch(int type) throws JSONException {
        MapCore.Route route = currentRoute();
        if (route == null) {
            return new JSONObject().put("resultCode", 10004);
        }
        String typeName = type > 0 && type < ALONG_TYPES.length ? ALONG_TYPES[type] : "";
        MapCore.Place end = route.end();
        int corridor = MapCore.distance(core.getCarLat(), core.getCarLon(), end.lat, end.lon) / 2 + 3000;
        double midLat = (core.getCarLat() + end.lat) / 2;
        double midLon = (core.getCarLon() + end.lon) / 2;
        JSONArray info = new JSONArray();
        for (MapCore.Place p : core.search(typeName, midLat, midLon, corridor)) {
            info.put(new JSONObject().put("Poiname", p.name).put("poi_addr", p.address).put("Poiid", p.id)
                    .put("poiType", p.typeCode).put("poiLabel", typeName).put("Latitude", p.lat).put("Longitude", p.lon)
                    .put("entry_latitude", p.lat).put("entry_longitude", p.lon)
                    .put("poi_distance", MapCore.distance(core.getCarLat(), core.getCarLon(), p.lat, p.lon)));
        }
        return new JSONObject().put("poiResult", new JSONObject().put("poi_info", info))
                .put("resultCode", info.length() == 0 ? 10023 : 10000);
    }

    /**
     * Reverse geocoding here only takes the nearest known place: its region gives province, city
     * and district, and the country is always China. No place, or one without a region, gives
     * 10023, where the map app decodes the coordinates themselves.
     */
    private JSONObject geoDecode(double lat, double lon) throws JSONException {
        MapCore.Place near = core.nearest(lat, lon);
        if (near == null || near.region == null) {
            return new JSONObject().put("resultCode", 10023);
        }
        MapCore.Region r = near.region;
        return new JSONObject().put("geoProvincename", r.province).put("geoCityname", r.city)
                .put("geoCitycode", r.cityCode).put("geoDistrictname", r.district).put("geoDistrictcode", r.adCode)
                .put("geoCountryname", "中国").put("geoCountrycode", "CN").put("geoAddress", near.address)
                .put("geofullAddress", r.province + r.city + r.district + near.address)
                .put("poiLatitude", lat).put("poiLongitude", lon).put("entryLatitude", near.lat)
                .put("entryLongitude", near.lon);
    }

    private JSONObject myLocation() throws JSONException {
        MapCore.Place car = core.car();
        JSONObject o = new JSONObject().put("latitude", car.lat).put("longitude", car.lon)
                .put("address", car.address).put("countryName", "中国").put("countryCode", "CN");
        if (car.region != null) {
            o.put("provinceName", car.region.province).put("cityName", car.region.city)
                    .put("cityCode", car.region.cityCode).put("districtName", car.region.district)
                    .put("districtCode", car.region.adCode);
        }
        return o;
    }

    /**
     * The road name is never looked up. Off navigation it comes back with a fixed clear or
     * traffic-off text; while navigating it comes with the whole route's remainder, so 12 345 m
     * and 900 s read 12 km and 15 min, not that road's live traffic.
     */
    private String trafficText(String road) {
        if (core.isNavigating()) {
            return road + "：剩余" + core.remainDistance() / 1000 + "公里，约" + core.remainTime() / 60 + "分钟";
        }
        return road + (showTraffic ? "：畅通" : "：路况未打开");
    }

    /**
     * Traffic ahead is always reported clear; the distance is the one asked, capped while
     * navigating by what remains, so 2000 asked with 800 m left reads 800.
     */
    private String frontTraffic(int distance) {
        int ahead = core.isNavigating() ? Math.min(distance, core.remainDistance()) : distance;
        return "前方" + ahead + "米畅通";
    }

    private MapCore.Route currentRoute() {
        if (core.isNavigating()) {
            return core.getNaviRoute();
        }
        return core.getRoutes().isEmpty() ? null : core.getRoutes().get(selectedRoute);
    }

    private static MapCore.Place place(JSONObject poi) {
        if (poi == null) {
            return null;
        }
        return new MapCore.Place(poi.optString("poiId"), poi.optString("poiName"), poi.optString("address"),
                poi.optString("nTypeCode"), "", poi.optDouble("latitude"), poi.optDouble("longitude"));
    }

    private JSONObject planOrNavi(JSONObject req) throws JSONException {
        MapCore.Place end = place(req.optJSONObject("endProtocolPoi"));
        if (end == null) {
            return new JSONObject().put("resultCode", 10014);
        }
        MapCore.Place start = place(req.optJSONObject("startProtocolPoi"));
        List<MapCore.Place> points = new ArrayList<>();
        points.add(start != null ? start : core.car());
        JSONArray mids = req.optJSONArray("midProtocolPois");
        for (int i = 0; mids != null && i < mids.length(); i++) {
            points.add(place(mids.optJSONObject(i)));
        }
        points.add(end);
        if (req.optInt("newStrategy", -100) != -100) {
            strategy = strategyIndex(req.optInt("newStrategy"));
        }
        return plan(points, req.optInt("actionType") == 1, true);
    }

    private JSONObject plan(List<MapCore.Place> points, boolean navigate, boolean fromTo) throws JSONException {
        mapStatus(13);
        List<MapCore.Route> routes = core.plan(points, strategy);
        selectedRoute = 0;
        mapStatus(14);
        dispatch(80161, history(0, "historyPoiList"));
        if (navigate) {
            startNavigation(0);
        }
        JSONObject o = routePlan(routes.get(0), routes);
        if (fromTo) {
            MapCore.Route r = routes.get(0);
            JSONArray mids = new JSONArray();
            for (MapCore.Place v : r.vias()) {
                mids.put(new JSONObject().put("viaPOIName", v.name).put("viaPOIAddr", v.address)
                        .put("viaPOILatitude", v.lat).put("viaPOILongitude", v.lon).put("viaPOIType", v.typeCode));
            }
            o.put("fromPoiName", r.start().name).put("fromPoiAddr", r.start().address)
                    .put("fromPoiLatitude", r.start().lat).put("fromPoiLongitude", r.start().lon)
                    .put("toPoiName", r.end().name).put("toPoiAddr", r.end().address)
                    .put("toPoiLatitude", r.end().lat).put("toPoiLongitude", r.end().lon)
                    .put("midPoiArray", mids.toString());
        }
        return o;
    }

    private JSONObject routePlan(MapCore.Route chosen, List<MapCore.Route> routes) throws JSONException {
        JSONArray infos = new JSONArray();
        for (MapCore.Route r : routes) {
            // Each route gets one clear (status 1) traffic segment spanning all of it (percent
            // 1.0), so the congested stretches of a real route never appear.
            JSONArray tmc = new JSONArray().put(new JSONObject().put("status", 1).put("distance", r.distance)
                    .put("travelTime", r.time).put("segmentIndex", 0).put("percent", 1.0));
            infos.put(new JSONObject().put("method", String.valueOf(r.strategy)).put("newStrategy", STRATEGY_CODES[r.strategy])
                    .put("time", r.time).put("distance", r.distance).put("trafficLights", r.trafficLights)
                    .put("tmcSegments", tmc.toString()));
        }
        return new JSONObject().put("protocolRouteInfos", infos);
    }

    private JSONObject specialPoiNavi(JSONObject req) throws JSONException {
        int type = req.optInt("destType") == 0 ? 1 : 2;
        List<MapCore.Favorite> fav = core.getFavorites(type);
        if (fav.isEmpty()) {
            return new JSONObject().put("resultCode", type == 1 ? 10005 : 10006);
        }
        List<MapCore.Place> points = new ArrayList<>();
        points.add(core.car());
        points.add(fav.get(0).place);
        plan(points, req.optInt("directNavi") != 0, false);
        return new JSONObject();
    }

    private JSONObject selectRoute(int index, boolean navigate) throws JSONException {
        if (index < 0 || index >= core.getRoutes().size()) {
            return new JSONObject().put("resultCode", 10004);
        }
        selectedRoute = index;
        if (navigate) {
            startNavigation(index);
        }
        return new JSONObject();
    }

    private void startNavigation(int index) throws JSONException {
        if (core.startNavigation(index)) {
            mapStatus(16);
            dispatch(30005, routeInfo());
            handler.removeCallbacks(driveStep);
            handler.postDelayed(driveStep, 1000);
        }
    }

    private JSONObject cancelNavi() throws JSONException {
        if (!core.isNavigating()) {
            return new JSONObject().put("resultCode", 10018);
        }
        handler.removeCallbacks(driveStep);
        core.stopNavigation();
        mapStatus(17);
        return new JSONObject();
    }

    private void driveStep() {
        try {
            boolean arrived = core.drive(1);
            dispatch(30407, guideInfo());
            if (arrived) {
                core.stopNavigation();
                mapStatus(18);
                mapStatus(17);
            } else {
                handler.postDelayed(driveStep, 1000);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject modifyVia(JSONObject req) throws JSONException {
        MapCore.Route route = currentRoute();
        MapCore.Place via = place(req.optJSONObject("viaProtocolPoi"));
        if (route == null) {
            return new JSONObject().put("resultCode", 10004);
        }
        if (via == null) {
            return new JSONObject().put("resultCode", 10015);
        }
        List<MapCore.Place> points = new ArrayList<>(route.points);
        points.set(0, core.car());
        boolean removed = points.subList(1, points.size() - 1).removeIf(p -> p.name.equals(via.name)
                && Math.abs(p.lat - via.lat) < 1e-6 && Math.abs(p.lon - via.lon) < 1e-6);
        if (req.optInt("action") == 0) {
            if (removed || points.size() >= 5) {
                return new JSONObject().put("resultCode", removed ? 10011 : 10012);
            }
            points.add(points.size() - 1, via);
        } else if (!removed) {
            return new JSONObject().put("resultCode", 10015);
        }
        boolean navigating = core.isNavigating();
        plan(points, navigating, false);
        return new JSONObject();
    }

    private JSONObject routeInfo() throws JSONException {
        MapCore.Route r = currentRoute();
        if (r == null) {
            return new JSONObject().put("resultCode", 10004);
        }
        JSONArray vias = new JSONArray();
        for (MapCore.Place v : r.vias()) {
            vias.put(new JSONObject().put("viaPOIName", v.name).put("viaPOIAddr", v.address).put("viaPoiid", v.id)
                    .put("viaPOILatitude", v.lat).put("viaPOILongitude", v.lon).put("viaPOIType", v.typeCode)
                    .put("viaEntryLatitude", v.lat).put("viaEntryLongitude", v.lon)
                    .put("viaPOIDistance", MapCore.distance(core.getCarLat(), core.getCarLon(), v.lat, v.lon)));
        }
        List<MapCore.Route> routes = new ArrayList<>();
        routes.add(r);
        return routePlan(r, routes).put("startPOIName", r.start().name).put("startPOIAddr", r.start().address)
                .put("startPOILatitude", r.start().lat).put("startPOILongitude", r.start().lon)
                .put("startPOIType", r.start().typeCode).put("endPOIName", r.end().name)
                .put("endPOIAddr", r.end().address).put("endPoiid", r.end().id).put("endPOILatitude", r.end().lat)
                .put("endPOILongitude", r.end().lon).put("arrivePOILatitude", r.end().lat)
                .put("arrivePOILongitude", r.end().lon).put("arrivePOIType", r.end().typeCode)
                .put("arrivePOIDistance", core.isNavigating() ? core.remainDistance() : r.distance)
                .put("protocolViaPOIInfos", vias);
    }

    private JSONObject guideInfo() throws JSONException {
        if (!core.isNavigating()) {
            return new JSONObject().put("resultCode", 10018);
        }
        MapCore.Route r = core.getNaviRoute();
        int remain = core.remainDistance();
        // Guidance comes from the remaining distance alone, not from the road: the segment left is
        // remain % 1000 (12 345 m gives 345 m), timed as that share of the route's time. The icon
        // is 15 within the last 1000 m and 9 before, a 60 camera recurs every 2000 m and a service
        // area every 30 km, and the road names are the route's start and end places.
        int segment = remain % 1000;
        return new JSONObject().put("type", 0).put("curRoadName", r.start().name).put("nextRoadName", r.end().name)
                .put("routeRemainDis", remain).put("routeRemainTime", core.remainTime())
                .put("segRemainDis", segment).put("segRemainTime", r.distance == 0 ? 0 : segment * r.time / r.distance)
                .put("newIcon", remain <= 1000 ? 15 : 9).put("roundAboutNum", 0).put("roadType", 0)
                .put("carDirection", 0).put("cameraType", 0).put("cameraSpeed", 60).put("cameraDist", remain % 2000)
                .put("sapaDist", remain % 30000).put("sapaName", "服务区").put("sapaType", 0)
                .put("nextSapaDist", remain % 30000 + 30000).put("nextSapaName", "服务区").put("nextSapaType", 0);
    }

    private JSONObject highwayExit() throws JSONException {
        if (!core.isNavigating()) {
            return new JSONObject().put("resultCode", 10018);
        }
        int remain = core.remainDistance();
        // Exits are laid every 5000 m of driven distance (total minus remaining). A 23 000 m route
        // with 14 000 m left has driven 9 000, so this reports exit 2 at 1 000 m with an ETA of
        // remainTime × 1000 / 14000, where the map app names the real exit.
        int dist = Math.min(remain, 5000 - (core.getNaviRoute().distance - remain) % 5000);
        return new JSONObject().put("exitSerialNumber", String.valueOf((core.getNaviRoute().distance - remain) / 5000 + 1))
                .put("exitDirection", core.getNaviRoute().end().name).put("etaDistance", dist)
                .put("etaTime", core.remainDistance() == 0 ? 0 : (long) core.remainTime() * dist / remain);
    }

    private JSONObject frontPoi() throws JSONException {
        if (!core.isNavigating()) {
            return new JSONObject().put("resultCode", 10018);
        }
        int remain = core.remainDistance();
        int time = core.remainTime();
        // A service area is assumed every 30 km and a toll every 50 km, counted back from the
        // destination, each capped by what remains and timed in proportion to the remaining time,
        // so 65 000 m left gives 5 000 and 15 000 m. isOverspeed compares the route's average
        // speed with 60/3.6 ≈ 16.7 m/s, not the car's speed.
        int sapa = Math.min(remain, remain % 30000);
        int toll = Math.min(remain, remain % 50000);
        return new JSONObject().put("sapaDist", sapa).put("sapaETA", remain == 0 ? 0 : time * sapa / remain)
                .put("tollDist", toll).put("tollETA", remain == 0 ? 0 : time * toll / remain)
                .put("cameraDist", remain % 2000).put("cameraSpeed", 60)
                .put("isOverspeed", remain > 0 && core.getNaviRoute().distance / Math.max(1, core.getNaviRoute().time) > 60 / 3.6);
    }

    private JSONObject favorites(int requestType, String key) throws JSONException {
        int type = requestType == 1 ? 0 : requestType == 2 ? 1 : requestType == 3 ? 2 : -1;
        JSONArray list = new JSONArray();
        for (MapCore.Favorite f : core.getFavorites(type)) {
            MapCore.Place p = f.place;
            list.put(new JSONObject().put("name", p.name).put("addr", p.address).put("poiId", p.id)
                    .put("poitype", p.typeCode).put("phone", p.tel).put("latitude", p.lat).put("longitude", p.lon)
                    .put("entryLatitude", p.lat).put("entryLongitude", p.lon).put("entry_latitude", p.lat)
                    .put("entry_longitude", p.lon).put("favouriteType", f.type)
                    .put("distance", MapCore.distance(core.getCarLat(), core.getCarLon(), p.lat, p.lon)));
        }
        return new JSONObject().put(key, list);
    }

    private JSONObject history(int max, String key) throws JSONException {
        JSONArray list = new JSONArray();
        for (MapCore.Place p : core.getHistory(max)) {
            list.put(new JSONObject().put("poiName", p.name).put("address", p.address).put("poiId", p.id)
                    .put("typeCode", p.typeCode).put("latitude", p.lat).put("longitude", p.lon)
                    .put("entryLatitude", p.lat).put("entryLongitude", p.lon)
                    .put("distance", MapCore.distance(core.getCarLat(), core.getCarLon(), p.lat, p.lon)));
        }
        return new JSONObject().put(key, list);
    }

    private JSONObject frequent(int max) throws JSONException {
        JSONArray pois = new JSONArray();
        for (MapCore.Place p : core.getHistory(max)) {
            pois.put(new JSONObject().put("poiName", p.name).put("address", p.address).put("poiId", p.id)
                    .put("extra_poitype", p.typeCode).put("Tel", p.tel).put("latitude", p.lat).put("longitude", p.lon)
                    .put("entry_latitude", p.lat).put("entry_longitude", p.lon)
                    .put("Distance", MapCore.distance(core.getCarLat(), core.getCarLon(), p.lat, p.lon)));
        }
        return new JSONObject().put("poiResult", new JSONObject().put("Pois", pois));
    }

    private JSONObject addFavorite(JSONObject req) throws JSONException {
        if (!req.has("latitude")) {
            return new JSONObject().put("resultCode", 10001);
        }
        MapCore.Place p = new MapCore.Place(req.optString("poiId"), req.optString("poiName"),
                req.optString("poiAddress"), req.optString("poiType"), "", req.optDouble("latitude"),
                req.optDouble("longitude"));
        core.addFavorite(p, req.optInt("favoriteType"));
        dispatch(80172, favorites(0, "favoriteData"));
        return new JSONObject();
    }

    private void mapStatus(int status) throws JSONException {
        dispatch(30200, new JSONObject().put("autoStatus", status));
    }
}
