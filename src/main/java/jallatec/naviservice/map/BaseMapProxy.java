/*
 * Adapts one navigation map vendor to the service. createProxy builds a subclass from a vendor
 * number, and each instance tracks its SDK link in connectState (0 idle, 1 initialising, 2
 * connected); waitForSdkConnect blocks on connectLock until onMapReady wakes it. dispatchRequest
 * and dispatchAsyncRequest stamp the vendor id on a request and refuse it with an error model when
 * the map is unavailable or the SDK does not connect in time. Otherwise they route by protocol ID,
 * either to builders that read MapManager's per-vendor cache or to Observable handlers that
 * subclasses implement. Lifecycle callbacks send priority broadcasts and surface notices, and
 * fire-and-forget actions such as goHome run a consumer on a new thread.
 */
package jallatec.naviservice.map;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.Surface;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.service.NaviStatus;
import com.jallatec.sdk.navi.model.service.RspGuideEvent;
import com.jallatec.sdk.navi.model.service.RspGuideInfo;
import com.jallatec.sdk.navi.model.service.RspNaviStatus;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.jallatec.JallatecMapProxy;
import jallatec.naviservice.map.amap.Amap500Proxy;
import jallatec.naviservice.map.baidu.BaiduMapProxy;
import jallatec.naviservice.map.easyconn.EasyConnProvider;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.map.callback.NeusoftMapProxy;
import jallatec.naviservice.map.neusoft.EmptyMapProxy;
import jallatec.naviservice.map.priority.MapPriorBroadcaster;
import jallatec.naviservice.map.tencent.TencentMapProxy;
import jallatec.naviservice.map.wecar.WeCarMapProxy;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.scene.MapEventSceneManager;
import jallatec.naviservice.service.NaviService;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.Utils2;
import jallatec.naviservice.widget.StatisticsManager;
import jallatec.naviservice.widget.entity.StatisticsPoiInfo;
import jallatec.naviservice.widget.mapsurface.MapSurfaceManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply the vendor id, package name, availability check and protocol handlers; the
 * base class owns connection state, dispatch, error models and the shared cache-backed replies.
 */
public abstract class BaseMapProxy implements MapLifecycleListener {
    /**
     * Always the application context taken from the constructor argument, so the proxy holds no
     * reference to the caller's own context.
     */
    public Context appContext;

    protected Boolean initFlag = null;

    // 0 = not initialised, 1 = initialising, 2 = connected
    protected AtomicInteger connectState = new AtomicInteger(0);

    /**
     * Monitor used only to park waitForSdkConnect until onMapReady calls notifyAll; it does not
     * guard connectState, which is atomic on its own.
     */
    private Object connectLock = new Object();

    /**
     * Uses the same vendor numbers as isMapVendorInstalled, from -1 (empty proxy) to 6. For
     * example, 3 yields an EasyConnProvider. Any other number is logged and gives null, so callers
     * must check the result before use.
     */
    public static BaseMapProxy createProxy(Context context, int mapVendor) {

        NaviLog.logDebug("MapBaseProxy", String.format("createProxyByMapVendor mapVendor:%s", mapVendor));

        switch (mapVendor) {

            case -1:
                return new EmptyMapProxy(context);

            case 0:
                return new Amap500Proxy(context);

            case 1:
                return new BaiduMapProxy(context);

            case 2:
                return new TencentMapProxy(context);

            case 3:
                return new EasyConnProvider(context);

            case 4:
                return new NeusoftMapProxy(context);

            case 5:
                return new JallatecMapProxy(context);

            case 6:
                return new WeCarMapProxy(context);

            default:
                NaviLog.logError("MapBaseProxy", "unsupport map");
                break;
        }
        return null;

    }


    /**
     * Numbering matches createProxy. -1 is the empty proxy and counts as installed with no package
     * check, and unknown numbers report false. Vendors 2 and 6 check different package names.
     */
    public static boolean isMapVendorInstalled(int mapVendor) {
        switch (mapVendor) {
            case -1:
                return true;
            case 4:
                return Utils2.isPackageInstalled("com.neusoft.na.navigation");
            case 0:
                return Utils2.isPackageInstalled("com.autonavi.amapauto");
            case 1:
                return Utils2.isPackageInstalled("com.baidu.naviauto");
            case 5:
                return Utils2.isPackageInstalled("com.jallatec.adnavi");

            case 3:
                return Utils2.isPackageInstalled("net.easyconn");

            case 2:
                return Utils2.isPackageInstalled("com.tencent.wecarnavi");

            case 6:
                return Utils2.isPackageInstalled("com.tencent.wecar");

            default:
                return false;
        }
    }


    /**
     * compareAndSet moves only 0 to 1, so calling this while initialising or connected leaves the
     * state as it is and never drops a live connection back to initialising.
     */
    public void initSdk() {
        NaviLog.logDebug("jtag-monitorsdk", "sdk initing...");
        connectState.compareAndSet(0, 1);
    }

    /**
     * The context must be non-null, because its application context is read at once.
     */
    public BaseMapProxy(Context context) {
        this.appContext = context.getApplicationContext();
    }


    @Override
    public void onMapReady() {
        // The state is set to 2 before notifyAll, because a waiter woken in waitForSdkConnect
        // reads connectState straight after wait returns and would otherwise still see 1.
        connectState.set(2);

        synchronized (connectLock) {
            connectLock.notifyAll();
        }
        try {
            NaviLog.logDebug("MapBaseProxy", "service connect,send priorybroadcast,mapVendor:" + this.getVendorId());
            MapManager mapManager = MapManager.getInstance(appContext);
            int mapDefaultVendorId = mapManager.getDefaultVendor();

            // 10 is passed as the guiding vendor when no navigation is running, or when the
            // navigating map's vendor cannot be resolved through protocol 3407. Otherwise the id
            // of the vendor giving guidance is passed.
            int defaultNavVendorIndex = 10;
            if (mapManager.isNavigating()) {
                MapVendorInfo mapBaseInfo = mapManager.getMapForOpenApi(3407);
                if (mapBaseInfo != null && mapBaseInfo.getVendor() != null) {
                    defaultNavVendorIndex = mapBaseInfo.getVendor().getVendorId();
                }
            }

            // Broadcast and surface failures are caught together, so any exception here is logged
            // and never reaches whoever delivered the ready callback.
            MapPriorBroadcaster.onMapRestarted(this.getVendorId(), defaultNavVendorIndex, mapDefaultVendorId);

            MapSurfaceManager.getInstance().postMapServiceConnected(getVendorId());
        } catch (Throwable t) {
            NaviLog.logWarnWithThrowable("MapBaseProxy", "send MapPriorBroadcast ex,mapVendor:" + this.getVendorId(), t);
        }

    }

    @Override
    public void onMapPause() {
        // Only a connected state (2) drops to 0. A pause during initialisation (1) leaves it at 1,
        // and the next waitForSdkConnect then waits without calling initSdk again.
        connectState.compareAndSet(2, 0);
    }

    @Override
    public void onMapStop() {
        // Same state change as onMapPause. After it, the next waitForSdkConnect sees 0 and starts
        // initSdk again.
        connectState.compareAndSet(2, 0);
        try {
            NaviLog.logDebug("MapBaseProxy", "service died,send priorybroadcast,mapVendor:" + this.getVendorId());
            MapManager mapManager = MapManager.getInstance(appContext);
            int mapDefaultVendorId = mapManager.getDefaultVendor();
            // As in onMapReady: 10 when no navigation is running.
            MapVendorInfo mapBaseInfo = mapManager.isNavigating() ? mapManager.getMapForOpenApi(3407) : null;
            int defaultVendorId = 10;
            if (mapBaseInfo != null && mapBaseInfo.getVendor() != null) {
                defaultVendorId = mapBaseInfo.getVendor().getVendorId();
            }
            MapPriorBroadcaster.onMapDied(this.getVendorId(), defaultVendorId, mapDefaultVendorId);
        } catch (Throwable t) {
            NaviLog.logWarnWithThrowable("MapBaseProxy", "onServiceDied, send MapPriorBroadcast ex,mapVendor:" + this.getVendorId(), t);
        }
        // This sits outside the try, after the broadcast, so the surface manager hears of the
        // disconnect even when building or sending the broadcast threw.
        MapSurfaceManager.getInstance().onVendorDisconnected(getVendorId());
    }


    /**
     * Reads the state without blocking and without starting initialisation, unlike
     * waitForSdkConnect.
     */
    public final boolean isSdkConnected() {
        return 2 == connectState.get();
    }

    /**
     * Waits up to three seconds for the map SDK to connect, starting initialisation if needed.
     *
     * @return whether the SDK is connected
     */
    public final boolean waitForSdkConnect() {
        if (2 == connectState.get()) {
            NaviLog.logDebug("jtag-monitorsdk", "checkAndWaitSDKConnect already connected");
            return true;
        }

        // Only state 0 triggers initSdk. State 1 means an earlier call already started it, so this
        // call only waits.
        if (connectState.get() == 0) {
            NaviLog.logDebug("jtag-monitorsdk", "checkAndWaitSDKConnect uninit, init it");
            initSdk();
        }

        // wait(3000) returns on onMapReady's notifyAll, on timeout or on a spurious wakeup, and
        // the state is read once afterwards rather than in a loop. If onMapReady runs between the
        // checks above and this wait, its notify finds no waiter, so the call sleeps the full 3000
        // ms and then still returns true.
        synchronized (connectLock) {
            try {
                NaviLog.logDebug("jtag-monitorsdk", "checkAndWaitSDKConnect waitconn");
                connectLock.wait(3000);
                NaviLog.logDebug("jtag-monitorsdk", "checkAndWaitSDKConnect waitconn done:" + connectState.get());
            } catch (InterruptedException e) {
            }
        }

        // The final answer is simply the state after the wait. For example, a timeout while the
        // state is still 1 returns false, and callers turn that into error 10026.
        return 2 == connectState.get();
    }

    /**
     * Looks at up to 20 recent tasks. If the first one with a base intent belongs to packageName,
     * the next task of a different package is brought to the front, which pushes the map app
     * behind it. In all other cases nothing moves.
     */
    public final void moveMapToBackground(String packageName) {
        try {

            ActivityManager mActivityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);

            // At most 20 tasks.
            List<ActivityManager.RecentTaskInfo> retaskInfos = mActivityManager.getRecentTasks(20, ActivityManager.RECENT_IGNORE_UNAVAILABLE);
            NaviLog.logDebug("MapBaseProxy", "retaskInfos:" + retaskInfos.size());
            if (retaskInfos != null && retaskInfos.size() > 0) {
                // topIndex ends as the 1-based position of the first task with a base intent,
                // which is also the list index of the task just below it. For [map, other],
                // topIndex becomes 1 and the later loop starts at get(1), the other app.
                int topIndex = 0;
                ActivityManager.RecentTaskInfo topRetaskInfo = null;
                for (ActivityManager.RecentTaskInfo info : retaskInfos) {
                    topIndex++;
                    if (info.baseIntent != null) {
                        topRetaskInfo = info;
                        break;
                    }
                }

                NaviLog.logDebug("MapBaseProxy", String.format("mapToBackground topIndex:%s packageName:%s topRetaskInfo.package:%s",
                        topIndex, packageName, topRetaskInfo.baseIntent.getComponent().getPackageName()));

                if (topRetaskInfo != null && packageName.equalsIgnoreCase(topRetaskInfo.baseIntent.getComponent().getPackageName())) {
                    // Returns when no task lies below the top one. For example, if the map task is
                    // the last of 3 entries, topIndex is 3.
                    if (topIndex == 0 || topIndex >= retaskInfos.size()) {
                        return;
                    }

                    // Tasks without a base intent and further tasks of the same package are
                    // skipped, so the task that gets moved always belongs to another app.
                    for (; topIndex < retaskInfos.size(); ++topIndex) {
                        ActivityManager.RecentTaskInfo retaskInfo = retaskInfos.get(topIndex);
                        if (retaskInfo.baseIntent == null) {
                            continue;
                        }

                        if (packageName.equalsIgnoreCase(retaskInfo.baseIntent.getComponent().getPackageName())) {
                            continue;
                        }


                        int taskId = retaskInfo.id;
                        NaviLog.logDebug("MapBaseProxy", String.format("moveTaskToFront taskId:%s packagename:%s", retaskInfo.id, retaskInfo.baseIntent.getComponent().getPackageName()));
                        if (Build.VERSION.SDK_INT >= 21) {
                            NaviLog.logDebug("MapBaseProxy", String.format("moveTaskToFront taskId:%s affiliatedTaskId:%s", retaskInfo.id, retaskInfo.affiliatedTaskId));
                            // On API 21 and above, a task id of -1 falls back to affiliatedTaskId
                            // before the move.
                            if (taskId == -1) {
                                taskId = retaskInfo.affiliatedTaskId;
                            }
                        }

                        // MOVE_TASK_WITH_HOME brings the home screen along behind the task. Only
                        // the first qualifying task is moved, and then the method returns.
                        mActivityManager.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME);
                        return;
                    }
                    // Reached when every task below belongs to packageName or has no base intent,
                    // so nothing is moved.
                    return;
                }

            }
        } catch (Throwable e) {
            // Any failure, including one from the activity manager, is only printed, and the
            // method returns normally.
            e.printStackTrace();
        }
    }


    /**
     * Each handleProtocolNNNN supplies the Observable that dispatchAsyncRequest returns for
     * protocol ID NNNN, where NNNN is the case label that calls it. Handlers are built after the
     * availability and connection checks have passed.
     */
    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3415(NaviBaseModel model);


    /**
     * Serves protocol 3416. BaseRequestTask answers by calling errorOrGuide with this model and
     * its emitter.
     */
    protected final io.reactivex.Observable<NaviBaseModel> handleRouteRequest(NaviBaseModel model) {
        return createRequestObservable(new BaseRequestTask(this, model, model));
    }


    /**
     * Returns error 10004 if the vendor cache has no guide info, or if the scene manager has no
     * guide event for this vendor. Otherwise it returns that guide event with type 2 and the
     * request's callback id. The result is both emitted and returned.
     */
    protected final NaviBaseModel errorOrGuide(NaviBaseModel model, io.reactivex.ObservableEmitter<NaviBaseModel> emitter) {
        NaviBaseModel simuModel = null;
        MapGuideInfo guideInfo = MapManager.getInstance(appContext).getMapCache(getVendorId()).getGuideInfo();
        if (guideInfo == null) {
            simuModel = new NaviErrorModel(model);
            ((NaviErrorModel) simuModel).setErrorCode(10004);
        } else {
            simuModel = MapEventSceneManager.getInstance(appContext, NaviService.getInstance()).getGuideEvent(getVendorId());
            if (simuModel == null) {
                simuModel = new NaviErrorModel(model);
                ((NaviErrorModel) simuModel).setErrorCode(10004);
            } else {

                ((RspGuideEvent) simuModel).setGuideEventType(2);
                ((RspGuideEvent) simuModel).setCallbackId(model.getCallbackId());
            }
        }
        notifyResult(simuModel, emitter);
        return simuModel;
    }


    /**
     * Does nothing when emitter is null or emitter.isDisposed() is true. Otherwise it calls emitter.onNext once
     * and then emitter.onComplete, so each emitter gets a single reply.
     */
    public void notifyResult(NaviBaseModel model, io.reactivex.ObservableEmitter<NaviBaseModel> emitter) {
        if (emitter == null || emitter.isDisposed()) {
            return;
        }
        emitter.onNext(model);
        emitter.onComplete();
    }

    /**
     * createErrorModel always returns a NaviErrorModel, so the cast holds. The message is stored
     * as the original error string next to the code.
     */
    public void notifyErrorWithMessage(NaviBaseModel model, int errorCode, String message, io.reactivex.ObservableEmitter<NaviBaseModel> emitter) {
        NaviBaseModel model2 = createErrorModel(model, errorCode);
        ((NaviErrorModel) model2).setOrgErrorString(message);
        notifyResult(model2, emitter);
    }

    public void notifyError(NaviBaseModel model, int errorCode, io.reactivex.ObservableEmitter<NaviBaseModel> emitter) {
        notifyResult(createErrorModel(model, errorCode), emitter);
    }


    /**
     * Built with Observable.create, so the request does no work until it is subscribed, and it
     * runs again for each subscriber.
     */
    protected final io.reactivex.Observable<NaviBaseModel> createRequestObservable(BaseMapRequest mapRequest) {
        return io.reactivex.Observable.create(new SubscribeRunner(this, mapRequest));
    }

    /**
     * Code -1 is the generic failure used for unavailable maps, unknown protocols and the default
     * 3007–3009 handlers.
     */
    protected final NaviErrorModel createErrorModel(NaviBaseModel baseModel) {
        return createErrorModel(baseModel, -1);
    }


    /**
     * Code 1001 marks a protocol that this vendor does not support.
     */
    protected final NaviErrorModel createUnsupportedError(NaviBaseModel baseModel) {
        return createErrorModel(baseModel, 1001);
    }

    /**
     * Static, so code without a proxy instance, such as createProxy's callers, can build error
     * replies too.
     */
    public static NaviErrorModel createErrorModel(NaviBaseModel baseModel, int errorCode) {
        NaviErrorModel errorModel = new NaviErrorModel(baseModel);
        errorModel.setErrorCode(errorCode);
        return errorModel;
    }


    public abstract boolean startNaviTo(String poiName, double longitude, double latitude);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3600(NaviBaseModel model);

    public abstract boolean searchNearby(String poiName, double lat, double lng);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3601(NaviBaseModel model);


    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3201(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3202(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3203(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3405(NaviBaseModel model);


    public abstract void goCompanySync();

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3400(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3402(NaviBaseModel model);


    public void requestHomeCompanyFavoritePois() {
    }

    public abstract void showMyLocationSync();

    public abstract void getHighwayExitSync();


    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3406(NaviBaseModel model);


    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3401(NaviBaseModel model);


    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3409(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3404(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3408(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3403(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3006(NaviBaseModel model);


    /**
     * The key for MapManager's per-vendor cache and config, the priority broadcasts, the surface
     * manager and the vendor stamped on each request.
     */
    public abstract int getVendorId();

    public boolean isSupported() {
        return false;
    }

    public abstract io.reactivex.Observable<NaviBaseModel> getNaviStatusRx(NaviBaseModel naviBaseModel);

    public abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3410(NaviBaseModel naviBaseModel);

    public abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3602(NaviBaseModel naviBaseModel);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3000(NaviBaseModel naviBaseModel);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3001(NaviBaseModel naviBaseModel);

    public abstract void pushRoute(NaviPushMSGRoute navigationRoute);

    public abstract void requestLocalInfo(double lat, double lng);

    public void requestOtherFavoritePois() {

    }

    public abstract String getPackageName();


    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3003(NaviBaseModel model);

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3004(NaviBaseModel model);

    public abstract void launchMapSync();

    public abstract void exitMapSync();

    public abstract void stopNaviSync();

    public abstract void openDestinationSearchSync();

    public abstract void releaseSdk();

    public abstract void goHomeSync();

    protected abstract io.reactivex.Observable<NaviBaseModel> handleProtocol3005(NaviBaseModel model);

    /**
     * Checked first by both dispatch methods. A false result answers -1 at once, without any wait
     * for connection.
     */
    protected abstract boolean isMapAvailable();


    /**
     * 3007 to 3009 answer with error -1 through Observable.just unless a subclass overrides them.
     */
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3007(NaviBaseModel baseModel) {
        return io.reactivex.Observable.just(createErrorModel(baseModel));
    }

    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3008(NaviBaseModel baseModel) {
        return io.reactivex.Observable.just(createErrorModel(baseModel));
    }

    public io.reactivex.Observable<NaviBaseModel> handleProtocol3009(NaviBaseModel baseModel) {
        return io.reactivex.Observable.just(createErrorModel(baseModel));
    }

    /**
     * Serves protocol 3418 through a LanesInfoRequest run on subscription.
     */
    protected io.reactivex.Observable<NaviBaseModel> handleRouteResult(NaviBaseModel naviBaseModel) {
        return createRequestObservable(new LanesInfoRequest(this, naviBaseModel));
    }


    /**
     * The base returns false for both surface calls, so a vendor that does not override them
     * reports every surface add or remove as failed.
     */
    public boolean removeSurface(Surface surface, int windowIndex) {
        return false;
    }

    public boolean addSurface(Surface surface, int windowIndex, int width, int height, int density, int flag) {
        return false;
    }

    /**
     * Extended requests and queries answer error -1 unless a vendor overrides them.
     */
    public io.reactivex.Observable<NaviBaseModel> handleExtendedRequest(NaviBaseModel naviBaseModel) {
        return io.reactivex.Observable.just(createErrorModel(naviBaseModel));
    }

    public io.reactivex.Observable<NaviBaseModel> handleExtendedQuery(NaviBaseModel naviBaseModel) {
        return io.reactivex.Observable.just(createErrorModel(naviBaseModel));
    }


    /**
     * Async path for 3407. The synchronous path in dispatchRequest calls buildGuideInfo directly
     * instead.
     */
    protected final io.reactivex.Observable<NaviBaseModel> handleGuideRequest(NaviBaseModel naviBaseModel) {
        return createRequestObservable(new GuideInfoRequest(this, naviBaseModel, naviBaseModel));
    }


    /**
     * Copies the vendor's cached guide info field by field into an RspGuideInfo, or answers error
     * 10018 when nothing is cached. Segment values come from the next-turn distance and time.
     */
    protected final NaviBaseModel buildGuideInfo(NaviBaseModel naviBaseModel, io.reactivex.ObservableEmitter<NaviBaseModel> emitter) {
        MapGuideInfo guideInfo = MapManager.getInstance(appContext).getMapCache(getVendorId()).getGuideInfo();
        NaviBaseModel simuModel = null;
        if (guideInfo == null) {
            simuModel = new NaviErrorModel(naviBaseModel);
            ((NaviErrorModel) simuModel).setErrorCode(10018);
        } else {
            RspGuideInfo result = new RspGuideInfo(naviBaseModel);
            result.setTurnId(guideInfo.getTurnId());
            result.setGuideType(guideInfo.getGuideType());
            result.setRoadType(guideInfo.getRoadType());
            result.setSegRemainDistance(guideInfo.getNextTurnDistance());
            result.setSegRemainTime(guideInfo.getNextTurnTime());
            result.setRouteRemainTime(guideInfo.getRemainTime());
            result.setRouteRemainDistance(guideInfo.getRemainDistance());
            result.setCurRoadName(guideInfo.getCurRoadName());
            result.setNextRoadName(guideInfo.getNextRoadName());
            // The service-area fields are filled only when ConfigUtils enables them; otherwise
            // they keep RspGuideInfo's own defaults.
            if (ConfigUtils.isServiceAreaInfoEnabled()) {
                result.setNextServiceAreaDistance(guideInfo.getSapaDistance());
                result.setNextServiceAreaName(guideInfo.getSapaName());
                result.setNextServiceAreaType(guideInfo.getSapaType());
            }

            simuModel = result;
        }


        // dispatchRequest passes a null emitter, so in that path only the return value carries the
        // reply.
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onNext(simuModel);
            emitter.onComplete();
        }
        return simuModel;
    }


    protected final io.reactivex.Observable<NaviBaseModel> handleNaviStatusRequest(NaviBaseModel naviBaseModel) {
        return createRequestObservable(new NaviStatusRequest(this, naviBaseModel, naviBaseModel));
    }


    /**
     * Wraps whatever status the cache holds without checking it. Unlike buildGuideInfo, it never
     * answers with an error, even when the status is null.
     */
    protected final NaviBaseModel buildNaviStatus(NaviBaseModel naviBaseModel, io.reactivex.ObservableEmitter<NaviBaseModel> emitter) {
        NaviStatus status = MapManager.getInstance(appContext).getMapCache(getVendorId()).getNaviStatus();
        NaviBaseModel simuModel = null;

        RspNaviStatus result = new RspNaviStatus(naviBaseModel);
        result.setNaviStatus(status);

        simuModel = result;

        if (emitter != null && !emitter.isDisposed()) {
            emitter.onNext(simuModel);
            emitter.onComplete();
        }
        return simuModel;
    }


    /**
     * Synchronous path that knows only 3407 (guide info) and 3411 (navi status); every other ID
     * gets -1. It can block the calling thread for up to 3 s in waitForSdkConnect. Codes: -1 for
     * an unavailable map or unknown ID, 10026 for no connection, 10020 for an exception while
     * building.
     */
    public final NaviBaseModel dispatchRequest(NaviBaseModel model) {
        // The vendor is stamped before any early return, so the model used for every error reply
        // already carries it.
        model.setMapVendor(this.getVendorId());
        if (!this.isMapAvailable()) {
            return createErrorModel(model);
        }
        if (!this.waitForSdkConnect()) {
            return createErrorModel(model, 10026);
        }

        try {
            switch (model.getProtocolID()) {
                case 3407: {
                    return buildGuideInfo(model, null);
                }
                case 3411: {
                    return buildNaviStatus(model, null);
                }
                default: {
                    return createErrorModel(model);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return createErrorModel(model, 10020);
        }

    }
    /**
     * Runs the same availability and 3-second connection gate synchronously, before any Observable
     * exists, so the caller's thread blocks here and not at subscription. 3407, 3411, 3416 and
     * 3418 go to base helpers, and the rest go to subclass handlers.
     */
    public final io.reactivex.Observable<NaviBaseModel> dispatchAsyncRequest(NaviBaseModel model) {
        model.setMapVendor(this.getVendorId());
        if (!this.isMapAvailable()) {
            return io.reactivex.Observable.just(createErrorModel(model));
        }
        if (!this.waitForSdkConnect()) {
            return io.reactivex.Observable.just(createErrorModel(model, 10026));
        }

        try {
            switch (model.getProtocolID()) {
                case 3000: {
                    return handleProtocol3000(model);
                }
                case 3001: {
                    return handleProtocol3001(model);
                }
                case 3002: {
                    return handleProtocol3002(model);
                }
                case 3003: {
                    return handleProtocol3003(model);
                }
                case 3004: {
                    return handleProtocol3004(model);
                }
                case 3005: {
                    return handleProtocol3005(model);
                }
                case 3006: {
                    return handleProtocol3006(model);
                }
                case 3007: {
                    return handleProtocol3007(model);
                }
                case 3008: {
                    return handleProtocol3008(model);
                }
                case 3009: {
                    return handleProtocol3009(model);
                }
                case 3201: {
                    return handleProtocol3201(model);
                }
                case 3202: {
                    return handleProtocol3202(model);
                }
                case 3203: {
                    return handleProtocol3203(model);
                }
                case 3400: {
                    return handleProtocol3400(model);
                }
                case 3401: {
                    return handleProtocol3401(model);
                }
                case 3402: {
                    return handleProtocol3402(model);
                }
                case 3403: {
                    return handleProtocol3403(model);
                }
                case 3404: {
                    return handleProtocol3404(model);
                }
                case 3405: {
                    return handleProtocol3405(model);
                }
                case 3406: {
                    return handleProtocol3406(model);
                }
                case 3407: {
                    return handleGuideRequest(model);
                }
                case 3408: {
                    return handleProtocol3408(model);
                }
                case 3409: {
                    return handleProtocol3409(model);
                }
                case 3410: {
                    return handleProtocol3410(model);
                }
                case 3411: {
                    return handleNaviStatusRequest(model);
                }
                case 3415: {
                    return handleProtocol3415(model);
                }
                case 3416: {
                    return handleRouteRequest(model);
                }
                case 3418: {
                    return handleRouteResult(model);
                }
                case 3600: {
                    return handleProtocol3600(model);
                }
                case 3601: {
                    return handleProtocol3601(model);
                }
                case 3602: {
                    return handleProtocol3602(model);
                }
            }
            // Any ID without a case, such as 3412 or 3417, falls through to error -1.
            return io.reactivex.Observable.just(createErrorModel(model));
        } catch (Exception exception) {
            exception.printStackTrace();
            return io.reactivex.Observable.just(createErrorModel(model, 10020));
        }
    }

    /**
     * Returns true at once. The work runs later in GoHomeConsumer through the
     * io.reactivex.schedulers.Schedulers.newThread() chain, so the result does not report success. goCompany and
     * stopNavi follow the same pattern.
     */
    public final boolean goHome() {
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new GoHomeConsumer(this));
        return true;
    }
    public final boolean goCompany() {
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new GoCompanyConsumer(this));
        return true;
    }

    public final boolean stopNavi() {
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new StopNaviConsumer(this));
        return true;
    }

    /**
     * Brings the vendor's map app to the front, if it has a launcher activity.
     */
    public void openMapAppFromWidget() {
        android.content.Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    /**
     * Like goHome, launchMap and exitMap return before anything runs; each call posts one consumer
     * on a fresh thread.
     */
    public final void launchMap() {
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new LaunchMapConsumer(this));
    }
    public final void exitMap() {
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new ExitMapConsumer(this));
    }

    /**
     * Posts OpenDestinationSearchConsumer, which calls openDestinationSearchSync.
     */
    public final void openDestinationSearch() {
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new OpenDestinationSearchConsumer(this));
    }

    /**
     * Posts HistoryDestinationConsumer, which calls getHistoryDestination.
     */
    public void refreshHistoryDestination() {
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new HistoryDestinationConsumer(this));
    }

    /**
     * Posts FavoritePoisForDimConsumer, which calls requestFavoritePoisForDim.
     */
    public void refreshFavoritePoisForDim() {
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new FavoritePoisForDimConsumer(this));
    }



    /**
     * A null plan is ignored. Otherwise it records the source package in the vendor config and
     * reports the destination to StatisticsManager. getDestPoiInfo() must be non-null, because it
     * is read three times.
     */
    protected final void startRoutePlan(NaviRoutePlan naviRoutePlan) {
        if (naviRoutePlan != null) {
            setStatisticsFromPackage(naviRoutePlan.getPackageName());
            StatisticsPoiInfo statisticsPoi = new StatisticsPoiInfo();
            statisticsPoi.setLatLng(naviRoutePlan.getDestPoiInfo().getLatLng());
            statisticsPoi.setName(naviRoutePlan.getDestPoiInfo().getName());
            statisticsPoi.setFromPackageName(naviRoutePlan.getPackageName());
            statisticsPoi.setAddress(naviRoutePlan.getDestPoiInfo().getAddress());
            StatisticsManager.getInstance(NaviApp.getInstance()).notifyRoutePlan(statisticsPoi, getVendorId());
        }
    }


    /**
     * Writes into the config of MapManager's entry for this vendor, so getMap(getVendorId()) must
     * return an entry with a config.
     */
    public final void setStatisticsFromPackage(String packageName) {

        NaviLog.logDebug("MapBaseProxy", String.format("setStatisticsFromPackageName packageName:%s", packageName));
        MapManager mapBaseInfo = MapManager.getInstance(this.appContext);
        mapBaseInfo.getMap(this.getVendorId()).getConfig().setFromPackageName(packageName);
    }


    public boolean isAvailable() {
        return true;
    }


    protected abstract void getHistoryDestination();


    public void notifyRunningFeature(int guidingMapVendor, int defaultMapVendor) {
        // The vendors reach setMapFeaturesRunningState later through the same chain as the navi
        // calls; the base setMapFeaturesRunningState does nothing.
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new RunningFeatureConsumer(this, guidingMapVendor, defaultMapVendor));
    }

    protected void setMapFeaturesRunningState(final int guidingMapVendor, final int defaultMapVendor) {
    }

    protected abstract void requestFavoritePoisForDim();
}
