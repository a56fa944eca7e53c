// Stand-in for the Baidu Naviauto map app com.baidu.naviauto (not served by a registry): the binder of its service
// com.baidu.naviauto.service.NaviautoAPIService, an INaviautoAPIService.Stub over the MapCore of the AMap stand-in.
// Each request JSON carries reqId and cmd; replies go to the registered IOnMessageListener as
// onMsgArrive(cmd, reqId, json) shaped as the client's bean, computed from the request and the kept state, and state
// changes are pushed with onPushMsg(cmd_*_push, json). handleIntent takes the bdmapauto:// links and the
// com.baidu.naviauto.action.recv broadcast the client sends instead of binder calls. While guiding, the car drives one
// step per second on the main looper; live guidance goes out through the HudServer given with setHudServer.
package com.baidu.naviauto.standin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.autonavi.amapauto.standin.AmapAutoStandIn;
import com.autonavi.amapauto.standin.MapCore;
import com.baidu.naviauto.INaviautoAPIService;
import com.baidu.naviauto.IOnMessageListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviService extends INaviautoAPIService.Stub {
    public static final String PACKAGE = "com.baidu.naviauto";
    public static final String SERVICE = "com.baidu.naviauto.service.NaviautoAPIService";
    public static final String ACTION = "com.baidu.action.naviauto.aidl.apiservice";
    /** Baidu prefer values (2 highway, 3 cheap, 4 fast, 5 default alt.) to MapCore strategies. */
    private static final int[] PREFER_TO_STRATEGY = {0, 0, 1, 3, 2, 0};

    private final MapCore core;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable driveStep = this::driveStep;
    private final List<IOnMessageListener> listeners = new ArrayList<>();
    private int strategy;
    private int selectedRoute;
    private int zoom = 10;
    private int viewMode;
    private int dayNight = 1;
    private int ttsMode;
    private boolean trafficOn;
    private boolean mapForeground;
    private boolean quiet;
    private boolean routeView;
    private HudServer hud;

    public BaiduNaviService() {
        this(AmapAutoStandIn.createCore());
    }

    public BaiduNaviService(MapCore core) {
        this.core = core;
    }

    public MapCore getCore() {
        return core;
    }

    public void setHudServer(HudServer hud) {
        this.hud = hud;
    }

    @Override
    public void registerMessageListener(IOnMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterMessageListener(IOnMessageListener listener) {
        listeners.remove(listener);
    }

    @Override
    public String authSDK(String str) {
        return "token-" + Integer.toHexString(str == null ? 0 : str.hashCode());
    }

    // ----- requests answered through onMsgArrive -----

    @Override
    public void searchKeyword(String str) throws RemoteException {
        JSONObject req = parse(str);
        reply(req, pois(core.search(req.optString("keyword"), core.getCarLat(), core.getCarLon(), 0),
                core.getCarLat(), core.getCarLon()).toString());
    }

    @Override
    public void searchNearby(String str) throws RemoteException {
        JSONObject req = parse(str);
        double lat = req.has("center_lat") ? req.optDouble("center_lat") : core.getCarLat();
        double lon = req.has("center_lng") ? req.optDouble("center_lng") : core.getCarLon();
        reply(req, pois(core.search(req.optString("keyword"), lat, lon, 5000), lat, lon).toString());
    }

    @Override
    public void searchAlongWay(String str) throws RemoteException {
        JSONObject req = parse(str);
        MapCore.Route route = core.getNaviRoute();
        JSONArray list = new JSONArray();
        if (route != null) {
            for (MapCore.Place place : core.search(req.optString("keyword"), core.getCarLat(), core.getCarLon(), 0)) {
                if (nearRoute(route, place, 2000)) {
                    list.put(obj("mName", place.name, "mGuidePoint", e6(place.lat, place.lon), "mAddress", place.address,
                            "mUid", place.id, "unCurPosDistance", MapCore.distance(core.getCarLat(), core.getCarLon(), place.lat, place.lon)));
                }
            }
        }
        reply(req, list.length() == 0 ? "" : obj("searchOne", req.optString("keyword"), "size", list.length(), "mSearchPoi", list).toString());
    }

    @Override
    public void getFavoriteList(String str) throws RemoteException {
        reply(parse(str), favorites().toString());
    }

    /** {type: home|office|other, name, lat, lng, nickName}; answers {"result":true} and pushes the new list. */
    @Override
    public void addFavoriteInfo(String str) throws RemoteException {
        JSONObject req = parse(str);
        String type = req.optString("type");
        boolean ok = !req.optString("name").isEmpty() && req.has("lat") && req.has("lng");
        if (ok) {
            core.addFavorite(new MapCore.Place("", req.optString("name"), "", "", "",
                    req.optDouble("lat"), req.optDouble("lng")), "home".equals(type) ? 1 : "office".equals(type) ? 2 : 0);
        }
        reply(req, obj("result", ok).toString());
        if (ok) {
            push("cmd_favInfoUpdatePush", favorites().toString());
        }
    }

    @Override
    public void delFavoriteInfo(String str) throws RemoteException {
        reply(parse(str), obj("result", false).toString());
    }

    @Override
    public void getAllHistoryRoute(String str) throws RemoteException {
        JSONArray routes = new JSONArray();
        for (MapCore.Place place : core.getHistory(0)) {
            JSONArray points = new JSONArray().put(obj("mName", place.name, "mDescription", place.address,
                    "lat", place.lat, "lng", place.lon));
            routes.put(obj("routeInfoData", points));
        }
        reply(parse(str), routes.toString());
    }

    @Override
    public void getHistoryInfos(String str) throws RemoteException {
        getAllHistoryRoute(str);
    }

    @Override
    public void getRouteInfo(String str) throws RemoteException {
        JSONObject req = parse(str);
        List<MapCore.Route> routes = core.getRoutes();
        if (routes.isEmpty()) {
            reply(req, "");
            return;
        }
        reply(req, routeDetail(core.getNaviRoute() != null ? core.getNaviRoute() : routes.get(selectedRoute), selectedRoute).toString());
    }

    /** {s_lat,s_lng,d_lat,d_lng,prefer}: a start of 0,0 is the car; plans without guiding. */
    @Override
    public void getRoutePlanData(String str) throws RemoteException {
        JSONObject req = parse(str);
        double sLat = req.optDouble("s_lat", 0);
        double sLng = req.optDouble("s_lng", 0);
        List<MapCore.Place> points = new ArrayList<>();
        points.add(sLat == 0 && sLng == 0 ? core.car() : new MapCore.Place("", "起点", "", "", "", sLat, sLng));
        points.add(new MapCore.Place("", "终点", "", "", "", req.optDouble("d_lat"), req.optDouble("d_lng")));
        int prefer = req.optInt("prefer", -1);
        JSONArray list = new JSONArray();
        for (MapCore.Route route : core.plan(points, prefer > 0 && prefer < PREFER_TO_STRATEGY.length ? PREFER_TO_STRATEGY[prefer] : strategy)) {
            list.put(obj("distance", route.distance, "time", route.time, "tolls", route.strategy == 1 ? route.distance / 2000 : 0,
                    "routeTag", tag(route.strategy), "trafficInfos", new JSONArray().put(obj("percent", 1.0, "segIndex", 0,
                            "tmcDistance", route.distance, "tmcStatus", 1))));
        }
        reply(req, list.toString());
    }

    @Override
    public void getNaviTrafficCondition(String str) throws RemoteException {
        JSONObject req = parse(str);
        MapCore.Route route = core.getNaviRoute();
        reply(req, route == null ? "" : obj("result", String.format("前往%s还有%d米，道路畅通", route.end().name,
                core.remainDistance())).toString());
    }

    @Override
    public void getGuideInfo(String str) throws RemoteException {
        JSONObject req = parse(str);
        MapCore.Route route = core.getNaviRoute();
        if (route == null) {
            reply(req, "");
            return;
        }
        MapCore.Place near = core.nearest(core.getCarLat(), core.getCarLon());
        reply(req, obj("curRoadName", near == null ? "" : near.address, "guideType", 1, "nextRoadName", route.end().address,
                "roadType", "0", "routeRemainDistance", String.valueOf(core.remainDistance()),
                "routeRemainTime", String.valueOf(core.remainTime()), "segRemainDistance", Math.min(500, core.remainDistance()),
                "segRemainTime", Math.min(60, core.remainTime()), "turnId", "turn_front").toString());
    }

    @Override
    public void getLastLocation(String str) throws RemoteException {
        reply(parse(str), antiGeo(core.getCarLat(), core.getCarLon()).toString());
    }

    /** {longitude, latitude} (GCJ-02). */
    @Override
    public void reverseGeoCode(String str) throws RemoteException {
        JSONObject req = parse(str);
        reply(req, antiGeo(req.optDouble("latitude"), req.optDouble("longitude")).toString());
    }

    @Override
    public void getHighwayExitInfo(String str) throws RemoteException {
        MapCore.Route route = core.getNaviRoute();
        if (route != null) {
            push("cmd_high_way_exit_info_push", obj("status", 1, "etaDistance", core.remainDistance(),
                    "etaTime", core.remainTime(), "exitDirections", route.end().address, "exitNumStr", route.end().name + "出口").toString());
        }
    }

    // ----- commands -----

    /** {d_name,d_lat,d_lng,m_*..,isAutoNavi,prefer}: plans through the vias and guides when isAutoNavi. */
    @Override
    public void routePlanSMD(String str) throws RemoteException {
        JSONObject req = parse(str);
        List<MapCore.Place> points = new ArrayList<>();
        points.add(core.car());
        for (String prefix : new String[]{"m_", "m_2nd_", "m_3rd_"}) {
            if (req.has(prefix + "lat")) {
                points.add(new MapCore.Place("", req.optString(prefix + "name"), "", "", "",
                        req.optDouble(prefix + "lat"), req.optDouble(prefix + "lng")));
            }
        }
        points.add(new MapCore.Place("", req.optString("d_name"), "", "", "", req.optDouble("d_lat"), req.optDouble("d_lng")));
        int prefer = req.optInt("prefer", -1);
        plan(points, prefer > 0 && prefer < PREFER_TO_STRATEGY.length ? PREFER_TO_STRATEGY[prefer] : strategy,
                req.optBoolean("isAutoNavi", true));
    }

    @Override
    public void routePlanByDest(String str) throws RemoteException {
        routePlanSMD(str);
    }

    @Override
    public void routePlanBySD(String str) throws RemoteException {
        routePlanSMD(str);
    }

    /** {"type":0 home|1 company, isAutoNavi}. */
    @Override
    public void naviRouteHc(String str) throws RemoteException {
        JSONObject req = parse(str);
        naviHomeCompany(req.optInt("type", 0), req.optBoolean("isAutoNavi", true));
    }

    @Override
    public void selectRoute(String str) throws RemoteException {
        int index = parse(str).optInt("type", -1);
        if (index >= 0 && index < core.getRoutes().size()) {
            selectedRoute = index;
            pushRoutes();
        }
    }

    @Override
    public boolean setNaviAddViaPoint(String str) throws RemoteException {
        JSONObject req = parse(str);
        MapCore.Route route = core.getNaviRoute();
        if (route == null || !req.has("lat")) {
            return false;
        }
        List<MapCore.Place> points = new ArrayList<>();
        points.add(core.car());
        points.addAll(route.vias());
        points.add(new MapCore.Place("", req.optString("name"), "", "", "", req.optDouble("lat"), req.optDouble("lng")));
        points.add(route.end());
        plan(points, strategy, true);
        return true;
    }

    @Override
    public boolean setDefaultRouteCalcPreference(String str) {
        int prefer = parse(str).optInt("type", -1);
        if (prefer <= 0 || prefer >= PREFER_TO_STRATEGY.length) {
            return false;
        }
        strategy = PREFER_TO_STRATEGY[prefer];
        return true;
    }

    @Override
    public void startNavigation(String str) throws RemoteException {
        if (!core.isNavigating() && core.startNavigation(selectedRoute)) {
            push("cmd_startStopNaviPush", obj("isInNavi", true).toString());
            if (hud != null) {
                hud.guideStart();
            }
            sendGuidance();
            handler.removeCallbacks(driveStep);
            handler.postDelayed(driveStep, 1000);
        }
    }

    @Override
    public void startAnalogNavigation(String str) throws RemoteException {
        startNavigation(str);
    }

    @Override
    public void stopNavigation(String str) throws RemoteException {
        stopGuidance();
    }

    @Override
    public void enterMap(String str) throws RemoteException {
        setForeground(true);
    }

    @Override
    public void exitMap(String str) throws RemoteException {
        stopGuidance();
        setForeground(false);
        push("cmd_inOutMap", obj("result", false).toString());
    }

    /** {"type":1} zooms in, 2 out. */
    @Override
    public void setMapScale(String str) throws RemoteException {
        zoom = Math.max(1, Math.min(18, zoom + (parse(str).optInt("type") == 1 ? 1 : -1)));
        push("cmd_mapZoom_push", obj("mapZoomStatus", zoom == 18 ? 1 : zoom == 1 ? 2 : 0).toString());
    }

    /** {"type":1} on, 2 off. */
    @Override
    public void setTraffic(String str) throws RemoteException {
        trafficOn = parse(str).optInt("type") == 1;
        push("cmd_trafficOnOff_push", obj("itsOn", trafficOn).toString());
    }

    /** {"type":1} car-up, 2 north-up. */
    @Override
    public void setMapMode(String str) throws RemoteException {
        viewMode = parse(str).optInt("type") == 2 ? 0 : 1;
        push("cmd_routeView_push", obj("isNorth", viewMode == 0).toString());
    }

    @Override
    public void setDayNightSetting(String str) throws RemoteException {
        dayNight = parse(str).optInt("type", dayNight);
        push("cmd_dayNightPush", obj("isDay", dayNight != 2).toString());
    }

    @Override
    public void setTTSmode(String str) {
        ttsMode = parse(str).optInt("type", ttsMode);
    }

    @Override
    public void setNaviMode(String str) {
    }

    @Override
    public boolean setMapQuite(String str) {
        quiet = !quiet;
        return quiet;
    }

    @Override
    public void showLocation(String str) throws RemoteException {
        setForeground(true);
    }

    @Override
    public void showMarker(String str) throws RemoteException {
        setForeground(true);
    }

    @Override
    public void showFavorite(String str) throws RemoteException {
        setForeground(true);
    }

    @Override
    public void showHcSetting(String str) throws RemoteException {
        setForeground(true);
    }

    @Override
    public void showMinSize(String str) throws RemoteException {
        setForeground(false);
    }

    @Override
    public void setMapMove(String str) {
    }

    @Override
    public void handleEleDog(String str) {
    }

    @Override
    public void doCommutePush() throws RemoteException {
        List<MapCore.Favorite> home = core.getFavorites(1);
        if (home.isEmpty()) {
            return;
        }
        MapCore.Place place = home.get(0).place;
        int dist = MapCore.distance(core.getCarLat(), core.getCarLon(), place.lat, place.lon);
        push("cmd_commute_push", obj("type", 1, "totalDistance", dist, "eta", dist / 10).toString());
    }

    // ----- getters -----

    @Override
    public boolean isNaviRunning() {
        return core.isNavigating();
    }

    /** 1 navigating, 4 not. */
    @Override
    public int getMapGuideStatus(String str) {
        return core.isNavigating() ? 1 : 4;
    }

    @Override
    public int getMapStatus(String str) {
        return mapForeground ? 1 : 0;
    }

    @Override
    public int getMapType(String str) {
        return 0;
    }

    @Override
    public int getMapViewMode(String str) {
        return viewMode;
    }

    @Override
    public int getMapZoomStatus(String str) {
        return zoom == 18 ? 1 : zoom == 1 ? 2 : 0;
    }

    @Override
    public boolean getTrafficStatus(String str) {
        return trafficOn;
    }

    @Override
    public boolean getRouteViewStatus(String str) {
        return routeView;
    }

    @Override
    public int getDayNightMode(String str) {
        return dayNight;
    }

    @Override
    public int getTTSmode(String str) {
        return ttsMode;
    }

    @Override
    public boolean isMapQuite(String str) {
        return quiet;
    }

    @Override
    public int getRoadLimitSpeed(String str) {
        return core.isNavigating() ? 60 : 0;
    }

    @Override
    public boolean getHcSettingStatus(String str) {
        return !core.getFavorites(parse(str).optInt("type") == 1 ? 1 : 2).isEmpty();
    }

    @Override
    public boolean getSpeedLimitStart(String str) {
        return core.isNavigating();
    }

    @Override
    public boolean getPresentationShow(String str) {
        return mapForeground;
    }

    @Override
    public String getMapVersionInfo(String str) {
        return obj("version", "standin").toString();
    }

    @Override
    public String getEndRouteInfo(String str) {
        MapCore.Route route = core.getNaviRoute();
        return route == null ? "{}" : obj("name", route.end().name, "address", route.end().address).toString();
    }

    // ----- links and broadcast -----

    /** Registers the map app's receiver of the com.baidu.naviauto.action.recv broadcast. */
    public void listen(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                try {
                    handleIntent(intent);
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }
        }, new IntentFilter("com.baidu.naviauto.action.recv"), Context.RECEIVER_EXPORTED);
    }

    /** A started bdmapauto:// activity intent or the com.baidu.naviauto.action.recv broadcast. */
    public void handleIntent(Intent intent) throws RemoteException {
        if ("com.baidu.naviauto.action.recv".equals(intent.getAction())) {
            if (intent.getIntExtra("CMD_TYPE", 0) == 10045) {
                stopGuidance();
            }
            return;
        }
        Uri uri = intent.getData();
        if (uri == null || !"bdmapauto".equals(uri.getScheme())) {
            return;
        }
        setForeground(true);
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (path.endsWith("navi_route_hc")) {
            naviHomeCompany(intValue(uri, "hcType", 0), !"false".equals(uri.getQueryParameter("auto_navi")));
        } else if (path.endsWith("navi_route_d")) {
            List<MapCore.Place> points = new ArrayList<>();
            points.add(core.car());
            points.add(new MapCore.Place("", value(uri, "d_name"), "", "", "", doubleValue(uri, "d_lat"), doubleValue(uri, "d_lng")));
            int prefer = intValue(uri, "prefer", -1);
            plan(points, prefer > 0 && prefer < PREFER_TO_STRATEGY.length ? PREFER_TO_STRATEGY[prefer] : strategy,
                    !"false".equals(uri.getQueryParameter("auto_navi")));
        }
    }

    /** Drives the guided route one second on and sends the guidance; pushes arrival at the end. */
    private void driveStep() {
        if (!core.isNavigating()) {
            return;
        }
        try {
            boolean arrived = core.drive(1);
            sendGuidance();
            if (arrived) {
                push("cmd_arrivedDest", "{}");
                stopGuidance();
            } else {
                handler.postDelayed(driveStep, 1000);
            }
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    private void sendGuidance() throws RemoteException {
        MapCore.Route route = core.getNaviRoute();
        if (route == null) {
            return;
        }
        if (route.strategy == 1) {
            getHighwayExitInfo("{}");
        }
        if (hud == null) {
            return;
        }
        MapCore.Place near = core.nearest(core.getCarLat(), core.getCarLon());
        hud.guidance("turn_front", Math.min(500, core.remainDistance()), route.end().name,
                near == null ? "" : near.address, core.remainDistance(), core.remainTime());
    }

    private void naviHomeCompany(int type, boolean autoNavi) throws RemoteException {
        List<MapCore.Favorite> list = core.getFavorites(type == 0 ? 1 : 2);
        if (list.isEmpty()) {
            return;
        }
        List<MapCore.Place> points = new ArrayList<>();
        points.add(core.car());
        points.add(list.get(0).place);
        plan(points, strategy, autoNavi);
    }

    private void plan(List<MapCore.Place> points, int planStrategy, boolean navigate) throws RemoteException {
        core.plan(points, planStrategy);
        selectedRoute = 0;
        routeView = !navigate;
        pushRoutes();
        if (navigate && core.startNavigation(0)) {
            push("cmd_startStopNaviPush", obj("isInNavi", true).toString());
            if (hud != null) {
                hud.guideStart();
            }
            sendGuidance();
            handler.removeCallbacks(driveStep);
            handler.postDelayed(driveStep, 1000);
        }
    }

    private void pushRoutes() throws RemoteException {
        JSONArray details = new JSONArray();
        List<MapCore.Route> routes = core.getRoutes();
        for (int i = 0; i < routes.size(); i++) {
            details.put(routeDetail(routes.get(i), i));
        }
        push("cmd_routeDetail_push", obj("mCurrentRouteIndex", selectedRoute, "routeDetailInfos", details).toString());
    }

    private void stopGuidance() throws RemoteException {
        if (core.isNavigating()) {
            handler.removeCallbacks(driveStep);
            core.stopNavigation();
            push("cmd_startStopNaviPush", obj("isInNavi", false).toString());
            if (hud != null) {
                hud.guideEnd();
            }
        }
    }

    private void setForeground(boolean foreground) throws RemoteException {
        if (mapForeground != foreground) {
            mapForeground = foreground;
            push("cmd_foregroundBackgroundPush", obj("isForeground", foreground).toString());
        }
    }

    private JSONObject routeDetail(MapCore.Route route, int index) {
        JSONArray vias = new JSONArray();
        for (MapCore.Place via : route.vias()) {
            vias.put(obj("address", via.address, "name", via.name, "viaLat", (int) Math.round(via.lat * 100000),
                    "viaLng", (int) Math.round(via.lon * 100000)));
        }
        return obj("startName", route.start().name, "startAddr", route.start().address, "destName", route.end().name,
                "destAddr", route.end().address, "time", route.time, "distance", route.distance,
                "startLat", (int) Math.round(route.start().lat * 100000), "startLng", (int) Math.round(route.start().lon * 100000),
                "destLat", (int) Math.round(route.end().lat * 100000), "destLng", (int) Math.round(route.end().lon * 100000),
                "index", index, "routeViaPointInfos", vias);
    }

    private JSONArray pois(List<MapCore.Place> places, double lat, double lon) {
        JSONArray list = new JSONArray();
        for (MapCore.Place place : places) {
            list.put(obj("name", place.name, "lat", place.lat, "lng", place.lon, "addr", place.address, "uid", place.id,
                    "distance", MapCore.distance(lat, lon, place.lat, place.lon), "typeId", place.typeCode, "typeName", place.typeCode));
        }
        return list;
    }

    private JSONArray favorites() {
        JSONArray list = new JSONArray();
        for (MapCore.Favorite favorite : core.getFavorites(-1)) {
            MapCore.Place place = favorite.place;
            list.put(obj("mKey", place.name, "mName", place.name, "mAddr", place.address, "mOriginUID", place.id,
                    "mDistance", MapCore.distance(core.getCarLat(), core.getCarLon(), place.lat, place.lon),
                    "mGuidePoint", e6(place.lat, place.lon), "mType", favorite.type == 1 ? "home" : favorite.type == 2 ? "office" : "normal"));
        }
        return list;
    }

    private JSONObject antiGeo(double lat, double lon) {
        MapCore.Place near = core.nearest(lat, lon);
        MapCore.Region r = near == null ? null : near.region;
        return obj("nearBy", near == null ? "" : "在" + near.name + "附近", "address", near == null ? "" : near.address,
                "latitude", lat, "longitude", lon, "province", r == null ? "" : r.province, "city", r == null ? "" : r.city,
                "cityCode", r == null ? 0 : Integer.parseInt(r.cityCode), "country", "中国", "countryCode", 0);
    }

    private static JSONObject e6(double lat, double lon) {
        return obj("mLatitudeE6", (int) Math.round(lat * 100000), "mLongitudeE6", (int) Math.round(lon * 100000));
    }

    private static String tag(int strategy) {
        return strategy == 1 ? "高速优先" : strategy == 2 ? "时间最短" : strategy == 3 ? "少收费" : "推荐";
    }

    private void reply(JSONObject req, String json) throws RemoteException {
        for (IOnMessageListener listener : new ArrayList<>(listeners)) {
            listener.onMsgArrive(req.optString("cmd"), req.optString("reqId"), json);
        }
    }

    private void push(String cmd, String json) throws RemoteException {
        for (IOnMessageListener listener : new ArrayList<>(listeners)) {
            listener.onPushMsg(cmd, json);
        }
    }

    private static boolean nearRoute(MapCore.Route route, MapCore.Place place, int within) {
        for (int i = 1; i < route.points.size(); i++) {
            MapCore.Place a = route.points.get(i - 1);
            MapCore.Place b = route.points.get(i);
            for (int k = 0; k <= 20; k++) {
                if (MapCore.distance(a.lat + (b.lat - a.lat) * k / 20.0, a.lon + (b.lon - a.lon) * k / 20.0, place.lat, place.lon) <= within) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json == null || json.isEmpty() ? "{}" : json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static JSONObject obj(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                o.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    private static String value(Uri uri, String key) {
        String v = uri.getQueryParameter(key);
        return v == null ? "" : v;
    }

    private static int intValue(Uri uri, String key, int fallback) {
        try {
            return Integer.parseInt(value(uri, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double doubleValue(Uri uri, String key) {
        try {
            return Double.parseDouble(value(uri, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
