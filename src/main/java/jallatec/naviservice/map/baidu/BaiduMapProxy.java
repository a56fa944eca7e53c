/*
 * Translates the service's map commands into string commands and JSON payloads for the naviauto
 * SDK's NaviautoAPIManager, and turns SDK state back into MapEvent posts on RxBus. Synchronous
 * entry points first call waitForSdkConnect, then send a notification or a request whose reply
 * goes to a callback object. Protocol handlers instead wrap a task in createRequestObservable; the
 * task calls package-private methods such as searchByKeyword, which hand the ObservableEmitter to
 * a callback that completes it. initSdk must run first, because it fills apiManager, hooks the
 * SDK's binder connection objects so connection events reach this proxy, and registers the
 * listener that releaseSdk removes.
 */
package jallatec.naviservice.map.baidu;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.naviauto.sdk.api.NaviautoAPIListener;
import com.baidu.naviauto.sdk.api.NaviautoAPIManager;
import com.baidu.naviauto.sdk.api.bean.PoiSearchResult;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.base.PoiType;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.client.SearchAlongWay;
import com.jallatec.sdk.navi.model.client.SearchAround;
import com.jallatec.sdk.navi.model.client.SearchByKeyword;
import com.jallatec.sdk.navi.model.client.UserFavoritePoiEdit;
import com.jallatec.sdk.navi.model.client.UserGetFavoritePois;
import com.jallatec.sdk.navi.model.service.RspPoiResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.map.baidu.entiy.BaiduFavEditModel;
import jallatec.naviservice.map.baidu.entiy.BaiduRequestRouteModel;
import jallatec.naviservice.map.baidu.entiy.BaiduRequestSearchModel;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.DeathRecipientWrapper;
import jallatec.naviservice.map.ServiceConnectionWrapper;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.util.CoordinateTransform;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BaiduMapProxy extends BaseMapProxy {

    static String TAG = "BaiduMapProxy";
    /**
     * Set from NaviautoAPIManager.getInstance() in initSDK and null until then; releaseSdk and the
     * request methods dereference it directly, so initSdk must have run first.
     */
    NaviautoAPIManager apiManager;
    /**
     * Reset to 0 at the end of initSDK.
     */
    private int connectAttempts = 0;
    /**
     * Static and fair, so every proxy instance shares one lock and waiting threads get it in
     * arrival order; pushRoute holds it from sending its request until await releases it.
     */
    public static ReentrantLock sdkLock = new ReentrantLock(true);
    /**
     * Condition of sdkLock that pushRoute awaits for up to 10 seconds; a thread signalling it must
     * hold sdkLock, as Condition requires.
     */
    public static Condition sdkReady = sdkLock.newCondition();

    /**
     * Started in initSDK and destroyed in releaseSdk.
     */
    BaiduMapEventProcessor sdkHelper = new BaiduMapEventProcessor();
    /**
     * One listener object is kept, so the instance registered in initSDK is the same one
     * unregistered in releaseSdk.
     */
    private NaviautoAPIListener messageListener = new NaviApiListener(this);

    public BaiduMapProxy(Context context) {
        super(context);
    }

    @Override
    protected boolean isMapAvailable() {
        return true;
    }

    @Override
    public void initSdk() {
        // The base class setup runs before the SDK manager is fetched, hooked and initialised.
        super.initSdk();
        this.initSDK();
    }

    @Override
    public void releaseSdk() {
        // Unregisters the listener before uninit, then tears down the helper; apiManager is null
        // here if initSdk never ran.
        apiManager.unregisterMessageListener(this.messageListener);
        apiManager.uninit();
        this.sdkHelper.destroy();
    }

    @Override
    public void goHomeSync() {
        NaviLog.logDebug(TAG, "goHome");
        // Each synchronous command returns quietly when waitForSdkConnect reports that the SDK is
        // not connected.
        if (!waitForSdkConnect()) {
            return;
        }
        // Sends cmd_naviRouteHc with type 0. goCompanySync sends the same command with type 1. Neither
        // starts guidance on its own, since isAutoNavi is false.
        apiManager.sendNotification("cmd_naviRouteHc", "{\"type\":0,\"isAutoNavi\":false}");
        NaviLog.logDebug(TAG, "goHome end");
    }

    @Override
    public void goCompanySync() {
        NaviLog.logDebug(TAG, "goCompany");
        if (!waitForSdkConnect()) {
            return;
        }
        apiManager.sendNotification("cmd_naviRouteHc", "{\"type\":1,\"isAutoNavi\":false}");
        NaviLog.logDebug(TAG, "goCompany end");
    }

    @Override
    public void stopNaviSync() {
        NaviLog.logDebug(TAG, "stopNavi");
        if (!waitForSdkConnect()) {
            return;
        }
        apiManager.sendNotification("cmd_stopNavi");
        NaviLog.logDebug(TAG, "stopNavi end");
    }

    @Override
    public void launchMapSync() {
        NaviLog.logDebug(TAG, "launchMap");
        if (!waitForSdkConnect()) {
            return;
        }
        apiManager.sendNotification("cmd_enterMap");
        NaviLog.logDebug(TAG, "launchMap end");
    }

    @Override
    public void exitMapSync() {
        NaviLog.logDebug(TAG, "exitMap");
        if (!waitForSdkConnect()) {
            return;
        }
        // When this proxy's vendor is the configured default, the SDK is marked alive before
        // exitMap; otherwise it is marked not alive.
        if (this.getVendorId() == MapManager.getInstance(appContext).getDefaultVendor()) {
            NaviautoAPIManager.getInstance().setIsAlive(true);
        } else {
            NaviautoAPIManager.getInstance().setIsAlive(false);
        }
        apiManager.exitMap();
        NaviLog.logDebug(TAG, "exitMap end");
    }

    final void requestNaviState() {
        if (!waitForSdkConnect()) {
            return;
        }
        int mapGuideStatus = apiManager.getMapGuideStatus();
        NaviLog.logDebug(TAG, String.format("requestNaviState type:%s", mapGuideStatus));
        // map the baidu guide status to the service's map status
        int status = -1;
        // Example: guide status 2 posts status 33; any value outside 1 to 4 leaves status at -1,
        // which is still posted.
        switch (mapGuideStatus) {
            case 1:
                status = 16;
                break;
            case 2:
                status = 33;
                break;
            case 3:
                status = 28;
                break;
            case 4:
                status = 17;
                break;
            default:
                break;
        }
        // Posted as MapEvent 2002, the same event type that handleMapDisconnect posts.
        MapStatusInfo baseModel = new MapStatusInfo(1).setStatus(status);
        RxBus.getInstance().post(new MapEvent(2002, baseModel));
        NaviLog.logDebug(TAG, "requestNaviState end");
    }

    final void requestNaviGuideInfo() {
        NaviLog.logDebug(TAG, "requestNaviGuideInfo");
        if (!waitForSdkConnect()) {
            return;
        }
        // GuideInfoCallback handles the reply later; this method returns as soon as the request is
        // sent.
        apiManager.sendRequest("cmd_getGuideInfo", "{\"type\":\"getAllGuideInfo\"}", new GuideInfoCallback(this));
    }

    @Override
    public boolean startNaviTo(String poiName, double longitude, double latitude) {
        NaviLog.logDebug(TAG, String.format("Call startNavi : %s", poiName));
        if (!waitForSdkConnect()) {
            return false;
        }
        PoiInfo poi = new PoiInfo();
        // LatLng takes latitude first, so the longitude and latitude parameters are put into that
        // order here.
        poi.setLatLng(new LatLng(latitude, longitude));
        poi.setName(poiName);
        NaviRoutePlan routePlan = new NaviRoutePlan(poi);
        // Action 0 makes requestRoutePlanOrNavi send a route-plan notification with autoNavi
        // false, not the cmd_getRoutePlanData request.
        routePlan.setAction(0);
        // handleProtocol3401 runs the plan through RoutePlanOrNaviTask; if nothing is emitted
        // within 10 seconds, the timeout sends an error to StartNaviObserver.
        this.handleProtocol3401(routePlan)
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(new StartNaviObserver(this, poiName));
        NaviLog.logDebug(TAG, "Call startNavi end");
        // True means the request was dispatched, not that routing succeeded; the outcome reaches
        // StartNaviObserver.
        return true;
    }

    @Override
    public boolean searchNearby(String poiName, double longitude, double latitude) {
        return false;
    }

    @Override
    public void requestLocalInfo(double longitude, double latitude) {
        if (!waitForSdkConnect()) {
            return;
        }
        // The coordinates are converted with wgs84ToGcj02 before the cmd_antiGeo request is built;
        // GeoDecodeCallback handles the reply.
        double[] wgs84 = CoordinateTransform.wgs84ToGcj02(longitude, latitude);
        String strJSON = String.format("{longitude: %s, latitude: %s}", wgs84[1], wgs84[0]);
        NaviLog.logDebug(TAG, String.format("requestLocalInfo strAntiGeo:%s", strJSON));
        apiManager.sendRequest("cmd_antiGeo", strJSON, new GeoDecodeCallback(this));
    }

    @Override
    public void openDestinationSearchSync() {
        NaviLog.logDebug(TAG, "openDestinationSearch");
        if (!waitForSdkConnect()) {
            return;
        }
        // Sent with an empty payload and no callback, so nothing is read back.
        apiManager.sendRequest("cmd_searchKeyword", "");
        NaviLog.logDebug(TAG, "openDestinationSearch end");
    }

    @Override
    public void showMyLocationSync() {
        NaviLog.logDebug(TAG, "showMyLocation");
        if (!waitForSdkConnect()) {
            return;
        }
        // The navi state comes from the widget map's config, not from the SDK.
        int mapMode = MapManager.getInstance(appContext).getMapForWidget().getConfig().getNaviState();
        // Bit 0 (guiding) and bit 1 (cruise) of the navi state each suppress the request. For example, modes 1, 2 and 3
        // return early, while mode 0 or 4 asks for the last location.
        boolean showNorthMode = (mapMode & 1) > 0;
        boolean showFrontMode = (mapMode & 2) > 0;
        if (showNorthMode || showFrontMode) {
            return;
        }
        // The last known location arrives later in MyLocationCallback.
        NaviautoAPIManager.getInstance().sendRequest("cmd_getLastLocationInfo", "", new MyLocationCallback(this));
    }

    @Override
    public void getHighwayExitSync() {
    }

    @Override
    protected void getHistoryDestination() {
        NaviLog.logDebug(TAG, "getHistoryDestination");
        if (!waitForSdkConnect()) {
            return;
        }
        // getHistoryPois sends the same command, but its reply completes an emitter instead of
        // going to HistoryDestinationCallback.
        apiManager.sendRequest("cmd_getAllHistoryRoutes", "", new HistoryDestinationCallback(this));
    }

    @Override
    protected void requestFavoritePoisForDim() {
        // No waitForSdkConnect here, so this relies on apiManager having been set by initSdk.
        apiManager.sendRequest("cmd_getFavoriteList", "", new FavoritesCallback(this));
    }

    @Override
    public void onMapReady() {
        // After the base class handles readiness, a connection check is queued on a computation
        // thread, so this callback returns at once.
        super.onMapReady();
        NaviLog.logDebug(TAG, "baidu onServiceConnect");
        this.scheduleConnectCheck();
    }

    @Override
    public void onMapPause() {
        super.onMapPause();
        NaviLog.logDebug(TAG, "baidu onServiceDisconnect");
        handleMapDisconnect();
    }

    @Override
    public void onMapStop() {
        super.onMapStop();
        NaviLog.logDebug(TAG, "baidu onServiceDied");
        this.handleMapDisconnect();
    }

    /**
     * Shared by onMapPause and onMapStop. If the cached state for vendor 1 says guidance is
     * running, status 17 is posted first so listeners see guidance end. Then the SDK is
     * initialised again when vendor 1 is the default. Status 9 is posted last in every case.
     */
    private void handleMapDisconnect() {
        if(MapManager.getInstance(appContext).getMapCache(1).isGuiding()){
            NaviLog.logDebug(TAG,"baidu is guiding, trigger stop guiding status when map sdk disconnect");
            MapStatusInfo baseModel = new MapStatusInfo(1).setStatus(17);
            MapEvent event = new MapEvent(2002, baseModel);
            RxBus.getInstance().post(event);
        }
        if (1 == MapManager.getInstance(appContext).getDefaultVendor()) {
            // Reuses the existing apiManager; initBaiduSdk does nothing if apiManager is null.
            this.initBaiduSdk(NaviApp.getApplication());
        }
        MapStatusInfo baseModel = new MapStatusInfo(1).setStatus(9);
        MapEvent event = new MapEvent(2002, baseModel);
        RxBus.getInstance().post(event);
    }

    /**
     * Reads the SDK manager's private mAPI object by reflection and replaces its
     * IBinder.DeathRecipient and ServiceConnection fields with wrappers that report to this proxy.
     * Only fields whose declared type equals one of those interfaces exactly are matched. Returns
     * true only when both kinds were found; a missing field or any reflection error is logged and
     * gives false.
     */
    private boolean hookSdkConnections() {
        if (this.apiManager == null) {
            NaviLog.logDebug(TAG, "hook baidu target is null");
            return false;
        }
        try {
            Field fApi = NaviautoAPIManager.class.getDeclaredField("mAPI");
            fApi.setAccessible(true);
            Object apiValue = fApi.get(this.apiManager);
            Field[] fieldArray = apiValue.getClass().getDeclaredFields();
            boolean hookDeathRecipient = false;
            boolean hookServiceConnection = false;
            for (Field targetField: fieldArray) {
                Class fDeathRecipient = IBinder.DeathRecipient.class;
                if (fDeathRecipient.equals(targetField.getType())) {
                    targetField.setAccessible(true);
                    Object deathRecipientValue = targetField.get(apiValue);
                    // If a wrapper is already installed, for example by an earlier proxy instance,
                    // only its listener field is pointed at this proxy, so wrappers never nest.
                    if (deathRecipientValue instanceof DeathRecipientWrapper) {
                        Field fWrapperProxy = DeathRecipientWrapper.class.getDeclaredField("listener");
                        fWrapperProxy.setAccessible(true);
                        fWrapperProxy.set(deathRecipientValue, this);
                        NaviLog.logDebug(TAG, "hook DeathRecipient already done, replace conn listener");
                    } else {
                        IBinder.DeathRecipient binderDeathRecipient = (IBinder.DeathRecipient)deathRecipientValue;
                        // The wrapper keeps the original recipient together with this proxy.
                        targetField.set(apiValue, new DeathRecipientWrapper(binderDeathRecipient, this));
                    }
                    hookDeathRecipient = true;
                }
                if (ServiceConnection.class.equals(targetField.getType())) {
                    targetField.setAccessible(true);
                    Object serviceConnectionValue = targetField.get(apiValue);
                    if (serviceConnectionValue instanceof ServiceConnectionWrapper) {
                        Field fWrapperProxy = ServiceConnectionWrapper.class.getDeclaredField("listener");
                        fWrapperProxy.setAccessible(true);
                        fWrapperProxy.set(serviceConnectionValue, this);
                        NaviLog.logDebug(TAG, "hook ServiceConnection done, replace conn listener");
                    } else {
                        ServiceConnection serviceConnection = (ServiceConnection)serviceConnectionValue;
                        targetField.set(apiValue, new ServiceConnectionWrapper(serviceConnection, this));
                    }
                    hookServiceConnection = true;
                }
                // Fields after the point where both kinds have been handled are not examined.
                if (hookDeathRecipient && hookServiceConnection) {
                    break;
                }
            }
            NaviLog.logDebug(TAG, String.format("hook baidu Death:%s, ServiceConn %s", hookDeathRecipient, hookServiceConnection));
            if (hookDeathRecipient && hookServiceConnection) {
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            NaviLog.logWarnWithThrowable(TAG, "hook baidu SDKConnect ex", throwable);
            return false;
        }
    }

    /**
     * Fetches the manager, hooks its connection objects, then initialises the SDK before
     * registering the listener and starting the helper. The hook's result is ignored, so a failed
     * hook still leaves the SDK initialised.
     */
    private void initSDK() {
        NaviLog.logDebug(TAG, "initSDK");
        NaviApp application = NaviApp.getApplication();
        apiManager = NaviautoAPIManager.getInstance();
        this.hookSdkConnections();
        initBaiduSdk(application);
        apiManager.setOpenLog(false);
        apiManager.registerMessageListener(this.messageListener);
        NaviLog.logDebug(TAG, String.format("registerMessageListener"));
        this.sdkHelper.init();
        this.connectAttempts = 0;
    }

    private void initBaiduSdk(Context application) {
        NaviLog.logError(TAG, "baiduSDKInit");
        if (apiManager != null) {
            // Passes the application's own package name and an empty third argument.
            apiManager.init(application, application.getPackageName(), "");
        }
    }

    private void scheduleConnectCheck() {
        // Emits a single item on Schedulers.computation, so InitConsumer runs the connection check
        // off the caller's thread.
        Observable.just(1)
                .subscribeOn(Schedulers.computation())
                .subscribe(new InitConsumer(this));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3005(NaviBaseModel baseModel) {
        NaviLog.logDebug(TAG, "showMyLocationRx");
        // Wraps ShowMyLocationTask with createRequestObservable; the model is passed as both of
        // the task's model arguments, as in the other task-based handlers.
        return this.createRequestObservable(new ShowMyLocationTask(this, baseModel, baseModel));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3003(NaviBaseModel baseModel) {
        NaviLog.logDebug(TAG, "backToMapRx");
        return this.createRequestObservable(new BackToMapTask(this, baseModel, baseModel));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3006(NaviBaseModel baseModel) {
        NaviLog.logDebug(TAG, "exitMapRx");
        return this.createRequestObservable(new ExitMapTask(this, baseModel, baseModel));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3403(NaviBaseModel model) {
        NaviLog.logDebug(TAG, "cancelNaviRx");
        return this.createRequestObservable(new CancelNaviTask(this, model, model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3000(NaviBaseModel model) {
        NaviLog.logDebug(TAG, "mapZoomInOutRx");
        return this.createRequestObservable(new ZoomInOutTask(this, model, model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3004(NaviBaseModel model) {
        return this.createRequestObservable(new SwitchTrafficTask(this, model, model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3001(NaviBaseModel model) {
        return this.createRequestObservable(new SetMapViewModeTask(this, model, model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3402(NaviBaseModel model) {
        return this.createRequestObservable(new SelectRouteTask(this, model, model));
    }


    @Override
    public Observable<NaviBaseModel> getNaviStatusRx(NaviBaseModel model) {
        // Answers at once with createErrorModel's result, without contacting the SDK.
        return Observable.just(this.createErrorModel(model));
    }


    @Override
    public Observable<NaviBaseModel> handleProtocol3602(NaviBaseModel model) {
        // Answers at once with createErrorModel's result, without contacting the SDK.
        return Observable.just(this.createErrorModel(model));
    }

    @Override
    public Observable<NaviBaseModel> handleProtocol3410(NaviBaseModel model) {
        // GetRouteInfoTask handles the request; getRouteInfo below sends cmd_getRouteInfo.
        return this.createRequestObservable(new GetRouteInfoTask(this, model, model));
    }

    @Override
    public Observable<NaviBaseModel> handleProtocol3009(NaviBaseModel model) {
        return this.createRequestObservable(new OfflineDataTask(this, model, model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3404(NaviBaseModel model) {
        // Answers at once with createErrorModel's result, without contacting the SDK.
        return Observable.just(this.createErrorModel(model));
    }


    @Override
    protected Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel model) {
        // Answers at once with createErrorModel's result, without contacting the SDK.
        return Observable.just(this.createErrorModel(model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3401(NaviBaseModel model) {
        // RoutePlanOrNaviTask drives requestRoutePlanOrNavi; startNaviTo also enters through this
        // handler.
        return this.createRequestObservable(new RoutePlanOrNaviTask(this, model, model));
    }

    /**
     * Runs with the emitter of the 3401 Observable. Action 2 requests route-plan data with
     * cmd_getRoutePlanData and leaves completion to RoutePlanCallback. Any other action sends a
     * plan notification and completes the emitter immediately through notifyResult.
     */
    void requestRoutePlanOrNavi(NaviBaseModel baseModel, ObservableEmitter<NaviBaseModel> sub) {
        NaviRoutePlan naviRoutePlan = (NaviRoutePlan) baseModel;
        NaviLog.logDebug(TAG, String.format("requestRoutePlanOrNavi naviRoutePlan:%s", naviRoutePlan));
        // startRoutePlan from the base class runs before the request is built.
        this.startRoutePlan(naviRoutePlan);
        PoiInfo destPoiInfo = naviRoutePlan.getDestPoiInfo();
        // The destination and its LatLng are dereferenced without checks, so both must be
        // non-null.
        LatLng destLatLng = destPoiInfo.getLatLng();

        BaiduRequestRouteModel routeModel =
                new BaiduRequestRouteModel(destPoiInfo.getName(),
                Double.toString(destLatLng.getLatitude()),
                Double.toString(destLatLng.getLongitude()));
        // The coordinates are sent unchanged and labelled gcj02.
        routeModel.setCoordType("gcj02");
        int viaSize = 0;
        if (naviRoutePlan.getViaPoiInfos() != null) {
            viaSize = naviRoutePlan.getViaPoiInfos().size();
        }
        if (viaSize > 0) {
            List<PoiInfo> viaPoiInfoList = naviRoutePlan.getViaPoiInfos();
            // Cases fall through: 3 via points set the third, second and first fields, and 2 set
            // the second and first. More than 3 reach default and set none, though viaSize > 0
            // still selects cmd_routePlanSMD below.
            switch (viaSize) {
                case 3:
                    PoiInfo poiInfo3rd = viaPoiInfoList.get(2);
                    LatLng poi3rdLatLng = poiInfo3rd.getLatLng();
                    routeModel.set3rdMidPoiName(poiInfo3rd.getName());
                    routeModel.set3rdMidPoiLat(Double.toString(poi3rdLatLng.getLatitude()));
                    routeModel.set3rdMidPoiLng(Double.toString(poi3rdLatLng.getLongitude()));
                case 2:
                    PoiInfo poiInfo2nd = viaPoiInfoList.get(1);
                    LatLng poi2ndLatLng = poiInfo2nd.getLatLng();
                    routeModel.set2ndMidPoiName(poiInfo2nd.getName());
                    routeModel.set2ndMidPoiLat(Double.toString(poi2ndLatLng.getLatitude()));
                    routeModel.set2ndMidPoiLng(Double.toString(poi2ndLatLng.getLongitude()));
                case 1:
                    PoiInfo poiInfo = viaPoiInfoList.get(0);
                    LatLng poi1stLatLng = poiInfo.getLatLng();
                    routeModel.setMidPoiName(poiInfo.getName());
                    routeModel.setMidPoiLat(Double.toString(poi1stLatLng.getLatitude()));
                    routeModel.setMidPoiLng(Double.toString(poi1stLatLng.getLongitude()));
                default:
                    break;
            }
        }
        // Any non-zero action, including 2, turns autoNavi on; the flag only reaches the SDK in
        // the notification branch.
        if (0 != naviRoutePlan.getAction()) {
            routeModel.setAutoNavi(true);
        } else {
            routeModel.setAutoNavi(false);
        }
        // Example: strategy 2 becomes prefer 4; an unmapped strategy gives -1.
        int routePrefer = this.toBaiduPrefer(naviRoutePlan.getStrategy());

        if (2 == naviRoutePlan.getAction()) {
            // The start is sent as 0, 0, and only the destination and preference are filled in.
            String strJSON = String.format("{\"s_lat\":\"%s\",\"s_lng\":\"%s\",\"d_lat\":\"%s\",\"d_lng\":\"%s\",\"prefer\":%s}",
                    0, 0, destLatLng.getLatitude(),
                    destLatLng.getLongitude(), routePrefer);
            NaviLog.logDebug(TAG, String.format("requestRoutePlanOrNavi requestJSON:%s", strJSON));
            NaviautoAPIManager.getInstance().sendRequest("cmd_getRoutePlanData", strJSON,
                    new RoutePlanCallback(this, baseModel, sub));
        } else {
            String strJSON;
            // With prefer -1, this Gson writes only the fields annotated @Expose in
            // BaiduRequestRouteModel, so the fields sent differ from the full serialisation used
            // for a mapped preference.
            if (routePrefer == -1) {
                routeModel.setPrefer(-1);
                strJSON = new GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                        .toJson(routeModel);
            } else {
                routeModel.setPrefer(routePrefer);
                strJSON = new Gson().toJson(routeModel);
            }
            NaviLog.logDebug(TAG, String.format("requestRoutePlanOrNavi requestJson:%s", strJSON));
            // Any via point selects cmd_routePlanSMD; with none, the destination-only command is
            // used.
            if (viaSize > 0) {
                this.apiManager.sendNotification("cmd_routePlanSMD", strJSON);
            } else {
                this.apiManager.sendNotification("cmd_routePlanByDest", strJSON);
            }
            // The emitter is completed right after sending, without waiting for the SDK.
            this.notifyResult(baseModel, sub);
        }
        NaviLog.logDebug(TAG, "requestRoutePlanOrNavi end");
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3400(NaviBaseModel model) {
        return this.createRequestObservable(new SpecialPoiNaviTask(this, model, model));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3201(NaviBaseModel model) {
        // Unlike the other task-based handlers, SearchByKeywordTask receives the model only once.
        return this.createRequestObservable(new SearchByKeywordTask(this, model));
    }

    /**
     * Action precedence: it defaults to 0, takes the model's action when
     * ConfigUtils.isActionSupported, and an ACTION key in the extra Bundle overrides both.
     * needResult is true only for action 0; for example, an ACTION extra of 1 sends needResult
     * false.
     */
    void searchByKeyword(NaviBaseModel baseModel, ObservableEmitter<NaviBaseModel> sub) {
        SearchByKeyword searchByKeyword = ((SearchByKeyword) baseModel);

        Bundle extraData = searchByKeyword.getExtraData();
        int action = 0;
        if (ConfigUtils.isActionSupported()) {
            action = searchByKeyword.getAction();
        }
        if (extraData != null && extraData.containsKey("ACTION")) {
            action = extraData.getInt("ACTION", 0);
        }

        BaiduRequestSearchModel requestSearchModel =
                new BaiduRequestSearchModel(searchByKeyword.getKeywords());
        requestSearchModel.setNeedResult(action == 0);
        String strJSON = new Gson().toJson(requestSearchModel);
        NaviLog.logDebug(TAG, String.format("searchByKeyword:%s", strJSON));
        // KeywordSearchCallback completes the emitter when the reply arrives.
        apiManager.sendRequest("cmd_searchKeyword", strJSON,
                new KeywordSearchCallback(this, baseModel, sub));

    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3202(NaviBaseModel model) {
        return this.createRequestObservable(new SearchAroundTask(this, model, model));
    }

    /**
     * Centre and action follow the same precedence: the model value is used only when ConfigUtils
     * allows it, and a CENTER_LATLNG or ACTION Bundle entry replaces it.
     */
    void searchAround(NaviBaseModel baseModel, ObservableEmitter<NaviBaseModel> sub) {
        SearchAround searchAround = ((SearchAround) baseModel);

        LatLng centerLatLng = null;
        Bundle extraData = searchAround.getExtraData();
        if (ConfigUtils.isCenterLatLngSupported()) {
            centerLatLng = searchAround.getCenterLatLng();
        }
        if (extraData != null && extraData.containsKey("CENTER_LATLNG")) {
            centerLatLng = extraData.getParcelable("CENTER_LATLNG");
        }
        int action = 0;
        if (ConfigUtils.isActionSupported()) {
            action = searchAround.getAction();
        }
        if (extraData != null && extraData.containsKey("ACTION")) {
            action = extraData.getInt("ACTION", 0);
        }

        BaiduRequestSearchModel requestSearchModel =
                new BaiduRequestSearchModel(searchAround.getKeywords());
        requestSearchModel.setNeedResult(action == 0);
        // Without a centre, the request carries no centre fields.
        if (centerLatLng != null) {
            requestSearchModel.setCenterlng(Double.toString(centerLatLng.getLongitude()));
            requestSearchModel.setCenterLat(Double.toString(centerLatLng.getLatitude()));
        }
        String strJSON = new Gson().toJson(requestSearchModel);
        NaviLog.logDebug(TAG, String.format("searchAround:%s", strJSON));
        apiManager.sendRequest("cmd_searchNearby", strJSON,
                new AroundSearchCallback(this, baseModel, sub));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3203(NaviBaseModel model) {
        return this.createRequestObservable(new SearchAlongWayTask(this, model, model));
    }

    void searchAlongWay(NaviBaseModel baseModel, ObservableEmitter<NaviBaseModel> sub) {
        SearchAlongWay searchAlongWay = ((SearchAlongWay) baseModel);
        String searchStr = "";
        // Each search type from 1 to 6 maps to a fixed category keyword; any other type sends an
        // empty keyword.
        switch (searchAlongWay.getSearchType()) {
            case 6:
                searchStr = "酒店";
                break;
            case 1:
                searchStr = "卫生间";
                break;
            case 2:
                searchStr = "银行";
                break;
            case 4:
                searchStr = "加油站";
                break;
            case 3:
                searchStr = "维修站";
                break;
            case 5:
                searchStr = "充电站";
                break;
            default:
                break;
        }
        BaiduRequestSearchModel requestSearchModel = new BaiduRequestSearchModel(searchStr);
        // Along-the-way searches always ask for results; no action value is consulted.
        requestSearchModel.setNeedResult(true);
        String strJSON = new Gson().toJson(requestSearchModel);
        NaviLog.logDebug(TAG, String.format("alongTheWaySearch:%s", strJSON));
        apiManager.sendRequest("cmd_searchAlongway", strJSON,
                new AlongSearchCallback(this, baseModel, sub));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3600(NaviBaseModel model) {
        return this.createRequestObservable(new GetFavoriteInfoTask(this, model, model));
    }

    void getFavoriteInfo(NaviBaseModel baseModel, ObservableEmitter<NaviBaseModel> sub) {
        UserGetFavoritePois getFavPois = (UserGetFavoritePois) baseModel;
        NaviLog.logDebug(TAG, String.format("getFavoriteInfo getFavPois:%s", getFavPois));
        // FavoritePoisCallback gets the typed request model as well as the base model and emitter.
        apiManager.sendRequest("cmd_getFavoriteList", "",
                new FavoritePoisCallback(this, baseModel, sub, getFavPois));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3601(NaviBaseModel model) {
        return this.createRequestObservable(new EditFavoriteTask(this, model, model));
    }

    void favoriteEdit(NaviBaseModel baseModel, ObservableEmitter<NaviBaseModel> sub) {
        UserFavoritePoiEdit userFavoritePoiEdit = (UserFavoritePoiEdit) baseModel;
        String nameTag = "home";
        // Favorite type 1 maps to home and 2 to office; any other value keeps the initial home
        // tag.
        switch (userFavoritePoiEdit.getFavoriteType()) {
            case 1:
                nameTag = "home";
                break;
            case 2:
                nameTag = "office";
                break;
            default:
                break;
        }
        // getLatLng must be non-null; the POI name fills both the name argument and the last
        // constructor argument.
        LatLng poiLatLng = userFavoritePoiEdit.getLatLng();
        BaiduFavEditModel baiduFavEditModel = new BaiduFavEditModel(nameTag,
                userFavoritePoiEdit.getPoiName(),
                Double.toString(poiLatLng.getLatitude()),
                Double.toString(poiLatLng.getLongitude()),
                userFavoritePoiEdit.getPoiName());
        // The coordinates are labelled gcj02 without conversion.
        baiduFavEditModel.setCoordtype("gcj02");
        String favEditStr = new Gson().toJson(baiduFavEditModel);
        NaviLog.logDebug(TAG, String.format("favoriteEdit %s", favEditStr));
        // FavoriteEditCallback gets both the typed model and the base model.
        apiManager.sendRequest("cmd_addfavoriteInfo", favEditStr,
                new FavoriteEditCallback(this, userFavoritePoiEdit, baseModel, sub));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3415(NaviBaseModel model) {
        return this.createRequestObservable(new GetHistoryPoisTask(this, model, model));
    }

    void getHistoryPois(NaviBaseModel baseModel, ObservableEmitter<NaviBaseModel> sub) {
        NaviLog.logDebug(TAG, "getHistoryPois");
        // Same command as getHistoryDestination, but here HistoryPoisCallback completes the
        // emitter with the reply.
        apiManager.sendRequest("cmd_getAllHistoryRoutes", "",
                new HistoryPoisCallback(this, baseModel, sub));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3405(NaviBaseModel model) {
        return this.createRequestObservable(new AddViaPointTask(this, model, model));
    }

    /**
     * choiceRoute is only logged; the request payload is empty in every case.
     */
    void getRouteInfo(NaviBaseModel baseModel, ObservableEmitter<NaviBaseModel> sub, int choiceRoute) {
        NaviLog.logDebug(TAG, String.format("getRouteInfo choiceRoute:%s", choiceRoute));
        apiManager.sendRequest("cmd_getRouteInfo", "",
                new RouteInfoCallback(this, baseModel, sub));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3409(NaviBaseModel model) {
        NaviLog.logDebug(TAG, "getHighwayExitRx");
        return this.createRequestObservable(new HighwayExitTask(this, model, model));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3406(NaviBaseModel model) {
        return this.createRequestObservable(new RoutePreferTask(this, model, model));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3408(NaviBaseModel model) {
        return this.createRequestObservable(new FrontTrafficRadioTask(this, model, model));
    }

    void requestFrontTrafficRadio(NaviBaseModel baseModel, ObservableEmitter<NaviBaseModel> sub) {
        NaviLog.logDebug(TAG, "requestFrontTrafficRadio");
        // TrafficSummaryCallback completes the emitter with the reply.
        apiManager.sendRequest("cmd_getNaviTrafficCondition", "",
                new TrafficSummaryCallback(this, baseModel, sub));
    }

    /**
     * Completion helper for callbacks. A null or disposed emitter gets nothing; null or empty
     * resultData fails with 10032, and anything else completes with the model.
     */
    void searchOrFail(NaviBaseModel model, ObservableEmitter<NaviBaseModel> subscribe, String resultData) {
        if (subscribe == null || subscribe.isDisposed()) {
            return;
        }
        if (TextUtils.isEmpty(resultData)) {
            notifyError(model, 10032, subscribe);
        } else {
            notifyResult(model, subscribe);
        }
    }

    /**
     * Returns the value of the first entry, in the HashMap's iteration order, whose key is a
     * prefix of codeStr. A null map, a code that RouteCodeUtils treats as empty, or no matching
     * prefix gives -1.
     */
    private Long findPoiTypeCategory(HashMap<String, Long> codeMap, String codeStr) {
        if (codeMap == null) {
            return -1L;
        }
        if (!RouteCodeUtils.isNotEmpty(codeStr)) {
            return -1L;
        }
        Iterator<Map.Entry<String, Long>> iterator = codeMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> codeEntry = iterator.next();
            if (codeStr.startsWith(codeEntry.getKey())) {
                return codeEntry.getValue();
            }
        }
        return -1L;
    }

    /**
     * Wraps the request model in RspPoiResult; null or empty input yields an empty list, never
     * null.
     */
    RspPoiResult parsePoiSearchResult(NaviBaseModel baseModel,
                                              ArrayList<PoiSearchResult> dataArray) {
        RspPoiResult userViaPois = new RspPoiResult(baseModel);
        List<PoiInfo> poiLatLngList;
        if (dataArray == null || dataArray.size() == 0) {
            poiLatLngList = new ArrayList<>();
        } else {
            poiLatLngList = new ArrayList<>(dataArray.size());
            HashMap<String, Long> codeMap = null;
            // The code map is built once per call, before the loop, not once per item.
            if (ConfigUtils.isPoiCategoryEnabled()) {
                codeMap = RouteCodeUtils.buildCodeMap();
            }
            for (PoiSearchResult poiSearchResult : dataArray) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setName(poiSearchResult.getName());
                poiInfo.setLatLng(new LatLng(poiSearchResult.getLat(), poiSearchResult.getLng()));
                poiInfo.setAddress(poiSearchResult.getAddr());
                poiInfo.setUid(poiSearchResult.getUid());
                poiInfo.setDistance(poiSearchResult.getDistance());
                // Errors while filling the type are logged and swallowed, so the POI is still
                // added with its name, position, address, uid and distance.
                try {
                    PoiType poiType = new PoiType();
                    poiType.setTypeCode(poiSearchResult.typeId);
                    poiType.setTypeName(poiSearchResult.typeName);
                    poiInfo.setType(poiType);
                    if (ConfigUtils.isPoiCategoryEnabled()) {
                        // With categories enabled, the phone number is set to an empty string.
                        poiInfo.setPhoneNumber("");
                        poiInfo.setPoiTypeCategory(findPoiTypeCategory(codeMap, poiSearchResult.typeId));
                    }
                } catch (Exception ex) {
                    NaviLog.logError(TAG, String.format("parseBaiduPoiSearchResult Error! ex:%s", ex));
                }
                poiLatLngList.add(poiInfo);
            }
        }
        userViaPois.setPoiInfoList(poiLatLngList);
        return userViaPois;
    }

    /**
     * Blocks the calling thread for up to 10 seconds on sdkReady. The await result is not checked,
     * so a timeout and a signal both fall through to the final log. The start coordinates and
     * prefer are sent as 0.
     */
    @Override
    public void pushRoute(NaviPushMSGRoute baseModel) {
        NaviLog.logDebug(TAG, String.format("getRouteInfoInBackground baseModel:" + baseModel));
        if (!waitForSdkConnect()) {
            return;
        }
        // The wrapped model must be a NaviPushMSGData; any other type throws ClassCastException
        // before the lock is taken.
        NaviPushMSGData naviPushMSGData = (NaviPushMSGData)baseModel.getNaviBaseModel();
        // Held from before the request until await releases it, so the reply's signal cannot come
        // before the wait.
        sdkLock.lock();
        try {
            String strJSON = String.format("{\"s_lat\":\"%s\",\"s_lng\":\"%s\",\"d_lat\":\"%s\",\"d_lng\":\"%s\",\"prefer\":%s}",
                    0, 0, naviPushMSGData.getPoiLatitude(),
                    naviPushMSGData.getPoiLongitude(), 0);
            NaviLog.logDebug(TAG, String.format("getRouteInfoInBackground requestJSON:%s", strJSON));
            NaviautoAPIManager.getInstance().sendRequest("cmd_getRoutePlanData", strJSON,
                    new RouteBackgroundCallback(this, baseModel));
            sdkReady.await(10000, TimeUnit.MILLISECONDS);
        } catch (Exception ex) {
            // Any exception, including an InterruptedException from await, is only logged; finally
            // still releases the lock.
            NaviLog.logError(TAG, String.format("getRouteInfoInBackground Exception error:%s", ex.getMessage()));
        } finally {
            sdkLock.unlock();
        }
        NaviLog.logDebug(TAG, String.format("getRouteInfoInBackground naviPushMSG:%s", baseModel));
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getPackageName() {
        return "com.baidu.naviauto";
    }

    @Override
    public int getVendorId() {
        // handleMapDisconnect checks the default vendor against 1, and exitMapSync compares it
        // with this id.
        return 1;
    }

    int toBaiduPrefer(int strategy) {
        switch (strategy) {
            case 1:
                return 2;
            case 3:
                return 3;
            case 2:
                return 4;
            case 4:
                return 5;
            default:
                return -1;
        }
    }
}
