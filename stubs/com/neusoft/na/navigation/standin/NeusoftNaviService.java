// Stand-in for the Neusoft map app com.neusoft.na.navigation (not served by a registry): the binder that its service
// com.neusoft.na.ocservice.JallatecSDKService returns, an IEcarxnavInterface.Stub over the MapCore of the AMap
// stand-in. Every call answers through its callback with 10000 (or a Neusoft error code) and data computed from the
// request and the kept state; state changes are pushed to the registered IEcarxnavNotificationInterface. While
// guiding, the car drives one step per second on the main looper. The host registers it under PACKAGE/SERVICE and
// marks the package installed.
package com.neusoft.na.navigation.standin;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.autonavi.amapauto.standin.AmapAutoStandIn;
import com.autonavi.amapauto.standin.MapCore;
import com.neusoft.na.ocservice.FavoritePoiInfo;
import com.neusoft.na.ocservice.IAlongTheWaySearchCallBack;
import com.neusoft.na.ocservice.IEcarxnavInterface;
import com.neusoft.na.ocservice.IEcarxnavNotificationInterface;
import com.neusoft.na.ocservice.IGetFavoritePoisCallBack;
import com.neusoft.na.ocservice.IGetFrontTrafficCallBack;
import com.neusoft.na.ocservice.IGetGuideInfoCallBack;
import com.neusoft.na.ocservice.IGetHighwayExitInfo;
import com.neusoft.na.ocservice.IGetHistoryPoisCallBack;
import com.neusoft.na.ocservice.IGetNaviMuteModeCallBack;
import com.neusoft.na.ocservice.IGetRouteInfoCallBack;
import com.neusoft.na.ocservice.IGetTrafficSummaryInfocCallBack;
import com.neusoft.na.ocservice.IRequestGeoDecoderCallBack;
import com.neusoft.na.ocservice.IRequestRoutePlanOrNavi;
import com.neusoft.na.ocservice.IResultCodeCallBack;
import com.neusoft.na.ocservice.ISearchAroundCallBack;
import com.neusoft.na.ocservice.ISearchByKeywordCallBack;
import com.neusoft.na.ocservice.IShowMyLocationCallBack;
import com.neusoft.na.ocservice.LatLng;
import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.na.ocservice.PoiType;
import com.neusoft.na.ocservice.RouteInfo;
import com.neusoft.na.ocservice.SuggestionCity;
import com.neusoft.na.ocservice.TrafficInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One MapCore holds the car, routes, favourites and history, and this binder adds only strategy,
 * selected route, zoom, mute mode and the traffic and map-running flags. Every plan goes through
 * plan(), which resets the selection to route 0 and pushes routeInfoUpdate. When guidance starts,
 * plan() posts driveStep on the main looper; driveStep moves the car one second per tick and
 * pushes guidanceInfoUpdate until arrival, and stopGuidance removes the pending step.
 */
public class NeusoftNaviService extends IEcarxnavInterface.Stub {
    public static final String PACKAGE = "com.neusoft.na.navigation";
    public static final String SERVICE = "com.neusoft.na.ocservice.JallatecSDKService";
    static final int OK = 10000;
    static final int NO_HOME = 10005;
    static final int NO_COMPANY = 10006;
    static final int NOT_NAVIGATING = 10012;
    static final int NO_RESULT = 10023;
    static final int BAD_ARGUMENT = 10028;
    /** Along-route search types (SearchAlongWay.searchType) to the keyword searched along the route. */
    private static final String[] ALONG_TYPES = {"", "厕所", "ATM", "汽车维修", "加油站", "充电站", "酒店"};

    private final MapCore core;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable driveStep = this::driveStep;
    private final List<IEcarxnavNotificationInterface> listeners = new ArrayList<>();
    private int strategy;
    private int selectedRoute;
    private int zoom = 10;
    private int muteMode;
    private boolean trafficOn;
    private boolean mapRunning;

    public NeusoftNaviService() {
        this(AmapAutoStandIn.createCore());
    }

    public NeusoftNaviService(MapCore core) {
        this.core = core;
    }

    public MapCore getCore() {
        return core;
    }

    @Override
    public void setListener(IEcarxnavNotificationInterface listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unSetListener(IEcarxnavNotificationInterface listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean launchMap(IResultCodeCallBack cb) throws RemoteException {
        boolean started = !mapRunning;
        mapRunning = true;
        if (started) {
            for (IEcarxnavNotificationInterface l : listeners) l.mapStatusUpdate(8);
        }
        for (IEcarxnavNotificationInterface l : listeners) l.mapStatusUpdate(10);
        cb.callBack(OK);
        return true;
    }

    @Override
    public boolean backToMap(IResultCodeCallBack cb) throws RemoteException {
        return launchMap(cb);
    }

    @Override
    public boolean exitMap(IResultCodeCallBack cb) throws RemoteException {
        if (core.isNavigating()) {
            stopGuidance();
        }
        mapRunning = false;
        for (IEcarxnavNotificationInterface l : listeners) l.mapStatusUpdate(9);
        cb.callBack(OK);
        return true;
    }

    @Override
    public boolean cancelNavi(IResultCodeCallBack cb) throws RemoteException {
        if (!core.isNavigating()) {
            cb.callBack(NOT_NAVIGATING);
            return true;
        }
        stopGuidance();
        cb.callBack(OK);
        return true;
    }

    @Override
    public boolean openDestinationSearch(IResultCodeCallBack cb) throws RemoteException {
        mapRunning = true;
        cb.callBack(OK);
        return true;
    }

    /** 1 zooms in, 0 zooms out, one level of 1..18 each. */
    @Override
    public boolean mapZoomInOut(int signal, IResultCodeCallBack cb) throws RemoteException {
        // Any signal other than 1 zooms out, and the level is clamped. From 17, signal 1 gives 18
        // and status 21; at 1, signal 0 stays at 1 and gives 22; other levels give 20.
        zoom = Math.max(1, Math.min(18, zoom + (signal == 1 ? 1 : -1)));
        int status = zoom == 18 ? 21 : zoom == 1 ? 22 : 20;
        for (IEcarxnavNotificationInterface l : listeners) l.zoomStatusUpdate(status);
        cb.callBack(OK);
        return true;
    }

    /** 0 turns traffic on, anything else off. */
    @Override
    public boolean switchTraffic(int signal, IResultCodeCallBack cb) throws RemoteException {
        trafficOn = signal == 0;
        for (IEcarxnavNotificationInterface l : listeners) l.trafficStatusUpdate(trafficOn ? 23 : 24);
        cb.callBack(OK);
        return true;
    }

    /** 0 car-up 3D, 1 north-up 2D, 2 car-up 2D. */
    @Override
    public boolean setMapViewMode(int viewMode, IResultCodeCallBack cb) throws RemoteException {
        if (viewMode < 0 || viewMode > 2) {
            cb.callBack(BAD_ARGUMENT);
            return true;
        }
        for (IEcarxnavNotificationInterface l : listeners) l.viewModeUpdate(25 + viewMode);
        cb.callBack(OK);
        return true;
    }

    @Override
    public boolean naviFullView(IResultCodeCallBack cb) throws RemoteException {
        if (!core.isNavigating()) {
            cb.callBack(NOT_NAVIGATING);
            return true;
        }
        for (IEcarxnavNotificationInterface l : listeners) l.routeViewStatusUpdate(0);
        cb.callBack(OK);
        return true;
    }

    /** Layout read by the client: summary, address, city, city code, province, country, country code, adcode, district. */
    @Override
    public boolean showMyLocation(int reason, IShowMyLocationCallBack cb) throws RemoteException {
        MapCore.Place car = core.car();
        MapCore.Place near = core.nearest(car.lat, car.lon);
        MapCore.Region r = car.region;
        String summary = near == null ? car.address : "在" + near.name + "附近";
        cb.showMyLocationResult(OK, summary, car.address, r == null ? "" : r.city, r == null ? "" : r.cityCode,
                r == null ? "" : r.province, "中国", "CN", r == null ? "" : r.adCode, r == null ? "" : r.district,
                car.lat, car.lon);
        return true;
    }

    @Override
    public boolean setRoutePrefer(int prefer, IResultCodeCallBack cb) throws RemoteException {
        if (prefer < 0 || prefer > 3) {
            cb.callBack(BAD_ARGUMENT);
            return true;
        }
        strategy = prefer;
        cb.callBack(OK);
        return true;
    }

    @Override
    public boolean selectRoute(int index, IResultCodeCallBack cb) throws RemoteException {
        List<MapCore.Route> routes = core.getRoutes();
        if (index < 0 || index >= routes.size()) {
            cb.callBack(BAD_ARGUMENT);
            return true;
        }
        selectedRoute = index;
        List<RouteInfo> infos = toRouteInfos(routes);
        for (IEcarxnavNotificationInterface l : listeners) l.routeSelectedChaned(index, infos);
        cb.callBack(OK);
        return true;
    }

    /** 1 home, 2 company, 0 ordinary favourites; any other type all of them. */
    @Override
    public boolean getFavoritePois(int type, IGetFavoritePoisCallBack cb) throws RemoteException {
        // Types outside 0..2 become -1, meaning all favourites; an empty list is still passed, but
        // with NO_RESULT.
        List<FavoritePoiInfo> list = favorites(type == 0 || type == 1 || type == 2 ? type : -1);
        cb.getFavoritePoisResult(list.isEmpty() ? NO_RESULT : OK, list);
        return true;
    }

    /** The exit is the destination's end of the route while guiding. */
    @Override
    public boolean getHighwayExitInfo(int type, IGetHighwayExitInfo cb) throws RemoteException {
        MapCore.Route route = core.getNaviRoute();
        if (route == null) {
            cb.getHighwayExitInfoResult(NOT_NAVIGATING, 0, "", "", 0, 0);
            return true;
        }
        cb.getHighwayExitInfoResult(OK, 1, route.end().name + "出口", route.end().address,
                core.remainDistance(), core.remainTime());
        return true;
    }

    @Override
    public boolean setNaviMuteMode(int type, IResultCodeCallBack cb) throws RemoteException {
        muteMode = type;
        for (IEcarxnavNotificationInterface l : listeners) l.muteModeUpdate(type);
        cb.callBack(OK);
        return true;
    }

    @Override
    public boolean getNaviMuteMode(IGetNaviMuteModeCallBack cb) throws RemoteException {
        cb.getNaviMuteModeResult(OK, muteMode);
        return true;
    }

    @Override
    public boolean getTrafficSummaryInfo(String keyword, IGetTrafficSummaryInfocCallBack cb) throws RemoteException {
        MapCore.Route route = core.getNaviRoute();
        if (route == null) {
            cb.getTrafficSummaryInfoResult(NOT_NAVIGATING, "");
            return true;
        }
        String target = keyword == null || keyword.isEmpty() ? route.end().name : keyword;
        cb.getTrafficSummaryInfoResult(OK, String.format("前往%s还有%d米，约%d分钟，道路畅通", target,
                core.remainDistance(), (core.remainTime() + 59) / 60));
        return true;
    }

    /** Places of the along-route type within 2 km of the straight legs of the guided route. */
    @Override
    public boolean alongTheWaySearch(int range, int searchType, IAlongTheWaySearchCallBack cb) throws RemoteException {
        MapCore.Route route = core.getNaviRoute();
        // Without a guided route, NOT_NAVIGATING wins over a bad type, and index 0 of ALONG_TYPES
        // is never searched.
        if (route == null || searchType <= 0 || searchType >= ALONG_TYPES.length) {
            cb.alongTheWaySearchResult(route == null ? NOT_NAVIGATING : BAD_ARGUMENT, new ArrayList<SuggestionCity>(), new ArrayList<PoiInfo>());
            return true;
        }
        List<PoiInfo> pois = new ArrayList<>();
        for (MapCore.Place place : core.search(ALONG_TYPES[searchType], core.getCarLat(), core.getCarLon(), 0)) {
            // Only places within 2000 m of a sampled point on the route's legs are kept.
            if (nearRoute(route, place, 2000)) {
                pois.add(toPoi(place, core.getCarLat(), core.getCarLon()));
            }
        }
        cb.alongTheWaySearchResult(pois.isEmpty() ? NO_RESULT : OK, new ArrayList<SuggestionCity>(), pois);
        return true;
    }

    /** poiType 0 home, 1 company; action 0 starts guidance, 1 only plans. */
    @Override
    public boolean specialPoiNavi(int action, int poiType, IResultCodeCallBack cb) throws RemoteException {
        // poiType 0 reads the home favourites (type 1) and any other value the company ones (type
        // 2); only the first is used.
        List<MapCore.Favorite> list = core.getFavorites(poiType == 0 ? 1 : 2);
        if (list.isEmpty()) {
            cb.callBack(poiType == 0 ? NO_HOME : NO_COMPANY);
            return true;
        }
        List<MapCore.Place> points = new ArrayList<>();
        points.add(core.car());
        points.add(list.get(0).place);
        plan(points, action == 0);
        cb.callBack(OK);
        return true;
    }

    /** type 0 adds the via to the guided route and plans again; any other type removes the vias. */
    @Override
    public boolean modifyNaviVia(int type, PoiInfo poiInfo, IResultCodeCallBack cb) throws RemoteException {
        MapCore.Route route = core.getNaviRoute();
        if (route == null) {
            cb.callBack(NOT_NAVIGATING);
            return true;
        }
        List<MapCore.Place> points = new ArrayList<>();
        points.add(core.car());
        // Type 0 keeps the existing vias and appends the new one before the end; otherwise the
        // route becomes car to end with no vias. Both cases start guidance.
        if (type == 0) {
            points.addAll(route.vias());
            points.add(toPlace(poiInfo));
        }
        points.add(route.end());
        plan(points, true);
        cb.callBack(OK);
        return true;
    }

    /** type 1 home, 2 company, 0 ordinary; home and company replace the previous one. */
    @Override
    public boolean editFavoritePois(int type, String name, String address, double longitude, double latitude,
            String coordtype, IResultCodeCallBack cb) throws RemoteException {
        if (type < 0 || type > 2 || name == null || name.isEmpty()) {
            cb.callBack(BAD_ARGUMENT);
            return true;
        }
        MapCore.Place place = new MapCore.Place("", name, address == null ? "" : address, "", "", latitude, longitude);
        core.addFavorite(place, type);
        List<FavoritePoiInfo> all = favorites(-1);
        for (IEcarxnavNotificationInterface l : listeners) l.favoritesInfoChanged(all);
        cb.callBack(OK);
        return true;
    }

    @Override
    public boolean searchByKeyword(int selectedCity, int keyWordType, String keyword, String city,
            ISearchByKeywordCallBack cb) throws RemoteException {
        List<PoiInfo> pois = new ArrayList<>();
        for (MapCore.Place place : core.search(keyword, core.getCarLat(), core.getCarLon(), 0)) {
            // A place passes when no city is given, when it has no region, or when either city
            // name contains the other.
            if (city == null || city.isEmpty() || place.region == null || place.region.city.contains(city)
                    || city.contains(place.region.city)) {
                pois.add(toPoi(place, core.getCarLat(), core.getCarLon()));
            }
        }
        cb.searchByKeywordResult(pois.isEmpty() ? NO_RESULT : OK, new ArrayList<SuggestionCity>(), pois);
        return true;
    }

    /** action 1 plans and starts guidance on the first route; any other action only plans. */
    @Override
    public boolean requestRoutePlanOrNavi(int action, int strategy, PoiInfo destination, List<PoiInfo> via,
            IRequestRoutePlanOrNavi cb) throws RemoteException {
        if (destination == null || destination.getLatLng() == null) {
            cb.requestRoutePlanOrNaviResult(BAD_ARGUMENT, new ArrayList<RouteInfo>());
            return true;
        }
        if (strategy >= 0 && strategy <= 3) {
            this.strategy = strategy;
        }
        List<MapCore.Place> points = new ArrayList<>();
        points.add(core.car());
        if (via != null) {
            for (PoiInfo poi : via) {
                points.add(toPlace(poi));
            }
        }
        points.add(toPlace(destination));
        List<MapCore.Route> routes = plan(points, action == 1);
        cb.requestRoutePlanOrNaviResult(OK, toRouteInfos(routes));
        return true;
    }

    @Override
    public boolean searchAround(int distanceType, int selectedIndex, String keyword, int range, double longitude,
            double latitude, ISearchAroundCallBack cb) throws RemoteException {
        // (0, 0) means the car position, and a range of 0 or less searches 5000 m.
        double lat = latitude == 0 && longitude == 0 ? core.getCarLat() : latitude;
        double lon = latitude == 0 && longitude == 0 ? core.getCarLon() : longitude;
        List<PoiInfo> pois = new ArrayList<>();
        for (MapCore.Place place : core.search(keyword, lat, lon, range > 0 ? range : 5000)) {
            pois.add(toPoi(place, lat, lon));
        }
        cb.searchAroundResult(pois.isEmpty() ? NO_RESULT : OK, new ArrayList<SuggestionCity>(), pois);
        return true;
    }

    @Override
    public boolean getHistoryPois(int mapType, IGetHistoryPoisCallBack cb) throws RemoteException {
        List<PoiInfo> pois = new ArrayList<>();
        for (MapCore.Place place : core.getHistory(mapType)) {
            pois.add(toPoi(place, core.getCarLat(), core.getCarLon()));
        }
        cb.getHistoryPoisResult(OK, pois);
        return true;
    }

    @Override
    public boolean getRouteInfo(IGetRouteInfoCallBack cb) throws RemoteException {
        List<MapCore.Route> routes = core.getRoutes();
        if (routes.isEmpty()) {
            cb.getRouteInfoResult(NO_RESULT, null, null, new ArrayList<RouteInfo>(), new ArrayList<PoiInfo>());
            return true;
        }
        MapCore.Route route = core.getNaviRoute() != null ? core.getNaviRoute() : routes.get(selectedRoute);
        List<PoiInfo> vias = new ArrayList<>();
        for (MapCore.Place place : route.vias()) {
            vias.add(toPoi(place, core.getCarLat(), core.getCarLon()));
        }
        cb.getRouteInfoResult(OK, toPoi(route.start(), core.getCarLat(), core.getCarLon()),
                toPoi(route.end(), core.getCarLat(), core.getCarLon()), toRouteInfos(routes), vias);
        return true;
    }

    @Override
    public boolean getFrontTraffic(int range, IGetFrontTrafficCallBack cb) throws RemoteException {
        if (!core.isNavigating()) {
            cb.getFrontTrafficResult(NOT_NAVIGATING, "");
            return true;
        }
        // A range of 0 gives 1000 m, capped by the remaining distance, so 400 m left reports 400;
        // the road text is always the same.
        int ahead = Math.min(range > 0 ? range : 1000, core.remainDistance());
        cb.getFrontTrafficResult(OK, String.format("前方%d米道路畅通", ahead));
        return true;
    }

    @Override
    public boolean getGuideInfo(IGetGuideInfoCallBack cb) throws RemoteException {
        MapCore.Route route = core.getNaviRoute();
        if (route == null) {
            cb.getGuideInfoResult(NOT_NAVIGATING, 0, 0, 0, 0, 0, "", "", 0f, 0, 0, 0, "", 0, 0, 0, 0);
            return true;
        }
        // Apart from the remaining distance and time, the destination name and a next-turn
        // distance capped at 500 m, the fields are fixed values.
        cb.getGuideInfoResult(OK, 2, Math.min(500, core.remainDistance()), 0, 0, 0, route.end().name,
                String.valueOf(core.remainDistance()), core.remainDistance(), core.remainTime(), 0, 0, "", 0, 0, 0, 60);
        return true;
    }

    /** Starts guidance to the favourite at that index of the list of all favourites. */
    @Override
    public boolean goFavorite(int index, IResultCodeCallBack cb) throws RemoteException {
        List<MapCore.Favorite> list = core.getFavorites(-1);
        if (index < 0 || index >= list.size()) {
            cb.callBack(BAD_ARGUMENT);
            return true;
        }
        List<MapCore.Place> points = new ArrayList<>();
        points.add(core.car());
        points.add(list.get(index).place);
        plan(points, true);
        cb.callBack(OK);
        return true;
    }

    /** Same layout as showMyLocation, for the given point. */
    @Override
    public boolean requestGeoDecoder(double longitude, double latitude, IRequestGeoDecoderCallBack cb) throws RemoteException {
        MapCore.Place near = core.nearest(latitude, longitude);
        MapCore.Region r = near == null ? null : near.region;
        cb.requestGeoDecoderResult(near == null ? NO_RESULT : OK, near == null ? "" : "在" + near.name + "附近",
                near == null ? "" : near.address, r == null ? "" : r.city, r == null ? "" : r.cityCode,
                r == null ? "" : r.province, "中国", "CN", r == null ? "" : r.adCode, r == null ? "" : r.district,
                latitude, longitude);
        return true;
    }

    /** Drives the guided route one second on, pushing guidance, and arrival at the end. */
    private void driveStep() {
        if (!core.isNavigating()) {
            return;
        }
        try {
            // Reschedules only when not arrived. On arrival, arrivedDest goes out before
            // stopGuidance sends status 17. A listener's RemoteException is rethrown unchecked
            // because a Runnable cannot throw it.
            boolean arrived = core.drive(1);
            pushGuidance();
            if (arrived) {
                for (IEcarxnavNotificationInterface l : listeners) l.arrivedDest();
                stopGuidance();
            } else {
                handler.postDelayed(driveStep, 1000);
            }
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<MapCore.Route> plan(List<MapCore.Place> points, boolean navigate) throws RemoteException {
        List<MapCore.Route> routes = core.plan(points, strategy);
        selectedRoute = 0;
        List<RouteInfo> infos = toRouteInfos(routes);
        for (IEcarxnavNotificationInterface l : listeners) l.routeInfoUpdate(infos.size(), infos);
        if (navigate && core.startNavigation(0)) {
            for (IEcarxnavNotificationInterface l : listeners) l.naviStatusUpdate(16);
            pushGuidance();
            // Removing any pending step first keeps a single drive chain when a new plan starts
            // guidance during guidance.
            handler.removeCallbacks(driveStep);
            handler.postDelayed(driveStep, 1000);
        }
        return routes;
    }

    private void stopGuidance() throws RemoteException {
        handler.removeCallbacks(driveStep);
        core.stopNavigation();
        for (IEcarxnavNotificationInterface l : listeners) l.naviStatusUpdate(17);
    }

    private void pushGuidance() throws RemoteException {
        MapCore.Route route = core.getNaviRoute();
        if (route == null) {
            return;
        }
        MapCore.Place near = core.nearest(core.getCarLat(), core.getCarLon());
        // In the order the client reads them (NaviNotifyListener): turn, remaining distance, next-turn distance and
        // time, remaining time, next road, current road, direction, guide type, road type, service area type, name
        // and distance, camera type, distance and speed.
        for (IEcarxnavNotificationInterface l : listeners) {
            l.guidanceInfoUpdate(2, core.remainDistance(), Math.min(500, core.remainDistance()),
                    Math.min(60, core.remainTime()), core.remainTime(), route.end().name, near == null ? "" : near.address,
                    0f, 1, 0, 0, "", 0, 0, 0, 60);
        }
    }

    private List<FavoritePoiInfo> favorites(int type) {
        List<FavoritePoiInfo> list = new ArrayList<>();
        for (MapCore.Favorite favorite : core.getFavorites(type)) {
            FavoritePoiInfo info = new FavoritePoiInfo();
            info.setFavoriteType(favorite.type);
            info.setPoiInfo(toPoi(favorite.place, core.getCarLat(), core.getCarLon()));
            list.add(info);
        }
        return list;
    }

    private List<RouteInfo> toRouteInfos(List<MapCore.Route> routes) {
        List<RouteInfo> infos = new ArrayList<>();
        for (MapCore.Route route : routes) {
            RouteInfo info = new RouteInfo();
            info.setDistance(route.distance);
            // For example, 1500 m gives "1.5公里" and 800 m gives "800米".
            info.setDistanceAuto(route.distance >= 1000 ? String.format("%.1f公里", route.distance / 1000.0) : route.distance + "米");
            info.setRouteTag(route.strategy == 1 ? "高速优先" : route.strategy == 2 ? "时间最短" : route.strategy == 3 ? "少收费" : "推荐");
            info.setStrategy(route.strategy);
            info.setTime(route.time);
            info.setTimeAuto((route.time + 59) / 60 + "分钟");
            // Tolls are derived only for strategy 1, one per 2000 m by integer division, so 5000 m
            // gives 2.
            info.setTolls(route.strategy == 1 ? route.distance / 2000 : 0);
            info.setTrafficLights(route.trafficLights);
            // Each route gets one fixed traffic segment with status 1 covering all of it.
            TrafficInfo traffic = new TrafficInfo();
            traffic.setSegIndex(0);
            traffic.setTmcStatus(1);
            traffic.setPercent(1.0);
            List<TrafficInfo> traffics = new ArrayList<>();
            traffics.add(traffic);
            info.setTrafficInfos(traffics);
            infos.add(info);
        }
        return infos;
    }

    private static boolean nearRoute(MapCore.Route route, MapCore.Place place, int within) {
        for (int i = 1; i < route.points.size(); i++) {
            MapCore.Place a = route.points.get(i - 1);
            MapCore.Place b = route.points.get(i);
            // Each leg is sampled at 21 evenly spaced points, ends included, and the place counts
            // as near if any sample is within range.
            for (int k = 0; k <= 20; k++) {
                double lat = a.lat + (b.lat - a.lat) * k / 20.0;
                double lon = a.lon + (b.lon - a.lon) * k / 20.0;
                if (MapCore.distance(lat, lon, place.lat, place.lon) <= within) {
                    return true;
                }
            }
        }
        return false;
    }

    private static PoiInfo toPoi(MapCore.Place place, double fromLat, double fromLon) {
        LatLng latLng = new LatLng();
        latLng.setLatitude(place.lat);
        latLng.setLongitude(place.lon);
        latLng.setCoordType("gcj02");
        return new PoiInfo(place.name, place.id, MapCore.distance(fromLat, fromLon, place.lat, place.lon), place.address,
                new PoiType(place.typeCode, place.typeCode), latLng);
    }

    private static MapCore.Place toPlace(PoiInfo poi) {
        // A null uid, name, address or type becomes an empty string, but getLatLng must not be
        // null.
        return new MapCore.Place(poi.getUid() == null ? "" : poi.getUid(), poi.getName() == null ? "" : poi.getName(),
                poi.getAddress() == null ? "" : poi.getAddress(), poi.getType() == null ? "" : poi.getType().getTypeCode(), "",
                poi.getLatLng().getLatitude(), poi.getLatLng().getLongitude());
    }
}
