/*
 * Routes navigation API requests, given as NaviBaseModel objects, to map proxies and to the
 * location, fence and dashboard services. invokeSync answers a fixed set of protocol IDs on the
 * caller's thread and hands the rest to the proxy's synchronous dispatch. invokeAsync queues the
 * request on a dedicated HandlerThread, where handleMessage handles it locally, posts an RxBus
 * event, asks for exit-map or destination-change confirmation, or calls dispatchAsync. Replies go
 * back through the shared EventCallback, either directly or via MapRequestObserver and
 * FenceRequestObserver, which read its callback field.
 */
package jallatec.naviservice.openapi;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.jallatec.lbsnavilib.widget.entity.DestChangedModel;
import com.jallatec.lbsnavilib.widget.entity.ExitMapDialogModel;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.DimDisplayMode;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.client.NaviSetPreferMap;
import com.jallatec.sdk.navi.model.client.NaviSpecialPoi;
import com.jallatec.sdk.navi.model.client.SpeedLimitInfo;
import com.jallatec.sdk.navi.model.service.LocationInfo;
import com.jallatec.sdk.navi.model.service.RspLocation;
import com.jallatec.sdk.navi.model.service.RspSpeedLimitFocus;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.common.CommonConfig;
import jallatec.naviservice.common.ExitFlow;
import jallatec.naviservice.dashboard.NaviDashboardManager;
import jallatec.naviservice.fence.FenceApiManager;
import jallatec.naviservice.location.NaviLocationManager;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.MapVendorInfo;
import jallatec.naviservice.map.entity.MapSwitchingInfo;
import jallatec.naviservice.map.callback.NeusoftMapProxy;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;
import jallatec.naviservice.widget.PatternManager;

import java.util.concurrent.TimeUnit;

public class SdkManagerBase implements android.os.Handler.Callback {
    /**
     * Started in the constructor. Its looper runs handleMessage, so asynchronous requests are
     * handled one at a time, in arrival order, off the caller's thread.
     */
    private HandlerThread handlerThread = new HandlerThread("OpenAPI-Navi");
    private Handler handler;
    /**
     * Carries every reply. MapRequestObserver and FenceRequestObserver reach it through this
     * package-visible field.
     */
    protected EventCallback callback;
    private FenceApiManager fenceApi;

    /**
     * The thread must be started before the Handler is built, because getLooper has no looper to
     * return until the thread runs. The same callback also becomes the fence manager's event
     * listener.
     */
    public SdkManagerBase(EventCallback callback2) {
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
        callback = callback2;
        fenceApi = FenceApiManager.getInstance();
        fenceApi.setEventListener(callback2);
    }

    public void invokeAsync(NaviBaseModel reqModel) {
        // The message code 1 is never read; handleMessage switches on the model's protocol ID
        // instead.
        handler.obtainMessage(1, reqModel).sendToTarget();
    }

    /**
     * Answers on the calling thread, with no callback. Location, prefer-map, speed-limit-focus and
     * vendor queries are built locally. Protocols 2001, 3414, 3902 and 4000 are echoed back
     * unchanged, and 3410 always yields an error model with code -1. Everything else goes to the
     * selected proxy's dispatchRequest.
     */
    public NaviBaseModel invokeSync(NaviBaseModel reqModel) {
        switch (reqModel.getProtocolID()) {
            case 2000:
                return getLocation(reqModel, null);
            case 2001:
            case 3414:
            case 3902:
            case 4000:
                NaviLog.logWarn("openapi-navi", "ignore protocol");
                return reqModel;
            case 3410:
                return replyError(reqModel, null);
            case 3412:
                return setPreferMap(reqModel, null);
            case 3901:
                return getSpeedLimitFocus();
            case 3912:
                return buildVendorModel();
            case 4101:
                setDimDisplayMode(reqModel);
                // Leaves the switch so that the request itself is returned as the reply.
                break;
            default:
                return getMapProxy(reqModel).dispatchRequest(reqModel);
        }
        return reqModel;
    }

    /**
     * Maps dim display modes 0 to 3 onto dashboard extension values 33 to 36 (mode 2 gives 35);
     * any other mode does nothing.
     */
    public void setDimDisplayMode(NaviBaseModel reqModel) {
        DimDisplayMode model = (DimDisplayMode) reqModel;
        BaseMapProxy widgetMapProxy = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getVendor();
        int widgetMapVendor = widgetMapProxy.getVendorId();
        NaviLog.logWarn("openapi-navi", String.format("setDimDisplayMode widgetMapVendor:%s widgetMapProxy.isSupportPresentationToDim():%s", new Object[] { Integer.valueOf(widgetMapVendor), Boolean.valueOf(widgetMapProxy.isSupported()) }));
        int dimDisplayMode = model.getDimDisplayMode();
        // Applies when the request targets the widget's current vendor, or, for modes 0 and 1
        // only, when that vendor's proxy reports isSupported false. For example, with a different
        // vendor and a proxy that supports it, mode 1 is ignored.
        if (reqModel.getMapVendor() == widgetMapVendor || !widgetMapProxy.isSupported() && (dimDisplayMode == 0 || dimDisplayMode == 1)) {
            switch (model.getDimDisplayMode()) {
                case 0:
                    NaviDashboardManager.getInstance(NaviApp.getApplication()).updateExtensionInfo(33);
                    return;
                case 1:
                    NaviDashboardManager.getInstance(NaviApp.getApplication()).updateExtensionInfo(34);
                    return;
                case 2:
                    NaviDashboardManager.getInstance(NaviApp.getApplication()).updateExtensionInfo(35);
                    return;
                case 3:
                    NaviDashboardManager.getInstance(NaviApp.getApplication()).updateExtensionInfo(36);
                    return;
                default:
                    return;
            }
        }
    }

    public NaviBaseModel getSpeedLimitFocus() {
        int mapVendor = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getVendor().getVendorId();
        return new RspSpeedLimitFocus(mapVendor, MapManager.getInstance().getMapPackageName(mapVendor));
    }

    /**
     * Builds a bare reply with protocol 3912 that carries only the widget map's vendor ID.
     */
    public NaviBaseModel buildVendorModel() {
        int mapVendor = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getVendor().getVendorId();
        NaviBaseModel respModel = new NaviBaseModel();
        respModel.setProtocolID(3912);
        respModel.setMapVendor(mapVendor);
        return respModel;
    }

    /**
     * Runs on the OpenAPI-Navi thread. It always returns true, so the Handler treats every message
     * as consumed.
     */
    @Override
    public boolean handleMessage(Message msg) {
        NaviBaseModel reqModel = (NaviBaseModel) msg.obj;
        NaviLog.logWarn("openapi-navi", "handle " + reqModel);
        switch (reqModel.getProtocolID()) {
            case 2000:
                getLocation(reqModel, callback);
                return true;
            case 3003:
                showExitMapDialog(reqModel);
                return true;
            case 3006:
                // Vendor 10 stops every map instead of exiting one. Otherwise the exit goes ahead
                // only if canProceed allows it; on refusal canProceed has already sent an error,
                // so no success reply follows.
                if (10 == reqModel.getMapVendor()) {
                    MapManager.getInstance(NaviApp.getApplication()).stopAllMaps();
                } else if (canProceed(reqModel)) {
                    getMapProxy(reqModel).exitMap();
                } else {
                    return true;
                }
                if (callback != null) {
                    callback.handleApiCallback(reqModel);
                }
                return true;
            case 3412:
                setPreferMap(reqModel, callback);
                return true;
            case 3417:
                setCircleFence(reqModel);
                return true;
            case 3800:
                // 3800 and 3913 are only forwarded as RxBus events (1024 and 5004); nothing
                // replies to the caller here.
                RxBus.getInstance().post(new MapEvent(1024, reqModel));
                return true;
            case 3900:
                invokeSpeedLimit(reqModel);
                return true;
            case 3913:
                RxBus.getInstance().post(new MapEvent(5004, reqModel));
                return true;
            default:
                // 3400, and 3401 with any action other than 2, reach the checks below. 3401 with
                // action 2, and every other protocol, are dispatched directly.
                switch (reqModel.getProtocolID()) {
                    case 3400:
                        break;
                    case 3401:
                        if (((NaviRoutePlan) reqModel).getAction() != 2) {
                            break;
                        } else {
                            dispatchAsync(reqModel);
                            return true;
                        }
                    default:
                        dispatchAsync(reqModel);
                        return true;
                }
                // The exit-map dialog takes precedence over destination confirmation; if neither
                // applies, the request is dispatched as it is.
                if (MapManager.getInstance(NaviApp.getApplication()).isShowExitMapDialog(reqModel.getMapVendor())) {
                    showExitMapDialog(reqModel);
                } else if (CommonConfig.confirmDestChange) {
                    handleDestChange(reqModel);
                } else {
                    dispatchAsync(reqModel);
                    return true;
                }
                return true;
        }
    }

    /**
     * Turns actions 10 and 11 into plain actions with confirmation skipped, and builds a
     * DestChangedModel for the dialog when a destination POI is known; both then go to
     * showChangeDestDialog. Any other protocol is dropped with no reply.
     */
    private void handleDestChange(NaviBaseModel reqModel) {
        boolean bNoConfirm = false;
        DestChangedModel destChangedModel = null;
        switch (reqModel.getProtocolID()) {
            case 3400:
                NaviSpecialPoi model = (NaviSpecialPoi) reqModel;
                boolean bNoConfirm2 = false;
                int action2 = model.getAction();
                // Actions 10 and 11 request the change without asking the user
                switch (action2) {
                    case 10:
                        bNoConfirm2 = true;
                        action2 = 1;
                        break;
                    case 11:
                        bNoConfirm2 = true;
                        action2 = 0;
                        break;
                }
                // A new NaviSpecialPoi carries the rewritten action, with callback ID, vendor,
                // package, extra data and timeout copied from the request, which itself stays
                // unchanged.
                NaviSpecialPoi naviSpecialPoi = new NaviSpecialPoi(model.getPoiType(), action2);
                naviSpecialPoi.setCallbackId(model.getCallbackId());
                naviSpecialPoi.setMapVendor(model.getMapVendor());
                naviSpecialPoi.setPackageName(model.getPackageName());
                naviSpecialPoi.setExtraData(model.getExtraData());
                naviSpecialPoi.setTimeout(model.getTimeout());
                // POI type 0 looks up commute entry 0 and any other type entry 1, for the default
                // vendor. With no entry, destChangedModel stays null and showChangeDestDialog
                // dispatches straight away.
                PoiInfo commuteInfo = PatternManager.getInstance().getCommuteInfo(model.getPoiType() != 0 ? 1 : 0, MapManager.getInstance(NaviApp.getInstance()).getDefaultVendor());
                if (commuteInfo != null) {
                    destChangedModel = new DestChangedModel(commuteInfo);
                    destChangedModel.setAction(action2);
                    Bundle extraData = new Bundle();
                    extraData.putString("NAVIGATION_SOURCE", model.getPackageName());
                    destChangedModel.setExtraData(extraData);
                }
                showChangeDestDialog(naviSpecialPoi, destChangedModel, bNoConfirm2);
                return;
            case 3401:
                NaviRoutePlan navPlan = (NaviRoutePlan) reqModel;
                int action3 = navPlan.getAction();
                // Here 10 becomes action 0 and 11 becomes action 1, the reverse of the 3400
                // mapping above.
                switch (action3) {
                    case 10:
                        action3 = 0;
                        bNoConfirm = true;
                        break;
                    case 11:
                        action3 = 1;
                        bNoConfirm = true;
                        break;
                }
                // Unlike the 3400 case, the request itself is changed, and it is the object later
                // dispatched.
                navPlan.setAction(action3);
                PoiInfo destPoiInfo = navPlan.getDestPoiInfo();
                if (destPoiInfo != null) {
                    destChangedModel = new DestChangedModel(destPoiInfo);
                    destChangedModel.setAction(action3);
                    destChangedModel.setStrategy(navPlan.getStrategy());
                    destChangedModel.setViaPoiInfos(navPlan.getViaPoiInfos());
                    Bundle extraData2 = new Bundle();
                    extraData2.putString("NAVIGATION_SOURCE", navPlan.getPackageName());
                    destChangedModel.setExtraData(extraData2);
                }
                showChangeDestDialog(navPlan, destChangedModel, bNoConfirm);
                return;
            default:
                return;
        }
    }

    /**
     * Dispatches at once when checkNaviState(false) is false, when no destination is known, or
     * when confirmation is skipped. Otherwise it posts dialog event 3021 carrying protocol 5010
     * and replies to the caller with the request, which is not dispatched here.
     */
    private void showChangeDestDialog(NaviBaseModel reqModel, DestChangedModel destChangedModel, boolean bNoConfirm) {
        MapVendorInfo mapInfo = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget();
        NaviLog.logWarn("openapi-navi", String.format("showChangeDestDialog mapInfo.getCache().isMapGuiding():%s destChangedModel:%s, bNoConfirm", new Object[] { Boolean.valueOf(mapInfo.getConfig().isGuiding()), destChangedModel, Boolean.valueOf(bNoConfirm) }));
        if (!mapInfo.getConfig().checkNaviState(false) || destChangedModel == null || bNoConfirm) {
            dispatchAsync(reqModel);
            return;
        }
        destChangedModel.setMapVendor(reqModel.getMapVendor());
        destChangedModel.setProtocolID(5010);
        RxBus.getInstance().post(new MapEvent(3021, destChangedModel));
        if (callback != null) {
            callback.handleApiCallback(reqModel);
        }
    }

    /**
     * Resolves the vendor with Utils2.resolveMapType and writes it back into the request before
     * any check. If canProceed refuses, nothing more happens. When the vendor needs the exit
     * dialog, either an ExitMapDialogModel event 3104 is posted or ExitFlow receives an
     * ExitMapDialogTask whose run dispatches the request. Either way the caller at once gets error
     * 9999 with a message asking for user confirmation. Otherwise the request is dispatched.
     */
    private void showExitMapDialog(NaviBaseModel reqModel) {
        NaviLog.logDebug("openapi-navi", String.format("showExitMapDialog reqModel:%s ", new Object[] { reqModel }));
        int mapVendor = Utils2.resolveMapType(reqModel.getMapVendor());
        reqModel.setMapVendor(mapVendor);
        if (canProceed(reqModel)) {
            if (MapManager.getInstance(NaviApp.getApplication()).isShowExitMapDialog(mapVendor)) {
                ExitMapDialogTask task = new ExitMapDialogTask(this, reqModel);
                MapStatusCache mapCache = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getConfig();
                if (CommonConfig.exitMapDialogByEvent) {
                    ExitMapDialogModel exitMapDialogModel = new ExitMapDialogModel(reqModel.getMapVendor(), mapCache.getMapVendor(), reqModel);
                    exitMapDialogModel.setGuidingMapPackageName(MapManager.getInstance().getMapPackageName(exitMapDialogModel.getGuidingMapVendor()));
                    exitMapDialogModel.setNeedOpenMapPackageName(MapManager.getInstance().getMapPackageName(exitMapDialogModel.getNeedOpenMapVendor()));
                    RxBus.getInstance().post(new MapEvent(3104, exitMapDialogModel));
                } else {
                    ExitFlow.getInstance().showExitMapDialog(reqModel.getMapVendor(), mapCache.getMapVendor(), task);
                }
                if (callback != null) {
                    NaviErrorModel errorModel = new NaviErrorModel(reqModel);
                    errorModel.setErrorCode(9999);
                    errorModel.setOrgErrorCode(9999);
                    errorModel.setOrgErrorString("需要用户点击Dialog确认");
                    callback.handleApiCallback(errorModel);
                }
                return;
            }
            dispatchAsync(reqModel);
        }
    }

    /**
     * Returns false only when getMapProxy yields the proxy type tested below, and sends error 1001
     * to the callback first. Every other proxy may proceed.
     */
    private boolean canProceed(NaviBaseModel reqModel) {
        if (!(getMapProxy(reqModel) instanceof NeusoftMapProxy)) {
            return true;
        }
        NaviLog.logWarn("openapi-navi", "MAP_OP_EXIT: 3006");
        if (callback != null) {
            NaviErrorModel errorModel = BaseMapProxy.createErrorModel(reqModel, 1001);
            callback.handleApiCallback(errorModel);
        }
        return false;
    }

    /**
     * If the fence manager emits nothing within 10 seconds, the timeout switches to a single error
     * model with code 1002, which the observer delivers as a normal result. Stream errors become
     * code 10020 in FenceRequestObserver.
     */
    private void setCircleFence(NaviBaseModel reqModel) {
        fenceApi.setCircleFenceRx(reqModel).timeout(10000, TimeUnit.MILLISECONDS, io.reactivex.Observable.just(BaseMapProxy.createErrorModel(reqModel, 1002))).subscribe(new FenceRequestObserver(this, reqModel));
    }

    public void invokeSpeedLimit(NaviBaseModel reqModel) {
        NaviLog.logDebug("openapi-navi", String.format("invokeSpeedLimit reqModel:%s", new Object[] { reqModel }));
        SpeedLimitInfo speedLimitInfo = (SpeedLimitInfo) reqModel;
        NaviLog.logDebug("openapi-navi", String.format("invokeSpeedLimit speedLimitInfo:%s", new Object[] { speedLimitInfo }));
        int widgetDefaultMapVendor = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getConfig().getMapVendor();
        int speedLimitMapVendor = speedLimitInfo.getMapVendor();
        NaviLog.logDebug("openapi-navi", String.format("invokeSpeedLimit widgetDefaultMapVendor:%s speedLimitMapVendor:%s", new Object[] { Integer.valueOf(widgetDefaultMapVendor), Integer.valueOf(speedLimitMapVendor) }));
        // The events are posted only when the request names a concrete vendor (neither -1 nor 10)
        // equal to the widget's configured vendor. The request is echoed to the callback in every
        // case.
        if (-1 != speedLimitMapVendor && 10 != speedLimitMapVendor && speedLimitMapVendor == widgetDefaultMapVendor) {
            RxBus.getInstance().post(new MapEvent(5001, speedLimitInfo));
            RxBus.getInstance().post(new MapEvent(5002, speedLimitInfo));
        }
        callback.handleApiCallback(reqModel);
    }

    /**
     * Package-visible so ExitMapDialogTask can call it. The same 10-second timeout turns silence
     * into error 1002, and a failing stream becomes 10020 in MapRequestObserver.
     */
    void dispatchAsync(NaviBaseModel reqModel) {
        getMapProxy(reqModel).dispatchAsyncRequest(reqModel).timeout(10000, TimeUnit.MILLISECONDS, io.reactivex.Observable.just(BaseMapProxy.createErrorModel(reqModel, 1002))).subscribe(new MapRequestObserver(this, reqModel));
    }

    /**
     * Vendors -1 and 10 defer to the callback's controller for the protocol. Any other vendor is
     * normalised by resolveMapType and looked up in MapManager.
     */
    protected BaseMapProxy getMapProxy(NaviBaseModel reqModel) {
        if (reqModel.getMapVendor() == -1 || 10 == reqModel.getMapVendor()) {
            return callback.getMapController(reqModel.getProtocolID());
        }
        return MapManager.getInstance(NaviApp.getApplication()).getMap(Utils2.resolveMapType(reqModel.getMapVendor())).getVendor();
    }

    /**
     * Serves both paths: invokeSync passes null and uses only the return value, while
     * handleMessage passes the callback. A refused package gets error 1000. For vendor 3 the map
     * cache gets navi state 1 before event 1018 is posted, describing the switch from the current
     * widget vendor to the requested one.
     */
    private NaviBaseModel setPreferMap(NaviBaseModel reqModel, EventCallback callback2) {
        NaviLog.logDebug("openapi-navi", String.format("setPreferMap mapVendor:%s", new Object[] { Integer.valueOf(reqModel.getMapVendor()) }));
        NaviSetPreferMap naviSetPreferMap = (NaviSetPreferMap) reqModel;
        int mapVendor = naviSetPreferMap.getMapVendor();
        if (!checkPreferMapPermission(naviSetPreferMap.getPackageName(), naviSetPreferMap.getMapVendor())) {
            NaviErrorModel errorModel = new NaviErrorModel(reqModel);
            errorModel.setErrorCode(1000);
            if (callback2 != null) {
                callback2.handleApiCallback(errorModel);
            }
            return errorModel;
        }
        if (mapVendor == 3) {
            MapManager.getInstance(NaviApp.getApplication()).getMapCache(mapVendor).addNaviState(1);
        }
        RxBus.getInstance().post(new MapEvent(1018, new MapSwitchingInfo(MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getVendor().getVendorId(), naviSetPreferMap.getMapVendor())));
        if (callback2 != null) {
            callback2.handleApiCallback(reqModel);
        }
        return reqModel;
    }

    /**
     * One fixed package name is always allowed. Otherwise the caller must match, ignoring case,
     * the package configured for that vendor, so a null or empty configuration refuses every
     * caller.
     */
    private boolean checkPreferMapPermission(String packageName, int mapVendor) {
        NaviLog.logWarn("openapi-navi", String.format("checkSetPreferMapPermission pkg:%s, vendor:%s", new Object[] { packageName, Integer.valueOf(mapVendor) }));
        if ("com.jallatec.navitest".equalsIgnoreCase(packageName)) {
            return true;
        }
        String confPkgName = MapManager.getInstance().getMapPackageName(mapVendor);
        return !TextUtils.isEmpty(confPkgName) && confPkgName.equalsIgnoreCase(packageName);
    }

    /**
     * Wraps the location manager's current LocationInfo in an RspLocation built from the request,
     * and also sends it to the callback when one is given.
     */
    private NaviBaseModel getLocation(NaviBaseModel reqModel, EventCallback callback2) {
        LocationInfo loc = NaviLocationManager.getInstance(NaviApp.getApplication()).getLocationInfo();
        RspLocation rspLocation = new RspLocation(reqModel);
        rspLocation.setLocationInfo(loc);
        if (callback2 != null) {
            callback2.handleApiCallback(rspLocation);
        }
        return rspLocation;
    }

    /**
     * Always answers with error code -1.
     */
    private NaviBaseModel replyError(NaviBaseModel reqModel, EventCallback callback2) {
        NaviErrorModel errorModel = new NaviErrorModel(reqModel);
        errorModel.setErrorCode(-1);
        if (callback2 != null) {
            callback2.handleApiCallback(errorModel);
        }
        return errorModel;
    }
}
