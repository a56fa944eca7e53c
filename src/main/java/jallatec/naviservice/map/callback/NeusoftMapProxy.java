/*
 * Translates navigation-service requests, each a NaviBaseModel subclass, into JallatecOpenApi
 * calls and turns the SDK's callbacks back into model results. Most handleProtocolNNNN methods
 * return an Observable built by createRequestObservable from a task object that receives this
 * proxy and the request. The worker methods nearby wait for the SDK connection, cast the request
 * to its concrete model, call openApi with a callback that holds req and rsp, and send error
 * models through emitResult when they fail. The openApi client is created lazily by initOpenApi
 * and is destroyed and rebuilt on each pause or stop. The helpers at the end convert POI, route,
 * lane, traffic and favorite objects between the two model families and build log strings.
 */
package jallatec.naviservice.map.callback;

import android.content.Context;
import android.os.Bundle;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.base.PoiType;
import com.jallatec.sdk.navi.model.client.MapOperaGetTrafficSummaryInfo;
import com.jallatec.sdk.navi.model.client.MapOperaShowMyLocation;
import com.jallatec.sdk.navi.model.client.MapOperaSwitchTraffic;
import com.jallatec.sdk.navi.model.client.MapOperaViewMode;
import com.jallatec.sdk.navi.model.client.MapOperaZoomInOut;
import com.jallatec.sdk.navi.model.client.NaviGetFrontTrafficRadio;
import com.jallatec.sdk.navi.model.client.NaviGetHighwayExit;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.client.NaviRoutePrefer;
import com.jallatec.sdk.navi.model.client.NaviRouteSelect;
import com.jallatec.sdk.navi.model.client.NaviSpecialPoi;
import com.jallatec.sdk.navi.model.client.NaviViaModify;
import com.jallatec.sdk.navi.model.client.RequestHistoryPois;
import com.jallatec.sdk.navi.model.client.SearchAlongWay;
import com.jallatec.sdk.navi.model.client.SearchAround;
import com.jallatec.sdk.navi.model.client.SearchByKeyword;
import com.jallatec.sdk.navi.model.client.UserFavoritePoiEdit;
import com.jallatec.sdk.navi.model.client.UserGetFavoritePois;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.neusoft.na.ocservice.FavoritePoiInfo;
import com.neusoft.na.ocservice.LaneInfo;
import com.neusoft.na.ocservice.TrafficInfo;
import com.neusoft.nts.ecarxnavsdk.JallatecOpenApi;
import com.neusoft.nts.ecarxnavsdk.IAPINotificationListener;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.widget.StatisticsManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Adapts the model-side navigation requests to the JallatecOpenApi SDK. Each request method first
 * waits for the SDK connection and reports 10026 if that fails. It then converts the model, calls
 * the SDK with a callback, and reports 10032 if the SDK call throws.
 */
public class NeusoftMapProxy extends BaseMapProxy {

    private static final String TAG = "NeusoftMapProxy";

    /**
     * Null until initSdk or a lifecycle hook runs initOpenApi, and null again after releaseSdk.
     * Every worker method reads it only after waitForSdkConnect succeeds. A Throwable from the
     * call inside a worker's try block is reported as 10032.
     */
    JallatecOpenApi openApi;
    /**
     * Built once per proxy and handed to every JallatecOpenApi this proxy creates, so replacing
     * openApi keeps the same listener.
     */
    private IAPINotificationListener notificationListener = new NaviNotifyListener(this);

    public NeusoftMapProxy(Context context) {
        super(context);
    }

    /**
     * Double-checked creation. The outer null test skips the lock once a client exists. The inner
     * test, run while holding the lock on this proxy, stops two threads that both saw null from
     * each building a client. Because it builds only when the field is null, calling it repeatedly
     * is cheap and leaves an existing client in place.
     */
    private void initOpenApi() {
        if (openApi == null) {
            synchronized (this) {
                if (openApi == null) {
                    openApi = new JallatecOpenApi(appContext, notificationListener);
                }
            }
        }
    }

    /**
     * The base initialisation runs first, and the SDK client is built only after it returns.
     */
    @Override
    public void initSdk() {
        super.initSdk();
        initOpenApi();
    }

    /**
     * Any Throwable from destroy is swallowed, so a failing destroy never aborts the release.
     */
    @Override
    public void releaseSdk() {
        // The field is cleared even when destroy throws, so the next initOpenApi always builds a
        // new client. Calling this when the field is already null does nothing.
        if (openApi != null) {
            try {
                openApi.destroy();
            } catch (Throwable ignored) {
            }
            openApi = null;
        }
    }

    @Override
    public void onMapPause() {
        super.onMapPause();
        // The old instance is destroyed and the reference cleared first because initOpenApi only
        // builds when the field is null. Without this line the old instance would be kept instead
        // of a fresh one.
        releaseSdk();
        initOpenApi();
    }

    /**
     * Same release-then-rebuild cycle as onMapPause, so after a stop the proxy already holds a
     * fresh client for the next request.
     */
    @Override
    public void onMapStop() {
        super.onMapStop();
        releaseSdk();
        initOpenApi();
    }

    /**
     * Takes longitude before latitude, unlike searchNearby which takes latitude first. Returns
     * false only when the SDK is not connected. Otherwise it returns true as soon as the request
     * is dispatched, and the outcome goes to StartNaviCallback.
     */
    @Override
    public boolean startNaviTo(final String strPoiName, final double dLon, final double dLat) {
        NaviLog.logDebug(TAG, String.format("Call startNavi : %s", strPoiName));
        if (!waitForSdkConnect()) return false;

        PoiInfo poiInfo = new PoiInfo();
        // The model LatLng constructor takes latitude first, so the arguments are swapped back
        // from this method's longitude-first order.
        poiInfo.setLatLng(new LatLng(dLat, dLon));
        poiInfo.setName(strPoiName);
        NaviRoutePlan naviRoutePlan = new NaviRoutePlan(poiInfo);
        // Action 0 is passed unchanged to the SDK by requestRoutePlanOrNavi through
        // naviRoutePlan.getAction().
        naviRoutePlan.setAction(0);
        // This timeout has no fallback Observable. If the route observable emits nothing within 10
        // seconds, StartNaviCallback gets an onError with a timeout exception rather than an error
        // model, unlike navigateSpecialPoi.
        handleProtocol3401(naviRoutePlan)
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(new StartNaviCallback(this, strPoiName));

        NaviLog.logDebug(TAG, "Call startNavi end");
        return true;
    }

    @Override
    public void goHomeSync() {
        NaviLog.logDebug(TAG, "call goHomeSync");
        // Neither goHomeSync nor goCompanySync returns a result. Both go through
        // handleProtocol3400 to specialPoiNavi, and their outcome is seen only by
        // HomeOrCompanyObserver.
        navigateSpecialPoi(new NaviSpecialPoi(0, 1));
    }

    /**
     * Same path as goHomeSync, with the first argument 1 instead of 0.
     */
    @Override
    public void goCompanySync() {
        NaviLog.logDebug(TAG, "call goCompanySync");
        navigateSpecialPoi(new NaviSpecialPoi(1, 1));
    }

    /**
     * The timeout carries a fallback. After 10000 ms without a value, the observer gets a single
     * error model with code 1002 built from the same request, instead of an onError.
     */
    private void navigateSpecialPoi(NaviSpecialPoi model) {
        handleProtocol3400(model).timeout(10000, TimeUnit.MILLISECONDS, Observable.just(createErrorModel(model, 1002))).subscribe(new HomeOrCompanyObserver(this));
    }

    @Override
    public boolean searchNearby(final String strKeyword, final double dLat, final double dLon) {
        NaviLog.logDebug(TAG, String.format("call searchNearby keyword:%s, centerLat:%s, centerLng:%s", strKeyword, dLat, dLon));
        SearchByKeyword searchByKeyword = new SearchByKeyword();
        searchByKeyword.setAction(1);
        searchByKeyword.setKeywords(strKeyword);
        searchByKeyword.setSearchType(0);
        // The center is attached only when both coordinates are nonzero. A point with latitude 0.0
        // and longitude 10.5 therefore searches with no CENTER_LATLNG entry at all.
        if (dLat != 0 && dLon != 0) {
            Bundle extraData = new Bundle();
            extraData.putParcelable("CENTER_LATLNG", new LatLng(dLat, dLon));
            searchByKeyword.setExtraData(extraData);
        }
        // rsp is null, so emitResult drops every outcome, including the 10026 connection failure.
        // That is why this method returns true even when the SDK never answers. Tracing the action
        // set above through searchByKeyword: with useRequestAction on, 1 is turned into 0; with it
        // off, the default 0 is turned into 1.
        searchByKeyword(searchByKeyword, null);
        return true;
    }

    @Override
    public void stopNaviSync() {
        // A bare NaviBaseModel is enough because cancelNavi reads only the package name from the
        // request. Passing a null emitter means the result is seen only by ResultCodeCallback and
        // the log.
        NaviLog.logDebug(TAG, "call stopNaviSync");
        NaviBaseModel naviBaseModel = new NaviBaseModel();
        naviBaseModel.setProtocolID(3403);
        cancelNavi(naviBaseModel, null);
    }

    @Override
    public void launchMapSync() {
        NaviLog.logDebug(TAG, "call launchMapSync");
        // A failed connection ends the call silently. Nothing is reported, because this method has
        // no emitter.
        if (!waitForSdkConnect()) {
            return;
        }
        try {
            // The two-argument ResultCodeCallback carries only a label, with no request or emitter
            // to answer.
            openApi.launchMap(new ResultCodeCallback(this, "launchMapSync"));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "launchMapSync ex", e);
        }
    }

    @Override
    public void exitMapSync() {
        NaviLog.logDebug(TAG, "call exitMapSync");
        // Same pattern as launchMapSync: no rsp, and exceptions are only logged.
        if (!waitForSdkConnect()) {
            return;
        }
        try {
            openApi.exitMap(new ResultCodeCallback(this, "exitMapSync"));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "exitMapSync ex", e);
        }
    }

    @Override
    public void requestLocalInfo(double dLat, double dLon) {
        NaviLog.logDebug(TAG, String.format("call requestLocalInfo lat:%s, lon:%s ", dLat, dLon));
        if (!waitForSdkConnect()) {
            return;
        }
        try {
            // requestGeoDecoder takes longitude before latitude. GeoDecodeCallback still receives
            // the coordinates in this method's latitude-first order.
            openApi.requestGeoDecoder(dLon, dLat, new GeoDecodeCallback(this, dLat, dLon));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "requestLocalInfo ex", e);
        }
    }

    @Override
    public void openDestinationSearchSync() {
        NaviLog.logDebug(TAG, "call openDestinationSearchSync ");
        if (!waitForSdkConnect()) {
            return;
        }
        try {
            openApi.openDestinationSearch(new ResultCodeCallback(this, "openDestinationSearchSync"));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "requestLocalInfo ex", e);
        }
    }

    @Override
    public void showMyLocationSync() {
        NaviLog.logDebug(TAG, "call showMyLocation");
        // Action 1 is the value showMyLocation forwards to the SDK. The null emitter makes this
        // fire-and-forget.
        MapOperaShowMyLocation model = new MapOperaShowMyLocation();
        model.setAction(1);
        showMyLocation(model, null);
    }

    @Override
    public void getHighwayExitSync() {
        NaviLog.logDebug(TAG, "call getHighwayExit");
        NaviGetHighwayExit naviGetHighwayExit = new NaviGetHighwayExit();
        // A default NaviGetHighwayExit is sent. Its getAction value reaches
        // openApi.getHighwayExitInfo through getHighwayExit, and BackgroundResultObserver sees the
        // outcome within at most 10 seconds.
        handleProtocol3409(naviGetHighwayExit).timeout(10, TimeUnit.SECONDS).subscribe(new BackgroundResultObserver(this));
    }

    @Override
    protected void getHistoryDestination() {
        NaviLog.logDebug(TAG, "call getHistoryDestination");
        RequestHistoryPois model = new RequestHistoryPois();
        // A default RequestHistoryPois supplies getMaxCount for getHistoryPois. The result, or a
        // timeout after 10 seconds, goes to BackgroundResultObserver.
        handleProtocol3415(model).timeout(10, TimeUnit.SECONDS).subscribe(new BackgroundResultObserver(this));
    }

    @Override
    protected void requestFavoritePoisForDim() {
        NaviLog.logDebug(TAG, "call requestFavoritePoisForDim");
        // requestFavoritePoisForDim, requestHomeCompanyFavoritePois and requestOtherFavoritePois all issue the same favorites request with type 3; the
        // answer is posted as a map event.
        UserGetFavoritePois getFavoritePois = new UserGetFavoritePois(3);
        handleProtocol3600(getFavoritePois).timeout(10, TimeUnit.SECONDS).subscribe(new BackgroundResultObserver(this));
    }

    @Override
    public void requestHomeCompanyFavoritePois() {
        NaviLog.logDebug(TAG, "call requestHomeCompanyFavoritePois");
        UserGetFavoritePois getFavoritePois = new UserGetFavoritePois(3);
        handleProtocol3600(getFavoritePois).timeout(10, TimeUnit.SECONDS).subscribe(new BackgroundResultObserver(this));
    }

    @Override
    public void requestOtherFavoritePois() {
        NaviLog.logDebug(TAG, "call requestOtherFavoritePois");
        UserGetFavoritePois getFavoritePois = new UserGetFavoritePois(3);
        handleProtocol3600(getFavoritePois).timeout(10, TimeUnit.SECONDS).subscribe(new BackgroundResultObserver(this));
    }

    /**
     * A null rsp is allowed, so fire-and-forget callers can share the request methods. Nothing is
     * emitted when rsp.isDisposed() is true. Otherwise a single value is passed to rsp.onNext,
     * followed by rsp.onComplete().
     */
    void emitResult(ObservableEmitter<NaviBaseModel> rsp, NaviBaseModel resultModel) {
        if (rsp == null || rsp.isDisposed()) return;
        rsp.onNext(resultModel);
        rsp.onComplete();
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3401(final NaviBaseModel request) {
        // Unlike every other handler here, this builds the Observable directly with
        // Observable.create from a RouteObservable, rather than through createRequestObservable.
        return Observable.create(new RouteObservable(this, request));
    }

    final void requestRoutePlanOrNavi(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "requestRoutePlanOrNavi, req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        // req must be a NaviRoutePlan. The cast sits outside the try, so any other type throws to
        // the caller rather than becoming a 10032 result.
        final NaviRoutePlan naviRoutePlan = (NaviRoutePlan) req;
        // startRoutePlan runs before the SDK call. It has therefore already run even when the call
        // throws and 10032 is emitted.
        startRoutePlan(naviRoutePlan);
        try {
            int action = naviRoutePlan.getAction();
            // The strategy and action pass through unchanged. A null or empty via list reaches the
            // SDK as null, because toOpenApiPois returns null in both cases.
            openApi.requestRoutePlanOrNavi(action, naviRoutePlan.getStrategy(), toOpenApiPoi(naviRoutePlan.getDestPoiInfo()), toOpenApiPois(naviRoutePlan.getViaPoiInfos()), new RoutePlanCallback(this, req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "requestRoutePlanOrNavi ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3005(NaviBaseModel request) {
        return createRequestObservable(new ShowMyLocationTask(this, request, request));
    }

    final void showMyLocation(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        try {
            NaviLog.logDebug(TAG, "showMyLocation: req:" + req);
            if (!waitForSdkConnect()) {
                emitResult(rsp, createErrorModel(req, 10026));
                return;
            }
            // The cast is inside the try here, so a request of the wrong type is reported as 10032
            // instead of being thrown.
            MapOperaShowMyLocation model = (MapOperaShowMyLocation) req;
            openApi.showMyLocation(model.getAction(), new LocationCallback(this, req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "showMyLocation ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3004(NaviBaseModel request) {
        return createRequestObservable(new SwitchTrafficTask(this, request, request));
    }

    final void switchTraffic(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "switchTraffic: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        // This cast is outside the try, so a request that is not a MapOperaSwitchTraffic throws to
        // the caller.
        MapOperaSwitchTraffic model = (MapOperaSwitchTraffic) req;
        try {
            openApi.switchTraffic(model.getAction(), new ResultCodeCallback(this, "switchTraffic", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "switchTraffic ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3000(NaviBaseModel request) {
        return createRequestObservable(new MapZoomTask(this, request, request));
    }

    final void mapZoomInOut(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "mapZoomInOut: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        MapOperaZoomInOut model = (MapOperaZoomInOut) req;
        try {
            // The action is inverted for the SDK: request action 0 is sent as 1, and any other
            // value, such as 1 or 2, is sent as 0.
            int action = model.getAction() == 0 ? 1 : 0;
            openApi.mapZoomInOut(action, new ResultCodeCallback(this, "mapZoomInOut", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "mapZoomInOut ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3003(NaviBaseModel request) {
        return createRequestObservable(new BackToMapTask(this, request, request));
    }

    final void backToMap(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "backToMap: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            // No field of the request is read, so any NaviBaseModel subclass is accepted here.
            openApi.backToMap(new ResultCodeCallback(this, "backToMap", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "backToMap ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3001(NaviBaseModel request) {
        return createRequestObservable(new SetMapViewModeTask(this, request, request));
    }

    final void setMapViewMode(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "setMapViewMode: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            MapOperaViewMode model = (MapOperaViewMode) req;
            int viewMode;
            // Four request values are folded into two SDK modes: 11 and 14 become 1, and 12 and 13
            // become 2. Every other value is forwarded unchanged, so 3 stays 3.
            switch (model.getViewMode()) {
                case 11:
                case 14:
                    viewMode = 1;
                    break;
                case 12:
                case 13:
                    viewMode = 2;
                    break;
                default:
                    viewMode = model.getViewMode();
                    break;
            }
            NaviLog.logDebug(TAG, String.format("setMapViewModeRx viewMode:%s", viewMode));
            openApi.setMapViewMode(viewMode, new ResultCodeCallback(this, "setMapViewMode", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "setMapViewMode ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel request) {
        return createRequestObservable(new TrafficSummaryTask(this, request, request));
    }

    final void getTrafficSummaryInfo(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "getTrafficSummaryInfo: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            MapOperaGetTrafficSummaryInfo model = (MapOperaGetTrafficSummaryInfo) req;
            // The keyword from the request is forwarded unchanged, and TrafficSummaryCallback
            // answers rsp.
            openApi.getTrafficSummaryInfo(model.getTrafficKeyword(), new TrafficSummaryCallback(this, req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "getTrafficSummaryInfo ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3406(NaviBaseModel request) {
        return createRequestObservable(new SetRoutePreferTask(this, request, request));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3403(NaviBaseModel request) {
        return createRequestObservable(new CancelNaviTask(this, request, request));
    }

    final void cancelNavi(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "cancelNavi: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            // Statistics are recorded before the SDK call, so a cancel is counted even if
            // openApi.cancelNavi then throws. If the statistics call itself throws, the SDK call
            // is skipped and 10032 is emitted.
            StatisticsManager.getInstance(NaviApp.getApplication()).notifyCancelNavi(req.getPackageName());
            openApi.cancelNavi(new ResultCodeCallback(this, "cancelNavi", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "cancelNavi ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3404(NaviBaseModel request) {
        return createRequestObservable(new NaviFullViewTask(this, request, request));
    }

    final void naviFullView(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "naviFullView: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            openApi.naviFullView(new ResultCodeCallback(this, "naviFullView", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "naviFullView ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3405(NaviBaseModel request) {
        return createRequestObservable(new ModifyViaTask(this, request, request));
    }

    final void modifyNaviVia(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "modifyNaviVia: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            NaviViaModify model = (NaviViaModify) req;
            // Action 0 selects slot 0. Any other action, such as 1, selects -1.
            int slotIdx = model.getAction() == 0 ? 0 : -1;

            PoiInfo poiInfo = model.getViaPoi();
            PoiType wayPointType = poiInfo.getType();
            com.neusoft.na.ocservice.PoiType pointType = null;

            // The type is optional, and a POI without one is sent with a null PoiType.
            if (null != wayPointType) {
                pointType = new com.neusoft.na.ocservice.PoiType(wayPointType.getTypeCode(), wayPointType.getTypeName());
            }
            com.neusoft.na.ocservice.LatLng latLng = new com.neusoft.na.ocservice.LatLng();
            // The via POI and its LatLng are read without null checks. A missing one throws inside
            // the try and is reported as 10032, whereas toOpenApiPoi would simply leave the LatLng
            // unset.
            latLng.setCoordType(poiInfo.getLatLng().getCoordType());
            latLng.setLatitude(poiInfo.getLatLng().getLatitude());
            latLng.setLongitude(poiInfo.getLatLng().getLongitude());

            // The SDK POI is built with its all-fields constructor here, rather than through
            // toOpenApiPoi.
            com.neusoft.na.ocservice.PoiInfo wayPoi = new com.neusoft.na.ocservice.PoiInfo(poiInfo.getName(), poiInfo.getUid(), poiInfo.getDistance(), poiInfo.getAddress(), pointType, latLng);
            openApi.modifyNaviVia(slotIdx, wayPoi, new ResultCodeCallback(this, "modifyNaviVia", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "modifyNaviVia ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3006(NaviBaseModel request) {
        return createRequestObservable(new PauseNaviTask(this, request, request));
    }

    final void setRoutePrefer(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "setRoutePrefer: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            NaviRoutePrefer model = (NaviRoutePrefer) req;
            // The strategy value from the model is handed to the SDK without mapping.
            openApi.setRoutePrefer(model.getStrategy(), new ResultCodeCallback(this, "setRoutePrefer", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "setRoutePrefer ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3402(NaviBaseModel request) {
        return createRequestObservable(new SelectRouteTask(this, request, request));
    }

    final void selectRoute(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "selectRoute: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            NaviRouteSelect model = (NaviRouteSelect) req;
            // The model index is lowered by one before the SDK sees it: a selectIndex of 1 is sent
            // as 0, and 3 is sent as 2.
            openApi.selectRoute(model.getSelectIndex() - 1, new ResultCodeCallback(this, "selectRoute", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "selectRoute ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3408(NaviBaseModel request) {
        return createRequestObservable(new FrontTrafficRadioTask(this, request, request));
    }

    final void requestFrontTrafficRadio(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "requestFrontTrafficRadio: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            NaviGetFrontTrafficRadio model = (NaviGetFrontTrafficRadio) req;
            // The front distance is forwarded unchanged, and FrontTrafficCallback turns the answer
            // into the result for rsp.
            openApi.getFrontTraffic(model.getFrontDistance(), new FrontTrafficCallback(this, req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "requestFrontTrafficRadio ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3409(NaviBaseModel request) {
        return createRequestObservable(new HighwayExitTask(this, request, request));
    }

    final void getHighwayExit(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "getHighwayExit: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            NaviGetHighwayExit model = (NaviGetHighwayExit) req;
            openApi.getHighwayExitInfo(model.getAction(), new HighwayExitCallback(this, req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "getHighwayExit ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3601(NaviBaseModel request) {
        return createRequestObservable(new FavoriteEditTask(this, request, request));
    }

    final void favoriteEdit(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "favoriteEdit: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            UserFavoritePoiEdit model = (UserFavoritePoiEdit) req;
            // Null name, address and coordinate type are sent as empty strings. Longitude is
            // passed before latitude. The LatLng itself is not null-checked, so a request without
            // one ends in 10032.
            openApi.editFavoritePois(
                    model.getFavoriteType(),
                    model.getPoiName() == null ? "" : model.getPoiName(),
                    model.getAddress() == null ? "" : model.getAddress(),
                    model.getLatLng().getLongitude(),
                    model.getLatLng().getLatitude(),
                    model.getLatLng().getCoordType() == null ? "" : model.getLatLng().getCoordType(),
                    new ResultCodeCallback(this, "favoriteEdit", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "favoriteEdit ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3600(NaviBaseModel request) {
        return createRequestObservable(new FavoriteInfoTask(this, request, request));
    }

    final void getFavoriteInfo(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "getFavoriteInfo: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            UserGetFavoritePois model = (UserGetFavoritePois) req;
            // FavoritePoisCallback takes the emitter before the request, the reverse of the
            // argument order used by the other callbacks in this class.
            openApi.getFavoritePois(model.getFavoriteType(), new FavoritePoisCallback(this, rsp, req));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "getFavoriteInfo ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    public Observable<NaviBaseModel> handleProtocol3410(NaviBaseModel request) {
        return createRequestObservable(new CurrentRouteTask(this, request, request));
    }

    @Override
    public Observable<NaviBaseModel> getNaviStatusRx(NaviBaseModel request) {
        // Both getNaviStatusRx and handleProtocol3410 are public. They differ only in the task
        // they wrap, a RouteInfoTask here and a CurrentRouteTask above.
        return createRequestObservable(new RouteInfoTask(this, request, request));
    }

    @Override
    public void pushRoute(NaviPushMSGRoute pushMSGRoute) {
        NaviLog.logDebug(TAG, "getRouteInfoInBackground:" + pushMSGRoute);
        if (!waitForSdkConnect()) {
            return;
        }
        NaviPushMSGData realModel = (NaviPushMSGData) pushMSGRoute.getNaviBaseModel();
        // A new fair lock and condition are made for each call and shared only with this call's
        // BackgroundRouteCallback.
        ReentrantLock locks = new ReentrantLock(true);
        Condition stopCondition = locks.newCondition();
        locks.lock();
        try {
            // The lock is taken before getRouteInfo, and await releases it. A callback on another
            // thread must hold the lock to signal, so it cannot signal before this thread is
            // waiting. await returns on a signal or after 10 seconds, its boolean result is
            // ignored, and the method returns either way.
            openApi.getRouteInfo(new BackgroundRouteCallback(this, locks, pushMSGRoute, stopCondition));
            stopCondition.await(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            NaviLog.logError(TAG, String.format("getRouteInfoInBackground Exception error:%s", e.getMessage()));
        } finally {
            locks.unlock();
        }
        NaviLog.logDebug(TAG, String.format("getRouteInfoInBackground naviPushMSG:%s", pushMSGRoute));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3400(NaviBaseModel request) {
        return createRequestObservable(new SpecialPoiNaviTask(this, request, request));
    }

    final void specialPoiNavi(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "specialPoiNavi: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            NaviSpecialPoi model = (NaviSpecialPoi) req;
            // The caller's package name is recorded for statistics before the SDK call, so it is
            // set even when that call throws.
            setStatisticsFromPackage(model.getPackageName());
            openApi.specialPoiNavi(model.getAction(), model.getPoiType(), new ResultCodeCallback(this, "specialPoiNavi", req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "specialPoiNavi ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3201(NaviBaseModel request) {
        // KeywordSearchTask is built with this proxy and the request only, whereas the other tasks
        // receive the request twice.
        return createRequestObservable(new KeywordSearchTask(this, request));
    }

    final void searchByKeyword(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "searchByKeyword: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            SearchByKeyword model = (SearchByKeyword) req;
            int action = 0;
            // The action defaults to 0 and takes the request's own action only when
            // ConfigUtils.useRequestAction allows it.
            if (ConfigUtils.useRequestAction()) {
                action = model.getAction();
            }
            // an ACTION in the extra data overrides the requested action
            Bundle bundle = model.getExtraData();
            if (bundle != null && bundle.containsKey("ACTION")) {
                action = bundle.getInt("ACTION", 0);
            }

            // The resolved action is inverted for the SDK: 0 becomes 1, and any other value
            // becomes 0. For example, an ACTION extra of 2 is sent as 0.
            if (action == 0) {
                action = 1;
            } else {
                action = 0;
            }

            // The second SDK argument is always 0 here, and a null search city is sent as an empty
            // string.
            openApi.searchByKeyword(action, 0, model.getKeywords(), model.getSearchCity() == null ? "" : model.getSearchCity(), new KeywordSearchCallback(this, req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "searchByKeyword ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3202(NaviBaseModel request) {
        return createRequestObservable(new AroundSearchTask(this, request, request));
    }

    final void searchAround(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "searchAround: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            SearchAround model = (SearchAround) req;
            LatLng centerPos = null;
            // The center follows the same precedence as the action: the request's center is used
            // only when ConfigUtils.useRequestCenter allows it, and a CENTER_LATLNG extra replaces
            // it.
            if (ConfigUtils.useRequestCenter()) {
                centerPos = model.getCenterLatLng();
            }
            Bundle bundle = model.getExtraData();
            if (bundle != null && bundle.containsKey("CENTER_LATLNG")) {
                centerPos = bundle.getParcelable("CENTER_LATLNG");
            }

            int action = 0;
            if (ConfigUtils.useRequestAction()) {
                action = model.getAction();
            }
            if (bundle != null && bundle.containsKey("ACTION")) {
                action = bundle.getInt("ACTION", 0);
            }

            // Same inversion as in searchByKeyword: 0 is sent as 1, and anything else is sent as
            // 0.
            if (action == 0) {
                action = 1;
            } else {
                action = 0;
            }

            // With no center resolved, longitude and latitude are sent as 0.0 and 0.0.
            openApi.searchAround(action, 0, model.getKeywords(), model.getSearchRadius(), centerPos == null ? 0d : centerPos.getLongitude(), centerPos == null ? 0d : centerPos.getLatitude(), new AroundSearchCallback(this, req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "searchAround ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3203(NaviBaseModel request) {
        return createRequestObservable(new AlongTheWaySearchTask(this, request, request));
    }

    final void alongTheWaySearch(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "alongTheWaySearch: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            SearchAlongWay model = (SearchAlongWay) req;
            // The action and search type are forwarded unchanged, and AlongTheWaySearchCallback
            // answers rsp.
            openApi.alongTheWaySearch(model.getAction(), model.getSearchType(), new AlongTheWaySearchCallback(this, req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "alongTheWaySearch ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3415(NaviBaseModel request) {
        return createRequestObservable(new HistoryPoisTask(this, request, request));
    }

    final void getHistoryPois(final NaviBaseModel req, final ObservableEmitter<NaviBaseModel> rsp) {
        NaviLog.logDebug(TAG, "getHistoryPois: req:" + req);
        if (!waitForSdkConnect()) {
            emitResult(rsp, createErrorModel(req, 10026));
            return;
        }
        try {
            RequestHistoryPois model = (RequestHistoryPois) req;
            // The model's maximum count is forwarded as the SDK's limit, and HistoryPoisCallback
            // answers rsp.
            openApi.getHistoryPois(model.getMaxCount(), new HistoryPoisCallback(this, req, rsp));
        } catch (Throwable e) {
            NaviLog.logErrorWithThrowable(TAG, "getHistoryPois ex, req:" + req, e);
            emitResult(rsp, createErrorModel(req, 10032));
        }
    }

    @Override
    protected boolean isMapAvailable() {
        // Always reports the map as available, without checking the SDK connection.
        return true;
    }

    @Override
    public int getVendorId() {
        // The same vendor id, 4, is used by postMapStatus when it builds MapStatusInfo.
        return 4;
    }

    @Override
    public String getPackageName() {
        return "com.neusoft.na.navigation";
    }

    /**
     * Used only for log text. 0, 1 and 2 map to single letters, and any other value, such as 5,
     * gives "unknown".
     */
    private String favoriteTypeToString(int favoriteType) {
        switch (favoriteType) {
            case 0:
                return "n";
            case 1:
                return "h";
            case 2:
                return "c";
            default:
                return "unknown";
        }
    }

    /**
     * A null or empty list yields just the prefix "favs:". Each entry is appended as a braced item
     * ending in "; ".
     */
    String describeFavorites(List<FavoritePoiInfo> favoriteInfos) {
        StringBuilder desc = new StringBuilder("favs:");
        if (favoriteInfos != null && favoriteInfos.size() > 0) {
            for (FavoritePoiInfo fav : favoriteInfos) {
                desc.append(" {")
                        .append("favType:")
                        .append(favoriteTypeToString(fav.getFavoriteType()))
                        .append(",poi:")
                        .append(describePoi(fav.getPoiInfo()))
                        .append("}; ");
            }
        }
        return desc.toString();
    }

    String describeLane(LaneInfo laneInfo) {
        if (laneInfo == null) {
            return "";
        }
        // The pattern contains literal backslashes, so lane index 2 with icon 7 is logged as \{
        // idx:2, icon:7 \}.
        return String.format("\\{ idx:%s, icon:%s \\}", laneInfo.getLaneIndex(), laneInfo.getLaneIconId());
    }

    /**
     * Every lane, including the last, is followed by ", " before the closing brace. An empty or
     * null list gives only "lanesList: ".
     */
    String describeLanes(List<LaneInfo> laneInfoList) {
        StringBuilder desc = new StringBuilder("lanesList: ");
        if (laneInfoList != null && laneInfoList.size() > 0) {
            desc.append("{ ");
            for (LaneInfo info : laneInfoList) {
                desc.append(describeLane(info)).append(", ");
            }
            desc.append(" }");
        }
        return desc.toString();
    }

    String describePois(List<com.neusoft.na.ocservice.PoiInfo> neusoftPois) {
        StringBuilder desc = new StringBuilder("PoiList: ");
        if (neusoftPois != null && neusoftPois.size() > 0) {
            for (com.neusoft.na.ocservice.PoiInfo poi : neusoftPois) {
                desc.append(" {")
                        .append(describePoi(poi))
                        .append("}; ");
            }
        }
        return desc.toString();
    }

    /**
     * Returns "" for a null POI. A non-null POI must carry a LatLng, because its coordinates are
     * read without a check.
     */
    String describePoi(com.neusoft.na.ocservice.PoiInfo neusoftPoi) {
        if (neusoftPoi == null) {
            return "";
        }
        return String.format("name:%s, lat:%s, lng:%s, type:%s, addr:%s",
                neusoftPoi.getName(), neusoftPoi.getLatLng().getLatitude(), neusoftPoi.getLatLng().getLongitude(),
                neusoftPoi.getType(), neusoftPoi.getAddress());
    }

    String describeRoutes(List<com.neusoft.na.ocservice.RouteInfo> neusoftRouteInfos) {
        StringBuilder desc = new StringBuilder("routeInfoList:");
        if (neusoftRouteInfos != null && neusoftRouteInfos.size() > 0) {
            for (com.neusoft.na.ocservice.RouteInfo rt : neusoftRouteInfos) {
                desc.append(" {")
                        .append(describeRoute(rt))
                        .append("}; ");
            }
        }
        return desc.toString();
    }

    String describeRoute(com.neusoft.na.ocservice.RouteInfo neusoftRoute) {
        if (neusoftRoute == null) {
            return "";
        }
        return String.format("distance:%s, time:%s, tag:%s, type:%s, ti:%s",
                neusoftRoute.getDistance(), neusoftRoute.getTime(), neusoftRoute.getRouteTag(), neusoftRoute.getStrategy(),
                describeTraffic(neusoftRoute.getTrafficInfos()));
    }

    /**
     * Each segment adds three fields with no separator between segments. For one segment with
     * index 0, status 2 and percent 0.5, the output is ";index:0;status:2;perc:0.5". The percent
     * is printed raw, unlike the scaled value in toTmcInfoBeans.
     */
    String describeTraffic(List<com.neusoft.na.ocservice.TrafficInfo> trafficInfos) {
        if (trafficInfos == null || trafficInfos.size() == 0) {
            return "";
        }
        final StringBuilder build = new StringBuilder();
        for (com.neusoft.na.ocservice.TrafficInfo ti : trafficInfos) {
            build.append(";index:").append(ti.getSegIndex()).append(";status:").append(ti.getTmcStatus())
                    .append(";perc:").append(ti.getPercent());
        }
        return build.toString();
    }

    /**
     * Lanes are numbered from 1 in list order, whatever index each LaneInfo carries, so three
     * lanes become 1, 2 and 3. The icon id is stored as a string. An empty input returns null, not
     * an empty list.
     */
    List<MapLanesInfo.DriveWayInfoBean> toDriveWayBeans(List<LaneInfo> openApiLanes) {
        if (openApiLanes == null || openApiLanes.size() == 0) {
            return null;
        }
        final ArrayList<MapLanesInfo.DriveWayInfoBean> driveWayBeans = new ArrayList<>(openApiLanes.size());
        int index = 1;
        for (final LaneInfo lane : openApiLanes) {
            final MapLanesInfo.DriveWayInfoBean bean = new MapLanesInfo.DriveWayInfoBean();
            bean.setDrive_way_number(index);
            bean.setDrive_way_lane_Back_icon(String.valueOf(lane.getLaneIconId()));
            driveWayBeans.add(bean);
            index++;
        }
        return driveWayBeans;
    }

    /**
     * Both null and empty lists come back as null, so the SDK never receives an empty via list.
     * Null entries become null elements.
     */
    private List<com.neusoft.na.ocservice.PoiInfo> toOpenApiPois(List<PoiInfo> poiInfos) {
        if (poiInfos == null || poiInfos.size() == 0) return null;
        final List<com.neusoft.na.ocservice.PoiInfo> result = new ArrayList<>(poiInfos.size());
        for (PoiInfo info : poiInfos) {
            result.add(toOpenApiPoi(info));
        }
        return result;
    }

    /**
     * The type and coordinates are copied only when the source has them, so a POI without a LatLng
     * is sent with none set.
     */
    private com.neusoft.na.ocservice.PoiInfo toOpenApiPoi(PoiInfo from) {
        if (from == null) return null;
        final com.neusoft.na.ocservice.PoiInfo result = new com.neusoft.na.ocservice.PoiInfo();
        result.setAddress(from.getAddress());
        result.setDistance(from.getDistance());
        result.setName(from.getName());
        result.setUid(from.getUid());

        if (from.getType() != null) {
            com.neusoft.na.ocservice.PoiType type = new com.neusoft.na.ocservice.PoiType();
            type.setTypeCode(from.getType().getTypeCode());
            type.setTypeName(from.getType().getTypeName());
            result.setType(type);
        }

        if (from.getLatLng() != null) {
            com.neusoft.na.ocservice.LatLng latLng = new com.neusoft.na.ocservice.LatLng();
            latLng.setLongitude(from.getLatLng().getLongitude());
            latLng.setLatitude(from.getLatLng().getLatitude());
            latLng.setCoordType(from.getLatLng().getCoordType());
            result.setLatLng(latLng);
        }
        return result;
    }

    /**
     * Like toOpenApiPois, this returns null for both null and empty input, so callers must handle
     * null rather than an empty list.
     */
    List<PoiInfo> toModelPois(List<com.neusoft.na.ocservice.PoiInfo> poiInfos) {
        if (poiInfos == null || poiInfos.size() == 0) return null;
        final List<PoiInfo> result = new ArrayList<>(poiInfos.size());
        for (com.neusoft.na.ocservice.PoiInfo info : poiInfos) {
            result.add(toModelPoi(info));
        }
        return result;
    }

    PoiInfo toModelPoi(com.neusoft.na.ocservice.PoiInfo from) {
        if (from == null) return null;
        final PoiInfo result = new PoiInfo();
        result.setAddress(from.getAddress());
        result.setDistance(from.getDistance());
        result.setName(from.getName());
        result.setUid(from.getUid());

        if (from.getType() != null) {
            PoiType type = new PoiType();
            type.setTypeCode(from.getType().getTypeCode());
            type.setTypeName(from.getType().getTypeName());
            result.setType(type);
        }

        if (from.getLatLng() != null) {
            // The model LatLng constructor takes latitude first, and the coordinate type is copied
            // separately afterwards.
            LatLng latLng = new LatLng(from.getLatLng().getLatitude(), from.getLatLng().getLongitude());
            latLng.setCoordType(from.getLatLng().getCoordType());
            result.setLatLng(latLng);
        }
        return result;
    }

    /**
     * The fraction is scaled to a percentage and turned into text, so 0.5 becomes "50.0". The
     * status integer is also stored as text. An empty or null list returns null.
     */
    List<MapRoadConditionEntity.TmcInfoBean> toTmcInfoBeans(List<TrafficInfo> trafficInfos) {
        if (trafficInfos == null || trafficInfos.size() <= 0) return null;
        final List<MapRoadConditionEntity.TmcInfoBean> result = new ArrayList<>(trafficInfos.size());
        for (TrafficInfo info : trafficInfos) {
            final MapRoadConditionEntity.TmcInfoBean bean = new MapRoadConditionEntity.TmcInfoBean();
            bean.setTmc_segment_percent(Double.toString(info.getPercent() * 100.0));
            bean.setTmc_segment_number(info.getSegIndex());
            bean.setTmc_status(Integer.toString(info.getTmcStatus()));
            result.add(bean);
        }
        return result;
    }

    List<RouteInfo> toModelRoutes(List<com.neusoft.na.ocservice.RouteInfo> fromInfos) {
        if (fromInfos == null || fromInfos.size() == 0) return null;
        final List<RouteInfo> result = new ArrayList<>(fromInfos.size());
        for (com.neusoft.na.ocservice.RouteInfo info : fromInfos) {
            result.add(toModelRoute(info));
        }
        return result;
    }

    /**
     * The scalar route fields are copied one by one. Traffic segments are set only when the source
     * list is non-empty, and their percent is copied unscaled.
     */
    RouteInfo toModelRoute(com.neusoft.na.ocservice.RouteInfo from) {
        if (from == null) return null;
        final RouteInfo result = new RouteInfo();
        result.setDistance(from.getDistance());
        result.setDistanceAuto(from.getDistanceAuto());
        result.setRouteTag(from.getRouteTag());
        result.setStrategy(from.getStrategy());
        result.setTime(from.getTime());
        result.setTimeAuto(from.getTimeAuto());
        result.setTolls(from.getTolls());
        result.setTrafficLights(from.getTrafficLights());

        List<com.neusoft.na.ocservice.TrafficInfo> trafficRoads = from.getTrafficInfos();
        if (trafficRoads != null && trafficRoads.size() > 0) {
            List<com.jallatec.sdk.navi.model.service.TrafficInfo> trafficInfos = new ArrayList<>(trafficRoads.size());
            for (com.neusoft.na.ocservice.TrafficInfo info : trafficRoads) {
                com.jallatec.sdk.navi.model.service.TrafficInfo trafficInfo = new com.jallatec.sdk.navi.model.service.TrafficInfo();
                trafficInfo.setTmcStatus(info.getTmcStatus());
                trafficInfo.setSegIndex(info.getSegIndex());
                trafficInfo.setPercent(info.getPercent());
                trafficInfos.add(trafficInfo);
            }
            result.setTrafficInfos(trafficInfos);
        }
        return result;
    }

    List<com.jallatec.sdk.navi.model.service.FavoritePoiInfo> toModelFavorites(List<FavoritePoiInfo> fromFavorites) {
        if (fromFavorites == null || fromFavorites.size() == 0) return null;
        final List<com.jallatec.sdk.navi.model.service.FavoritePoiInfo> result = new ArrayList<>(fromFavorites.size());
        for (FavoritePoiInfo info : fromFavorites) {
            result.add(toModelFavorite(info));
        }
        return result;
    }

    /**
     * The favorite type is copied as is, and the POI goes through toModelPoi, so a missing POI
     * stays null.
     */
    com.jallatec.sdk.navi.model.service.FavoritePoiInfo toModelFavorite(FavoritePoiInfo openApiFavorite) {
        if (openApiFavorite == null) return null;
        final com.jallatec.sdk.navi.model.service.FavoritePoiInfo result = new com.jallatec.sdk.navi.model.service.FavoritePoiInfo();
        result.setFavoriteType(openApiFavorite.getFavoriteType());
        result.setPoiInfo(toModelPoi(openApiFavorite.getPoiInfo()));
        return result;
    }

    /**
     * The status is posted on RxBus as map event 2002, tagged with vendor id 4, for subscribers
     * elsewhere.
     */
    void postMapStatus(int status) {
        final MapStatusInfo statusInfo = new MapStatusInfo(4).setStatus(status);
        RxBus.getInstance().post(new MapEvent(2002, statusInfo));
    }

    @Override
    public Observable<NaviBaseModel> handleProtocol3602(NaviBaseModel request) {
        // Answers at once with an error model built from the request, without calling the SDK or
        // checking the connection.
        return Observable.just(createErrorModel(request));
    }
}
