/*
 * Routes inner SDK requests by protocol ID. handleMessage takes a NaviBaseModel from Message.obj
 * and does one of three things: calls the widget map proxy directly, posts a MapEvent on RxBus, or
 * builds a request model and passes it to sendToMap. sendToMap dispatches the request
 * asynchronously with a ten second timeout and only logs the outcome. The last-mile request builds
 * a signed HTTP call and creates the HTTP service on demand, which can block for up to three
 * seconds while PKI initializes under a static lock and condition shared with PkiInitCallback.
 * VrInitCallback and PkiInitCallback write the vrAvailable and pkiReady flags back into this
 * object.
 */
package jallatec.naviservice.openapi;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.jallatec.lbsnavilib.widget.entity.DebugLogModel;
import com.jallatec.lbsnavilib.widget.entity.DestChangedModel;
import com.jallatec.lbsnavilib.widget.entity.ExitMapDialogModel;
import com.jallatec.lbsnavilib.widget.entity.LastMileNaviModel;
import com.jallatec.lbsnavilib.widget.entity.PushMsgModel;
import com.jallatec.lbsnavilib.widget.entity.WidgetAppConfigModel;
import com.jallatec.lbsnavilib.widget.entity.WidgetOptionsModle;
import com.jallatec.sdk.device.DeviceAPI;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.client.SearchAround;
import com.jallatec.sdk.pki.PKIAPI;
import com.jallatec.sdk.vrcontrol.config.VrConfigAPI;
import com.google.gson.Gson;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.R;
import jallatec.naviservice.common.CommonConfig;
import jallatec.naviservice.common.RequestSigner;
import jallatec.naviservice.http.LastMileNaviApi;
import jallatec.naviservice.http.vo.LastMileNaviBean;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapVendorInfo;
import jallatec.naviservice.service.NaviService;
import jallatec.naviservice.sysevt.SysEventManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.SystemPropertyReader;
import jallatec.naviservice.widget.NaviCache;
import jallatec.naviservice.widget.PushMsgManager;
import jallatec.naviservice.widget.mapsurface.MapSurfaceManager;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Dispatches inner SDK protocol requests to the map vendors.
 */
public class InnerSDKManager extends SdkManagerBase {

    /**
     * Also used as the log tag by the helper callbacks in this package.
     */
    static final String TAG = "InnerSDKManager";

    /**
     * This is a fair static lock, and it is shared with PkiInitCallback. initHttpService waits on
     * initCondition while that callback signals it. Because both are static, every instance shares
     * one lock.
     */
    static ReentrantLock initLock = new ReentrantLock(true);
    static Condition initCondition = initLock.newCondition();

    /**
     * Written by VrInitCallback. Protocol 6023 launches VR directly only when this is true;
     * otherwise it starts VR initialization first.
     */
    boolean vrAvailable = false;
    /**
     * Written by PkiInitCallback. When true, handleLastMileNavi takes the environment type from
     * PKIAPI instead of the system property.
     */
    boolean pkiReady = false;

    private ArkRemoteDevice mArkRemoteDevice;

    public InnerSDKManager(EventCallback callback) {
        super(callback);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The cast sits outside the try block, so an obj that is not a NaviBaseModel throws to the
        // caller instead of returning false.
        NaviBaseModel model = (NaviBaseModel) msg.obj;
        NaviLog.logDebug(TAG, "callAPIAsync:" + model);
        try {
            // The widget map is resolved for every message, including cases that never use it. A
            // failure here therefore lands in the catch block and returns false.
            MapVendorInfo mapVendorInfo = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget();
            BaseMapProxy iBaseMapProxy = mapVendorInfo.getVendor();
            int currentVendor = iBaseMapProxy.getVendorId();
            // Every ID listed below returns true once handled, even when a type check inside skips
            // the work. Unlisted IDs fall through to the base class.
            switch (model.getProtocolID()) {
                case 6000:
                    iBaseMapProxy.goHome();
                    return true;
                case 6001:
                    iBaseMapProxy.goCompany();
                    return true;
                case 6002:
                    searchNearbyWithMute("加油站", currentVendor);
                    return true;
                case 6003:
                    iBaseMapProxy.launchMap();
                    return true;
                case 6004:
                    iBaseMapProxy.stopNavi();
                    return true;
                case 6005:
                    iBaseMapProxy.openDestinationSearch();
                    return true;
                case 6006:
                    RxBus.getInstance().post(new MapEvent(3005, true));
                    return true;
                case 6007:
                    RxBus.getInstance().post(new MapEvent(3006, true));
                    return true;
                case 6008:
                    RxBus.getInstance().post(new MapEvent(3007, true));
                    return true;
                case 6009:
                    RxBus.getInstance().post(new MapEvent(3017, true));
                    return true;
                case 6010:
                    // The message is forwarded only when a remote device is set, and its protocol
                    // ID is first rewritten to 3800 on the same model object. True is returned
                    // either way.
                    if (null != mArkRemoteDevice) {
                        model.setProtocolID(3800);
                        mArkRemoteDevice.send(model);
                    }
                    return true;
                case 6011:
                    RxBus.getInstance().post(new MapEvent(1025, (PushMsgModel) model));
                    return true;
                case 6013:
                    handleLastMileNavi(model);
                    return true;
                case 6015:
                    RxBus.getInstance().post(new MapEvent(3004, true));
                    return true;
                case 6016:
                    RxBus.getInstance().post(new MapEvent(3023, true));
                    return true;
                case 6017:
                    // A model of another type is ignored, but the message still counts as handled.
                    if (model instanceof DebugLogModel) {
                        DebugLogModel logModel = (DebugLogModel) model;
                        NaviLog.saveLogSwitch(logModel.isOpenDebugLog());
                    }
                    return true;
                case 6018:
                    // 6018 and 6019 post the same event and differ only in the refresh flag. The
                    // flag is set before posting, so listeners reading the cache see the new
                    // value.
                    NaviCache.getInstance(NaviApp.getInstance()).setNeedsRefresh(true);
                    RxBus.getInstance().post(new MapEvent(1216, true));
                    return true;
                case 6019:
                    NaviCache.getInstance(NaviApp.getInstance()).setNeedsRefresh(false);
                    RxBus.getInstance().post(new MapEvent(1216, true));
                    return true;
                case 6020:
                    searchNearbyWithMute("充电站", currentVendor);
                    return true;
                case 6021:
                    searchNearbyWithMute("餐厅", currentVendor);
                    return true;
                case 6022:
                    searchNearbyWithMute("停车场", currentVendor);
                    return true;
                case 6023:
                    if (vrAvailable) {
                        VrConfigAPI.get(NaviApp.getInstance()).launchVRRemote(2, NaviApp.getInstance().getString(R.string.vr_search_destination));
                    } else {
                        // Initialization launches VR from its callback once it is ready, so the
                        // first request still takes effect.
                        initVrConfig(NaviApp.getInstance());
                    }
                    return true;
                case 6027:
                    NaviAudioManager.getInstance().toggleMute();
                    return true;
                case 6028:
                    RxBus.getInstance().post(new MapEvent(3001, (WidgetOptionsModle) model));
                    return true;
                case 6029:
                    RxBus.getInstance().post(new MapEvent(3201, true));
                    return true;
                case 6030:
                    RxBus.getInstance().post(new MapEvent(3202, true));
                    return true;
                case 6032:
                    if (model instanceof WidgetAppConfigModel) {
                        WidgetAppConfigModel appConfigModel = (WidgetAppConfigModel) model;
                        NaviLog.saveLogSwitch(appConfigModel.isOpenDebugLog());
                        CommonConfig.getInstance().setWidgetAppConfig(appConfigModel);
                        Bundle extraData = appConfigModel.getExtraData();
                        if (extraData != null) {
                            // Bundle.getInt returns 0 when the key is absent, so a missing version
                            // is stored as 0.
                            int widgetSDKVersion = extraData.getInt("EAS_VERSION");
                            CommonConfig.getInstance().setWidgetSdkVersion(widgetSDKVersion);
                            NaviLog.logDebug(TAG, "widgetSDKVersion: " + widgetSDKVersion);
                        }
                    }
                    return true;
                case 6033:
                    handlePushMessage(model);
                    return true;
                case 6034:
                    handleDestChanged(model);
                    return true;

                case 6035:
                    searchNearbyWithMute("旅馆", currentVendor);
                    return true;
                case 6037:
                    searchNearbyWithMute("洗车", currentVendor);
                    return true;
                case 6038:
                    handleRoutePlan(model);
                    return true;
                case 6040:
                    SysEventManager.getInstance(NaviApp.getApplication()).reset();
                    return true;
                case 6041:
                    SysEventManager.getInstance(NaviApp.getApplication()).onModelChanged(model);
                    return true;
                case 6043:
                    handleExitMapDialogCancel(model);
                    return true;
                case 6044:
                    handleExitMapDialogOpen(model);
                    return true;
                case 6045:
                    MapSurfaceManager.getInstance().postModel(model);
                    return true;
                default:
                    return super.handleMessage(msg);
            }
        } catch (Throwable th) {
            NaviLog.logWarn(TAG, "handle ex by:" + model);
            th.printStackTrace();
            return false;
        }

    }

    private void handleRoutePlan(NaviBaseModel model) {
        if (model instanceof NaviRoutePlan) {
            NaviRoutePlan routePlan = (NaviRoutePlan) model;
            // The same object is re-tagged 3401 before it goes to the widget map.
            routePlan.setProtocolID(3401);
            dispatchToCurrentMap(routePlan);
        }
    }

    private void handleExitMapDialogCancel(NaviBaseModel model) {
        NaviLog.logWarn(TAG, "exitMapDialogCancel:" + model);
        if (model instanceof ExitMapDialogModel) {
            ExitMapDialogModel dialogModel = (ExitMapDialogModel) model;
            int needOpenMapVendor = dialogModel.getNeedOpenMapVendor();
            MapVendorInfo mapVendorInfo = MapManager.getInstance(NaviApp.getApplication())
                    .getMap(needOpenMapVendor, false);
            BaseMapProxy baseMapProxy = mapVendorInfo.getVendor();
            // A null proxy skips both calls. Moving the map to the background comes before the
            // synchronous exit.
            if (null != baseMapProxy) {
                baseMapProxy.moveMapToBackground(baseMapProxy.getPackageName());
                baseMapProxy.exitMapSync();
            }
        }
    }

    private void handleExitMapDialogOpen(NaviBaseModel model) {
        NaviLog.logWarn(TAG, "exitMapDialogOpen:" + model);
        if (model instanceof ExitMapDialogModel) {
            ExitMapDialogModel dialogModel = (ExitMapDialogModel) model;
            int guidingMapVendor = dialogModel.getGuidingMapVendor();
            MapVendorInfo mapVendorInfo = MapManager.getInstance(NaviApp.getApplication())
                    .getMap(guidingMapVendor, false);
            BaseMapProxy baseMapProxy = mapVendorInfo.getVendor();
            if (null != baseMapProxy) {
                baseMapProxy.stopNavi();
                baseMapProxy.exitMap();
            }
            // The vendor config's exitMap runs even when the proxy was null.
            mapVendorInfo.getConfig().exitMap();
            NaviBaseModel naviBaseModel = dialogModel.getNaviBaseModel();
            if (naviBaseModel != null) {
                int mapVendor = naviBaseModel.getMapVendor();
                // A vendor of -1 or 10 resolves to the widget map; any other value selects that
                // vendor's map.
                if (mapVendor == -1 || mapVendor == 10) {
                    mapVendorInfo = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget();
                } else {
                    mapVendorInfo = MapManager.getInstance().getMap(mapVendor);
                }
                // The pending model carried by the dialog is sent only after the guiding map has
                // been stopped and exited.
                sendToMap(naviBaseModel, mapVendorInfo.getVendor());
            }
        }
    }

    private void handlePushMessage(NaviBaseModel model) {
        if (model instanceof NaviPushMSGData) {
            NaviPushMSGData pushMSGData = (NaviPushMSGData) model;
            PushMsgManager pushMsgManager = PushMsgManager.getInstance(NaviApp.getInstance());
            pushMsgManager.handleNaviData(pushMSGData);
        }
    }

    private void handleDestChanged(NaviBaseModel model) {
        if (model instanceof DestChangedModel) {
            DestChangedModel destModel = (DestChangedModel) model;
            Bundle bundle = destModel.getExtraData();
            NaviLog.logDebug(TAG, String.format("destChangedNavi bundle:%s", bundle));
            String packageName = "";
            if (bundle != null) {
                // getString returns null when the key is missing, so packageName is empty only
                // when there is no bundle at all.
                packageName = bundle.getString("NAVIGATION_SOURCE");
            }
            PoiInfo poiInfo = destModel.getPoiInfo();
            int mapVendor = destModel.getMapVendor();
            // Without destination coordinates nothing is sent.
            if (poiInfo != null && poiInfo.getLatLng() != null) {
                BaseMapProxy baseMapProxy;
                // A vendor of -1 or 10 is resolved through getMapForOpenApi(3400); any other value
                // selects that vendor.
                if (mapVendor == -1 || mapVendor == 10) {
                    baseMapProxy = MapManager.getInstance(NaviApp.getInstance())
                            .getMapForOpenApi(3400).getVendor();
                } else {
                    baseMapProxy = MapManager.getInstance(NaviApp.getInstance())
                            .getMap(mapVendor).getVendor();
                }
                // A fresh route plan is built from the destination, and action, strategy, via
                // points and source package are copied onto it.
                NaviRoutePlan routePlan = new NaviRoutePlan(poiInfo);
                routePlan.setAction(destModel.getAction());
                routePlan.setStrategy(destModel.getStrategy());
                routePlan.setViaPoiInfos(destModel.getViaPoiInfos());
                routePlan.setPackageName(packageName);
                sendToMap(routePlan, baseMapProxy);
            }
        }
    }

    private void searchNearbyWithMute(String keyword, int currentVendor) {
        // Any active navigation on the widget map is stopped before the search is dispatched.
        boolean isNavi = MapManager.getInstance(NaviApp.getInstance()).isNavigating();
        if (isNavi) {
            BaseMapProxy iBaseMapProxy =
                    MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getVendor();
            iBaseMapProxy.stopNavi();
        }
        searchNearby(keyword);
    }

    private void searchNearby(String keyword) {
        SearchAround searchAround = new SearchAround();
        searchAround.setKeywords(keyword);
        searchAround.setSearchRadius(10000);
        // older SDKs receive the action through the extra bundle
        if (ConfigUtils.isActionSupported()) {
            searchAround.setAction(1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("ACTION", 1);
            searchAround.setExtraData(bundle);
        }
        dispatchToCurrentMap(searchAround);
    }

    private void dispatchToCurrentMap(NaviBaseModel model) {
        BaseMapProxy baseMapProxy = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getVendor();
        sendToMap(model, baseMapProxy);
    }

    private void sendToMap(NaviBaseModel model, BaseMapProxy baseMapProxy) {
        // A reply that arrives later than ten seconds surfaces as onError on InvokeCallback.
        // Results are only logged and never returned to the caller.
        baseMapProxy.dispatchAsyncRequest(model)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribe(new InvokeCallback(this));
    }

    public void handleLastMileNavi(NaviBaseModel model) {
        // A non-null model of any other type is logged and dropped.
        if (model != null && !(model instanceof LastMileNaviModel)) {
            NaviLog.logWarn(TAG, "handleLastMileNavi ignore:" + model);
            return;
        }
        LastMileNaviModel lastMileNaviModel = (LastMileNaviModel) model;
        LastMileNaviBean bean = new LastMileNaviBean();
        bean.setLat(lastMileNaviModel.getLat());
        bean.setLon(lastMileNaviModel.getLon());
        bean.setAddress(lastMileNaviModel.getAddress());
        bean.setName(lastMileNaviModel.getName());
        // The TypeToken subclass hands Gson the LastMileNaviBean type for serialization.
        Type type = new LastMileNaviTypeToken(this).getType();
        String beanJson = new Gson().toJson(bean, type);
        DeviceAPI deviceAPI = DeviceAPI.get(NaviApp.getApplication());
        String ihuid = deviceAPI.getIHUID();
        String operatorName = deviceAPI.getOperatorName();
        LastMileNaviApi naviHttpService = NaviApp.getNaviHttpService();
        // The HTTP service is created on first use. That may block this thread for up to three
        // seconds in initHttpService.
        if (naviHttpService == null) {
            naviHttpService = initHttpService(NaviApp.getApplication());
        }
        String envType = "";
        // The environment comes from PKI when PKI is required or ready, and otherwise from a
        // system property. For example, an empty property value becomes "production" below.
        if (NaviApp.getInstance().isNeedPKI() || pkiReady) {
            envType = PKIAPI.getInstance().getEnvType().getValue();
        } else {
            envType = SystemPropertyReader.getProperty(NaviApp.getApplication(), "persist.sys.tsp_env");
        }
        if (TextUtils.isEmpty(envType)) {
            NaviLog.logDebug(TAG, "envtype is empty, use production as default");
            envType = "production";
        }
        NaviLog.logDebug(TAG, String.format("fire last mile ihuid:%s, env:%s", ihuid, envType));
        LastMileNaviCallback callback = new LastMileNaviCallback(this);
        // When no service could be created no request is sent, but navigation is still stopped
        // below.
        if (null != naviHttpService) {
            // A fresh nonce and timestamp are made for each request and signed together with the
            // IHU ID and the body JSON. The same values are sent alongside the signature.
            String nonce = RequestSigner.generateNonce();
            String timestamp = RequestSigner.generateTimestamp();
            String sign = RequestSigner.sign(ihuid, timestamp, beanJson, nonce);
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody requestBody = RequestBody.create(mediaType, beanJson);
            naviHttpService.sendLastMileNavi(ihuid,
                    requestBody,
                    envType,
                    operatorName,
                    nonce,
                    timestamp,
                    sign).enqueue(callback);
        }
        // This runs right after the request is queued, because enqueue returns before the HTTP
        // result arrives.
        NaviService.getInstance().getMapController(3403).stopNavi();
    }

    private LastMileNaviApi initHttpService(Context context) {
        NaviApp app = NaviApp.getInstance();
        // When PKI is ready, Retrofit is built with or without PKI according to isNeedPKI. Only
        // when PKI is not ready does the code below start PKI and wait.
        if (app.isPKIAPIReady() && app.isNeedPKI()) {
            app.initRetrofitWithPKI();
        } else if (app.isPKIAPIReady() && !app.isNeedPKI()) {
            app.initRetrofitWithoutPKI();
        } else {
            // The lock is held while PKI init starts. PkiInitCallback can take the lock only after
            // await releases it, so its signal cannot be missed by a waiting thread.
            initLock.lock();
            try {
                PKIAPI.getInstance().init(context, new PkiInitCallback(this, app));
                // await returns on the signal or after 3000 ms, and its result is ignored.
                initCondition.await(3 * 1000, TimeUnit.MILLISECONDS);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                NaviLog.logError(TAG, String.format("initHttpService failure:%s", throwable.getMessage()));
            } finally {
                // Runs whether the wait timed out or threw: if neither path created a service,
                // Retrofit is built without PKI.
                if (NaviApp.getNaviHttpService() == null) {
                    app.initRetrofitWithoutPKI();
                }
                initLock.unlock();
            }
        }
        // This may still be null if Retrofit creation failed, and the caller checks for that.
        return NaviApp.getNaviHttpService();
    }

    private void initVrConfig(Context context) {
        try {
            // VR is launched from VrInitCallback once the API reports ready.
            VrConfigAPI.get(context).init(context, new VrInitCallback(this));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            NaviLog.logError(TAG, String.format("initVrConfigAPI failure:%s", throwable.getMessage()));
        }
    }


}
