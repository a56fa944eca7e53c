/*
 * Singleton MapApi that connects to the navigation service and hands out its NaviApi control.
 * get(context) must run first, because it stores the Context in TaesSDKHelper and init, the
 * broadcast receivers and BroadCastUtils all read it from there. init either calls TaesSDK.init
 * with a MapSDKManager$2 callback or, if the service was already reached, goes straight to
 * handleInitSuccess. That method sets both connection flags, registers the info dispatch API and
 * two receivers, then starts the listener. destory undoes this but clears only the map flag, so a
 * later init skips TaesSDK.init.
 */
package com.tencent.taes.jallatec;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import com.jallatec.navi.api.MapApi;
import com.jallatec.navi.callback.Lifecycle;
import com.jallatec.navi.callback.MapEventListener;
import com.jallatec.navi.api2.NaviApi;
import com.tencent.taes.TaesSDK;
import com.tencent.taes.TaesSDKHelper;
import com.tencent.taes.jallatec.broadcast.MapSDKFeedbackReceiver;
import com.tencent.taes.jallatec.broadcast.MapSDKListenerReceiver;
import com.tencent.taes.jallatec.broadcast.OnListenerExecutor;
import com.tencent.taes.jallatec.utils.LogUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MapSDKManager implements MapApi {

    /**
     * Volatile so the double-checked locking in get never exposes a half-built instance to another
     * thread.
     */
    private volatile static MapSDKManager sAPIs;
    /**
     * Cache of created API instances keyed by the requested interface, filled lazily by create.
     */
    private final Map<Class<? extends Object>, NaviApi> mAPIInstanceMap = new HashMap<Class<? extends Object>, NaviApi>();
    /**
     * Read-only table of interface to implementation class, built once in the constructor.
     */
    private final Map<Class<? extends Object>, Class<? extends NaviApi>> APIs;
    private static final String TAG = "MapSDKManager";

    /**
     * Shared with MapSDKManager$2. It becomes true after the first successful init, stays true
     * through destory, and is cleared only by a MapService init error.
     */
    static AtomicBoolean mIsTaesConnected = new AtomicBoolean();
    /**
     * True only between handleInitSuccess and destory (or a MapService init error); init and
     * destory use it to detect repeat calls.
     */
    static AtomicBoolean mIsMapConnected = new AtomicBoolean();

    //收反馈
    private MapSDKFeedbackReceiver mFeedbackReceiver = new MapSDKFeedbackReceiver();
    //收地图主动发送的广播
    private MapSDKListenerReceiver mListenerReceiver = new MapSDKListenerReceiver();

    private MapSDKManager() {
        APIs = Collections.unmodifiableMap(new MapSDKManager$1(this));
    }


    /**
     * The context is recorded only by the call that creates the instance; later calls return the
     * same manager and ignore their argument.
     */
    public static MapSDKManager get(Context context) {
        if (sAPIs == null) {
            synchronized (MapSDKManager.class) {
                if (sAPIs == null) {
                    TaesSDKHelper.setContext(context);
                    sAPIs = new MapSDKManager();
                }
            }
        }
        return (MapSDKManager) sAPIs;
    }

    /**
     * 初始化地图sdk
     *
     * @param listener 初始化结束的回调
     */
    @Override
    public void init(Lifecycle listener) {
        StringBuilder sb = new StringBuilder();
        sb.append("init ");
        sb.append("connected: ").append(isMapSDKConnected()).append(",");
        sb.append("sdk version: ").append(getSDKVersion()).append(",");
        sb.append("appid: ").append(BuildConfig.JALLATEC_TAES_APPID).append(",");
        // There are three cases. With the map connected, nothing is done. With only the TAES flag
        // set, for example after destory, reconnection is immediate and synchronous with no
        // TaesSDK.init. Otherwise a full first connect is started.
        if (mIsMapConnected.get()) {
            sb.append("repeat init!");
        } else if (mIsTaesConnected.get()) {
            sb.append("not first connect!");
            handleInitSuccess(listener);
        } else {
            sb.append("first connect...");
            mIsMapConnected.set(false);
            mIsTaesConnected.set(false);
            Context context = TaesSDKHelper.getContext();
            // With no context stored, TaesSDK.init is skipped and the listener is never called
            // back.
            if (context == null) {
                sb.append("context == null!");
            } else {
                TaesSDK.init(context,
                        0,
                        BuildConfig.JALLATEC_TAES_APPID,
                        BuildConfig.JALLATEC_TAES_ALIAS,
                        new MapSDKManager$2(this, listener));
            }
        }
        LogUtils.i(TAG, sb.toString());
    }

    /**
     * Runs either directly from init or from the TaesSDK callback. The flags are set before
     * listener.start so the listener already sees isMapSDKConnected() as true.
     */
    final void handleInitSuccess(Lifecycle listener) {
        mIsTaesConnected.set(true);
        mIsMapConnected.set(true);
        OnListenerExecutor.getInstance().registerInfoDispatchApi();
        registerBroadCast();
        if (listener != null) {
            listener.start();
        }
    }

    /**
     * Registers one receiver for feedback broadcasts and one for broadcasts the map sends on its
     * own, each at priority 999. From Android 13 (TIRAMISU) on, an exported flag is required to
     * receive broadcasts from another app.
     */
    private void registerBroadCast() {
        Context mContext = TaesSDKHelper.getContext();
        if (mContext == null) {
            return;
        }

        IntentFilter filter = new IntentFilter("WECARNAVIAUTO_STANDARD_BROADCAST_FEEDBACK");
        filter.setPriority(999);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Sent by the WeCar app, so the receiver is exported.
            mContext.registerReceiver(mFeedbackReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mFeedbackReceiver, filter);
        }

        IntentFilter sendFilter = new IntentFilter("WECARNAVIAUTO_STANDARD_BROADCAST_SEND");
        sendFilter.setPriority(999);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Sent by the WeCar app, so the receiver is exported.
            mContext.registerReceiver(mListenerReceiver, sendFilter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mListenerReceiver, sendFilter);
        }
    }


    /**
     * Each receiver is unregistered only when a context is available; the null checks cover the
     * receiver fields.
     */
    private void unregisterBroadCast() {
        Context mContext = TaesSDKHelper.getContext();
        if (mContext == null) {
            return;
        }
        if (mFeedbackReceiver != null) {
            mContext.unregisterReceiver(mFeedbackReceiver);
        }

        if (mListenerReceiver != null) {
            mContext.unregisterReceiver(mListenerReceiver);
        }
    }

    /**
     * get api control
     *
     * @return NaviApi instance
     */
    @Override
    public NaviApi getAPIControl() {
        // Always returns the same cached NaviApi once one has been created, or null if creation
        // failed.
        return create(NaviApi.class);
    }


    /**
     * Locks on the requested Class object so two threads cannot build the same API twice. The
     * first call for NaviApi creates MapSDKApiControl with its no-arg constructor, caches it and
     * returns it; later calls return the cached object. When the type is absent from APIs, or
     * construction throws, the exception is caught and logged, null is returned and nothing is
     * cached, so the next call tries again.
     */
    private <T> T create(final Class<T> service) {
        if (service == null) {
            throw new NullPointerException("the param of getApi can't be null.");
        }
        synchronized (service) {
            if (mAPIInstanceMap.containsKey(service)) {
                return service.cast(mAPIInstanceMap.get(service));
            } else {
                T instance = null;
                try {
                    Class<? extends NaviApi> aClazz = APIs.get(service);
                    if (aClazz == null) {
                        throw new NullPointerException("the param of getApi can't get a class from APIs.");
                    } else {
                        instance = service.cast(aClazz.newInstance());
                        mAPIInstanceMap.put(service, (NaviApi) instance);
                        LogUtils.d(TAG, "create API " + service.getSimpleName() + " successfully!");
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "create API " + service.getSimpleName() + " failed!");
                    e.printStackTrace();
                }
                return instance;
            }
        }
    }


    @Override
    public void setMapEventListener(MapEventListener listener) {
        LogUtils.i(TAG, "setMapEventListener");
        // A null listener is logged and ignored, leaving any previously registered listener in
        // place.
        if (listener == null) {
            LogUtils.e(TAG, "setMapEventListener listener == null!!!");
            return;
        }
        OnListenerExecutor.getInstance().registerListener(listener);
    }

    /**
     * 获取地图sdk连接状态
     *
     * @return
     */
    public boolean isMapSDKConnected() {
        return mIsMapConnected.get();
    }


    /**
     * 地图的 extra，暂未提供
     */
    @Override
    public Bundle getExtras() {
        // Always null.
        return null;
    }

    /**
     * 对应广播包名
     */
    public String getPackageName() {
        // Same package that BroadCastUtils restricts its outgoing intents to.
        return "com.tencent.wecar";
    }

    public String getSDKVersion() {
        return BuildConfig.JALLATEC_SDK_VERSION;
    }


    /**
     * 释放地图sdk
     */
    @Override
    public void destory() {
        // Runs only while the map is connected, so a second call is logged and ignored. It removes
        // the surface first, while the API and receivers are still alive, then unregisters the
        // receivers and listeners, and clears the map flag last.
        if (!mIsMapConnected.get()) {
            LogUtils.e(TAG, "destroy repeat");
            return;
        }
        getAPIControl().removedSurface(null, 0);
        unregisterBroadCast();
        LogUtils.i(TAG, "destroy");
        OnListenerExecutor.getInstance().unregisterInfoDispatchApi();
        OnListenerExecutor.getInstance().unregisterListener();
        mIsMapConnected.set(false);
    }

}
