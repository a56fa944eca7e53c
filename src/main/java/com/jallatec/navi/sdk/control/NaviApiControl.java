/*
 * Implements NaviApi by forwarding each request, with its parameters and callback unchanged, to
 * the NaviClient singleton. The class keeps no state, so one instance can be shared, as NaviEntry
 * does through getAPIControl. Every method catches RemoteException from the forwarded call, prints
 * its stack trace and returns normally, so the caller never sees that exception. The callback
 * methods return void, so any answer reaches the caller only through the ResultCallback handed on
 * to NaviClient. The two surface methods instead return the client's boolean and fall back to
 * false when the remote call throws.
 */
package com.jallatec.navi.sdk.control;

import android.os.RemoteException;
import android.view.Surface;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.api2.NaviApi;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.AlongWayParam;
import com.jallatec.navi.request.AroundSearchParam;
import com.jallatec.navi.request.EditFavoriteParam;
import com.jallatec.navi.request.KeywordSearchParam;
import com.jallatec.navi.request.RoutePlanParam;
import com.jallatec.navi.request.MapFeatureParam;
import com.jallatec.navi.request.ViaParam;
import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.MapFeaturesInfo;
import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.RouteRemainInfo;
import com.jallatec.navi.info.SpeedLimitInfo2;
import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.navi.sdk.callback.NaviClient;

import java.util.List;

public class NaviApiControl implements NaviApi {


    /**
     * The cancel request is forwarded as is; a RemoteException is printed and swallowed, so this
     * method gives the caller no failure signal of its own.
     */
    @Override
    public void cancelNavi(ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().cancelNavi(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The route index is passed through unchecked; any range check happens in NaviClient or
     * beyond, not here.
     */
    @Override
    public void selectRoute(int indexRoute, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().selectRoute(indexRoute, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * length is forwarded as given with no validation; the answer comes back as a
     * TrafficSummaryInfo, the same type that getTrafficSummaryInfo uses.
     */
    @Override
    public void getFrontTraffic(int length, ResultCallback<TrafficSummaryInfo> callback) {
        try {
            NaviClient.getInstance().getFrontTraffic(length, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGuideInfo(ResultCallback<GuideInfo> callback) {
        try {
            NaviClient.getInstance().getGuideInfo(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * length goes through unchecked, as in getFrontTraffic, but the answer type here is
     * HighwayExitInfo.
     */
    @Override
    public void getHighwayExitInfo(int length, ResultCallback<HighwayExitInfo> callback) {
        try {
            NaviClient.getInstance().getHighwayExitInfo(length, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getRoutePlanInfo(ResultCallback<RoutePlanInfo> callback) {
        try {
            NaviClient.getInstance().getRoutePlanInfo(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both integer codes go through without validation; the planned route arrives as
     * RoutePlanInfo, the same type that getRoutePlanInfo delivers.
     */
    @Override
    public void specialPoiNavi(int type, int naviType, ResultCallback<RoutePlanInfo> callback) {
        try {
            NaviClient.getInstance().specialPoiNavi(type, naviType, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to NaviClient.requestRoutePlan; the names differ, which matters when tracing a call
     * from this API into the client.
     */
    @Override
    public void requestRoutePlanOrNavi(RoutePlanParam param, ResultCallback<RoutePlanInfo> callback) {
        try {
            NaviClient.getInstance().requestRoutePlan(param, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ViaParam reference is handed on as it is; this method does no null check.
     */
    @Override
    public void modifyNaviVia(ViaParam param, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().modifyNaviVia(param, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void launchMap(ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().launchMap(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void backToMap(ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().backToMap(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exitMap(ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().exitMap(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same KeywordSearchParam as searchByKeyword but expects only a plain ResultInfo in
     * return, not a POI list.
     */
    @Override
    public void openDestinationSearch(KeywordSearchParam param, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().openDestinationSearch(param, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The zoom type is forwarded as a raw int; this class defines no constants or range for it.
     */
    @Override
    public void mapZoomInOut(int type, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().mapZoomInOut(type, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The view mode is forwarded as a raw int with no check in this method.
     */
    @Override
    public void setMapViewMode(int type, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().setMapViewMode(type, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void naviFullView(ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().naviFullView(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchTraffic(boolean isOpen, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().switchTraffic(isOpen, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares GeoDecodeInfo as its result type with requestGeoDecoder; the retry flag goes straight
     * through to the client.
     */
    @Override
    public void showMyLocation(boolean retry, ResultCallback<GeoDecodeInfo> callback) {
        try {
            NaviClient.getInstance().showMyLocation(retry, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The city string is forwarded with no null or empty check in this method.
     */
    @Override
    public void getTrafficSummaryInfo(String city, ResultCallback<TrafficSummaryInfo> callback) {
        try {
            NaviClient.getInstance().getTrafficSummaryInfo(city, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goFavorite(int favoriteType, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().goFavorite(favoriteType, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The enable flag is passed through unchanged, so the same method both turns the AR mode on
     * and turns it off.
     */
    @Override
    public void switchARNavigation(boolean enable, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().switchARNavigation(enable, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's list reference is passed on without being copied or checked by this method.
     */
    @Override
    public void downloadOfflineMap(List<String> listCities, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().downloadOfflineMap(listCities, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goOfflineMapDownload(ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().goOfflineMapDownload(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * searchByKeyword, searchAround and alongTheWaySearch all report their results as PoiListInfo,
     * so one callback type can serve every search.
     */
    @Override
    public void searchByKeyword(int type, KeywordSearchParam param, ResultCallback<PoiListInfo> callback) {
        try {
            NaviClient.getInstance().searchByKeyword(type, param, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchAround(int type, AroundSearchParam param, ResultCallback<PoiListInfo> callback) {
        try {
            NaviClient.getInstance().searchAround(type, param, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to NaviClient.searchAlongWay, whose name differs from this method's; searchType and
     * param pass through unchanged.
     */
    @Override
    public void alongTheWaySearch(int searchType, AlongWayParam param, ResultCallback<PoiListInfo> callback) {
        try {
            NaviClient.getInstance().searchAlongWay(searchType, param, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The GeoPoint2 is forwarded as given; the decoded address comes back as GeoDecodeInfo.
     */
    @Override
    public void requestGeoDecoder(GeoPoint2 geoPoint, ResultCallback<GeoDecodeInfo> callback) {
        try {
            NaviClient.getInstance().requestGeoDecoder(geoPoint, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The strategy code is forwarded unchecked; only a plain ResultInfo comes back.
     */
    @Override
    public void setRoutePlanStrategy(int strategy, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().setRoutePlanStrategy(strategy, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The supported features come back as the single int that MapFeaturesInfo holds.
     */
    @Override
    public void getMapSupportedFeatures(ResultCallback<MapFeaturesInfo> callback) {
        try {
            NaviClient.getInstance().getMapSupportedFeatures(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * MapFeatureParam is handed on unchanged; the outcome is reported as a plain ResultInfo.
     */
    @Override
    public void setMapFeaturesRunningState(MapFeatureParam param, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().setMapFeaturesRunningState(param, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Edits go through EditFavoriteParam, while reads use getFavoritePois with only an int code.
     */
    @Override
    public void editFavoritePois(EditFavoriteParam param, ResultCallback<ResultInfo> callback) {
        try {
            NaviClient.getInstance().editFavoritePois(param, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * getFavoritePois, getHistoryPois and getFrequentPois all forward an int editType the same way
     * and differ only in the result type they expect.
     */
    @Override
    public void getFavoritePois(int editType, ResultCallback<FavoritePoisInfo> callback) {
        try {
            NaviClient.getInstance().getFavoritePois(editType, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getHistoryPois(int editType, ResultCallback<HistoryPoisInfo> callback) {
        try {
            NaviClient.getInstance().getHistoryPois(editType, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getFrequentPois(int editType, ResultCallback<FrequentPoisInfo> callback) {
        try {
            NaviClient.getInstance().getFrequentPois(editType, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * poiId is forwarded with no null check; the answer arrives as RouteRemainInfo with remaining
     * distance and time.
     */
    @Override
    public void getArrivedFrontPoiInfo(String poiId, ResultCallback<RouteRemainInfo> callback) {
        try {
            NaviClient.getInstance().getArrivedFrontPoiInfo(poiId, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no input; the limit, the overspeed flag and the distance come back together in
     * SpeedLimitInfo2.
     */
    @Override
    public void getSpeedLimitInfo(ResultCallback<SpeedLimitInfo2> callback) {
        try {
            NaviClient.getInstance().getSpeedLimitInfo(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the callback methods, this one returns the client's answer directly and
     * synchronously.
     */
    @Override
    public boolean addSurface( Surface surface, int width, int height, int type) {
        // Starts as false so that a RemoteException leads to a false return instead of an
        // exception.
        boolean result = false;
        try {
             result = NaviClient.getInstance().addSurface(surface, width, height, type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Forwards to NaviClient.removeSurface, whose name differs; false comes back either from the
     * client or when the remote call throws.
     */
    @Override
    public boolean removedSurface( Surface surface, int type) {
        // Default returned when the remote call throws.
        boolean result = false;
        try {
            result = NaviClient.getInstance().removeSurface(surface, type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }
}
