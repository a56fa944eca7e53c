/*
 * Bridges an app to a remote navigation service over a bound Android Binder interface, sending
 * commands as JSON strings and routing the answers back. init must be called first, since it
 * stores the context and starts an asynchronous bind; calls made before onServiceConnected fail
 * with 12292. sendRequest tags each payload with a request id, cmd and token, keeps the caller's
 * callback under that id, and returns at once. Replies come back through messageListener into
 * dispatchResult, which decodes them with Gson into the callback's generic type and then tells
 * every registered listener. sendNotification either acts locally through deep-link URIs or a
 * broadcast, or makes a synchronous remote call whose result it returns as a string.
 */
package com.baidu.naviauto.sdk.core.impl;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.baidu.naviauto.INaviautoAPIService;
import com.baidu.naviauto.IOnMessageListener;
import com.baidu.naviauto.sdk.api.INaviautoAPI;
import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.NaviautoAPIListener;
import com.baidu.naviauto.sdk.api.bean.ResultData;
import com.baidu.naviauto.sdk.core.util.Logger;
import com.baidu.naviauto.sdk.core.util.RequestIds;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the SDK interface; the shared state is the pending-callback map, the listener list,
 * the bound service and the auth token.
 */
public class NaviautoAPIManagerImpl implements INaviautoAPI {

    /**
     * Pending callbacks keyed by request id. An entry is added only in sendRequest after the
     * connection check, and removed by dispatchResult or notifyError, so each stored callback gets
     * one outcome.
     */
    private Map<String, INaviautoAPICallback> callbacks = new HashMap<>();

    private Context context;

    /**
     * Null until onServiceConnected runs and set back to null by the death recipient; every remote
     * call goes through it.
     */
    INaviautoAPIService service;

    private Gson gson = new Gson();

    private boolean initialized = false;

    private String appId;

    /**
     * Set only by requestAuth. Until then it is null, and JSONObject.put with a null value drops
     * the key, so payloads carry no token.
     */
    private String token;

    boolean isAlive = false;

    String appKey = null;

    /**
     * Bound to the main looper, so the auth call it triggers runs on the main thread. Only what 1
     * with a non-null String obj does anything; other messages are ignored.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 1:
                    String params = (String) msg.obj;
                    if (params != null) {
                        requestAuth(params);
                    }
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Receives calls from the remote service: replies, pushes and errors, each reposted to handler.
     */
    IOnMessageListener messageListener = new MessageListenerImpl(this);

    private List<NaviautoAPIListener> listeners = new ArrayList<>();

    /**
     * The context must stay usable for openUri, the stopNavi broadcast, bindService and uninit.
     * Binding completes later, so service is still null when this returns.
     */
    @Override
    public void init(Context context, String appId, String appKey) {
        this.context = context;
        this.appKey = appKey;
        this.appId = appId;
        initialized = true;
        bindService();
    }

    /**
     * 判断service是否已经连接，是否可以远程执行
     */
    @Override
    public boolean isServiceConnected() {
        // The liveness check catches a remote process that has died before binderDied has cleared
        // the field.
        if (service == null || !service.asBinder().isBinderAlive()) {
            return false;
        }
        return true;
    }

    /**
     * 注册消息监听
     */
    @Override
    public void registerMessageListener(NaviautoAPIListener listener) {
        // Null and already-present listeners (by equals) are ignored, so a listener is called once
        // per event, in registration order.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    @Override
    public void unregisterMessageListener(NaviautoAPIListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public String sendRequest(String cmd, String param, INaviautoAPICallback callback) {
        Logger.info("NaviautoAPIManagerImpl", "----sendRequest------" + "cmd:" + cmd + ", params:" + param);
        // The id is made before any check so errors raised below can still be tied to this
        // request.
        String reqId = RequestIds.createRequestId(cmd);
        // A malformed param is reported here with 12290. The callback is not stored yet, so only
        // listeners hear it, and the empty string is still passed on.
        String params = buildParams(cmd, reqId, param);
        // A keyword search with no keyword opens the search screen instead; the remote call below
        // is then skipped, but the request id is still returned and the callback stays stored.
        if (TextUtils.equals(cmd, "cmd_searchKeyword")) {
            if (TextUtils.isEmpty(param)) {
                openUri("bdmapauto://map/search_keyword");
            }
        }
        if (!isServiceConnected()) {
            // When disconnected the failure goes either to the callback directly or, without one,
            // to the listeners, and nothing is stored.
            if (callback != null) {
                callback.onFail(12292, "连接异常！");
            } else {
                notifyError(reqId, 12292, "连接异常！");
            }
            return "";
        }
        if (callback != null) {
            // Stored before the remote call so a reply posted back to the handler can already find
            // it.
            callbacks.put(reqId, callback);
        }
        try {
            // Each case passes the built JSON to the matching remote method; results arrive later
            // through messageListener. The string returned by authSDK is ignored here, unlike in
            // requestAuth.
            switch (cmd) {
                case "cmd_authSDK":
                    service.authSDK(params);
                    break;
                case "cmd_searchKeyword":
                    if (!TextUtils.isEmpty(param)) {
                        service.searchKeyword(params);
                    }
                    break;
                case "cmd_searchNearby":
                    service.searchNearby(params);
                    break;
                case "cmd_searchAlongway":
                    service.searchAlongWay(params);
                    break;
                case "cmd_getFavoriteList":
                    service.getFavoriteList(params);
                    break;
                case "cmd_getHistoryInfos":
                    service.getHistoryInfos(params);
                    break;
                case "cmd_addfavoriteInfo":
                    service.addFavoriteInfo(params);
                    break;
                case "cmd_delfavoriteInfo":
                    service.delFavoriteInfo(params);
                    break;
                case "cmd_getAllHistoryRoutes":
                    service.getAllHistoryRoute(params);
                    break;
                case "cmd_getRouteInfo":
                    service.getRouteInfo(params);
                    break;
                case "cmd_getNaviTrafficCondition":
                    service.getNaviTrafficCondition(params);
                    break;
                case "cmd_getGuideInfo":
                    service.getGuideInfo(params);
                    break;
                case "cmd_getLastLocationInfo":
                    service.getLastLocation(params);
                    break;
                case "cmd_antiGeo":
                    service.reverseGeoCode(params);
                    break;
                case "cmd_getRoutePlanData":
                    service.getRoutePlanData(params);
                    break;
                default:
                    // The callback stored just above is found by notifyError, which fails it with
                    // 12291 and removes it. For example an unknown cmd "cmd_foo" with a callback
                    // yields onFail(12291, ...) and an empty return.
                    notifyError(reqId, 12291, "cmd指令错误!");
                    return "";
            }
            return reqId;
        } catch (RemoteException e) {
            Logger.error("NaviautoAPIManagerImpl", "sendRequest RemoteException " + e.toString());
            // notifyError also fails and removes the stored callback for this request id.
            notifyError(reqId, 12293, "服务端异常！");
        }
        return "";
    }

    /**
     * Adds reqId, cmd and token to the caller's JSON, overwriting same-named keys. For example cmd
     * "cmd_searchNearby" with null params becomes {} and then an object holding only reqId, cmd
     * and, once authorized, token.
     */
    private String buildParams(String cmd, String reqId, String params) {
        if (TextUtils.isEmpty(params)) {
            params = "{}";
        }
        JSONObject paramsObj = null;
        try {
            paramsObj = new JSONObject(params);
            paramsObj.put("reqId", reqId);
            paramsObj.put("cmd", cmd);
            paramsObj.put("token", token);
            return paramsObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            notifyError(reqId, 12290, "参数为非法json 格式！");
            return "";
        }
    }

    @Override
    public String sendNotification(String cmd, String params) {
        Logger.info("NaviautoAPIManagerImpl", "----sendNotification------" + "cmd:" + cmd + ", params:" + params);
        switch (cmd) {
            case "cmd_enterMap":
                openUri("bdmapauto://map/show_map");
                break;
            case "cmd_naviRouteHc":
                try {
                    JSONObject paramsObj = new JSONObject(params);
                    // Missing keys take the defaults. For example {"type":1} gives
                    // hcType=1&prefer=-1&auto_navi=true.
                    String uriStr = "bdmapauto://map/navi_route_hc?aidl=true&hcType=" +
                        paramsObj.optInt("type", -1) + "&prefer=" +
                        paramsObj.optInt("prefer", -1) + "&auto_navi=" +
                        paramsObj.optBoolean("isAutoNavi", true);
                    openUri(uriStr);
                } catch (JSONException e) {
                    notifyError("", 12290, "参数错误！");
                    e.printStackTrace();
                    return "";
                }
                break;
            case "cmd_routePlanByDest":
                try {
                    JSONObject paramsObj = new JSONObject(params);
                    String coord_type = paramsObj.optString("coord_type");
                    // optString returns an empty string for a missing key. For example with no
                    // coord_type the URI contains "&coordtype=&prefer=-1".
                    String buff = "bdmapauto://map/navi_route_d?d_name=" +
                        paramsObj.optString("d_name") + "&d_lat=" +
                        paramsObj.optString("d_lat") + "&d_lng=" +
                        paramsObj.optString("d_lng") + "&coordtype=" + coord_type + "&prefer=" +
                        paramsObj.optInt("prefer", -1) + "&auto_navi=" +
                        paramsObj.optBoolean("isAutoNavi", true) + "&aidl=true";

                    openUri(buff);

                } catch (JSONException e) {
                    notifyError("", 12290, "参数错误！");
                    e.printStackTrace();
                    return "";
                }
                break;
            case "cmd_stopNavi": {
                // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in packages
                // that are in the stopped state.
                Intent intent = new Intent();
                intent.setAction("com.baidu.naviauto.action.recv");
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                intent.putExtra("CMD_TYPE", 10045);
                intent.putExtra("aidl", true);
                context.sendBroadcast(intent);
                break;
            }
        }

        if (!isServiceConnected()) {
            // Notification errors use an empty request id, so they go to the listeners and not to
            // a callback.
            notifyError("", 12292, "连接异常！");
            return "";
        }
        String result = "{}";
        // No callback is stored for notifications, so any asynchronous reply reaches only the
        // listeners through dispatchResult.
        String reqId = RequestIds.createNotificationId(cmd);
        try {
            // A JSON error here reports 12290 with the notification id, and the empty args string
            // is still sent.
            String args = buildParams(cmd, reqId, params);
            switch (cmd) {
                case "cmd_exitMap":
                    service.exitMap(args);
                    break;
                case "cmd_showLocation":
                    service.showLocation(args);
                    break;
                case "cmd_setMapMode":
                    service.setMapMode(args);
                    break;
                case "cmd_setMapScale":
                    service.setMapScale(args);
                    break;
                case "cmd_setTraffic":
                    service.setTraffic(args);
                    break;
                case "cmd_getMapStatus":
                    int mapStatus = service.getMapStatus(args);
                    // Primitive results are wrapped in ResultData and serialized by Gson, so each
                    // query returns a JSON string rather than a bare number.
                    result = gson.toJson(new ResultData<>(mapStatus));
                    break;
                case "cmd_getTTSmode":
                    int ttsMode = service.getTTSmode(args);
                    result = gson.toJson(new ResultData<>(ttsMode));
                    break;
                case "cmd_getMapVersionInfo":
                    // This one returns the service's string as it is, with no wrapping.
                    result = service.getMapVersionInfo(args);
                    break;
                case "cmd_setTTSmode":
                    service.setTTSmode(args);
                    break;
                case "cmd_setDayNightSetting":
                    service.setDayNightSetting(args);
                    break;
                case "cmd_getDayNightMode":
                    int dayNight = service.getDayNightMode(args);
                    result = gson.toJson(new ResultData<>(dayNight));
                    break;
                case "cmd_showMinSize":
                    service.showMinSize(args);
                    break;
                case "cmd_startNavigation":
                    service.startNavigation(args);
                    break;
                case "cmd_showMarker":
                    service.showMarker(args);
                    break;
                case "cmd_showHcSetting":
                    service.showHcSetting(args);
                    break;
                case "cmd_getHcSettingStatus":
                    boolean status = service.getHcSettingStatus(args);
                    result = gson.toJson(new ResultData<>(status));
                    break;
                case "cmd_startAnalogNavigation":
                    service.startAnalogNavigation(args);
                    break;
                case "cmd_getRouteInfo":
                    service.getRouteInfo(args);
                    break;
                case "cmd_routePlanBySD":
                    service.routePlanBySD(args);
                    break;
                case "cmd_selectRoute":
                    service.selectRoute(args);
                    break;
                case "cmd_getMapGuideStatus":
                    int naviStatus = service.getMapGuideStatus(args);
                    result = gson.toJson(new ResultData<>(naviStatus));
                    break;
                case "cmd_getMapType":
                    int mapType = service.getMapType(args);
                    result = gson.toJson(new ResultData<>(mapType));
                    break;
                case "cmd_getMapZoomStatus":
                    int zoomStatus = service.getMapZoomStatus(args);
                    result = gson.toJson(new ResultData<>(zoomStatus));
                    break;
                case "cmd_getTrafficStatus":
                    boolean trafficStatus = service.getTrafficStatus(args);
                    result = gson.toJson(new ResultData<>(trafficStatus));
                    break;
                case "cmd_getMapViewMode":
                    int viewMode = service.getMapViewMode(args);
                    result = gson.toJson(new ResultData<>(viewMode));
                    break;
                case "cmd_getRouteViewStatus":
                    boolean routeViewStatus = service.getRouteViewStatus(args);
                    result = gson.toJson(new ResultData<>(routeViewStatus));
                    break;
                case "cmd_naviAddViaPoint":
                    service.setNaviAddViaPoint(args);
                    break;
                case "cmd_showFavorite":
                    service.showFavorite(args);
                    break;
                case "cmd_isMapQuite":
                    boolean isMapQuite = service.isMapQuite(args);
                    result = gson.toJson(new ResultData<>(isMapQuite));
                    break;
                case "cmd_setMapQuite":
                    boolean setQuiet = service.setMapQuite(args);
                    result = gson.toJson(new ResultData<>(setQuiet));
                    break;
                case "cmd_getRoadLimitSpeed":
                    int roadLimitSpeed = service.getRoadLimitSpeed(args);
                    result = gson.toJson(new ResultData<>(roadLimitSpeed));
                    break;
                case "cmd_getHighwayExitInfo":
                    service.getHighwayExitInfo(args);
                    break;
                case "cmd_setMapMove":
                    service.setMapMove(args);
                    break;
                case "cmd_handleEleDog":
                    service.handleEleDog(args);
                    break;
                case "cmd_speed_limit_state_request":
                    // The raw value is turned into text with String.valueOf, not wrapped in
                    // ResultData.
                    result = String.valueOf(service.getSpeedLimitStart(args));
                    break;
                case "cmd_setDefaultRouteCalcPreference":
                    ResultData<Boolean> resultData = new ResultData<>(service.setDefaultRouteCalcPreference(args));
                    result = gson.toJson(resultData);
                    break;
                case "cmd_presentation_state_request":
                    result = String.valueOf(service.getPresentationShow(args));
                    break;
                // The locally handled commands are listed so they do not fall into the
                // unknown-command error.
                case "cmd_enterMap":
                    break;
                case "cmd_routePlanByDest":
                    break;
                case "cmd_stopNavi":
                    break;
                case "cmd_naviRouteHc":
                    break;
                case "cmd_routePlanSMD":
                    service.routePlanSMD(args);
                    break;
                case "cmd_setNaviMode":
                    service.setNaviMode(args);
                    break;
                case "cmd_getRoutePlanData":
                    service.getRoutePlanData(args);
                    break;
                default:
                    // Also reached when the cmd matched no case in the first switch, since both
                    // switches use the same string.
                    notifyError("", 12291, "cmd指令错误!");
                    return "";
            }
        } catch (RemoteException e) {
            Logger.error("NaviautoAPIManagerImpl", "sendNotification RemoteException " + e.toString());
            notifyError("", 12293, "服务端异常！");
            return "";
        }
        // Commands with no return value leave the initial "{}".
        return result;
    }

    /**
     * 打开一个URI
     */
    private void openUri(String uri) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(uri));
        // FLAG_ACTIVITY_NEW_TASK is needed because the stored context need not be an Activity. If
        // no activity handles the URI, startActivity throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 分发消息，进行回调
     */
    final void dispatchResult(String cmd, String reqId, String msg) {
        if (callbacks != null && callbacks.containsKey(reqId)) {
            INaviautoAPICallback callback = callbacks.get(reqId);
            try {
                Logger.info("NaviautoAPIManagerImpl", "---result---:" + msg);
                // For example "[]" fails as no result, while "{}" is decoded and succeeds.
                if (!TextUtils.isEmpty(msg) && !msg.equals("[]")) { // 结果为空时回调失败
                    Type type = getCallbackType(callback);
                    callback.onSuccess(gson.fromJson(msg, type));
                    callback.onJsonResult(msg);
                } else {
                    callback.onFail(12295, "无结果");
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                callback.onFail(12297, "json parsing error.");
                // The early return skips the listener loop below, so listeners never see a reply
                // that failed to parse.
                return;
            } finally {
                callbacks.remove(reqId);
            }
        }
        if (listeners != null) {
            // Every listener hears every reply, whether or not a callback matched its id.
            for (NaviautoAPIListener listener : listeners) {
                listener.onMsgArrive(cmd, reqId, msg);
            }
        }
    }

    /**
     * 被动通知消息分发
     */
    final void notifyPushMsg(String cmd, String msg) {
        if (listeners != null) {
            for (NaviautoAPIListener listener : listeners) {
                listener.onPushMsg(cmd, msg);
            }
        }
    }

    /**
     * 错误消息分发
     */
    void notifyError(String reqId, int errorCode, String msg) {
        if (listeners != null) {
            for (NaviautoAPIListener listener : listeners) {
                listener.onError(errorCode, msg);
            }
        }

        if (callbacks != null && callbacks.containsKey(reqId)) {
            callbacks.get(reqId).onFail(errorCode, msg);
            callbacks.remove(reqId);
        }
    }

    /**
     * Reached only through handler message 1. It needs a bound service, because a null service
     * throws NullPointerException outside the catch. The returned string becomes the token put
     * into every later payload.
     */
    void requestAuth(String params) {
        try {
            token = service.authSDK(params);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取泛型类型
     */
    private Type getCallbackType(INaviautoAPICallback callback) {
        Type type;
        if (callback.getClass().getGenericInterfaces().length > 0) {
            type = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        } else {
            type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        Logger.info("NaviautoAPIManagerImpl", "--getArgumentsClaseType() type:" + type.getClass().toString());
        return type;
    }

    /**
     * 绑定远程服务
     */
    final void bindService() {
        Intent intent = new Intent();
        intent.setAction("com.baidu.action.naviauto.aidl.apiservice");
        intent.setComponent(new ComponentName("com.baidu.naviauto",
            "com.baidu.naviauto.service.NaviautoAPIService"));
        context.bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
    }


    /**
     * On remote death it unlinks itself, clears service so isServiceConnected turns false, and
     * binds again. Pending callbacks stay in the map.
     */
    IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Logger.error("NaviautoAPIManagerImpl", " binderDied() ");
            if (null == service) {
                return;
            }
            service.asBinder().unlinkToDeath(deathRecipient, 0);
            service = null;
            bindService();
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        // linkToDeath runs first, so if the binder is already dead the RemoteException skips
        // setting service and registering the listener. Registering messageListener is what lets
        // replies and pushes flow back.
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                binder.linkToDeath(deathRecipient, 0);
                service = INaviautoAPIService.Stub.asInterface(binder);
                service.registerMessageListener(messageListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            Logger.error("NaviautoAPIManagerImpl", "onServiceConnected!");
        }


        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.error("NaviautoAPIManagerImpl", "onServiceDisconnected!");
        }
    };

    /**
     * 判断是否正在导航~
     */
    @Override
    public boolean isNaviRunning() {
        try {
            return service != null && service.isNaviRunning();
        } catch (RemoteException e) {
            e.printStackTrace();
            notifyError("", 12294, "服务器错误！");
        }
        return false;
    }

    @Override
    public void setIsAlive(boolean live) {
        isAlive = live;
    }

    @Override
    public void unLinkDeath() {
        try {
            if (service != null) {
                service.asBinder().unlinkToDeath(deathRecipient, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("NaviautoAPIManagerImpl", "unLinkDeath error");
        }

    }

    @Override
    public void uninit() {
        try {
            if (service != null && service.asBinder().isBinderAlive()) {
                service.unregisterMessageListener(messageListener);
                Logger.error("NaviautoAPIManagerImpl", "unregisterMessageListener  success");
            }
        } catch (RemoteException e) {
            Logger.error("NaviautoAPIManagerImpl", "unregisterMessageListener " + e.getMessage());
            e.printStackTrace();
        }
        try {
            context.unbindService(serviceConnection);
            Logger.error("NaviautoAPIManagerImpl", "unbindService  success");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("NaviautoAPIManagerImpl", "unbindService " + e.getMessage());
        }

        initialized = false;
    }

}
