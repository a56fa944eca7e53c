/*
 * Wraps a bound remote service behind the IWeCarMasApi interface. registerConnection binds an
 * intent to whichever of two packages is installed, and onServiceConnected stores the
 * IMossApiService proxy and notifies connect listeners. Most API methods then pack their arguments
 * into a JSON string and send it with a function name through mossApiInvoke. Synchronous queries
 * parse the returned string at once. Asynchronous requests store the caller's callback in a field
 * or in callbackHashMap, and the public (functionName, paramJson) methods later deliver the result
 * to it. While mMossApiService is null, calls return null or defaults and connect listeners are
 * told of a disconnect.
 */
package com.tencent.taes.impl.moss;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.tencent.mosssdk.IInvokeChannelClient;
import com.tencent.mosssdk.IMossApiService;
import com.tencent.taes.api.moss.BaseApiImpl;
import com.tencent.taes.api.moss.IWeCarMasApi;
import com.tencent.taes.api.moss.bean.MiniAppInfo;
import com.tencent.taes.api.moss.bean.MossAppList;
import com.tencent.taes.api.moss.bean.MossAudioBean;
import com.tencent.taes.api.moss.bean.MossLabel;
import com.tencent.taes.api.moss.bean.ResultBean;
import com.tencent.taes.api.moss.listener.ICallBack;
import com.tencent.taes.api.moss.listener.IMinAppFrontListener;
import com.tencent.taes.api.moss.listener.IWeCarMasCallback;
import com.tencent.taes.local.api.moss.IMossRequestCallback;
import com.tencent.taes.remote.api.IServerConnectListener;
import com.tencent.taes.util.GsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeCarMasApiImpl extends BaseApiImpl implements IWeCarMasApi {
    /**
     * Function names passed as the first argument of mossApiInvoke; the remote side dispatches on
     * these exact strings, so changing one breaks that call.
     */
    private static final String OPEN_MOSS_APP = "openMossApp";
    private static final String OPEN_MOSS_IN_SYSTEM_DIALOG = "openMossInSystemDialog";
    private static final String CLOSE_MOSS_APP = "closeMiniProgram";
    private static final String BACK_APP_TO_BACKGROUND = "backAppToBackground";
    private static final String LOGIN = "login";
    private static final String GET_RECENT_APP_LIST = "getRecentAppList";
    private static final String LOAD_ALL_APP = "loadAllAppsFromNet";
    private static String LOAD_ALL_APP_CACHE = "loadAllAppsFromCache";
    private static String GET_MOSS_LABEL = "getMossLabel";
    private static String SEARCH_APP_LIST = "searchAppListFromLabel";
    private static String RECOMMEND_APP_LIST = "requestRecommendAppList";
    private static String DETAIL_RECOMMEND_APP_LIST = "requestDetailRecommendAppList";
    private static String PLAY = "play";
    private static String PAUSE = "pause";
    private static String NEXT = "next";
    private static String PREV = "prev";
    private static String SERVICE_ERROR = "Service is not connection";
    private static final String GET_MUSIC_INFO = "getMusicInfo";
    private static final String GET_MOSS_INFO = "getMossInfo";
    private static final String GET_MOSS_CLIENT_SHOW = "getMossAppClientShow";
    /**
     * Seek status values that onMusicStatusChange matches against the "status" field of a playback
     * event.
     */
    public static final String ONSEEKING = "onSeeking";
    public static final String ONSEEKCOMPLETE = "onSeekComplete";
    /**
     * Status values read from the "status" field of a playback event; each maps to one
     * IWeCarMasCallback method in onMusicStatusChange.
     */
    private static final String BEGIN = "onBeginPlay";
    private static final String ONPLAY = "onMusicPlay";
    private static final String ONPAUSE = "onMusicPause";
    private static final String ONEND = "onMusicEnd";
    private static final String ONSTOP = "onMusicStop";
    private static final String ONWAITING = "onMusicWaiting";
    private static final String ONERROR = "onMusicError";
    private static final String ONPROGRESS = "onProgress";
    private static final String REQUEST_WITH_TAA = "requestLbsRecommend";

    private static String GET_MEDIA_TYPE = "getMediaType";
    private static String IS_SUPPORT_OPERATION = "isSupportOperation";
    private static String IS_FIRST_MEDIA_OF_PLAYLIST = "isFirstMediaOfPlayList";
    private static String IS_LAST_MEDIA_OF_PLAYLIST = "isLastMediaOfPlayList";
    private static String IS_FORWARD_OUT_OF_RANGE = "isForwardOutOfRange";
    private static String IS_LOGIN = "isLogin";
    private static String IS_MINI_PROGRAM_PLAY = "isMiniProgramPlay";
    private static String OPERATION_MEDIA = "operationMedia";
    private static String IS_MINI_PROGRAM_OPEN = "isMiniProgramOpened";
    private static String IS_MINI_PROGRAM_EXIST = "isMiniProgramExist";
    private static String IS_MOSS_INIT = "isMossInited";

    /**
     * Receiver of playback events; while null, onMusicStatusChange and onProgress drop events.
     */
    private IWeCarMasCallback mMossAudioCallbackRef;

    /**
     * Set through setIMinAppFrontListener; minAppFrontChange reports foreground and background
     * switches to it.
     */
    IMinAppFrontListener minAppFrontListener;

    static String TAG = "WeCarMasApiImpl";
    /**
     * Weak so this object does not keep the context alive; unRegisterConnection needs it to still
     * resolve in order to unbind.
     */
    private WeakReference<Context> mContext;
    /**
     * Remote proxy; non-null only between onServiceConnected and a disconnect or unbind, and every
     * remote call checks it first.
     */
    IMossApiService mMossApiService;
    /**
     * Created lazily on the first registration; as a HashSet, registering the same listener twice
     * keeps only one entry.
     */
    Set<IServerConnectListener> mConnectListenerSet;
    /**
     * Result of bindService; unRegisterConnection does nothing unless it is true.
     */
    private volatile boolean isServiceBind;
    /**
     * One pending callback per request name; a new request under the same name replaces the old
     * callback, and delivery reads the entry without removing it.
     */
    private HashMap<String, IMossRequestCallback> callbackHashMap = new HashMap<>();
    /**
     * 服务连接
     */
    private ServiceConnection connection = new ServiceConnection() {

        // Converts the binder into the proxy and registers mMossApiCallback with it before telling
        // listeners, so the remote side can call back as soon as listeners react. A failing
        // listener is logged and does not stop the others.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "onServiceConnected");
            mMossApiService = IMossApiService.Stub.asInterface(service);
            try {
                mMossApiService.registerApiCallback(mMossApiCallback);
            } catch (RemoteException e) {
                Log.e(TAG, "registerApiCallback", e);
            }
            if (mConnectListenerSet != null) {
                for (IServerConnectListener it : mConnectListenerSet) {
                    try {
                        it.onConnected();
                    } catch (Exception e) {
                        Log.e(TAG, "onServiceConnected", e);
                    }
                }
            }
        }

        // Listeners are notified before the proxy is cleared.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "onServiceDisconnected");
            disconnected();
            mMossApiService = null;
        }
    };
    /**
     * Callbacks for the cache and network app-list loads; the matching (functionName, paramJson)
     * methods deliver to them.
     */
    protected IMossRequestCallback<MiniAppInfo> mossCacheCallback;
    protected IMossRequestCallback<MiniAppInfo> mossRequestCallback;
    /**
     * True while a network load is outstanding; while set, a cache result is not delivered, so
     * cached data cannot arrive after the request for fresh data.
     */
    private boolean isMossRequestCallback = false;
    /**
     * Callback for requestLbsRecommend; requestLbsRecommend(String, String) passes the raw
     * response to it.
     */
    protected ICallBack<String> taaCallback;
    private IMossRequestCallback<String> recentAppCallback;
    /**
     * One-shot extras for operationMedia, set through the strTargePos and targeToffet builder
     * methods and reset to 0 after each operationMedia call.
     */
    private int strTargePos;
    private int targeToffet;

    public WeCarMasApiImpl() {
        // Hands this instance to the base class.
        setObject(this);
    }

    @Override
    public void registerConnectListener(IServerConnectListener listener) {
        // A null listener is ignored.
        if (listener == null) {
            return;
        }
        if (mConnectListenerSet == null) {
            mConnectListenerSet = new HashSet<>();
        }
        Log.i(TAG, "registerConnectListener:" + listener);
        mConnectListenerSet.add(listener);

        // A listener added after the service is already connected gets onConnected at once, so it
        // does not wait for a connect event that has already passed.
        if (mMossApiService != null) {
            listener.onConnected();
        }
    }

    @Override
    public void unregisterConnectListener(IServerConnectListener listener) {
        // Removing a listener that was never added is harmless; the log line runs either way once
        // the set exists.
        if (mConnectListenerSet != null) {
            mConnectListenerSet.remove(listener);
            Log.i(TAG, "unregisterConnectListener:" + listener);
        }
    }

    /**
     * Notifies every registered listener of a disconnect. It runs both on a real disconnect and
     * each time mossApiInvoke finds no service, so listeners can get repeated onDisConnected
     * calls.
     */
    final void disconnected() {
        if (mConnectListenerSet != null) {
            for (IServerConnectListener it : mConnectListenerSet) {
                try {
                    it.onDisConnected();
                } catch (Exception e) {
                    Log.e(TAG, "onServiceDisconnected", e);
                }
            }
        }
    }

    @Override
    public void registerConnection(Context context) {
        // Binds to the remote service: the application context is used so the binding is not tied
        // to an activity's life, the target package is the first of two installed candidates, and
        // BIND_AUTO_CREATE starts the service if needed. If neither package is installed it logs
        // and returns without binding or storing a context.
        if (context == null) {
            throw new NullPointerException("context don't be null!~");
        }

        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }

        Intent intent = new Intent();
        intent.setAction("com.tencent.mossbiz.aidl.audioservice");
        if (isAppInstalled(context,"com.tencent.wecar")) {
            intent.setPackage("com.tencent.wecar");
        } else if (isAppInstalled(context,"com.tencent.wecarmas")) {
            intent.setPackage("com.tencent.wecarmas");
        } else {
            Log.e(TAG, "don't find moss service app, please install ‘腾讯随行’ or ‘小场景’ ");
            return;
        }
        isServiceBind = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        mContext = new WeakReference<>(context);
    }

    @Override
    public void unRegisterConnection() {
        // Unbinds only if a bind succeeded and the stored context is still reachable. If the
        // context has been collected it only logs, and isServiceBind stays true.
        if (!isServiceBind) {
            Log.i(TAG, "service not bind.");
            return;
        }
        if (null != mContext && mContext.get() != null) {
            mContext.get().unbindService(connection);
            isServiceBind = false;
            mMossApiService = null;
        } else {
            Log.i(TAG, "context is null.");
        }
    }

    @Override
    public void play() {
        // Playback commands carry no argument; with no service they only trigger the disconnect
        // notification.
        mossApiInvoke(PLAY, null);
    }

    @Override
    public void pause() {
        mossApiInvoke(PAUSE, null);
    }

    @Override
    public void next() {
        mossApiInvoke(NEXT, null);
    }

    @Override
    public void prev() {
        mossApiInvoke(PREV, null);
    }

    /**
     * 打开小程序
     *
     * @param appId
     * @param pagePath
     */

    @Override
    public void openMossApp(String appId, String pagePath) {
        // Delegates with position -1.
        openMossApp(appId, pagePath, -1);
    }

    @Override
    public void openMossApp(String appId, String pagePath, int position) {
        // Sends {"appId","pagePath","position"}; put only throws for non-finite doubles, so the
        // catch does not run for these values.
        JSONObject data = new JSONObject();
        try {
            data.put("appId", appId);
            data.put("pagePath", pagePath);
            data.put("position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mossApiInvoke(OPEN_MOSS_APP, data.toString());
    }

    /**
     * @param appId
     * @param width   弹窗的宽
     * @param height  弹窗的高
     * @param gravity 弹出Dialog的位置
     */
    @Override
    public void openMossInSystemDialog(String appId, String pagePath, int width, int height, int gravity) {
        // Sends the dialog size and gravity with the app id and page path in one JSON object.
        JSONObject data = new JSONObject();
        try {
            data.put("appId", appId);
            data.put("pagePath", pagePath);
            data.put("width", width);
            data.put("height", height);
            data.put("gravity", gravity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mossApiInvoke(OPEN_MOSS_IN_SYSTEM_DIALOG, data.toString());
    }


    @Override
    public void closeMossApp() {
        mossApiInvoke(CLOSE_MOSS_APP, null);
    }

    @Override
    public void backAppToBackground() {
        mossApiInvoke(BACK_APP_TO_BACKGROUND, null);
    }

    @Override
    public boolean isMossAppForeground(String appId) {
        // Boolean.valueOf is true only for the text "true" in any case, so a null result from a
        // missing service gives false.
        JSONObject data = new JSONObject();
        try {
            data.put("appId", appId);
            return Boolean.valueOf(mossApiInvoke(GET_MOSS_CLIENT_SHOW, data.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void startWeChatBindActivity() {
        mossApiInvoke(LOGIN, null);
    }

    @Override
    public void getRecentAppList(IMossRequestCallback<String> recentAppCallback) {
        // Stored so recentAppDataChange can push later changes to the same callback. The reply is
        // a space-separated id list: "a b c" gives [a, b, c]. A null or empty reply calls onFailed
        // instead.
        this.recentAppCallback = recentAppCallback;
        String appIds = mossApiInvoke(GET_RECENT_APP_LIST, null);
        if (!TextUtils.isEmpty(appIds)) {
            ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(appIds.split(" ")));
            if (recentAppCallback != null) {
                recentAppCallback.onSucceeded(arrayList);
            }
        } else {
            if (recentAppCallback != null) {
                recentAppCallback.onFailed("error: result is empty");
            }
        }
    }

    @Override
    public void loadAllAppsFromCache(IMossRequestCallback<MiniAppInfo> mossCacheCallback) {
        // The callback is stored even when the service is missing, then fails at once; otherwise
        // the result arrives later through loadAllAppsFromCache(String, String).
        this.mossCacheCallback = mossCacheCallback;
        if (mMossApiService==null && mossCacheCallback!=null){
            mossCacheCallback.onFailed("onServiceDisconnected");
            return;
        }
        mossApiInvoke(LOAD_ALL_APP_CACHE, null);
    }

    /**
     * Delivers a cache result from paramJson's "result" field, parsed by ResultBean.fromJSON.
     * Delivery is skipped while a network load is pending, and the flag is cleared afterwards in
     * every case except an unparsable ResultBean, so one skipped cache result consumes the pending
     * state. Invalid JSON reports onFailed with the parser message. Always returns "".
     */
    public String loadAllAppsFromCache(final String functionName, final String paramJson) {
        try {
            Log.e(TAG, "loadAllAppsFromCache  : isRequest = " + isMossRequestCallback + " \n paramJson = " + paramJson);
            if (mossCacheCallback == null) {
                return "";
            }
            if (!isMossRequestCallback) {
                JSONObject info = new JSONObject(paramJson);
                String result = info.getString("result");
                ResultBean resultBean = null;
                try {
                    resultBean = ResultBean.fromJSON(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultBean == null) {
                    return "";
                }
                List<MiniAppInfo> list = resultBean.data;
                if (mossCacheCallback != null) {
                    mossCacheCallback.onSucceeded(list);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (mossCacheCallback != null) {
                mossCacheCallback.onFailed(e.getMessage());
            }
        }
        isMossRequestCallback = false;
        return "";
    }

    public String minAppFrontChange(String functionName, final String paramJson ) {
        // Posts to the main looper so the listener always runs on the main thread; the method
        // returns "" before the listener is called.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "minAppFrontChange  : paramJson = " + paramJson);
                    JSONObject info = new JSONObject(paramJson);
                    String appId = info.optString("appId");
                    String status = info.optString("status");
                    if (minAppFrontListener != null) {
                        // Any status other than "onResume", including a missing one, is reported
                        // as onPause.
                        if ("onResume".equals(status)) {
                            minAppFrontListener.onResume(appId);
                        } else {
                            minAppFrontListener.onPause(appId);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return "";
    }

    // 小程序标签
    @Override
    public List<MossLabel> getMossLabel() {
        // The reply is a JSON array parsed with Gson into MossLabel objects.
        String result = mossApiInvoke(GET_MOSS_LABEL, null);
        Log.e(TAG, "getMossLabel : result= " + result);
        List<MossLabel> list = GsonUtils.fromJson(result, new TypeToken<ArrayList<MossLabel>>() {
        }.getType());
        return list;
    }

    @Override
    public List<MiniAppInfo> searchAppListFromLabel(int id) {
        JSONObject data = new JSONObject();
        try {
            // Sends {"labelId": id} and parses the reply as a JSON array of MiniAppInfo; null is
            // returned only if building the request fails.
            data.put("labelId", id);

            String result = mossApiInvoke(SEARCH_APP_LIST, data.toString());
            Log.e(TAG, "searchAppListFromLabel : result= " + result);
            List<MiniAppInfo> list = GsonUtils.fromJson(result, new TypeToken<ArrayList<MiniAppInfo>>() {
            }.getType());
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String recentAppDataChange(String functionName, String paramJson) {
        // Re-queries the recent list whenever the remote side signals a change, but only after
        // getRecentAppList has stored a callback. It uses the same split-on-space and
        // empty-means-failure rules as getRecentAppList.
        if (recentAppCallback == null) {
            return "";
        }
        String appIds = mossApiInvoke(GET_RECENT_APP_LIST, null);
        if (!TextUtils.isEmpty(appIds)) {
            ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(appIds.split(" ")));
            if (recentAppCallback != null) {
                recentAppCallback.onSucceeded(arrayList);
            }
        } else {
            if (recentAppCallback != null) {
                recentAppCallback.onFailed("error: result is empty");
            }
        }
        return "";
    }

    @Override
    public void registerMossCallback(IWeCarMasCallback audioCallbackRef) {
        // A single receiver is kept; registering again replaces the previous one.
        mMossAudioCallbackRef = audioCallbackRef;
    }

    @Override
    public void unRegisterMossCallback() {
        mMossAudioCallbackRef = null;
    }

    @Override
    public void setIMinAppFrontListener(IMinAppFrontListener minAppFrontListener) {
        this.minAppFrontListener = minAppFrontListener;
    }

    /**
     * 请求小程序推荐列表
     */
    @Override
    public void requestRecommendAppList(IMossRequestCallback<MiniAppInfo> callback) {
        // A null callback is only logged. Without a service the callback fails at once with
        // SERVICE_ERROR; otherwise it is stored under the request name and the reply comes through
        // requestRecommendAppList(String, String).
        if (callback == null) {
            Log.e(TAG, "requestRecommendAppList : callback is null");
            return;
        }
        if (mMossApiService != null) {
            callbackHashMap.put(RECOMMEND_APP_LIST, callback);
            mossApiInvoke(RECOMMEND_APP_LIST, null);
        } else {

            callback.onFailed(SERVICE_ERROR);
        }
    }

    @Override
    public void requestDetailRecommendAppList(IMossRequestCallback<MossAppList> callback) {
        if (callback == null) {
            Log.e(TAG, "requestDetailRecommendAppList : callback is null");
            return;
        }
        // Same flow as requestRecommendAppList, stored under the detail request name and delivered
        // through requestDetailRecommendAppList(String, String).
        if (mMossApiService != null) {
            callbackHashMap.put(DETAIL_RECOMMEND_APP_LIST, callback);
            mossApiInvoke(DETAIL_RECOMMEND_APP_LIST, null);
        } else {
            callback.onFailed(SERVICE_ERROR);
        }
    }

    /**
     * Expects paramJson like {"status":true,"response":"..."} where response is itself JSON text.
     * A false or missing status fails with the "error" field. Otherwise requireSuccess checks the
     * inner code, and on success appletList turns it into MiniAppInfo items; on failure its
     * "message" is passed on. Empty paramJson fails with "response is null". A JSON error is only
     * printed and the callback is not told.
     */
    public String requestRecommendAppList(String functionName, String paramJson) {
        try {
            IMossRequestCallback callback = callbackHashMap.get(RECOMMEND_APP_LIST);
            if (callback == null) {
                Log.e(TAG, "requestRecommendAppList : callback is null  functionName = " + functionName);
                return "";
            } else {
                if (!TextUtils.isEmpty(paramJson)) {
                    try {
                        JSONObject result = new JSONObject(paramJson);
                        boolean status = result.optBoolean("status");
                        if (status) {
                            String response = result.getString("response");
                            if (requireSuccess(response)) {
                                callback.onSucceeded(appletList(response));
                            } else {
                                callback.onFailed(message(response));
                            }
                        } else {
                            callback.onFailed(result.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailed("response is null");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same envelope handling as requestRecommendAppList(String, String), but a successful response
     * is turned by mossAppLists into grouped MossAppList entries.
     */
    public String requestDetailRecommendAppList(String functionName, String paramJson) {
        try {
            IMossRequestCallback callback = callbackHashMap.get(DETAIL_RECOMMEND_APP_LIST);
            if (callback == null) {
                Log.e(TAG, "requestDetailRecommendAppList : callback is null  functionName = " + functionName);
                return "";
            } else {
                if (!TextUtils.isEmpty(paramJson)) {
                    try {
                        JSONObject result = new JSONObject(paramJson);
                        boolean status = result.optBoolean("status");
                        if (status) {
                            String response = result.getString("response");
                            if (requireSuccess(response)) {
                                callback.onSucceeded(mossAppLists(response));
                            } else {
                                callback.onFailed(message(response));
                            }
                        } else {
                            callback.onFailed(result.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailed("response is null");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True when the inner "code" is 0. optInt also gives 0 when the key is missing, so {} counts
     * as success, {"code":1} does not, and unparsable text gives false.
     */
    public boolean requireSuccess(String response) {
        JSONObject result = null;
        try {
            result = new JSONObject(response);
            int code = result.optInt("code");
            if (code == 0) {
                return true;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns "" when the "message" key is absent and null when the text is not valid JSON.
     */
    private String message(String response) {
        JSONObject result = null;
        try {
            result = new JSONObject(response);
            return result.optString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each element of "appletsList" becomes one group: its own text is passed whole to appletList,
     * which reads the nested "appletList" array, so the two similar keys are at different levels.
     * Missing or invalid input gives an empty list; a parse error partway keeps the groups built
     * so far.
     */
    private List<MossAppList> mossAppLists(String response) {
        List<MossAppList> mossAppInfos = new ArrayList<>();
        if (response == null) {
            Log.i(TAG, " mossAppLists  response is null");
            return mossAppInfos;
        }
        try {
            JSONObject result = new JSONObject(response);
            if (result.has("appletsList")) {
                JSONArray appletsList = result.getJSONArray("appletsList");
                for (int i = 0; i < appletsList.length(); i++) {
                    MossAppList mossAppList = new MossAppList();
                    JSONObject jsonObject = appletsList.getJSONObject(i);
                    List<MiniAppInfo> miniAppInfoList = appletList(jsonObject.toString());
                    String typeName = jsonObject.optString("typeName");
                    String subtitle = jsonObject.optString("subtitle");
                    String bannerImg = jsonObject.optString("bgImage");

                    mossAppList.setTypeName(typeName);
                    mossAppList.setSubtitle(subtitle);
                    mossAppList.setBgImage(bannerImg);
                    mossAppList.setAppletsList(miniAppInfoList);

                    mossAppInfos.add(mossAppList);
                }
                Log.i(TAG, "mossAppLists = " + mossAppInfos.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mossAppInfos;
    }

    /**
     * Maps remote keys to bean fields: icon to logoUrl, name to cnName, path to pagePath. Missing
     * keys become "" through optString. A null or invalid response, or no "appletList" key, gives
     * an empty list.
     */
    private List<MiniAppInfo> appletList(String response) {
        List<MiniAppInfo> mossAppInfos = new ArrayList<>();
        if (response == null) {
            Log.i(TAG, " appletList  response is null");
            return mossAppInfos;
        }
        try {
            JSONObject result = new JSONObject(response);
            if (result.has("appletList")) {
                JSONArray accountList = result.getJSONArray("appletList");
                for (int i = 0; i < accountList.length(); i++) {
                    MiniAppInfo info = new MiniAppInfo();
                    JSONObject jsonObject = accountList.getJSONObject(i);
                    info.appId = jsonObject.optString("appId");
                    info.logoUrl = jsonObject.optString("icon");
                    info.cnName = jsonObject.optString("name");
                    info.pagePath = jsonObject.optString("path");
                    info.opWords = jsonObject.optString("opWords");
                    info.banner = jsonObject.optString("banner");
                    mossAppInfos.add(info);
                }
                Log.i(TAG, "mossAppInfoList = " + mossAppInfos.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mossAppInfos;
    }


    @Override
    public MossAudioBean getMossAudioBean() {
        try {
            // Two remote calls: the music info is parsed by Gson into the bean, and the app info,
            // if present, overwrites appId (from lowercase "appid"), logoUrl and mossPath. Empty
            // music info or any exception returns null.
            String musicInfoStr = mossApiInvoke(GET_MUSIC_INFO, null);
            String mossInfoStr = mossApiInvoke(GET_MOSS_INFO, null);
            Log.e(TAG, "musicInfo = " + musicInfoStr + "\n mossInfo = " + mossInfoStr);
            if (!TextUtils.isEmpty(musicInfoStr)) {
                MossAudioBean item = GsonUtils.fromJson(musicInfoStr, MossAudioBean.class);
                if (!TextUtils.isEmpty(mossInfoStr)) {
                    JSONObject jsonObject = new JSONObject(mossInfoStr);
                    item.appId = jsonObject.optString("appid");
                    item.logoUrl = jsonObject.optString("logoUrl");
                    item.mossPath = jsonObject.optString("path");
                }
                return item;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void loadAllAppsFromNet(IMossRequestCallback<MiniAppInfo> mossRequestCallback) {
        // Sets the pending flag before checking the service so a cache result arriving in between
        // is held back; the early-failure path clears it again.
        this.mossRequestCallback = mossRequestCallback;
        try {
            isMossRequestCallback = true;
            if (mMossApiService==null && mossRequestCallback!=null){
                mossRequestCallback.onFailed("onServiceDisconnected");
                isMossRequestCallback = false;
                return;
            }
            mossApiInvoke(LOAD_ALL_APP, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivers a network result. Code 200 parses "result" through ResultBean and calls
     * onSucceeded, leaving the pending flag set until the next cache delivery clears it; any other
     * code fails with the "result" text and clears the flag. A missing "result" key throws
     * JSONException, which fails the callback with the parser message.
     */
    public String loadAllAppsFromNet(String functionName, String paramJson) {
        try {
            JSONObject info = new JSONObject(paramJson);
            int code = info.optInt("code");
            String result = info.getString("result");
            if (mossRequestCallback == null) {
                isMossRequestCallback = false;
                return "";
            }
            if (code == 200) {
                if (paramJson == null) {
                    return "";
                }
                ResultBean resultBean = null;
                try {
                    resultBean = ResultBean.fromJSON(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultBean == null) {
                    return "";
                }
                List<MiniAppInfo> list = resultBean.data;
                Log.e(TAG, "loadAllAppsFromNet  : result= " + result);
                if (mossRequestCallback != null) {
                    mossRequestCallback.onSucceeded(list);
                }
            } else {
                isMossRequestCallback = false;
                if (mossRequestCallback != null) {
                    mossRequestCallback.onFailed(result);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            isMossRequestCallback = false;
            if (mossRequestCallback != null) {
                mossRequestCallback.onFailed(e.getMessage());
            }
        }
        return "";
    }

    //  呼叫系统api
    public String mossApiInvoke(String name, String arg) {
        // Single entry to the remote service. With no service it notifies listeners of a
        // disconnect and returns null; a remote exception is printed and also gives null, so
        // callers treat null as failure.
        if (mMossApiService != null) {
            try {
                return mMossApiService.mossApiInvoke(name, arg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            disconnected();
            return null;
        }
        return null;
    }

    @Override
    public String getApiVersion() {
        return null;
    }

    public void onProgress(long currentPosition, long totalDuration) {
        // Progress is forwarded only while a playback receiver is registered.
        if (null == mMossAudioCallbackRef) {
            return;
        }
        mMossAudioCallbackRef.onProgress(currentPosition, totalDuration);
    }


    public void onMusicStatusChange(String arg, String paramJson) {
        // Dispatches a playback event by its "status" string. BEGIN fetches fresh track data
        // through getMossAudioBean, which makes two remote calls. ONPROGRESS reads currentPosition
        // and duration, which default to 0 when absent. Unknown statuses and invalid JSON are
        // ignored.
        if (null == mMossAudioCallbackRef || TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            String status = jsonObject.optString("status");
            switch (status) {
                case BEGIN: {
                    mMossAudioCallbackRef.onMusicInfoChange(getMossAudioBean());
                    break;
                }
                case ONPLAY: {
                    mMossAudioCallbackRef.onMusicPlay();
                    break;
                }
                case ONPAUSE: {
                    mMossAudioCallbackRef.onMusicPause();
                    break;
                }
                case ONSTOP: {
                    mMossAudioCallbackRef.onMusicStop();
                    break;
                }
                case ONEND: {
                    mMossAudioCallbackRef.onMusicEnd();
                    break;
                }
                case ONERROR: {
                    mMossAudioCallbackRef.onMusicError();
                    break;
                }
                case ONWAITING: {
                    mMossAudioCallbackRef.onMusicWaiting();
                    break;
                }
                case ONPROGRESS: {
                    long currentPosition = jsonObject.optLong("currentPosition");
                    long duration = jsonObject.optLong("duration");
                    this.onProgress(currentPosition, duration);
                    break;
                }
                case ONSEEKING: {
                    mMossAudioCallbackRef.onSeeking();
                    break;
                }
                case ONSEEKCOMPLETE: {
                    mMossAudioCallbackRef.onSeekComplete();
                    break;
                }
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerClient(IInvokeChannelClient onInvokeChannelClient) throws RemoteException {
        // These channel calls do nothing when the service is missing, and remote exceptions reach
        // the caller.
        if (mMossApiService != null)
            mMossApiService.registerClient(onInvokeChannelClient);
    }

    @Override
    public void unregisterClient() throws RemoteException {
        if (mMossApiService != null)
            mMossApiService.unregisterClient();
    }

    @Override
    public void emitEvent(String name, String arg) throws RemoteException {
        if (mMossApiService != null)
            mMossApiService.emitEvent(name, arg);
    }

    @Override
    public void requestLbsRecommend(ICallBack<String> callback) {
        // With no service the callback fails at once, but mossApiInvoke still runs and, finding no
        // service, notifies connect listeners of a disconnect. A successful request answers later
        // through requestLbsRecommend(String, String).
        this.taaCallback = callback;
        if (mMossApiService==null){
            if (taaCallback!=null){
                taaCallback.onFailure("onServiceDisconnected");
            }
        }
        mossApiInvoke(REQUEST_WITH_TAA, null);
    }

    @Override
    public boolean canMossAppOpen(String appId) {
        // The reply must be "true" in any case to count; a null reply or any exception gives
        // false.
        JSONObject data = new JSONObject();
        try {
            data.put("appId", appId);
            String result = mossApiInvoke(IS_MINI_PROGRAM_EXIST, data.toString());
            Log.i(TAG, "isMiniProgramExist  =" + result);
            return Boolean.valueOf(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isMiniProgramOpened(String appId) {
        // Only a JSON error is caught here; a missing service already gives a null reply, which
        // becomes false.
        JSONObject data = new JSONObject();
        try {
            data.put("appId", appId);
            String result = mossApiInvoke(IS_MINI_PROGRAM_OPEN, data.toString());
            Log.i(TAG, "isMiniProgramOpened  =" + result);
            return Boolean.valueOf(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int getMediaType() {
        // A null or non-numeric reply makes parseInt throw, so 0 is returned.
        try {
            return Integer.parseInt(mossApiInvoke(GET_MEDIA_TYPE, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int isSupportOperation(int command) {
        // Sends {"operation": command}; a null or non-numeric reply makes Integer.valueOf throw,
        // giving -1.
        JSONObject data = new JSONObject();
        try {
            data.put("operation", command);
            String result = mossApiInvoke(IS_SUPPORT_OPERATION, data.toString());
            return Integer.valueOf(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public boolean isFirstMediaOfPlayList() {
        try {
            // Boolean replies are read the same way throughout: only "true" in any case gives
            // true.
            String result = mossApiInvoke(IS_FIRST_MEDIA_OF_PLAYLIST, null);
            Log.i(TAG, "isFirst  =" + result);
            return Boolean.valueOf(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isLastMediaOfPlayList() {
        try {
            String result = mossApiInvoke(IS_LAST_MEDIA_OF_PLAYLIST, null);
            return Boolean.valueOf(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isForwardOutOfRange(int step) {
        // Sends {"step": step} and reads a boolean reply; null from a missing service gives false.
        JSONObject data = new JSONObject();
        boolean result;
        try {
            data.put("step", step);
            result = Boolean.valueOf(mossApiInvoke(IS_FORWARD_OUT_OF_RANGE, data.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return result;
    }

    @Override
    public boolean isLogin(String appId) {
        JSONObject data = new JSONObject();
        try {
            // Asks about the login state of one app, sending {"appId": appId}.
            data.put("appId", appId);
            return Boolean.valueOf(mossApiInvoke(IS_LOGIN, data.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isMiniProgramPlay() {
        JSONObject data = new JSONObject();
        try {
            // Sends an empty JSON object "{}" rather than null.
            String result = mossApiInvoke(IS_MINI_PROGRAM_PLAY, data.toString());
            return Boolean.valueOf(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean operationMedia(String action) {
        // The target values are included only when non-zero and are then reset, so they apply to
        // exactly one call. For example, strTargePos(5).operationMedia("x") sends
        // {"command":"x","strTargePos":5}, and the next call sends only the command.
        JSONObject data = new JSONObject();
        try {
            data.put("command", action);
            if (strTargePos != 0) {
                data.put("strTargePos", strTargePos);
            }
            if (targeToffet != 0) {
                data.put("targeToffet", targeToffet);
            }
            strTargePos = 0;
            targeToffet = 0;
            return Boolean.valueOf(mossApiInvoke(OPERATION_MEDIA, data.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public IWeCarMasApi strTargePos(int strTargePos) {
        // Builder-style setter: returns this so operationMedia can be chained after it.
        this.strTargePos = strTargePos;
        return this;
    }

    @Override
    public IWeCarMasApi targeToffet(int targeToffet) {
        this.targeToffet = targeToffet;
        return this;
    }

    @Override
    public boolean isMossInited() {
        try {
            // A null reply from a missing service counts as not initialized.
            return Boolean.valueOf(mossApiInvoke(IS_MOSS_INIT, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String requestLbsRecommend(String arg, String paramJson) {
        // Passes the raw paramJson to the stored callback without parsing it; always returns "".
        if (taaCallback != null) {
            taaCallback.onResponse(paramJson);
        }
        return "";
    }

}
