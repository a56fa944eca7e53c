/*
 * Implements NaviApi by forwarding each call unchanged to one of six handler objects, grouped by
 * area: map control, route and guidance, search, settings, favorites and widget surfaces. No call
 * checks its arguments or catches anything here. Null params, null callbacks and exceptions
 * therefore pass straight to the handler, and every result reaches the caller only through the
 * callback the handler is given. The two surface methods are the only ones that return a value.
 */
package unnamed;

import android.view.Surface;
import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.info.MapFeaturesInfo;
import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.RouteRemainInfo;
import com.jallatec.navi.info.SpeedLimitInfo2;
import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.AlongWayParam;
import com.jallatec.navi.request.AroundSearchParam;
import com.jallatec.navi.request.EditFavoriteParam;
import com.jallatec.navi.request.KeywordSearchParam;
import com.jallatec.navi.request.MapFeatureParam;
import com.jallatec.navi.request.RoutePlanParam;
import com.jallatec.navi.request.ViaParam;
import java.util.List;
import com.jallatec.navi.api2.NaviApi;

/**
 * The API that AutoMapSDKManager hands out: each call goes to the request handler of its service.
 */
public class NaviApiImpl implements NaviApi {
    /**
     * Each handler is created with this object and kept for its lifetime, so two NaviApiImpl
     * instances use separate handler objects.
     */
    private final MapControlApi mapService = new MapControlApi();
    private final RouteNaviApi naviService = new RouteNaviApi();
    private final PoiSearchService searchService = new PoiSearchService();
    private final MapSettingsHandler featureService = new MapSettingsHandler();
    private final FavoritePoiHandler favoriteService = new FavoritePoiHandler();
    private final WidgetSurfaceHandler surfaceService = new WidgetSurfaceHandler();

    /**
     * The calls down to naviFullView all go to mapService, including showMyLocation, which answers
     * with GeoDecodeInfo, and getTrafficSummaryInfo.
     */
    @Override
    public void launchMap(ResultCallback<ResultInfo> callback) {
        mapService.launchMap(callback);
    }

    @Override
    public void backToMap(ResultCallback<ResultInfo> callback) {
        mapService.backToMap(callback);
    }

    @Override
    public void downloadOfflineMap(List<String> cityIdList, ResultCallback<ResultInfo> callback) {
        // The list reference is handed on as is. This layer neither copies it nor checks it for
        // null or emptiness.
        mapService.downloadOfflineMap(cityIdList, callback);
    }

    @Override
    public void goOfflineMapDownload(ResultCallback<ResultInfo> callback) {
        mapService.goOfflineMapDownload(callback);
    }

    @Override
    public void openDestinationSearch(KeywordSearchParam para, ResultCallback<ResultInfo> callback) {
        mapService.openDestinationSearch(para, callback);
    }

    @Override
    public void goFavorite(int type, ResultCallback<ResultInfo> callback) {
        mapService.goFavorite(type, callback);
    }

    @Override
    public void showMyLocation(boolean isShow, ResultCallback<GeoDecodeInfo> callback) {
        mapService.showMyLocation(isShow, callback);
    }

    @Override
    public void mapZoomInOut(int rw, ResultCallback<ResultInfo> callback) {
        // rw is passed as it stands; its meaning and range are left to MapControlApi.
        mapService.mapZoomInOut(rw, callback);
    }

    @Override
    public void setMapViewMode(int m, ResultCallback<ResultInfo> callback) {
        mapService.setMapViewMode(m, callback);
    }

    @Override
    public void switchTraffic(boolean enable, ResultCallback<ResultInfo> callback) {
        mapService.switchTraffic(enable, callback);
    }

    @Override
    public void switchARNavigation(boolean isOn, ResultCallback<ResultInfo> callback) {
        mapService.switchARNavigation(isOn, callback);
    }

    @Override
    public void getTrafficSummaryInfo(String uid, ResultCallback<TrafficSummaryInfo> callback) {
        mapService.getTrafficSummaryInfo(uid, callback);
    }

    @Override
    public void exitMap(ResultCallback<ResultInfo> callback) {
        mapService.exitMap(callback);
    }

    @Override
    public void naviFullView(ResultCallback<ResultInfo> callback) {
        mapService.naviFullView(callback);
    }

    /**
     * From here down to getSpeedLimitInfo every call goes to naviService.
     */
    @Override
    public void requestRoutePlanOrNavi(RoutePlanParam para, ResultCallback<RoutePlanInfo> callback) {
        naviService.requestRoutePlanOrNavi(para, callback);
    }

    @Override
    public void cancelNavi(ResultCallback<ResultInfo> callback) {
        naviService.cancelNavi(callback);
    }

    @Override
    public void selectRoute(int routeIndex, ResultCallback<ResultInfo> callback) {
        naviService.selectRoute(routeIndex, callback);
    }

    @Override
    public void getHighwayExitInfo(int id, ResultCallback<HighwayExitInfo> callback) {
        naviService.getHighwayExitInfo(id, callback);
    }

    @Override
    public void getGuideInfo(ResultCallback<GuideInfo> callback) {
        naviService.getGuideInfo(callback);
    }

    @Override
    public void getFrontTraffic(int id, ResultCallback<TrafficSummaryInfo> callback) {
        // Gives the same result type as getTrafficSummaryInfo, but goes to naviService and takes
        // an int id instead of a string uid.
        naviService.getFrontTraffic(id, callback);
    }

    @Override
    public void getArrivedFrontPoiInfo(String poiId, ResultCallback<RouteRemainInfo> callback) {
        naviService.getArrivedFrontPoiInfo(poiId, callback);
    }

    @Override
    public void getRoutePlanInfo(ResultCallback<RoutePlanInfo> callback) {
        naviService.getRoutePlanInfo(callback);
    }

    @Override
    public void modifyNaviVia(ViaParam para, ResultCallback<ResultInfo> callback) {
        naviService.modifyNaviVia(para, callback);
    }

    @Override
    public void specialPoiNavi(int poiType, int fuelMANDE, ResultCallback<RoutePlanInfo> callback) {
        // Both ints reach specialPoiNavi in the same order, and the answer is a RoutePlanInfo, as
        // for requestRoutePlanOrNavi.
        naviService.specialPoiNavi(poiType, fuelMANDE, callback);
    }

    @Override
    public void getSpeedLimitInfo(ResultCallback<SpeedLimitInfo2> callback) {
        naviService.getSpeedLimitInfo(callback);
    }

    @Override
    public void searchByKeyword(int index, KeywordSearchParam param, ResultCallback<PoiListInfo> callback) {
        // The search calls and requestGeoDecoder go to searchService, even though showMyLocation,
        // with the same result type, goes to mapService.
        searchService.searchByKeyword(index, param, callback);
    }

    @Override
    public void searchAround(int radius, AroundSearchParam para, ResultCallback<PoiListInfo> callback) {
        // radius is a separate argument next to the param object and is passed on as given.
        searchService.searchAround(radius, para, callback);
    }

    @Override
    public void alongTheWaySearch(int radius, AlongWayParam para, ResultCallback<PoiListInfo> callback) {
        searchService.alongTheWaySearch(radius, para, callback);
    }

    @Override
    public void requestGeoDecoder(GeoPoint2 para, ResultCallback<GeoDecodeInfo> callback) {
        searchService.requestGeoDecoder(para, callback);
    }

    @Override
    public void setRoutePlanStrategy(int strategy, ResultCallback<ResultInfo> callback) {
        // Route strategy and feature state calls go to featureService.
        featureService.setRoutePlanStrategy(strategy, callback);
    }

    @Override
    public void getMapSupportedFeatures(ResultCallback<MapFeaturesInfo> callback) {
        featureService.getMapSupportedFeatures(callback);
    }

    @Override
    public void setMapFeaturesRunningState(MapFeatureParam para, ResultCallback<ResultInfo> callback) {
        featureService.setMapFeaturesRunningState(para, callback);
    }

    @Override
    public void editFavoritePois(EditFavoriteParam para, ResultCallback<ResultInfo> callback) {
        // Favorite, history and frequent POI calls go to favoriteService, and their int arguments
        // err and errcode are forwarded untouched.
        favoriteService.editFavoritePois(para, callback);
    }

    @Override
    public void getFavoritePois(int err, ResultCallback<FavoritePoisInfo> callback) {
        favoriteService.getFavoritePois(err, callback);
    }

    @Override
    public void getHistoryPois(int errcode, ResultCallback<HistoryPoisInfo> callback) {
        favoriteService.getHistoryPois(errcode, callback);
    }

    @Override
    public void getFrequentPois(int errcode, ResultCallback<FrequentPoisInfo> callback) {
        favoriteService.getFrequentPois(errcode, callback);
    }

    @Override
    public boolean addSurface(Surface surface, int type, int width, int height) {
        // surface, type, width and height reach addSurface in that order. The handler's boolean
        // comes back unchanged, as it does for removedSurface.
        return surfaceService.addSurface(surface, type, width, height);
    }

    @Override
    public boolean removedSurface(Surface surface, int type) {
        return surfaceService.removedSurface(surface, type);
    }
}
