/*
 * Bridges the service's generic navigation protocol to an external navigation app, through the
 * app's dispatch-layer SDK and through standard broadcasts. initSdk obtains the SDK manager,
 * patches its ServiceConnection by reflection, registers the event listener and binds; the onMap*
 * callbacks then react to connect, pause and stop. Synchronous commands and the per-protocol
 * handleProtocol methods share the one naviManager field. The handlers wrap request tasks in
 * observables that call back into the final search, route, history and favorite methods here.
 * Results go back either through the observable emitter or as MapEvent posts on RxBus, tagged with
 * vendor id 2.
 */
package jallatec.naviservice.map.tencent;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.TextUtils;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.client.SearchAlongWay;
import com.jallatec.sdk.navi.model.client.SearchAround;
import com.jallatec.sdk.navi.model.client.SearchByKeyword;
import com.jallatec.sdk.navi.model.client.UserFavoritePoiEdit;
import com.jallatec.sdk.navi.model.client.UserGetFavoritePois;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspCurrentRoute;
import com.jallatec.sdk.navi.model.service.RspFavoritePois;
import com.jallatec.sdk.navi.model.service.RspHistoryPois;
import com.jallatec.sdk.navi.model.service.RspPoiResult;
import com.tencent.wecarnavi.externalapi.remote.aidl.NDLEventListener;
import com.tencent.wecarnavi.externalapi.remote.aidl.NaviDispatchLayerManager;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.AlongSearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.HistoryPoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.KeySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.LocationInfo;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NdlPoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NearbySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NewFavoritePoi;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.ServiceConnectionWrapper;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapHistoryPoiInfo;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import io.reactivex.ObservableEmitter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TencentMapProxy extends BaseMapProxy {

    /**
     * Shared by every SDK call in this class; it stays null until initSDK runs, and
     * connectNaviService does nothing while it is null.
     */
    NaviDispatchLayerManager naviManager;
    /**
     * Supplies the listener registered with the SDK; releaseSdk sets it to null.
     */
    private TencentMapEventProcessor naviState = new TencentMapEventProcessor();
    /**
     * The same instance must be kept so that releaseSdk can pass it to removeNDLEventListener.
     */
    private NDLEventListener eventListener;

    public TencentMapProxy(Context context) {
        super(context);
    }

    @Override
    public void initSdk() {
        // The base initialisation runs before the SDK is wired up, so the base state exists before
        // any SDK callback can arrive.
        super.initSdk();
        initSDK();
    }

    static String TAG = "TencentMapProxy";

    @Override
    public void releaseSdk() {
        NaviLog.logDebug(TAG, String.format("release"));
        // The listener is detached before unInit, so no events reach this proxy while the SDK
        // shuts down.
        naviManager.removeNDLEventListener(eventListener);
        boolean b = naviManager.unInit();
        NaviLog.logDebug(TAG, String.format("release unInit:"+b));
        naviState = null;
    }

    @Override
    public void goHomeSync() {
        NaviLog.logDebug(TAG, "goHome");
        // If the service never connects, the call returns silently and nothing is sent to the app.
        if (!waitForSdkConnect()) return;
        naviManager.specialPoiNavi("home");
        NaviLog.logDebug(TAG, "goHome end");
    }

    @Override
    public void goCompanySync() {
        NaviLog.logDebug(TAG, "goCompany");
        if (!waitForSdkConnect()) return;
        // Same as goHomeSync, but targets the saved company point.
        naviManager.specialPoiNavi("company");
        NaviLog.logDebug(TAG, "goCompany end");
    }

    @Override
    public void launchMapSync() {
        NaviLog.logDebug(TAG, "launchMap");
        // Uses a broadcast rather than the SDK, so it does not wait for a connection and can start
        // the app while the service is unbound.
        Intent intent = createBroadcastIntent(1002);
        intent.putExtra("EXTRA_OPERA", 0);
        appContext.sendBroadcast(intent);
    }

    @Override
    public void exitMapSync() {
        NaviLog.logDebug(TAG, "exitMap");
        if (!waitForSdkConnect()) return;
        naviManager.exitMap();
        NaviLog.logDebug(TAG, "exitMap end");
    }

    @Override
    public boolean startNaviTo(String poiName, double longitude, double latitude) {
        NaviLog.logDebug(TAG, String.format("Call startNavi : %s", poiName));
        // Returns false only when the SDK is not connected; true means the request was subscribed,
        // not that navigation started.
        if (!waitForSdkConnect()) return false;
        PoiInfo poiInfo = new PoiInfo();
        // LatLng takes latitude first, the reverse of this method's parameter order.
        poiInfo.setLatLng(new LatLng(latitude, longitude));
        poiInfo.setName(poiName);
        NaviRoutePlan routePlan = new NaviRoutePlan(poiInfo);
        // Action 0 becomes navi type 1 in requestRoutePlanOrNavi, the only type that method
        // carries out.
        routePlan.setAction(0);
        // The observable fails with a timeout if no result arrives within 10 seconds;
        // RouteStartCallback receives either outcome.
        io.reactivex.Observable<NaviBaseModel> o = handleProtocol3401(routePlan).timeout(10L, TimeUnit.SECONDS);
        o.subscribe(new RouteStartCallback(this, poiName));
        NaviLog.logDebug(TAG, "Call startNavi end");
        return true;
    }

    @Override
    public boolean searchNearby(String poiName, double latitude, double longitude) {
        // Returns false for every input without contacting the SDK.
        return false;
    }

    @Override
    public int getVendorId() {
        // The same id is passed to every Map*Info constructor and to getMapCache(2), which ties
        // this proxy's events to its cache entry.
        return 2;
    }

    @Override
    public String getPackageName() {
        return "com.tencent.wecarnavi";
    }

    /**
     * Reads the SDK guide status and maps it to a map status code, then posts the code as event
     * 2002. For example, guide status 2 becomes 16 and 0 becomes 17; any other value is posted as
     * -1.
     */
    final void requestNaviState() {
        if (!waitForSdkConnect()) return;
        int guideState = naviManager.getGuideStatus();
        NaviLog.logDebug(TAG, String.format("requestNaviState guideState:%s", guideState));
        int map_status = -1;
        switch (guideState) {
            case 1:
                map_status = 28;
                break;
            case 3:
                map_status = 33;
                break;
            case 2:
                map_status = 16;
                break;
            case 0:
                map_status = 17;
                break;
        }
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2).setStatus(map_status);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
        NaviLog.logDebug(TAG, "requestNaviState end");
    }

    /**
     * Builds a guidance snapshot from separate SDK getters, so the fields are read one after
     * another rather than atomically. Road type and turn id are translated through the event
     * processor's static tables. The guide type uses the same status mapping as requestNaviState,
     * and the result is posted as event 2000.
     */
    final void requestNaviGuideInfo() {
        NaviLog.logDebug(TAG, "requestNaviGuideInfo");
        if (!waitForSdkConnect()) return;
        MapGuideInfo mapGuideInfo = new MapGuideInfo(2);
        mapGuideInfo.setCurRoadName(naviManager.getCurRoadName());
        mapGuideInfo.setNextRoadName(naviManager.getNextRoadName());
        mapGuideInfo.setRoadType(TencentMapEventProcessor.featureStateMap.get(naviManager.getRoadType()));
        mapGuideInfo.setRemainDistance(naviManager.getRouteRemainDistance());
        mapGuideInfo.setRemainTime(naviManager.getRouteRemainTime());
        mapGuideInfo.setNextTurnDistance(naviManager.getSegRemainDistance());
        mapGuideInfo.setTurnId(TencentMapEventProcessor.codeMap.get(naviManager.getTurnId()));
        int guideType = -1;
        switch (naviManager.getGuideStatus()) {
            case 1:
                guideType = 28;
                break;
            case 3:
                guideType = 33;
                break;
            case 2:
                guideType = 16;
                break;
            case 0:
                guideType = 17;
                break;
        }
        mapGuideInfo.setGuideType(guideType);
        RxBus.getInstance().post(new MapEvent(2000, mapGuideInfo));
        NaviLog.logDebug(TAG, String.format("requestNaviGuideInfo guideInfo:%s", mapGuideInfo));
    }

    @Override
    public void openDestinationSearchSync() {
        NaviLog.logDebug(TAG, "openDestinationSearch");
        if (!waitForSdkConnect()) return;
        // Opens the app's own search screen; no search result comes back here.
        naviManager.goSearch();
        NaviLog.logDebug(TAG, "openDestinationSearch end");
    }

    @Override
    public void getHighwayExitSync() {
    }

    @Override
    public void stopNaviSync() {
        NaviLog.logDebug(TAG, "stopNavi");
        if (!waitForSdkConnect()) return;
        naviManager.cancelNavi();
        NaviLog.logDebug(TAG, "stopNavi end");
    }

    @Override
    public void showMyLocationSync() {
        NaviLog.logDebug(TAG, "showMyLocation");
        if (!waitForSdkConnect()) return;
        naviManager.showMyLocation();
        // The last known location is read after the map is recentred; when the SDK has none, no
        // geo event is posted.
        LocationInfo lastLocation = naviManager.getLastLocationInfo();
        if (lastLocation != null) {
            showLocationInfo(lastLocation);
        }
        NaviLog.logDebug(TAG, "showMyLocation end");
    }

    @Override
    protected void getHistoryDestination() {
        if (!waitForSdkConnect()) return;
        MapHistoryPoiInfo mapHistoryPoiInfo = new MapHistoryPoiInfo(2);
        List<PoiInfo> poiList = new ArrayList<>();
        try {
            List<HistoryPoi> historyPois = naviManager.getHistoryDests();
            NaviLog.logDebug(TAG, String.format("getHistoryDestination:%s", historyPois));
            if (historyPois != null && historyPois.size() > 0) {
                for (HistoryPoi historyPoi : historyPois) {
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.setName(historyPoi.getPoiName());
                    poiInfo.setAddress(historyPoi.getAddress());
                    // history coordinates are stored as micro-degrees
                    poiInfo.setLatLng(new LatLng(((double) historyPoi.getLatitude()) / 1000000d,
                            ((double) historyPoi.getLongitude()) / 1000000d));
                    poiList.add(poiInfo);
                }
            }
        } catch (Throwable e) {
            NaviLog.logError(TAG, String.format("getHistoryDestination error:%s", e));
            e.printStackTrace();
            // Partial results are dropped on any failure, so listeners receive either the full
            // list or an empty one.
            poiList.clear();
        }
        mapHistoryPoiInfo.setPoiList(poiList);
        RxBus.getInstance().post(new MapEvent(2019, mapHistoryPoiInfo));
    }

    @Override
    protected boolean isMapAvailable() {
        // Always true, so base-class checks never block on this vendor.
        return true;
    }

    @Override
    public void requestLocalInfo(double latitude, double longitude) {
    }

    @Override
    public io.reactivex.Observable<NaviBaseModel> getNaviStatusRx(NaviBaseModel request) {
        // Emits a single error model built from the request, without calling the SDK.
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3405(NaviBaseModel request) {
      // Each handleProtocol method hands its request to a task through createRequestObservable, or
      // emits a single error model for protocols this vendor does not serve.
      return createRequestObservable(new ModifyViaTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3401(NaviBaseModel request) {
        // startNaviTo also goes through this handler, adding its own timeout.
        return createRequestObservable(new RoutePlanOrNaviTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3415(NaviBaseModel request) {
        return createRequestObservable(new HistoryPoisTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3600(NaviBaseModel request) {
        return createRequestObservable(new FavoriteInfoTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3601(NaviBaseModel request) {
        return createRequestObservable(new FavoriteEditTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3004(NaviBaseModel request) {
        return createRequestObservable(new SwitchTrafficTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3005(NaviBaseModel request) {
        NaviLog.logDebug(TAG, "showMyLocationRx");
        return createRequestObservable(new ShowMyLocationTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3409(NaviBaseModel request) {
        // Not served by this vendor: it emits one error model immediately.
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3404(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3408(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3000(NaviBaseModel request) {
        return createRequestObservable(new MapZoomInOutTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3402(NaviBaseModel request) {
        return createRequestObservable(new SelectRouteTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3201(NaviBaseModel request) {
        // Unlike the other tasks, this one is built without a second request argument.
        return createRequestObservable(new SearchByKeywordTask(this, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3001(NaviBaseModel request) {
        return createRequestObservable(new SetMapViewModeTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3006(NaviBaseModel request) {
        NaviLog.logDebug(TAG, "exitMapRx");
        return createRequestObservable(new ExitMapTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3403(NaviBaseModel request) {
        NaviLog.logDebug(TAG, "cancelNaviRx");
        return createRequestObservable(new CancelNaviTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3400(NaviBaseModel request) {
        return createRequestObservable(new SpecialPoiTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3406(NaviBaseModel request) {
        return createRequestObservable(new SetRoutePreferTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3003(NaviBaseModel request) {
        return createRequestObservable(new BackToMapTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3202(NaviBaseModel request) {
        return createRequestObservable(new SearchAroundTask(this, request, request));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3203(NaviBaseModel request) {
        return createRequestObservable(new SearchAlongWayTask(this, request, request));
    }

    @Override
    public io.reactivex.Observable<NaviBaseModel> handleProtocol3410(NaviBaseModel request) {
        // Public, unlike most handlers here, so it can be called from outside the class hierarchy.
        return createRequestObservable(new GetRouteInfoTask(this, request, request));
    }

    @Override
    public io.reactivex.Observable<NaviBaseModel> handleProtocol3602(NaviBaseModel request) {
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    // Replaces the SDK client's ServiceConnection so that connection changes reach this proxy
    private boolean hookServiceConnection() {
        // Returns false when initSDK has not yet obtained the manager, so there is nothing to
        // patch.
        NaviDispatchLayerManager target = naviManager;
        Field clientField = null;
        if (target == null) {
            NaviLog.logDebug(TAG, "hook tencent target is null");
            return false;
        }
        try {
            // Reads the SDK's private client field by name. If that field does not exist, the
            // throw is caught below and the method returns false.
            clientField = NaviDispatchLayerManager.class.getDeclaredField("mClient");
            clientField.setAccessible(true);
            Object obj = clientField.get(target);
            if (obj == null) {
                // When the client has not been created yet, one is built with its no-argument
                // constructor and stored, so there is an object whose connection field can be
                // replaced.
                obj = clientField.getType().newInstance();
                NaviLog.logDebug(TAG, "hook clientInstance null, we init :" + obj);
                clientField.set(target, obj);
            }
            boolean hooked = false;
            Field[] fields = clientField.getType().getDeclaredFields();
            for (Field f : fields) {
                // Matches only fields declared with exactly the ServiceConnection type, and stops
                // at the first match.
                if (ServiceConnection.class.equals(f.getType())) {
                    hooked = true;
                    f.setAccessible(true);
                    Object client = f.get(obj);

                    if (client instanceof ServiceConnectionWrapper) {
                        // already hooked, only replace the connection listener
                        Field field = ServiceConnectionWrapper.class.getDeclaredField("listener");
                        field.setAccessible(true);
                        field.set(client, this);
                        NaviLog.logDebug(TAG, "hook tencent ServiceConnection already done, replace conn listener");
                        break;
                    }
                    // Wraps the SDK's original connection in a DeathHookConnection that also
                    // reports to this proxy. Only the first matching field is replaced, because of
                    // the break that follows.
                    f.set(obj, new DeathHookConnection(this, (ServiceConnection) client, this));
                    break;
                }
            }
            NaviLog.logDebug(TAG, "hook tencent ServiceConn " + hooked);
            return hooked;
        } catch (Throwable e) {
            // Any reflection failure is logged and the method returns false; the SDK keeps working
            // with its own connection.
            NaviLog.logErrorWithThrowable(TAG, "hook Tencent SDKConnect ex", e);
        }
        return false;
    }

    /**
     * The order matters: the manager is obtained first and its connection is patched before
     * binding, so callbacks from the first bind already pass through the wrapper. The listener is
     * added before connecting so that early events are not missed. Failures are only logged, which
     * can leave naviManager set without a listener or a binding.
     */
    private void initSDK() {
        NaviLog.logDebug(TAG, "initSDK");
        try {
            eventListener = naviState.getEventListener();
            naviManager = NaviDispatchLayerManager.getInstance();
            hookServiceConnection();
            naviManager.addNDLEventListener(eventListener);
            connectNaviService();
        } catch (Exception e) {
            NaviLog.logError(TAG, "initSDK Error:" + e.getMessage());
        }
    }

    @Override
    public void onMapReady() {
        super.onMapReady();
        NaviLog.logDebug(TAG, "tencent onServiceConnect");
        // Favorites are refreshed each time the service connects.
        getFavoriteInfoOnServiceConnect();
    }

    @Override
    public void onMapPause() {
        super.onMapPause();
        NaviLog.logDebug(TAG, "tencent onServiceDisconnect");
        // Pause and stop share the same handling: a guidance-stopped status when needed, a
        // reconnect attempt, then status 9.
        notifyMapStatusOnDisconnect();
    }

    @Override
    public void onMapStop() {
        super.onMapStop();
        NaviLog.logDebug(TAG, "tencent onServiceDied");
        notifyMapStatusOnDisconnect();
    }

    /**
     * Extras in the request's bundle override the typed fields. CENTER_LATLNG in the extras
     * replaces the request's center even when center support is off, and ACTION in the extras
     * replaces the action even when action support is off.
     */
    final void searchAround(NaviBaseModel search, ObservableEmitter<NaviBaseModel> observer) {
        SearchAround searchAround = (SearchAround) search;
        NaviLog.logDebug(TAG, String.format("searchAround searchAround:%s", searchAround));
        Bundle extraData = searchAround.getExtraData();
        LatLng centerLatLng = null;
        if (ConfigUtils.isCenterLatLngSupported()) {
            centerLatLng = searchAround.getCenterLatLng();
        }
        if (extraData != null && extraData.containsKey("CENTER_LATLNG")) {
            centerLatLng = (LatLng) extraData.getParcelable("CENTER_LATLNG");
        }
        int action = ConfigUtils.isActionSupported() ? searchAround.getAction() : 0;
        if (extraData != null && extraData.containsKey("ACTION")) {
            action = extraData.getInt("ACTION", 0);
        }
        // A center passed through extras needs the broadcast path (action 1), because the SDK
        // nearby-search parameters set here carry no center; with action 0 the request fails with
        // 10028.
        if (extraData != null && extraData.containsKey("CENTER_LATLNG") && action == 0) {
            notifyError(search, 10028, observer);
            return;
        }
        if (action == 1) {
            // With no center, 0,0 is passed on, and sendSearchAroundBroadcast then leaves the
            // center extras out.
            if (centerLatLng != null) {
                sendSearchAroundBroadcast(searchAround.getKeywords(), centerLatLng.getLatitude(), centerLatLng.getLongitude());
            } else {
                sendSearchAroundBroadcast(searchAround.getKeywords(), 0, 0);
            }
            // The broadcast path reports success at once, since no result list comes back.
            notifyResult(search, observer);
        } else {
            NearbySearchParam param = new NearbySearchParam();
            param.setName(searchAround.getKeywords());
            // A radius of 0 or less leaves the SDK's own range unchanged.
            if (searchAround.getSearchRadius() > 0) {
                param.setRange(searchAround.getSearchRadius());
            }
            param.setSearchNetMode(3);
            // At most 10 results are requested; AroundSearchListener completes the emitter when
            // the SDK answers.
            param.setMaxCount(10);
            naviManager.searchAround(param, new AroundSearchListener(this, search, observer));
        }
    }

    void showLocationInfo(LocationInfo locationInfo) {
        // Copies the SDK location into a geo-decode info tagged with vendor 2 and posts it as
        // event 2007.
        MapGeoDecodeInfo mapGeoDecodeInfo = new MapGeoDecodeInfo(2)
                .setAddress(locationInfo.address).setLatLng(new LatLng(locationInfo.latitude, locationInfo.longitude))
                .setProvince(locationInfo.province).setCity(locationInfo.city)
                .setCityCode(locationInfo.cityCode).setCountry(locationInfo.getCountry());
        RxBus.getInstance().post(new MapEvent(2007, mapGeoDecodeInfo));
    }

    public void refreshMapState() {
    }

    @Override
    public void pushRoute(NaviPushMSGRoute route) {

    }

    private void getFavoriteInfoOnServiceConnect() {
        // Emits one item on the computation scheduler, so InitCompleteConsumer runs off the thread
        // that reported the connection.
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new InitCompleteConsumer(this));
    }

    public void connectNaviService() {
        if (naviManager != null) {
            // Called from initSDK and again after each disconnect; DispatchInitListener receives
            // the outcome of the bind.
            naviManager.init(appContext, new DispatchInitListener(this));
        }
    }

    final void searchAlongWay(NaviBaseModel search, ObservableEmitter<NaviBaseModel> observer) {
        SearchAlongWay searchAlongWay = (SearchAlongWay) search;
        NaviLog.logDebug(TAG, String.format("alongTheWaySearch searchAlongWay:%s", searchAlongWay));
        String keywords = "";
        // Search types 1 to 6 each map to one fixed keyword; any other type keeps the empty
        // keyword and is still sent.
        switch (searchAlongWay.getSearchType()) {
            case 1:
                keywords = "卫生间";
                break;
            case 2:
                keywords = "银行";
                break;
            case 3:
                keywords = "汽车维修";
                break;
            case 4:
                keywords = "加油站";
                break;
            case 5:
                keywords = "充电站";
                break;
            case 6:
                keywords = "酒店";
                break;
        }
        Bundle extraData = searchAlongWay.getExtraData();
        // Unlike searchAround, there are no center extras here, only the action override.
        int action = ConfigUtils.isActionSupported() ? searchAlongWay.getAction() : 0;
        if (extraData != null && extraData.containsKey("ACTION")) {
            action = extraData.getInt("ACTION", 0);
        }
        if (action == 1) {
            sendAlongWayBroadcast(keywords);
            notifyResult(search, observer);
        } else {
            AlongSearchParam param = new AlongSearchParam();
            param.setName(keywords);
            param.setSearchNetMode(3);
            param.setMaxCount(10);
            naviManager.searchAlongWay(param, new AlongRouteSearchListener(this, search, observer));
        }
    }

    @Override
    protected void requestFavoritePoisForDim() {
        MapFavoritesInfo favoritesInfo = new MapFavoritesInfo(2);
        List<FavoritePoiInfo> poiInfos = new ArrayList<>();
        try {
            List<NewFavoritePoi> favoritePois = naviManager.getFavoritePois();
            if (favoritePois != null && favoritePois.size() > 0) {
                for (NewFavoritePoi favoritePoi : favoritePois) {
                    FavoritePoiInfo poiInfo = new FavoritePoiInfo();
                    // Only favorite types 0, 1 and 2 are copied; any other type leaves the
                    // FavoritePoiInfo's own default in place.
                    switch (favoritePoi.getFavoriteType()) {
                        case 0:
                            poiInfo.setFavoriteType(0);
                            break;
                        case 1:
                            poiInfo.setFavoriteType(1);
                            break;
                        case 2:
                            poiInfo.setFavoriteType(2);
                            break;
                    }
                    PoiInfo pioInfo = new PoiInfo();
                    // The SDK's numeric id becomes the string uid, for example 42 becomes "42".
                    pioInfo.setUid(Integer.toString(favoritePoi.getId()));
                    pioInfo.setAddress(favoritePoi.getAddress());
                    pioInfo.setName(favoritePoi.getName());
                    pioInfo.setLatLng(new LatLng(favoritePoi.getLatitude(), favoritePoi.getLongitude()));
                    pioInfo.setDistance(favoritePoi.getDistance());
                    poiInfo.setPoiInfo(pioInfo);
                    poiInfos.add(poiInfo);
                }
            }
        } catch (Throwable e) {
            NaviLog.logWarn(TAG, "getFavoriteInfoOnCreate Error:");
            e.printStackTrace();
            poiInfos.clear();
        }
        favoritesInfo.setFavPoiList(poiInfos);
        RxBus.getInstance().post(new MapEvent(2023, favoritesInfo));
        NaviLog.logDebug(TAG, String.format("getFavoriteInfoOnCreate mapFavoritesInfo:%s", favoritesInfo));
    }

    Intent createBroadcastIntent(int type) {
        // Every broadcast to the app uses this action with a KEY_TYPE telling the app which
        // command to run.
        Intent intent = new Intent();
        intent.setAction("WECARNAVIAUTO_STANDARD_BROADCAST_RECV");
        intent.putExtra("KEY_TYPE", type);
        // Restricting the intent to the navigation app's package delivers it to that app only.
        intent.setPackage("com.tencent.wecarnavi");
        // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, so the broadcast also reaches the app while
        // it is in the stopped state.
        intent.setFlags(32);
        return intent;
    }

    private void notifyMapStatusOnDisconnect() {
        // When the cache for vendor 2 still shows guidance, status 17 is posted first, the same
        // code requestNaviState uses for guide status 0, so listeners do not think guidance is
        // still running.
        if (MapManager.getInstance(appContext).getMapCache(2).isGuiding()) {
            NaviLog.logDebug(TAG, "tencent is guiding, trigger stop guiding status when map sdk disconnect");
            MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                    .setStatus(17);
            RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
        }
        // Only reconnects when this vendor is the default one.
        if (2 == MapManager.getInstance(appContext).getDefaultVendor()) {
            connectNaviService();
        }
        // Status 9 is posted on every disconnect, after any stop-guiding status.
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(9);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    final void searchByKeyword(NaviBaseModel search, ObservableEmitter<NaviBaseModel> observer) {
        SearchByKeyword searchByKeyword = (SearchByKeyword) search;
        NaviLog.logDebug(TAG, String.format("searchByKeyword searchByKeyword:%s", searchByKeyword));
        Bundle extraData = searchByKeyword.getExtraData();
        // The ACTION extra takes precedence over the typed action, the same way as in the other
        // search methods.
        int action = ConfigUtils.isActionSupported() ? searchByKeyword.getAction() : 0;
        if (extraData != null && extraData.containsKey("ACTION")) {
            action = extraData.getInt("ACTION", 0);
        }
        if (action == 1) {
            sendKeywordBroadcast(searchByKeyword.getKeywords(), searchByKeyword.getSearchCity());
            notifyResult(search, observer);
        } else {
            KeySearchParam param = new KeySearchParam();
            param.setName(searchByKeyword.getKeywords());
            // An empty or null city is left out, so the SDK falls back to its own default area.
            if (!TextUtils.isEmpty(searchByKeyword.getSearchCity())) {
                param.setCity(searchByKeyword.getSearchCity());
            }
            param.setSearchNetMode(3);
            param.setMaxCount(10);
            naviManager.searchByKeyword(param, new KeywordSearchListener(this, search, observer));
        }
    }

    private void sendSearchAroundBroadcast(String keywords, double latitude, double longitude) {
        Intent intent = createBroadcastIntent(3001);
        intent.putExtra("KEYWORD", keywords);
        // A zero in either coordinate drops both center extras, so the app then searches around
        // its own position.
        if (latitude != 0 && longitude != 0) {
            intent.putExtra("CENTERLAT", latitude);
            intent.putExtra("CENTERLNG", longitude);
        }
        appContext.sendBroadcast(intent);
    }

    private void sendAlongWayBroadcast(String keyword) {
        Intent intent = createBroadcastIntent(3004);
        intent.putExtra("KEYWORD", keyword);
        // The extra is always true for along-route searches started from here.
        intent.putExtra("ALONG_ROUTE_FROM_NEARBY", true);
        appContext.sendBroadcast(intent);
    }

    private void sendKeywordBroadcast(String keyword, String cityName) {
        Intent intent = createBroadcastIntent(3000);
        intent.putExtra("KEYWORD", keyword);
        // TYPE is always 0 for keyword searches.
        intent.putExtra("TYPE", 0);
        if (!TextUtils.isEmpty(cityName)) {
            // The city is added only when it is non-empty, matching the SDK path in
            // searchByKeyword.
            intent.putExtra("CITY", cityName);
        }
        appContext.sendBroadcast(intent);
    }

    RspPoiResult convertPoiResult(NaviBaseModel baseModel, ArrayList<NdlPoi> poiResult) {
        RspPoiResult rspPoiResult = new RspPoiResult(baseModel);
        List<PoiInfo> poiInfoList = null;
        // A null SDK result becomes an empty list, so the response never carries a null list.
        if (poiResult == null) {
            poiInfoList = new ArrayList<>();
        } else {
            poiInfoList = new ArrayList<PoiInfo>(poiResult.size());
            for (NdlPoi ndlPoi : poiResult) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setName(ndlPoi.getName());
                poiInfo.setLatLng(new LatLng(ndlPoi.getLatitude(), ndlPoi.getLongitude()));
                poiInfo.setAddress(ndlPoi.getAddress());
                poiInfo.setUid(ndlPoi.getPoiId());
                poiInfo.setDistance(ndlPoi.getDistance());
                poiInfoList.add(poiInfo);
            }
        }
        rspPoiResult.setPoiInfoList(poiInfoList);
        return rspPoiResult;
    }

    /**
     * Translates the client's route strategy into the SDK's route priority: 1 becomes 2, 2 becomes
     * 1, 3 becomes 0 and 4 becomes 3. Any other value, such as 0 or 5, gives -1.
     */
    int convertChoiceType(int strategy) {
        int priority = -1;
        switch (strategy) {
            case 1:
                priority = 2;
                break;
            case 2:
                priority = 1;
                break;
            case 3:
                priority = 0;
                break;
            case 4:
                priority = 3;
                break;
        }
        return priority;
    }

    final void requestRoutePlanOrNavi(NaviBaseModel request, ObservableEmitter<NaviBaseModel> observer) {
        NaviRoutePlan naviRoutePlan = (NaviRoutePlan) request;
        NaviLog.logDebug(TAG, String.format("requestRoutePlanOrNavi naviRoutePlan:%s", naviRoutePlan));
        // startRoutePlan runs before the action is checked, so it runs even for requests that are
        // later rejected.
        startRoutePlan(naviRoutePlan);
        int action = naviRoutePlan.getAction();
        int naviType = action;
        // Actions 0 and 1 both become 1 and action 2 stays 2; other values pass through unchanged.
        // For example, action 2 fails with 10028, while action 0 plans and navigates.
        switch (action) {
            case 0:
            case 1:
                naviType = 1;
                break;
            case 2:
                naviType = 2;
                break;
        }
        // only plain route planning / navigation is supported
        if (naviType != 1) {
            notifyError(request, 10028, observer);
            NaviLog.logDebug(TAG, "requestRoutePlanOrNavi unsupport");
        } else {
            int choiceType = convertChoiceType(naviRoutePlan.getStrategy());
            PoiInfo endPoiInfo = naviRoutePlan.getDestPoiInfo();
            LatLng endLatLng = endPoiInfo.getLatLng();
            int wayPointSize = naviRoutePlan.getViaPoiInfos() != null ? naviRoutePlan.getViaPoiInfos().size() : 0;
            if (wayPointSize > 0) {
                // Only the first via point is passed to the SDK; any further via points are
                // ignored.
                PoiInfo throughPoiInfo = (PoiInfo) naviRoutePlan.getViaPoiInfos().get(0);
                LatLng throughLatLng = throughPoiInfo.getLatLng();
                naviManager.addPoiToDest(choiceType, throughPoiInfo.getName(), throughLatLng.getLatitude(), throughLatLng.getLongitude(), false, endPoiInfo.getName(), endLatLng.getLatitude(), endLatLng.getLongitude());
            } else {
                // Without via points, quickNavi goes straight to the destination with the
                // converted priority.
                naviManager.quickNavi(endPoiInfo.getName(), endLatLng.getLatitude(), endLatLng.getLongitude(), 0, choiceType);
            }
            // Success is reported once the SDK call returns, not when a route exists.
            notifyResult(request, observer);
            NaviLog.logDebug(TAG, "requestRoutePlanOrNavi end");
        }
    }

    void getRouteInfo(NaviBaseModel request, ObservableEmitter<NaviBaseModel> observer, int choiceRoute) {
        // choiceRoute is only logged; the route returned is whatever the SDK currently holds.
        NaviLog.logDebug(TAG, String.format("getRouteInfo choiceRoute:%s", choiceRoute));
        final Bundle startPoiBundle = naviManager.getStartPoi();
        Bundle endPoiBundle = naviManager.getEndPoi();
        Bundle routeInfoBundle = naviManager.getRouteInfo();
        NaviLog.logDebug(TAG, String.format("getRouteInfo startPoiBundle:%s endPoiBundle:%s routeInfoBundle:%s",
                startPoiBundle, endPoiBundle, routeInfoBundle));
        RspCurrentRoute getRoute = new RspCurrentRoute(request);
        // All three bundles are required. If any is null, for example when no route is active, the
        // request fails with 10023.
        if (startPoiBundle != null && endPoiBundle != null && routeInfoBundle != null) {
            final PoiInfo startPoiInfo = new PoiInfo();
            startPoiInfo.setName(startPoiBundle.getString("Name"));
            startPoiInfo.setAddress(startPoiBundle.getString("Address"));
            startPoiInfo.setLatLng(new LatLng(startPoiBundle.getDouble("Latitude"),
                    startPoiBundle.getDouble("Longitude")));
            getRoute.setStartPoi(startPoiInfo);
            PoiInfo endPoiInfo = new PoiInfo();
            endPoiInfo.setName(endPoiBundle.getString("Name"));
            endPoiInfo.setAddress(endPoiBundle.getString("Address"));
            endPoiInfo.setLatLng(new LatLng(endPoiBundle.getDouble("Latitude"),
                    endPoiBundle.getDouble("Longitude")));
            getRoute.setEndPoi(endPoiInfo);
            RouteInfo routeInfo = new RouteInfo();
            routeInfo.setTime(routeInfoBundle.getInt("RemainTime"));
            // Remaining time and distance are copied as ints from the SDK bundle without unit
            // conversion.
            routeInfo.setDistance(routeInfoBundle.getInt("RemainDistance"));
            getRoute.setRouteInfo(routeInfo);
            notifyResult(getRoute, observer);
        } else {
            notifyError(request, 10023, observer);
        }
    }

    final void favoriteEdit(NaviBaseModel request, ObservableEmitter<NaviBaseModel> observer) {
        UserFavoritePoiEdit userFavoritePoiEdit = (UserFavoritePoiEdit) request;
        NaviLog.logDebug(TAG, String.format("favoriteEdit favoritePoiEdit:%s", userFavoritePoiEdit));
        int favoriteType = 0;
        // Types 1 and 2 are passed through; every other value, including 0, is saved as type 0.
        switch (userFavoritePoiEdit.getFavoriteType()) {
            case 1:
                favoriteType = 1;
                break;
            case 2:
                favoriteType = 2;
                break;
            default:
                break;
        }
        LatLng edtLatLng = userFavoritePoiEdit.getLatLng();
        naviManager.addPoi(favoriteType,
                userFavoritePoiEdit.getPoiName(),
                userFavoritePoiEdit.getAddress(),
                edtLatLng.getLatitude(),
                edtLatLng.getLongitude());
        // Success is reported once addPoi returns; its outcome is not checked.
        notifyResult(request, observer);
        NaviLog.logDebug(TAG, "favoriteEdit end");
    }

    final void getHistoryPois(NaviBaseModel request, ObservableEmitter<NaviBaseModel> observer) {
        NaviLog.logDebug(TAG, "getHistoryPois");
        List<HistoryPoi> historyPois = naviManager.getHistoryDests();
        NaviLog.logDebug(TAG, String.format("getHistoryPois:%s", historyPois));
        // A null or empty history fails with 1003.
        if (historyPois != null && historyPois.size() != 0) {
            RspHistoryPois rspHistoryPois = new RspHistoryPois(request);
            List<PoiInfo> poiInfoList = new ArrayList<PoiInfo>();
            for (HistoryPoi poi : historyPois) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setName(poi.getPoiName()).setAddress(poi.getAddress());
                // Coordinates are micro-degrees, as in getHistoryDestination.
                poiInfo.setLatLng(new LatLng(((double) poi.getLatitude()) / 1000000d, ((double) poi.getLongitude()) / 1000000d));
                poiInfoList.add(poiInfo);
            }
            if (poiInfoList.size() == 0) {
                notifyError(request, 1003, observer);
                NaviLog.logDebug(TAG, "getHistoryPois not found");
            } else {
                rspHistoryPois.setPoiList(poiInfoList);
                notifyResult(rspHistoryPois, observer);
                NaviLog.logDebug(TAG, String.format("getHistoryPois rspHistoryPois:%s", rspHistoryPois));
            }
        } else {
            notifyError(request, 1003, observer);
        }
    }

    final void getFavoriteInfo(NaviBaseModel request, ObservableEmitter<NaviBaseModel> observer) {
        UserGetFavoritePois getFavPois = (UserGetFavoritePois) request;
        NaviLog.logDebug(TAG, String.format("getFavoriteInfo getFavPois:%s", getFavPois));
        List<NewFavoritePoi> favoritePois = naviManager.getFavoritePois();
        // A null list fails with 10023; an empty list also ends in 10023 after the filter below.
        if (favoritePois == null) {
            notifyError(request, 10023, observer);
            return;
        }
        RspFavoritePois rspFavPois = new RspFavoritePois(request);
        List<FavoritePoiInfo> favoritePoiInfos = new ArrayList<FavoritePoiInfo>(favoritePois.size());
        for (NewFavoritePoi favoritePoi : favoritePois) {
            FavoritePoiInfo favoritePoiInfo = new FavoritePoiInfo();
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.setUid(Integer.toString(favoritePoi.getId()));
            poiInfo.setAddress(favoritePoi.getAddress());
            poiInfo.setName(favoritePoi.getName());
            poiInfo.setLatLng(new LatLng(favoritePoi.getLatitude(), favoritePoi.getLongitude()));
            poiInfo.setDistance(favoritePoi.getDistance());
            favoritePoiInfo.setPoiInfo(poiInfo);
            switch (favoritePoi.getFavoriteType()) {
                case 0:
                    favoritePoiInfo.setFavoriteType(0);
                    break;
                case 1:
                    favoritePoiInfo.setFavoriteType(1);
                    break;
                case 2:
                    favoritePoiInfo.setFavoriteType(2);
                    break;
                default:
                    break;
            }
            // 根据请求的收藏夹类型，过滤出指定类型的收藏夹
            int responseType = favoritePoiInfo.getFavoriteType();
            int requestType = getFavPois.getFavoriteType();
            NaviLog.logDebug(TAG, String.format("getFavoriteInfo responseType:%s requestType:%s",
                    responseType, requestType));
            // Request type 1 or 2 keeps only that type, 3 keeps types 1 and 2, and any other value
            // keeps everything. For example, request 3 with favorites of types 0, 1 and 2 returns
            // the last two.
            switch (requestType) {
                case 1:
                case 2:
                    if (requestType == responseType) {
                        favoritePoiInfos.add(favoritePoiInfo);
                    }
                    break;
                case 3:
                    if (responseType == 1
                            || responseType == 2) {
                        favoritePoiInfos.add(favoritePoiInfo);
                    }
                    break;
                default:
                    favoritePoiInfos.add(favoritePoiInfo);
                    break;
            }
        }

        // A filter that leaves nothing is reported as the same error as a missing list.
        if (favoritePoiInfos.size() == 0) {
            notifyError(request, 10023, observer);
            NaviLog.logDebug(TAG, "getFavoriteInfo not found");
        } else {
            rspFavPois.setFavoritePoiInfoList(favoritePoiInfos);
            notifyResult(rspFavPois, observer);
            NaviLog.logDebug(TAG, String.format("getFavoriteInfo end rspFavPois:%s", rspFavPois));
        }
    }
}
