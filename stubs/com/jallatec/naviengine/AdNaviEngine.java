// Stand-in for the Jallatec AD-Navi engine app (package com.jallatec.adnavi, service action
// com.jallatec.adnavi.naviservice): the INaviService binder it serves to this service, over the MapCore of
// the stand-in map apps (its POI table searched by keyword and distance, the car where the GPS puts it,
// routes measured from their points, guidance that advances the car one step a second on the main looper,
// favourites and history). It answers every request from that state through the registered INaviCallback,
// as the engine app would.
package com.jallatec.naviengine;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;

import com.autonavi.amapauto.standin.AmapAutoStandIn;
import com.autonavi.amapauto.standin.MapCore;
import com.jallatec.module_commonengine.INaviCallback;
import com.jallatec.module_commonengine.INaviService$Stub;
import com.jallatec.module_commonengine.ipc.IApiResponseBaseModelBean;
import com.jallatec.module_commonengine.ipc.IArrivedFrontPoiInfoBean;
import com.jallatec.module_commonengine.ipc.IEditFavoriteRequestBean;
import com.jallatec.module_commonengine.ipc.IFavoritePoiBean;
import com.jallatec.module_commonengine.ipc.IFavoritesInfoBean;
import com.jallatec.module_commonengine.ipc.IFrequentPoisBean;
import com.jallatec.module_commonengine.ipc.IGuidingInfoModelBean;
import com.jallatec.module_commonengine.ipc.IHighwayExitInfoModelBean;
import com.jallatec.module_commonengine.ipc.IHistoryPoisBean;
import com.jallatec.module_commonengine.ipc.IKeywordSearchRequestBean;
import com.jallatec.module_commonengine.ipc.ILatLngBean;
import com.jallatec.module_commonengine.ipc.ILocationInfoModelBean;
import com.jallatec.module_commonengine.ipc.IMapFeaturesSupportedBean;
import com.jallatec.module_commonengine.ipc.IModifyViaPoiRequestBean;
import com.jallatec.module_commonengine.ipc.IPoiInfoBean;
import com.jallatec.module_commonengine.ipc.IPoiSearchResultBean;
import com.jallatec.module_commonengine.ipc.IPoiTypeBean;
import com.jallatec.module_commonengine.ipc.IRouteInfoBean;
import com.jallatec.module_commonengine.ipc.IRoutePlanInfoBean;
import com.jallatec.module_commonengine.ipc.IRoutePlanRequestBean;
import com.jallatec.module_commonengine.ipc.ISearchAlongWayRequestBean;
import com.jallatec.module_commonengine.ipc.ISearchAroundRequestBean;
import com.jallatec.module_commonengine.ipc.ISearchPoiBean;
import com.jallatec.module_commonengine.ipc.ISetMapFeaturesRunningStateBean;
import com.jallatec.module_commonengine.ipc.ISpeedLimitInfoBean;
import com.jallatec.module_commonengine.ipc.ITrafficSummaryInfoModelBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.ObjIntConsumer;

/**
 * Answers each INaviService request from its own state: the MapCore gives places, the car
 * position, planned routes and guidance progress, and this class keeps the current plan, map
 * status, zoom, strategy and feature flags. Every answer goes to all registered callbacks through
 * each or reply. Those catch a RemoteException per callback, so one failing listener does not stop
 * the others. Planning replaces route. Guidance then posts driveStep on the main looper once a
 * second until the core reports arrival or guidance is stopped.
 */
public class AdNaviEngine extends INaviService$Stub {
    public static final String PACKAGE = "com.jallatec.adnavi";
    public static final String ACTION = "com.jallatec.adnavi.naviservice";
    static final int OK = 10000;
    static final int PAGE_SIZE = 10;
    /** Distance from the route within which along-the-way results lie, in m. */
    static final double ALONG_WAY_CORRIDOR = 1000;
    /** The features the engine supports: every bit of the running-state mask the service sets. */
    static final int SUPPORTED_FEATURES = 0x3F;

    private final MapCore core;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable driveStep = this::driveStep;
    private final List<INaviCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Set<Surface> surfaces = new HashSet<>();
    private IRoutePlanInfoBean route;
    private int mapStatus;
    private int zoom = 13;
    private int viewMode;
    private int strategy;
    private boolean arNavigation;
    private int runningFeature;

    public AdNaviEngine() {
        this(AmapAutoStandIn.createCore());
    }

    public AdNaviEngine(MapCore core) {
        this.core = core;
    }

    public MapCore getCore() {
        return core;
    }

    public int getZoom() {
        return zoom;
    }

    public int getRunningFeature() {
        return runningFeature;
    }

    // ---- INaviService

    @Override
    public void register(INaviCallback callback) {
        // A null or already registered callback is ignored, so each listener gets one copy of
        // every answer.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void unrRegister(INaviCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean addSurface(Surface surface, int width, int height, int densityDpi) {
        return surface != null && width > 0 && height > 0 && surfaces.add(surface);
    }

    @Override
    public boolean removedSurface(Surface surface, int displayId) {
        return surfaces.remove(surface);
    }

    @Override
    public void requestRoutePlanOrNavi(long id, IRoutePlanRequestBean request) {
        int code = OK;
        if (request == null || request.getEndPoi() == null || request.getEndPoi().getLatLng() == null) {
            code = 10014;
        } else {
            IPoiInfoBean start = request.getStartPoi() != null ? request.getStartPoi() : myPosition();
            if (start == null || start.getLatLng() == null) {
                code = 10013;
            } else {
                // As in every map SDK's RoutePlanParam, the bean's strategy carries the action (1 navigates,
                // any other only plans) and its route type carries the route preference.
                strategy = request.getRouteType();
                planRoute(start, request.getEndPoi(), request.getViaPois() != null ? request.getViaPois() : new ArrayList<>());
            }
        }
        // On failure the answer is a fresh bean carrying the error code, so the identity check
        // answer == route marks success below. A request with strategy 1 then also starts
        // guidance.
        IRoutePlanInfoBean answer = code == OK ? route
                : result(new IRoutePlanInfoBean(), IRoutePlanInfoBean::setResultCode, code);
        for (INaviCallback cb : callbacks) {
            call(() -> cb.requestRoutePlanOrNaviCallback(id, answer));
            if (answer == route) {
                call(() -> cb.onRouteInfoChanged(route));
            }
        }
        if (answer == route && request.getStrategy() == 1) {
            startGuidance();
        }
    }

    @Override
    public void cancelNavi() {
        int code = route == null ? 10018 : OK;
        route = null;
        reply(code, INaviCallback::cancelNaviCallback);
        stopGuidance();
    }

    @Override
    public void selectRoute(int routeIndex) {
        int code = route == null ? 10004 : routeIndex < 0 || routeIndex >= route.getRouteInfos().size() ? 10001 : OK;
        if (code == OK) {
            route.setCurrentRouteIndex(routeIndex);
        }
        reply(code, INaviCallback::selectRouteCallback);
    }

    /** While guiding, the next exit: one every 5 km of the route, towards its destination. */
    @Override
    public void getHighwayExitInfo(int searchNum) {
        IHighwayExitInfoModelBean answer = new IHighwayExitInfoModelBean();
        if (core.isNavigating()) {
            int remain = core.remainDistance();
            int driven = core.getNaviRoute().distance - remain;
            // Exits fall every 5000 m of driven distance. A 12000 m route with 4500 m left has
            // 7500 m driven, so the next exit is 2500 m ahead and numbered 2. Its time is
            // remainTime scaled by 2500/4500.
            int dist = Math.min(remain, 5000 - driven % 5000);
            answer.setExitSerialNumber(String.valueOf(driven / 5000 + 1));
            answer.setExitDirection(core.getNaviRoute().end().name);
            answer.setETADistance(dist);
            answer.setETATime(remain == 0 ? 0 : core.remainTime() * dist / remain);
        }
        answer.setResultCode(core.isNavigating() ? OK : 10023);
        each(cb -> cb.highwayExitInfoCallback(answer));
    }

    @Override
    public void getGuideInfo() {
        IGuidingInfoModelBean answer = core.isNavigating()
                ? guideInfo() : result(new IGuidingInfoModelBean(), IGuidingInfoModelBean::setResultCode, 10018);
        each(cb -> cb.guidanceInfoCallback(answer));
    }

    /** While guiding, the traffic on the searchNum metres ahead (the rest of the route at most). */
    @Override
    public void getFrontTraffic(int searchNum) {
        ITrafficSummaryInfoModelBean answer = new ITrafficSummaryInfoModelBean();
        answer.setTrafficSummary(core.isNavigating()
                ? String.format("前方%d米道路畅通", Math.min(searchNum, core.remainDistance())) : null);
        answer.setResultCode(route == null ? 10004 : !core.isNavigating() ? 10022 : OK);
        each(cb -> cb.guidanceFrontTrafficInfoCallback(answer));
    }

    @Override
    public void getArrivedFrontPoiInfo(String currentDistrict) {
        IArrivedFrontPoiInfoBean answer = new IArrivedFrontPoiInfoBean();
        if (route != null) {
            IRouteInfoBean current = route.getRouteInfos().get(route.getCurrentRouteIndex());
            answer.setRemainDistance(core.isNavigating() ? core.remainDistance() : current.getRouteDistance());
            answer.setRemainTime(core.isNavigating() ? core.remainTime() : current.getRouteTime());
        }
        answer.setResultCode(route == null ? 10004 : OK);
        each(cb -> cb.getArrivedFrontPoiInfoCallback(answer));
    }

    @Override
    public void getRoutePlanInfo() {
        IRoutePlanInfoBean answer = route != null ? route : result(new IRoutePlanInfoBean(), IRoutePlanInfoBean::setResultCode, 10004);
        each(cb -> cb.routePlanInfoCallback(answer));
    }

    @Override
    public void modifyNaviVia(IModifyViaPoiRequestBean request) {
        int code = OK;
        if (route == null) {
            code = 10004;
        } else if (request == null || request.getPoi() == null || request.getPoi().getLatLng() == null) {
            code = 10015;
        } else {
            List<IPoiInfoBean> vias = new ArrayList<>(route.getViaPois());
            if (findSame(vias, request.getPoi()) != null) {
                code = 10011;
            } else if (request.getViaIndex() < 0 || request.getViaIndex() > vias.size()) {
                code = 10012;
            } else {
                vias.add(request.getViaIndex(), request.getPoi());
                planRoute(route.getStartPoi(), route.getEndPoi(), vias);
            }
        }
        reply(code, INaviCallback::modifyNaviViaCallback);
        if (code == OK) {
            each(cb -> cb.onRouteInfoChanged(route));
        }
    }

    @Override
    public void specialPoiNavi(int posType, int searchKey) {
        // searchKey 0 goes home, any other value to the company (the favourite types 1 and 2).
        int type = searchKey == 0 ? 1 : 2;
        List<MapCore.Favorite> target = core.getFavorites(type);
        if (!target.isEmpty()) {
            planRoute(myPosition(), poi(new IPoiInfoBean(), target.get(0).place), new ArrayList<>());
        }
        IRoutePlanInfoBean answer = target.isEmpty()
                ? result(new IRoutePlanInfoBean(), IRoutePlanInfoBean::setResultCode, type == 1 ? 10005 : 10006) : route;
        each(cb -> cb.specialPoiNaviCallback(answer));
    }

    /** While guiding, the 60 km/h limit of the next camera (every 2 km), overspeed if the route's speed is above it. */
    @Override
    public void getSpeedLimitInfo() {
        ISpeedLimitInfoBean answer = new ISpeedLimitInfoBean();
        if (core.isNavigating()) {
            MapCore.Route r = core.getNaviRoute();
            answer.setSpeedLimit(60);
            // The fixed 60 km/h limit is compared with the route's average speed in m/s; Math.max
            // keeps a zero time from dividing by zero. The camera lies remainDistance modulo 2000
            // ahead, so 4500 m left gives 500 m.
            answer.setDistance(core.remainDistance() % 2000);
            answer.setOverspeed(r.distance / (double) Math.max(1, r.time) > 60 / 3.6);
        }
        answer.setResultCode(core.isNavigating() ? OK : 10023);
        each(cb -> cb.getSpeedLimitInfoCallback(answer));
    }

    @Override
    public void searchByKeyword(long id, int pageIndex, IKeywordSearchRequestBean request) {
        List<MapCore.Place> found = new ArrayList<>();
        for (MapCore.Place p : core.search(request.getKeyword(), core.getCarLat(), core.getCarLon(), 0)) {
            // When a city is given, it may match any substring of province, city and district
            // joined together. A place without a region is then dropped.
            if (request.getCity() == null || (p.region != null
                    && (p.region.province + p.region.city + p.region.district).contains(request.getCity()))) {
                found.add(p);
            }
        }
        IPoiSearchResultBean answer = page(found, pageIndex, core.getCarLat(), core.getCarLon());
        each(cb -> cb.searchByKeywordCallBack(id, answer));
    }

    @Override
    public void searchAround(long id, int pageIndex, ISearchAroundRequestBean request) {
        // Without a centre the engine searches around the car.
        ILatLngBean center = request.getCenter() != null ? request.getCenter() : latLng(core.getCarLat(), core.getCarLon());
        IPoiSearchResultBean answer = page(core.search(request.getKeyword(), center.getLatitude(), center.getLongitude(),
                request.getRadius()), pageIndex, center.getLatitude(), center.getLongitude());
        each(cb -> cb.searchAroundCallback(id, answer));
    }

    @Override
    public void alongTheWaySearch(int pageIndex, ISearchAlongWayRequestBean request) {
        List<MapCore.Place> found = new ArrayList<>();
        if (route != null) {
            List<IPoiInfoBean> points = routePoints(route.getStartPoi(), route.getEndPoi(), route.getViaPois());
            for (MapCore.Place p : core.search(request.getKeyword(), core.getCarLat(), core.getCarLon(), 0)) {
                for (int i = 0; i + 1 < points.size(); i++) {
                    // The request's radius carries the category (as in every map SDK's AlongWayParam), so
                    // the corridor is the engine's own.
                    if (toSegment(latLng(p.lat, p.lon), points.get(i).getLatLng(), points.get(i + 1).getLatLng())
                            <= ALONG_WAY_CORRIDOR) {
                        found.add(p);
                        break;
                    }
                }
            }
        }
        IPoiSearchResultBean answer = route == null ? result(new IPoiSearchResultBean(), IPoiSearchResultBean::setResultCode, 10004)
                : page(found, pageIndex, core.getCarLat(), core.getCarLon());
        each(cb -> cb.alongTheWaySearchCallback(answer));
    }

    @Override
    public void requestGeoDecoder(ILatLngBean latLng) {
        ILocationInfoModelBean answer = latLng == null
                ? result(new ILocationInfoModelBean(), ILocationInfoModelBean::setResultCode, 10001)
                : locationOf(latLng.getLatitude(), latLng.getLongitude());
        each(cb -> cb.requestGeoDecoderCallback(answer));
    }

    @Override
    public void editFavoritePois(IEditFavoriteRequestBean request) {
        int code = OK;
        if (request == null || request.getPoi() == null || request.getPoi().getLatLng() == null) {
            code = 10001;
        } else {
            // Operation 1 sets home, 2 sets the company (one of each), anything else adds a POI.
            int type = request.getOperation() == 1 || request.getOperation() == 2 ? request.getOperation() : 0;
            core.addFavorite(place(request.getPoi()), type);
        }
        reply(code, INaviCallback::editFavoritePoisCallback);
        if (code == OK) {
            IFavoritesInfoBean all = favoritesOf(3);
            each(cb -> cb.onFavoriteChanged(all));
        }
    }

    @Override
    public void getFavoritePois(int getType) {
        IFavoritesInfoBean answer = favoritesOf(getType);
        each(cb -> cb.getFavoritePoisCallback(answer));
    }

    @Override
    public void getHistoryPois(int maxCount) {
        List<IPoiInfoBean> history = new ArrayList<>();
        for (MapCore.Place p : core.getHistory(Math.max(maxCount, 0))) {
            history.add(poi(new IPoiInfoBean(), p));
        }
        IHistoryPoisBean answer = new IHistoryPoisBean();
        answer.setHistoryPois(history);
        answer.setResultCode(history.isEmpty() ? 1003 : OK);
        each(cb -> cb.getHistoryPoisCallback(answer));
    }

    @Override
    public void getFrequentPois(int maxCount) {
        // Home and company first, then the latest destinations.
        List<IPoiInfoBean> frequent = new ArrayList<>();
        for (MapCore.Favorite fav : core.getFavorites(-1)) {
            if (fav.type != 0 && frequent.size() < maxCount) {
                frequent.add(poi(new IPoiInfoBean(), fav.place));
            }
        }
        for (MapCore.Place p : core.getHistory(0)) {
            IPoiInfoBean poi = poi(new IPoiInfoBean(), p);
            if (frequent.size() < maxCount && findSame(frequent, poi) == null) {
                frequent.add(poi);
            }
        }
        IFrequentPoisBean answer = new IFrequentPoisBean();
        answer.setFrequentPois(frequent);
        answer.setResultCode(frequent.isEmpty() ? 10023 : OK);
        each(cb -> cb.getFrequentPoisCallback(answer));
    }

    @Override
    public void launchMap() {
        setMapStatus(1);
        reply(OK, INaviCallback::launchMapCallback);
    }

    @Override
    public void backToMap() {
        int code = mapStatus == 0 ? 10018 : OK;
        if (code == OK) {
            setMapStatus(1);
        }
        reply(code, INaviCallback::backToMapCallback);
    }

    @Override
    public void exitMap() {
        route = null;
        reply(OK, INaviCallback::exitMapCallback);
        stopGuidance();
        setMapStatus(0);
    }

    @Override
    public void downloadOfflineMap(List<String> cityCodes) {
        int code = cityCodes == null || cityCodes.isEmpty() ? 10001 : OK;
        reply(code, INaviCallback::downloadOfflineMapCallback);
    }

    @Override
    public void goOfflineMapDownload() {
        setMapStatus(1);
        reply(OK, INaviCallback::goOfflineMapDownloadCallback);
    }

    @Override
    public void openDestinationSearch(IKeywordSearchRequestBean request) {
        setMapStatus(1);
        reply(OK, INaviCallback::openDestinationSearchCallback);
    }

    @Override
    public void goFavorite(int favoriteId) {
        setMapStatus(1);
        reply(core.getFavorites(-1).isEmpty() ? 10023 : OK, INaviCallback::goFavoriteCallback);
    }

    @Override
    public void showMyLocation(boolean simulationNavi) {
        ILocationInfoModelBean answer = locationOf(core.getCarLat(), core.getCarLon());
        each(cb -> cb.showMyLocationCallBack(answer));
    }

    @Override
    public void mapZoomInOut(int zoomInOut) {
        // 0 zooms in; the scale runs from level 3 to level 19.
        int code = OK;
        if (zoomInOut == 0) {
            code = zoom >= 19 ? 10007 : OK;
            // At level 19, zooming in reports 10007 and the zoom stays at 19. At level 3, zooming
            // out reports 10008 and the zoom stays at 3.
            zoom = Math.min(19, zoom + 1);
        } else {
            code = zoom <= 3 ? 10008 : OK;
            zoom = Math.max(3, zoom - 1);
        }
        reply(code, INaviCallback::mapZoomInOutCallback);
    }

    @Override
    public void setMapViewMode(int viewMode) {
        this.viewMode = viewMode;
        reply(OK, INaviCallback::setMapViewModeCallback);
    }

    @Override
    public void switchTraffic(boolean open) {
        reply(OK, INaviCallback::switchTrafficCallback);
        each(cb -> cb.onMapStatusChanged(open ? 23 : 24));
    }

    @Override
    public void switchARNavigation(boolean open) {
        int code = route == null ? 10018 : OK;
        if (code == OK) {
            arNavigation = open;
        }
        reply(code, INaviCallback::switchARNavigationCallback);
    }

    /** While guiding, what remains of the route to the destination (or to the place asked for). */
    @Override
    public void getTrafficSummaryInfo(String cityName) {
        ITrafficSummaryInfoModelBean answer = new ITrafficSummaryInfoModelBean();
        answer.setTrafficSummary(core.isNavigating() ? String.format("前往%s还有%d米，约%d分钟，道路畅通",
                cityName == null || cityName.isEmpty() ? core.getNaviRoute().end().name : cityName,
                core.remainDistance(), (core.remainTime() + 59) / 60) : null);
        answer.setResultCode(core.isNavigating() ? OK : 10022);
        each(cb -> cb.getTrafficSummaryInfoCallback(answer));
    }

    @Override
    public void naviFullView() {
        reply(route == null ? 10004 : OK, INaviCallback::naviFullViewCallback);
    }

    @Override
    public void setRoutePlanStrategy(int strategy) {
        this.strategy = strategy;
        if (route != null) {
            planRoute(route.getStartPoi(), route.getEndPoi(), route.getViaPois());
        }
        reply(OK, INaviCallback::setRoutePlanStrategyCallback);
    }

    @Override
    public void getMapSupportedFeatures() {
        IMapFeaturesSupportedBean answer = new IMapFeaturesSupportedBean();
        answer.setMapFeatures(SUPPORTED_FEATURES);
        answer.setResultCode(OK);
        each(cb -> cb.getMapSupportedFeaturesCallback(answer));
    }

    @Override
    public void setMapFeaturesRunningState(ISetMapFeaturesRunningStateBean request) {
        // A feature id is accepted when it shares any bit with SUPPORTED_FEATURES; the whole id is
        // then stored. For example, 0x41 passes through its low bit.
        int code = request != null && (SUPPORTED_FEATURES & request.getFeatureId()) != 0 ? OK : 10028;
        if (code == OK) {
            runningFeature = request.getFeatureId();
        }
        reply(code, INaviCallback::setMapFeaturesRunningStateCallback);
    }

    // ---- helpers

    private interface Call {
        void run() throws RemoteException;
    }

    private interface EachCall {
        void run(INaviCallback cb) throws RemoteException;
    }

    private interface ResponseCall {
        void run(INaviCallback cb, IApiResponseBaseModelBean bean) throws RemoteException;
    }

    private static void call(Call call) {
        try {
            call.run();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void each(EachCall call) {
        for (INaviCallback cb : callbacks) {
            call(() -> call.run(cb));
        }
    }

    private void reply(int code, ResponseCall call) {
        IApiResponseBaseModelBean bean = new IApiResponseBaseModelBean();
        bean.setResultCode(code);
        each(cb -> call.run(cb, bean));
    }

    /** 1 in front, 0 exited; told to the listeners in the map status codes (8 started and 10 in front, 9 exited). */
    private void setMapStatus(int status) {
        // Only a change is announced, so launching twice sends 8 and 10 only once.
        if (mapStatus != status) {
            mapStatus = status;
            each(cb -> cb.onMapStatusChanged(status == 1 ? 8 : 9));
            if (status == 1) {
                each(cb -> cb.onMapStatusChanged(10));
            }
        }
    }

    /** Starts guidance on the current route: status 16, then the guide info, and the car drives a step a second. */
    private void startGuidance() {
        if (core.startNavigation(route.getCurrentRouteIndex())) {
            each(cb -> cb.onMapStatusChanged(16));
            IGuidingInfoModelBean info = guideInfo();
            each(cb -> cb.onGuideInfoChanged(info));
            // Removing a pending step first keeps a single drive loop when guidance starts again
            // on a new plan.
            handler.removeCallbacks(driveStep);
            handler.postDelayed(driveStep, 1000);
        }
    }

    private void driveStep() {
        if (!core.isNavigating()) {
            return;
        }
        boolean arrived = core.drive(1);
        IGuidingInfoModelBean info = guideInfo();
        each(cb -> cb.onGuideInfoChanged(info));
        if (arrived) {
            route = null;
            stopGuidance();
        } else {
            handler.postDelayed(driveStep, 1000);
        }
    }

    /** Ends guidance, if running: status 17. */
    private void stopGuidance() {
        if (core.isNavigating()) {
            handler.removeCallbacks(driveStep);
            core.stopNavigation();
            each(cb -> cb.onMapStatusChanged(17));
        }
    }

    public boolean isGuiding() {
        return core.isNavigating();
    }

    /** Guide info of the running guidance, from where the car is on the route. */
    private IGuidingInfoModelBean guideInfo() {
        MapCore.Route r = core.getNaviRoute();
        IGuidingInfoModelBean info = new IGuidingInfoModelBean();
        info.setRemainDistance(core.remainDistance());
        info.setRemainTime(core.remainTime());
        info.setNextTurnDistance(core.remainDistance());
        info.setCurrentRoadName(r.start().name);
        info.setNextRoadName(r.end().name);
        info.setResultCode(OK);
        return info;
    }

    private static <T> T result(T bean, ObjIntConsumer<T> setResultCode, int code) {
        setResultCode.accept(bean, code);
        return bean;
    }

    private IPoiInfoBean myPosition() {
        return poi(new IPoiInfoBean(), core.car());
    }

    /** Where lat/lon lies: the address and area of the nearest place of the table. */
    private ILocationInfoModelBean locationOf(double lat, double lon) {
        MapCore.Place near = core.nearest(lat, lon);
        ILocationInfoModelBean info = new ILocationInfoModelBean();
        info.setLatLng(latLng(lat, lon));
        if (near != null) {
            info.setAddress(near.address);
            info.setFormatedAddress(near.address);
        }
        if (near != null && near.region != null) {
            info.setProvince(near.region.province);
            info.setCity(near.region.city);
            info.setCityCode(near.region.cityCode);
            info.setAdName(near.region.district);
            info.setAdCode(near.region.adCode);
        }
        info.setResultCode(near == null ? 10023 : OK);
        return info;
    }

    /** Plans through the points with the core, one route per strategy (the engine's preferences 1 to 4 are the
     * core's strategies 0 to 3), the asked one first; a running guidance follows the new first route. */
    private void planRoute(IPoiInfoBean start, IPoiInfoBean end, List<IPoiInfoBean> vias) {
        List<MapCore.Place> points = new ArrayList<>();
        for (IPoiInfoBean poi : routePoints(start, end, vias)) {
            points.add(place(poi));
        }
        List<IRouteInfoBean> routes = new ArrayList<>();
        // Preferences count from 1 here and from 0 in the core, hence strategy - 1 going in and
        // r.strategy + 1 coming back.
        for (MapCore.Route r : core.plan(points, strategy - 1)) {
            IRouteInfoBean info = new IRouteInfoBean();
            info.setRouteStrategy(r.strategy + 1);
            info.setRouteDistance(r.distance);
            info.setRouteTime(r.time);
            info.setTrafficLights(r.trafficLights);
            info.setTrafficInfos(new ArrayList<>());
            routes.add(info);
        }
        // A running guidance restarts on the first new route, so driveStep follows the replanned
        // points.
        if (core.isNavigating()) {
            core.startNavigation(0);
        }
        IRoutePlanInfoBean plan = new IRoutePlanInfoBean();
        plan.setStartPoi(start);
        plan.setEndPoi(end);
        plan.setViaPois(vias);
        plan.setRouteInfos(routes);
        plan.setResultCode(OK);
        route = plan;
    }

    private static List<IPoiInfoBean> routePoints(IPoiInfoBean start, IPoiInfoBean end, List<IPoiInfoBean> vias) {
        List<IPoiInfoBean> points = new ArrayList<>();
        points.add(start);
        if (vias != null) {
            points.addAll(vias);
        }
        points.add(end);
        return points;
    }

    private IFavoritesInfoBean favoritesOf(int type) {
        List<IFavoritePoiBean> list = new ArrayList<>();
        for (MapCore.Favorite fav : core.getFavorites(type == 3 ? -1 : type)) {
            IFavoritePoiBean bean = poi(new IFavoritePoiBean(), fav.place);
            bean.setFavoriteType(fav.type);
            list.add(bean);
        }
        IFavoritesInfoBean info = new IFavoritesInfoBean();
        info.setFavoritePois(list);
        info.setResultCode(list.isEmpty() ? 10023 : OK);
        return info;
    }

    /** One page of the places found, each with its distance from lat/lon. */
    private IPoiSearchResultBean page(List<MapCore.Place> found, int pageIndex, double lat, double lon) {
        List<ISearchPoiBean> pois = new ArrayList<>();
        // Pages count from 1, and a page of 0 or below gives the first page. Page 2 covers places
        // 10 to 19.
        int first = Math.max(pageIndex - 1, 0) * PAGE_SIZE;
        for (int i = first; i < found.size() && i < first + PAGE_SIZE; i++) {
            MapCore.Place p = found.get(i);
            ISearchPoiBean item = poi(new ISearchPoiBean(), p);
            item.setDistance(MapCore.distance(lat, lon, p.lat, p.lon));
            pois.add(item);
        }
        IPoiSearchResultBean result = new IPoiSearchResultBean();
        result.setPoiList(pois);
        result.setSuggestCities(new ArrayList<>());
        result.setResultCode(pois.isEmpty() ? 10023 : OK);
        return result;
    }

    /** Fills the bean with the place of the core. */
    private static <T extends IPoiInfoBean> T poi(T bean, MapCore.Place p) {
        IPoiTypeBean type = new IPoiTypeBean();
        type.setTypeName(p.typeCode);
        bean.setName(p.name);
        bean.setAddress(p.address);
        bean.setUid(p.id);
        bean.setLatLng(latLng(p.lat, p.lon));
        bean.setPoiType(type);
        bean.setPhoneNumber(p.tel);
        return bean;
    }

    /** The place of the core for a POI of a request. */
    private static MapCore.Place place(IPoiInfoBean poi) {
        return new MapCore.Place(poi.getUid() == null ? "" : poi.getUid(), poi.getName() == null ? "" : poi.getName(),
                poi.getAddress(), poi.getPoiType() == null ? "" : poi.getPoiType().getTypeName(), poi.getPhoneNumber(),
                poi.getLatLng().getLatitude(), poi.getLatLng().getLongitude());
    }

    private static ILatLngBean latLng(double lat, double lon) {
        ILatLngBean latLng = new ILatLngBean();
        latLng.setLatitude(lat);
        latLng.setLongitude(lon);
        return latLng;
    }

    private static IPoiInfoBean findSame(List<IPoiInfoBean> list, IPoiInfoBean poi) {
        for (IPoiInfoBean item : list) {
            if (samePlace(item.getLatLng(), poi.getLatLng())) {
                return item;
            }
        }
        return null;
    }

    private static boolean samePlace(ILatLngBean a, ILatLngBean b) {
        // POIs under 1 m apart count as the same place. A missing position never matches.
        return a != null && b != null && distance(a, b) < 1;
    }

    /** Great-circle distance in metres. */
    static double distance(ILatLngBean a, ILatLngBean b) {
        if (a == null || b == null) {
            return Double.MAX_VALUE;
        }
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Distance in metres from p to the segment a-b, on a local flat projection. */
    static double toSegment(ILatLngBean p, ILatLngBean a, ILatLngBean b) {
        if (p == null || a == null || b == null) {
            return Double.MAX_VALUE;
        }
        // Longitudes are scaled by the cosine of a's latitude so both axes are in degrees of
        // latitude. t clamps the projection onto the segment, and 111195 m per degree converts the
        // gap. A zero-length segment measures to a.
        double k = Math.cos(Math.toRadians(a.getLatitude()));
        double ax = a.getLongitude() * k, ay = a.getLatitude();
        double bx = b.getLongitude() * k - ax, by = b.getLatitude() - ay;
        double px = p.getLongitude() * k - ax, py = p.getLatitude() - ay;
        double len = bx * bx + by * by;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len));
        double dx = px - t * bx, dy = py - t * by;
        return Math.sqrt(dx * dx + dy * dy) * 111195;
    }
}
