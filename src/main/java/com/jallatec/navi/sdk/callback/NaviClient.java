/*
 * Client side of a navigation service that runs in another app and is reached over Android binder
 * IPC through INaviService. bindNaviService starts the binding. NaviServiceConnection then fills
 * naviService, links the death recipient and registers the callback relay. Request methods turn
 * SDK parameter objects into IPC request beans and call the service, and each one does nothing
 * while naviService is null. Reply callbacks are stored either in one field per request kind,
 * which each call overwrites, or in maps keyed by a millisecond id that is sent with the request.
 * The helper objects receive this instance and use its package-private fields directly.
 */
package com.jallatec.navi.sdk.callback;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.jallatec.module_commonengine.INaviCallback;
import com.jallatec.module_commonengine.INaviService;
import com.jallatec.module_commonengine.ipc.IEditFavoriteRequestBean;
import com.jallatec.module_commonengine.ipc.IKeywordSearchRequestBean;
import com.jallatec.module_commonengine.ipc.ILatLngBean;
import com.jallatec.module_commonengine.ipc.IModifyViaPoiRequestBean;
import com.jallatec.module_commonengine.ipc.IPoiInfoBean;
import com.jallatec.module_commonengine.ipc.IPoiTypeBean;
import com.jallatec.module_commonengine.ipc.IRoutePlanRequestBean;
import com.jallatec.module_commonengine.ipc.ISearchAlongWayRequestBean;
import com.jallatec.module_commonengine.ipc.ISearchAroundRequestBean;
import com.jallatec.module_commonengine.ipc.ISetMapFeaturesRunningStateBean;
import com.jallatec.navi.callback.Lifecycle;
import com.jallatec.navi.callback.MapEventListener;
import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.info.MapFeaturesInfo;
import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.info.RouteRemainInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.SpeedLimitInfo2;
import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.AlongWayParam;
import com.jallatec.navi.request.AroundSearchParam;
import com.jallatec.navi.request.EditFavoriteParam;
import com.jallatec.navi.request.KeywordSearchParam;
import com.jallatec.navi.request.MapFeatureParam;
import com.jallatec.navi.request.RoutePlanParam;
import com.jallatec.navi.request.ViaParam;
import com.jallatec.navi.sdk.model.common.IApiErrorModelImp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NaviClient {

    /**
     * Context used to bind. It is stored only when bindService succeeded and a lifecycle handler
     * was already set, and unbindNaviService clears it.
     */
    private Context context;
    /**
     * Return value of the last bindService call. unbindNaviService resets it to false.
     */
    boolean isBound;
    /**
     * Remote proxy, set by NaviServiceConnection.onServiceConnected and set to null by
     * unbindNaviService. While it is null, every request method returns without calling the
     * service and without invoking or storing its callback.
     */
    INaviService naviService;
    /**
     * Becomes true only on a connection made while isBound is true and a connection handler
     * exists. A disconnect or unbindNaviService sets it back to false.
     */
    private boolean isConnected = false;
    MapEventListener mapEventListener;
    /**
     * Lifecycle hooks: start on connect, stop on disconnect or unbind, release when the service
     * process dies. Set it before bindNaviService, because binding keeps the context only when
     * this is non-null.
     */
    Lifecycle connectionHandler;

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        this.isConnected = connected;
    }

    /**
     * Returns the shared instance from NaviClientHolder.
     */
    public static NaviClient getInstance() {
        return NaviClientHolder.INSTANCE;
    }

    // Pending search requests, keyed by the request id (send time in ms) passed to the service
    Map<Long, ResultCallback<PoiListInfo>> keywordSearchCallbacks = new HashMap<>();
    /**
     * Keyed the same way as keywordSearchCallbacks; only searchAround fills it.
     */
    Map<Long, ResultCallback<PoiListInfo>> aroundSearchCallbacks = new HashMap<>();

    /**
     * All three helpers are built during field initialisation with this instance, so they exist
     * before any bind. The connection object uses the other two once the service attaches.
     */
    private ServiceConnection serviceConnection = new NaviServiceConnection(this);
    IBinder.DeathRecipient deathRecipient = new ServiceDeathRecipient(this);
    INaviCallback naviCallback = new NaviCallbackRelay(this);

    /**
     * Binds by action plus package, which makes the intent explicit as bindService requires.
     * BIND_AUTO_CREATE starts the service if it is not already running. The result arrives
     * asynchronously, so naviService stays null until onServiceConnected, and requests made right
     * after this call are skipped.
     */
    public void bindNaviService(Context context) {
        Log.e("AIDL", "bindService");
        Intent intent = new Intent();
        intent.setAction("com.jallatec.adnavi.naviservice");
        intent.setPackage("com.jallatec.adnavi");
        isBound = context.bindService(intent, serviceConnection,
                Context.BIND_AUTO_CREATE);
        if (isBound && connectionHandler != null) {
            this.context = context;
        }
    }

    /**
     * Tears the binding down while holding this object's lock. It returns at once when there is no
     * proxy, even if isBound is still true. It unbinds with the context parameter, not the stored
     * field. If isBound is false or context is null, the unbind and handler stop are skipped, but
     * the callback is still unregistered and the proxy is dropped.
     */
    public void unbindNaviService(Context context) {
        Log.e("AIDL", "unBindService");
        synchronized (this) {
            if (naviService == null) {
                return;
            }
            if (isBound && context != null) {
                context.unbindService(serviceConnection);
                isBound = false;
                setConnected(false);
                if (connectionHandler != null) {
                    connectionHandler.stop();
                }
            }
            // This runs after unbinding. A RemoteException is printed and ignored, so the proxy
            // and context below are still cleared.
            try {
                if (naviCallback != null) {
                    naviService.unrRegister(naviCallback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            naviService = null;
            this.context = null;
        }
    }


    public void setConnectionListener(MapEventListener mapEventListener) {
        this.mapEventListener = mapEventListener;
    }

    public void setConnectionHandler(Lifecycle connectionHandler) {
        this.connectionHandler = connectionHandler;
    }

    /**
     * Holds the most recent callback for getRoutePlanInfo. Each call replaces it, so if two calls
     * overlap only the second callback is kept. The other single-field callbacks below follow the
     * same rule.
     */
    ResultCallback<RoutePlanInfo> routePlanInfoCallback;

    /**
     * The service call returns nothing, so the result can reach the caller only through the stored
     * callback.
     */
    public void getRoutePlanInfo(ResultCallback<RoutePlanInfo> callback) throws RemoteException {
        if (naviService != null) {
            routePlanInfoCallback = callback;
            naviService.getRoutePlanInfo();
        }
    }

    ResultCallback<RoutePlanInfo> specialPoiCallback;

    /**
     * posType and searchKey go to the service unchanged. The callback is stored in
     * specialPoiCallback.
     */
    public void specialPoiNavi(int posType, int searchKey, ResultCallback<RoutePlanInfo> callback) throws RemoteException {
        if (naviService != null) {
            specialPoiCallback = callback;
            naviService.specialPoiNavi(posType, searchKey);
        }
    }

    ResultCallback<TrafficSummaryInfo> frontTrafficCallback;

    /**
     * searchNum goes to the service as given. The result type matches getTrafficSummaryInfo, but
     * this method uses its own callback field.
     */
    public void getFrontTraffic(int searchNum, ResultCallback<TrafficSummaryInfo> callback) throws RemoteException {
        if (naviService != null) {
            frontTrafficCallback = callback;
            naviService.getFrontTraffic(searchNum);
        }
    }

    ResultCallback<GuideInfo> guideInfoCallback;

    /**
     * Stores the callback, then asks the service for guidance info.
     */
    public void getGuideInfo(ResultCallback<GuideInfo> callback) throws RemoteException {
        if (naviService != null) {
            guideInfoCallback = callback;
            naviService.getGuideInfo();
        }
    }

    ResultCallback<HighwayExitInfo> highwayExitCallback;

    /**
     * searchNum goes to the service unchanged. The callback is stored in highwayExitCallback.
     */
    public void getHighwayExitInfo(int searchNum, ResultCallback<HighwayExitInfo> callback) throws RemoteException {
        if (naviService != null) {
            highwayExitCallback = callback;
            naviService.getHighwayExitInfo(searchNum);
        }
    }

    ResultCallback<RouteRemainInfo> arrivedFrontPoiCallback;

    /**
     * currentDistrict is passed through unchecked, null included.
     */
    public void getArrivedFrontPoiInfo(String currentDistrict, ResultCallback<RouteRemainInfo> callback) throws RemoteException {
        if (naviService != null) {
            arrivedFrontPoiCallback = callback;
            naviService.getArrivedFrontPoiInfo(currentDistrict);
        }
    }

    ResultCallback<SpeedLimitInfo2> speedLimitCallback;

    public void getSpeedLimitInfo(ResultCallback<SpeedLimitInfo2> callback) throws RemoteException {
        if (naviService != null) {
            speedLimitCallback = callback;
            naviService.getSpeedLimitInfo();
        }
    }

    /**
     * Passes a rendering surface with its size and density to the service and returns the
     * service's answer. It returns false when no service is bound, so a false result does not
     * distinguish a refusal from having no connection.
     */
    public boolean addSurface(Surface surface,
                              int width,
                              int height,
                              int densityDpi) throws RemoteException {
        if (naviService != null) {
            return naviService.addSurface(surface, width, height, densityDpi);
        }
        return false;
    }

    /**
     * Forwards to the service's removedSurface. It returns false when no service is bound.
     */
    public boolean removeSurface(Surface surface, int displayId) throws RemoteException {
        if (naviService != null) {
            return naviService.removedSurface(surface, displayId);
        }
        return false;
    }

    // Pending route plan requests, keyed by the request id (send time in ms) passed to the service
    Map<Long, ResultCallback<RoutePlanInfo>> routePlanCallbackMap = new HashMap<>();

    /**
     * Builds an IRoutePlanRequestBean from param, which must be non-null. A null end POI ends the
     * call without contacting the service or invoking the callback, while a null start POI is just
     * left unset. Null via entries are skipped, so vias [A, null, B] produce two via beans, and a
     * null or empty list leaves vias unset.
     */
    public void requestRoutePlan(RoutePlanParam param, ResultCallback<RoutePlanInfo> callback) throws RemoteException {
        if (naviService != null) {
            if (param.getEndPoi() == null) {
                return;
            }
            IRoutePlanRequestBean requestBean = new IRoutePlanRequestBean();
            Poi poi = param.getStartPoi();
            if (poi != null) {
                requestBean.setStartPoi(PoiInfoConverter.toPoiInfoBean(poi));
            }
            poi = param.getEndPoi();
            if (poi != null) {
                requestBean.setEndPoi(PoiInfoConverter.toPoiInfoBean(poi));
            }
            List<Poi> vias = param.getViaPois();
            if (vias != null && vias.size() > 0) {
                List<IPoiInfoBean> iViaList = new ArrayList<>(vias.size());
                for (int i = 0; i < vias.size(); i++) {
                    poi = vias.get(i);
                    if (poi == null) {
                        continue;
                    }
                    iViaList.add(PoiInfoConverter.toPoiInfoBean(poi));
                }
                requestBean.setViaPois(iViaList);
            }
            requestBean.setStrategy(param.getStrategy());
            requestBean.setRouteType(param.getRouteType());
            requestBean.setRequestTimeout(param.getRequestTimeout());
            requestBean.setExtras(param.getExtras());
            // The id is the current wall-clock millisecond. The callback is put into the map under
            // that id before the remote call is made.
            long id = System.currentTimeMillis();
            routePlanCallbackMap.put(id, callback);
            naviService.requestRoutePlanOrNavi(id, requestBean);
        }
    }

    ResultCallback<ResultInfo> routePlanStrategyCallback;

    /**
     * The strategy value goes to the service unchanged. The callback is stored in
     * routePlanStrategyCallback.
     */
    public void setRoutePlanStrategy(int strategy, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            routePlanStrategyCallback = callback;
            naviService.setRoutePlanStrategy(strategy);
        }
    }

    ResultCallback<ResultInfo> modifyViaCallback;

    /**
     * param.getPoi() goes straight to PoiInfoConverter, which calls its getters, so both param and
     * its POI must be non-null. The callback is stored before the bean is built.
     */
    public void modifyNaviVia(ViaParam param, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            modifyViaCallback = callback;
            IModifyViaPoiRequestBean requestBean = new IModifyViaPoiRequestBean();
            requestBean.setViaIndex(param.getViaIndex());
            requestBean.setPoi(PoiInfoConverter.toPoiInfoBean(param.getPoi()));
            requestBean.setRequestTimeout(param.getRequestTimeout());
            naviService.modifyNaviVia(requestBean);
        }
    }

    ResultCallback<ResultInfo> launchMapCallback;

    /**
     * launchMap, backToMap and exitMap follow the same pattern: each stores its own callback and
     * calls the matching service method with no arguments.
     */
    public void launchMap(ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            launchMapCallback = callback;
            naviService.launchMap();
        }
    }

    ResultCallback<ResultInfo> backToMapCallback;

    public void backToMap(ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            backToMapCallback = callback;
            naviService.backToMap();
        }
    }

    ResultCallback<ResultInfo> exitMapCallback;

    public void exitMap(ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            exitMapCallback = callback;
            naviService.exitMap();
        }
    }

    ResultCallback<ResultInfo> destinationSearchCallback;

    /**
     * A null param is accepted, and an empty request bean is still sent. Only city, keyword and
     * timeout are copied; the POI type that searchByKeyword reads is not sent here.
     */
    public void openDestinationSearch(KeywordSearchParam param, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            IKeywordSearchRequestBean requestBean = new IKeywordSearchRequestBean();
            if (param != null) {
                requestBean.setCity(param.getCity());
                requestBean.setKeyword(param.getKeyword());
                requestBean.setRequestTimeout(param.getRequestTimeout());
            }
            destinationSearchCallback = callback;
            naviService.openDestinationSearch(requestBean);
        }
    }

    ResultCallback<ResultInfo> cancelNaviCallback;

    /**
     * Stores the callback in cancelNaviCallback and asks the service to cancel navigation.
     */
    public void cancelNavi(ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            cancelNaviCallback = callback;
            naviService.cancelNavi();
        }
    }

    ResultCallback<ResultInfo> selectRouteCallback;

    /**
     * routeIndex is not range-checked here; the service receives it as given.
     */
    public void selectRoute(int routeIndex, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            selectRouteCallback = callback;
            naviService.selectRoute(routeIndex);
        }
    }

    ResultCallback<ResultInfo> mapZoomCallback;

    /**
     * zoomInOut goes to the service unchanged. The callback is stored in mapZoomCallback.
     */
    public void mapZoomInOut(int zoomInOut, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            mapZoomCallback = callback;
            naviService.mapZoomInOut(zoomInOut);
        }
    }

    ResultCallback<ResultInfo> mapViewModeCallback;

    /**
     * viewMode goes to the service unchanged, and naviFullView below follows the same
     * store-then-call pattern.
     */
    public void setMapViewMode(int viewMode, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            mapViewModeCallback = callback;
            naviService.setMapViewMode(viewMode);
        }
    }

    ResultCallback<ResultInfo> naviFullViewCallback;

    public void naviFullView(ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            naviFullViewCallback = callback;
            naviService.naviFullView();
        }
    }

    ResultCallback<ResultInfo> trafficCallback;

    /**
     * The open flag goes straight to the service. switchARNavigation below uses the same on/off
     * pattern with its own field.
     */
    public void switchTraffic(boolean open, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            trafficCallback = callback;
            naviService.switchTraffic(open);
        }
    }

    ResultCallback<GeoDecodeInfo> myLocationCallback;

    /**
     * The reply type is GeoDecodeInfo, the same type requestGeoDecoder uses, but each method keeps
     * its own callback field.
     */
    public void showMyLocation(boolean simulationNavi, ResultCallback<GeoDecodeInfo> callback) throws RemoteException {
        if (naviService != null) {
            myLocationCallback = callback;
            naviService.showMyLocation(simulationNavi);
        }
    }

    ResultCallback<TrafficSummaryInfo> trafficSummaryCallback;

    public void getTrafficSummaryInfo(String cityName, ResultCallback<TrafficSummaryInfo> callback) throws RemoteException {
        if (naviService != null) {
            trafficSummaryCallback = callback;
            naviService.getTrafficSummaryInfo(cityName);
        }
    }

    ResultCallback<ResultInfo> favoriteCallback;

    /**
     * favoriteId goes to the service unchanged.
     */
    public void goFavorite(int favoriteId, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            favoriteCallback = callback;
            naviService.goFavorite(favoriteId);
        }
    }

    ResultCallback<ResultInfo> arNavigationCallback;

    public void switchARNavigation(boolean open, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            arNavigationCallback = callback;
            naviService.switchARNavigation(open);
        }
    }

    ResultCallback<ResultInfo> offlineMapDownloadCallback;

    /**
     * The city code list is passed as given, with no null or empty check.
     */
    public void downloadOfflineMap(List<String> cityCodes, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            offlineMapDownloadCallback = callback;
            naviService.downloadOfflineMap(cityCodes);
        }
    }

    ResultCallback<ResultInfo> offlineMapStartCallback;

    /**
     * Stores offlineMapStartCallback and asks the service to open offline map download.
     */
    public void goOfflineMapDownload(ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            offlineMapStartCallback = callback;
            naviService.goOfflineMapDownload();
        }
    }

    /**
     * Copies city and POI type into the bean only when they are present. A null keyword fails
     * locally: callback.onError receives result code 10001 and the service is not called. An empty
     * keyword passes this check and is sent. Only the success path stores the callback in
     * keywordSearchCallbacks. param, and on the error path callback, must be non-null.
     */
    public void searchByKeyword(int pageIndex, KeywordSearchParam param, ResultCallback<PoiListInfo> callback) throws RemoteException {
        if (naviService != null) {
            IKeywordSearchRequestBean requestBean = new IKeywordSearchRequestBean();
            String city = param.getCity();
            if (city != null) {
                requestBean.setCity(city);
            }
            PoiType2 poiType = param.getPoiType();
            if (poiType != null) {
                IPoiTypeBean typeBean = new IPoiTypeBean();
                typeBean.setTypeCode(poiType.getTypeCode());
                typeBean.setTypeName(poiType.getTypeName());
                requestBean.setPoiType(typeBean);
            }
            String keyword = param.getKeyword();
            if (keyword != null) {
                requestBean.setKeyword(keyword);
                // The id goes to the service with the request and is the map key, following the
                // scheme noted at the map.
                long id = System.currentTimeMillis();
                keywordSearchCallbacks.put(id, callback);
                naviService.searchByKeyword(id, pageIndex, requestBean);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(10001);
                callback.onError(errorModel);
            }
        }
    }

    ResultCallback<PoiListInfo> alongWaySearchCallback;

    /**
     * No request id is sent, and the callback goes into a single field, so only the newest
     * along-way request has a stored callback. A null or empty keyword is left out of the bean
     * rather than reported as an error. The radius is copied as given.
     */
    public void searchAlongWay(int pageIndex, AlongWayParam param, ResultCallback<PoiListInfo> callback) throws RemoteException {
        if (naviService != null) {
            alongWaySearchCallback = callback;
            ISearchAlongWayRequestBean requestBean = new ISearchAlongWayRequestBean();
            PoiType2 poiType = param.getPoiType();
            if (poiType != null) {
                IPoiTypeBean typeBean = new IPoiTypeBean();
                typeBean.setTypeCode(poiType.getTypeCode());
                typeBean.setTypeName(poiType.getTypeName());
                requestBean.setPoiType(typeBean);
            }
            String keyword = param.getKeyword();
            if (!TextUtils.isEmpty(keyword)) {
                requestBean.setKeyword(keyword);
            }
            requestBean.setRadius(param.getRadius());
            naviService.alongTheWaySearch(pageIndex, requestBean);
        }
    }

    /**
     * Builds the full bean first, then rejects a null or empty keyword with error code 10001
     * before any id is created. For example, keyword "" reaches onError here, while
     * searchByKeyword would send it. On success the callback is stored in aroundSearchCallbacks
     * under the send time. A null center is simply left unset.
     */
    public void searchAround(int pageIndex, AroundSearchParam param, ResultCallback<PoiListInfo> callback) throws RemoteException {
        if (naviService != null) {
            ISearchAroundRequestBean requestBean = new ISearchAroundRequestBean();
            requestBean.setRadius(param.getRadius());
            GeoPoint2 center = param.getCenter();
            if (center != null) {
                ILatLngBean latLngBean = new ILatLngBean();
                latLngBean.setCoordType(center.getCoordType());
                latLngBean.setLatitude(center.getLatitude());
                latLngBean.setLongitude(center.getLongitude());
                requestBean.setCenter(latLngBean);
            }
            PoiType2 poiType = param.getPoiType();
            if (poiType != null) {
                IPoiTypeBean typeBean = new IPoiTypeBean();
                typeBean.setTypeCode(poiType.getTypeCode());
                typeBean.setTypeName(poiType.getTypeName());
                requestBean.setPoiType(typeBean);
            }
            String keyword = param.getKeyword();
            if (TextUtils.isEmpty(keyword)) {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(10001);
                callback.onError(errorModel);
                return;
            }
            requestBean.setKeyword(keyword);
            long id = System.currentTimeMillis();
            aroundSearchCallbacks.put(id, callback);
            naviService.searchAround(id, pageIndex, requestBean);
        }
    }

    ResultCallback<GeoDecodeInfo> geoDecoderCallback;

    /**
     * latLng must be non-null. Its longitude, latitude and coordinate type are copied into an
     * ILatLngBean, in the same way PoiInfoConverter copies a POI's location.
     */
    public void requestGeoDecoder(GeoPoint2 latLng, ResultCallback<GeoDecodeInfo> callback) throws RemoteException {
        if (naviService != null) {
            ILatLngBean iLatLng = new ILatLngBean();
            iLatLng.setLongitude(latLng.getLongitude());
            iLatLng.setLatitude(latLng.getLatitude());
            iLatLng.setCoordType(latLng.getCoordType());
            geoDecoderCallback = callback;
            naviService.requestGeoDecoder(iLatLng);
        }
    }

    ResultCallback<ResultInfo> mapFeaturesStateCallback;

    /**
     * Only the feature id and timeout are copied from param, which must be non-null.
     */
    public void setMapFeaturesRunningState(MapFeatureParam param, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            mapFeaturesStateCallback = callback;
            ISetMapFeaturesRunningStateBean requestBean = new ISetMapFeaturesRunningStateBean();
            requestBean.setFeatureId(param.getFeatureId());
            requestBean.setRequestTimeout(param.getRequestTimeout());
            naviService.setMapFeaturesRunningState(requestBean);
        }
    }

    ResultCallback<MapFeaturesInfo> supportedFeaturesCallback;

    /**
     * The callback is stored in mapSupportedFeaturesCallback.
     */
    public void getMapSupportedFeatures(ResultCallback<MapFeaturesInfo> callback) throws RemoteException {
        if (naviService != null) {
            mapSupportedFeaturesCallback = callback;
            naviService.getMapSupportedFeatures();
        }
    }


    ResultCallback<ResultInfo> editFavoriteCallback;

    /**
     * Copies timeout, operation, favorite count and extras, then converts the POI. Because
     * PoiInfoConverter calls the POI's getters, param.getPoi() must be non-null.
     */
    public void editFavoritePois(EditFavoriteParam param, ResultCallback<ResultInfo> callback) throws RemoteException {
        if (naviService != null) {
            editFavoriteCallback = callback;
            IEditFavoriteRequestBean requestBean = new IEditFavoriteRequestBean();
            requestBean.setRequestTimeout(param.getRequestTimeout());
            requestBean.setOperation(param.getOperation());
            requestBean.setFavoriteCount(param.getFavoriteCount());
            requestBean.setExtras(param.getExtras());
            requestBean.setPoi(PoiInfoConverter.toPoiInfoBean(param.getPoi()));
            naviService.editFavoritePois(requestBean);
        }
    }

    ResultCallback<FavoritePoisInfo> favoritePoisCallback;

    /**
     * getType goes to the service unchanged. getHistoryPois and getFrequentPois below use the same
     * pattern, each with its own callback field.
     */
    public void getFavoritePois(int getType, ResultCallback<FavoritePoisInfo> callback) throws RemoteException {
        if (naviService != null) {
            favoritePoisCallback = callback;
            naviService.getFavoritePois(getType);
        }
    }

    ResultCallback<HistoryPoisInfo> historyPoisCallback;

    public void getHistoryPois(int getType, ResultCallback<HistoryPoisInfo> callback) throws RemoteException {
        if (naviService != null) {
            historyPoisCallback = callback;
            naviService.getHistoryPois(getType);
        }
    }

    ResultCallback<FrequentPoisInfo> frequentPoisCallback;

    public void getFrequentPois(int getType, ResultCallback<FrequentPoisInfo> callback) throws RemoteException {
        if (naviService != null) {
            frequentPoisCallback = callback;
            naviService.getFrequentPois(getType);
        }
    }


    ResultCallback<ResultInfo> routeDetailCallback;

    /**
     * The field that getMapSupportedFeatures writes to.
     */
    ResultCallback<MapFeaturesInfo> mapSupportedFeaturesCallback;

    ResultCallback<ResultInfo> navigationCallback;

}
