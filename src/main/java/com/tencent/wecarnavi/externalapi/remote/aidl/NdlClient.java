/*
 * Client side of the link to the remote navigation service. init registers a reconnect receiver,
 * binds the service and queues the caller's init listener with its Looper. NdlServiceConnection
 * later fills in remote and session and reports success or failure. Every other method forwards
 * one binder call, and only while both remote and session are set. Most int queries return -1000
 * when not connected and -2000 when the call throws; Bundle queries store the same values under
 * "code". unInit and reset clear all state, so init can run again.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.wecarnavi.externalapi.remote.aidl.NaviDispatchLayerManager$NDLInitListener;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.AlongSearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.HistoryPoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.KeySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NearbySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NewFavoritePoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.TNRemoteLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 通信逻辑客户端实现
 */
final class NdlClient {

    /** 当前APP关联的Session */
    String session;
    /** Remote service客户端InterfaceBinder */
    RemoteBinder remote;
    /** 是否开启连接 */
    boolean connected;
    /** APP注册的appKey */
    String appKey;

    /** 等待初始化生效的Listener列表 */
    List<NaviDispatchLayerManager$NDLInitListener> pendingListeners = new ArrayList<NaviDispatchLayerManager$NDLInitListener>(1);
    /** 待生效的初始化回调相应的Looper */
    Map<NaviDispatchLayerManager$NDLInitListener, Looper> listenerLoopers = new HashMap<NaviDispatchLayerManager$NDLInitListener, Looper>(1);
    /** 所绑定的Context */
    Context context;
    
    /** 服务连接 */
    private ServiceConnection serviceConnection;
    /** 重连广播Receiver */
    private BroadcastReceiver reconnectReceiver;
    
    /**
     * 内聚初始化逻辑
     * @param context 拥有该连接的宿主Context
     * @param key 该连接的appKey标识
     * @param listener 初始化结果回调监听
     * @return true为初始化同步处理成功标识，否则为失败。需要注意的是，初始化同步处理成功
     * 			成功返回不意味着连接一定成功，也需要以回调onInitSuccess结果为准。
     */
    final synchronized boolean init(Context context, String key, NaviDispatchLayerManager$NDLInitListener listener) {
    	// The method runs under the client lock, and onServiceConnected takes the same lock. So
    	// the context, appKey and queued listener stored at the end are in place before the
    	// connection callback reads them. Each early failure calls onInitError with its own code
    	// and returns false without touching stored state.
    	NaviLog.logError("NDLClient", "init appKey:" + key);
    	
        if (context == null) {
            final String message = "init with null context";
            NaviLog.logError("NDLClient", message);
            if (listener != null) {
                listener.onInitError(1, message);
            }
            
            return false;
        }
        
         // The application context is used for registering, binding and storing, so the receiver
         // and the binding are not tied to whichever component called init.
         Context appContext = context.getApplicationContext();
        
        // Only a key that differs from one already stored is rejected (code 2). After reset the
        // stored key is null, so any key is accepted again. Repeating the same key passes on to
        // the connected check.
        if (!TextUtils.isEmpty(this.appKey) && !this.appKey.equals(key)) {
            final String message = "appKey is not equal: " + key + " != " + this.appKey;
            NaviLog.logError("NDLClient", message);
            if (listener != null) {
                listener.onInitError(2, message);
            }
            
            return false;
        }
        
        // onServiceConnected sets connected. A second init while the service is bound therefore
        // fails with code 7, while one made before the service connects passes this check.
        if (this.connected) {
            final String message = "has already initialized before";
            NaviLog.logError("NDLClient", message);
            if (listener != null) {
                listener.onInitError(7, message);
            }
            return false;
        }
        
        try {
            // The receiver is registered before binding, so a failure here (code 6) stops init
            // before any bind is attempted. The receiver reacts to this broadcast by rebinding
            // through ReconnectReceiver.
            IntentFilter filter = new IntentFilter("com.tencent.wecarnavi.externalapi.remote.init");
            // The init broadcast comes from the navigation app, so the receiver is exported.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                // The RECEIVER_EXPORTED flag overload exists from API 33 on. Older releases use
                // the two-argument form, where a receiver registered at runtime is exported by
                // default.
                appContext.registerReceiver(reconnectReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                appContext.registerReceiver(reconnectReceiver, filter);
            }
        } catch (Throwable e) {
            NaviLog.logError("NDLClient", "register reconnect receiver wrong");
            e.printStackTrace();
            if (listener != null) {
                listener.onInitError(6, "register reconnect receiver wrong");
            }
            return false;
        }
        
        try {
            // Any exception thrown while choosing the target or calling bindService is caught here
            // and reported as code 5.
            bindRemoteService(appContext);
        } catch (Throwable e) {
            NaviLog.logError("NDLClient", "bind service wrong");
            e.printStackTrace();
            if (listener != null) {
                listener.onInitError(5, "bind service wrong");
            }
            
            return false;
        }
        
        // State is stored only after registering and binding both succeed. A failed init therefore
        // leaves the previous appKey and context as they were.
        this.context = appContext;
        // A null key is stored as the empty string, and TextUtils.isEmpty treats that the same as
        // no key in the check above.
        this.appKey = key == null ? "" : key;
        
        if (listener != null) {
            pendingListeners.add(listener);
            // onServiceConnected later posts the success callback to this Looper. A thread without
            // a Looper gets null from myLooper, so the main Looper is used in its place.
            Looper cur = Looper.myLooper();
            listenerLoopers.put(listener, cur == null ? Looper.getMainLooper() : cur);
        }
        
        return true;
    }

    /**
     * 连接TNRemoteService，优先绑定已在运行的服务，否则按查询结果选择目标包绑定。
     * @param context 宿主Context
     */
    void bindRemoteService(Context context) {
    	// Not synchronized. It reads only serviceConnection, which the constructor sets once, and
    	// it binds through the context passed in, not the stored one.
    	Intent serviceIntent = null;
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        
        boolean bindSuccess = false;
        
        // First pass: scan up to 100 running services for one with the service class name. If
        // found, bind directly to the package that hosts it, so an instance that is already
        // running is reused.
        List<ActivityManager.RunningServiceInfo> serviceProcessList = actManager.getRunningServices(100);
        
        // Both do/while(false) blocks run exactly once and only limit the scope of their locals.
        do {
            if (serviceProcessList != null) {
                for (ActivityManager.RunningServiceInfo info:serviceProcessList) {
                    if ("com.tencent.wecarnavi.externalapi.remote.aidl.TNRemoteService".equals(info.service.getClassName())) {
                        serviceIntent = new Intent();
                        serviceIntent.setComponent(new ComponentName(info.service.getPackageName(), "com.tencent.wecarnavi.externalapi.remote.aidl.TNRemoteService"));
                        serviceIntent.putExtra("packageName", context.getPackageName());
                        // The caller's package name goes in the packageName extra of every intent
                        // built here, and BIND_AUTO_CREATE creates the service if it is not
                        // running.
                        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                        bindSuccess = true;
                        break;
                    }
                }
            }            
        } while (false);
        
        if (bindSuccess) {
            return;
        }
        
        // Fallback when no running instance was found: resolve the services that handle this
        // action and pick one package by priority.
        serviceIntent = new Intent("com.tencent.wecarnavi.externalapi.remote.aidl.service");
        
        serviceIntent.putExtra("packageName", context.getPackageName());

        do {
            String useTargetPkg = null;
            List<ResolveInfo> mainServiceList = context.getPackageManager().queryIntentServices(serviceIntent, PackageManager.GET_META_DATA);
            if (mainServiceList != null && mainServiceList.size() != 0) {
            	Set<String> tempSet = new TreeSet<String>();
            	// The preferred package literal wins at once and ends both loops through the
            	// label. Otherwise, resolved packages listed in NDLConstants.MAIN_APP_PKG are
            	// collected into a TreeSet. For example, if two listed packages resolve, the one
            	// that sorts first by string order is chosen. If no listed package resolves, the
            	// first resolved service's package is used.
            	loop: for (ResolveInfo info:mainServiceList) {
            		for (String pkg:NDLConstants.MAIN_APP_PKG) {
            			if (info.serviceInfo.packageName.equals(pkg)) {
            				if(pkg.equals("com.tencent.wecarnavi")) { // 优先使用该包
            					useTargetPkg = "com.tencent.wecarnavi";
            					break loop;
            				} else {
            					tempSet.add(pkg);
            				}
            			}	
            		}
            		// Once every listed package has been collected, no later entry can change the
            		// choice, so the scan stops.
            		if(useTargetPkg == null && tempSet.size() == NDLConstants.MAIN_APP_PKG.length) {
            			break;
            		}
            	}
            	
            	if(useTargetPkg == null && tempSet.size() > 0) {
            		useTargetPkg = ((TreeSet<String>) tempSet).first();
            	}
            	
            	if(useTargetPkg == null) {
            		useTargetPkg = mainServiceList.get(0).serviceInfo.packageName;
            	}
            	
            	// The chosen package gets an explicit component naming the service class,
            	// replacing the action-only intent.
            	serviceIntent = new Intent();
            	serviceIntent.setComponent(new ComponentName(useTargetPkg, "com.tencent.wecarnavi.externalapi.remote.aidl.TNRemoteService"));
            	serviceIntent.putExtra("packageName", context.getPackageName());
            }
            
        } while (false);
        
        // If nothing resolved, the action-only intent built above is bound unchanged.
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    
    /**
     * 销毁客户端连接
     */
    final synchronized boolean unInit() {
        // remote.checkPermission(session) runs first, while the binder is still set. The receiver
        // and the binding are then released through the stored application context, which is null
        // if init never completed.
        NaviLog.logError("NDLClient", "unInit");
        try {
            if (remote != null) {
                remote.checkPermission(session);
            } 
            
            if (context != null) {
                context.unregisterReceiver(reconnectReceiver);
                context.unbindService(serviceConnection);
            }
        } catch (Throwable e) {
            // isolate and ignore any exception
            e.printStackTrace();
            // Any exception ends cleanup at that step and returns false. The finally block still
            // runs reset, so the client can be initialised again either way.
            return false;
        } finally {
            reset();
        }
        
        return true;
    }
    
    /**
     * Clears every field set by init and onServiceConnected and empties the pending listeners
     * without calling them. It does not unregister or unbind; unInit does that before calling it.
     */
    final synchronized void reset() {
        appKey = null;
        context = null;
        session = null;
        remote = null;
        connected = false;
        pendingListeners.clear();
        listenerLoopers.clear();
    }

    /**
     * Returns remote.lookupId(session). The result is -1 both when not connected and when the call
     * throws, whereas the other int queries tell these cases apart with -1000 and -2000.
     */
    public final synchronized int getSessionStatus() {
        int result = -1;
        
        if (remote != null && session != null) {
            try {
                result = remote.lookupId(session);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        
        return result;
    }

    /**
     * Returns null when not connected or when the binder call fails.
     */
    public final synchronized TNRemoteLocation getLocation() {
        TNRemoteLocation location = null;
        
        if (remote != null && session != null) {
            try {
                location = remote.getLocation(session);
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
        
        return location;
    }

    /**
     * Returns remote.getStatusCode(). -1000 means remote or session is missing, and -2000 means
     * the binder call threw.
     */
    public final int getDayNightStatus() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getStatusCode();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Same sentinel values as getDayNightStatus, reading remote.getMode().
     */
    final int getGuideStatus() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getMode();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Same sentinel values, reading remote.getErrorCode().
     */
    final int getMapStatus() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getErrorCode();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;    
        }

    /**
     * Same sentinel values, reading remote.getLevel().
     */
    final int getRouteViewStatus() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getLevel();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result; 
    }

    /**
     * Same sentinel values, reading remote.getPriority().
     */
    final int getTrafficStatus() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getPriority();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result; 
    }

    /**
     * Same sentinel values, reading remote.getOffset().
     */
    final int getViewMode() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getOffset();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result; 
    }

    /**
     * Same sentinel values, reading remote.getLimit().
     */
    final int getZoomStatus() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getLimit();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result; 
    }

    /**
     * Starts from an empty Bundle, so a failure still returns a non-null result: code -1000 when
     * not connected, -2000 when the call threw. On success the remote's Bundle is returned as
     * received, and no code is added here.
     */
    final Bundle getStartPoi() {
        Bundle data = new Bundle();
        
        if (remote != null && session != null) {
            try {
                data = remote.getOptions();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                data.putInt("code", -2000);
            }
        } else {
            data.putInt("code", -1000);
        }
        
        return data;
    }

    /**
     * Same Bundle pattern as getStartPoi, reading remote.getInfo().
     */
    final Bundle getEndPoi() {
        Bundle data = new Bundle();
        
        if (remote != null && session != null) {
            try {
                data = remote.getInfo();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                data.putInt("code", -2000);
            }
        } else {
            data.putInt("code", -1000);
        }
        
        return data;
    }

    /**
     * Same Bundle pattern as getStartPoi, reading remote.getMeta().
     */
    final Bundle getRouteInfo() {
        Bundle data = new Bundle();
        
        if (remote != null && session != null) {
            try {
                data = remote.getMeta();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                data.putInt("code", -2000);
            }
        } else {
            data.putInt("code", -1000);
        }
        
        return data;
    }

    /**
     * Forwards to remote.init(). When not connected, or when the call throws, nothing happens and
     * the caller is not told.
     */
    public final synchronized void cancelNavi() {
        if (remote != null && session != null) {
            try {
                remote.init();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards to remote.stop(). As with cancelNavi, failures are silent.
     */
    public final synchronized void exitMap() {
        if (remote != null && session != null) {
            try {
                remote.stop();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns remote.getName(), or null when not connected or when the call fails.
     */
    public final synchronized String getCurRoadName() {
        String result = null;
        
        if (remote != null && session != null) {
            try {
                result = remote.getName();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
        
        return result;
    }

    /**
     * Returns remote.getTitle(), or null when not connected or when the call fails.
     */
    public final synchronized String getNextRoadName() {
        String result = null;
        
        if (remote != null && session != null) {
            try {
                result = remote.getTitle();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
        
        return result;
    }

    /**
     * Returns remote.getWidth(), with -1000 when not connected and -2000 when the call threw.
     */
    public final synchronized int getRoadType() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getWidth();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Returns remote.getHeight(), with the same -1000 and -2000 sentinels.
     */
    public final synchronized int getRouteRemainDistance() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getHeight();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Returns remote.getDepth(), with the same -1000 and -2000 sentinels.
     */
    public final synchronized int getRouteRemainTime() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getDepth();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Passes value unchanged to remote.setIntOption; no range check is made on this side.
     */
    public final synchronized void mapZoomInOut(int value) {
        if (remote != null && session != null) {
            try {
                remote.setIntOption(value);
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes value unchanged to remote.setStringOption, including null.
     */
    public final synchronized void routeSelect(String value) {
        if (remote != null && session != null) {
            try {
                remote.setStringOption(value);
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards to remote.refresh() and ignores any failure.
     */
    public final synchronized void showMyLocation() {
        if (remote != null && session != null) {
            try {
                remote.refresh();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }    
    }

    /**
     * Returns the remote's code from submitString. -1000 means not connected and -2000 means the
     * call threw.
     */
    public final synchronized int specialPoiNavi(String value) {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.submitString(value);
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Passes the flag to remote.setBooleanOption and ignores any failure.
     */
    public final synchronized void switchMapTraffic(boolean enabled) {
        if (remote != null && session != null) {
            try {
                remote.setBooleanOption(enabled);
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns remote.submitInt(value), with the usual -1000 and -2000 sentinels.
     */
    public final synchronized int switchMapViewMode(int value) {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.submitInt(value);
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * null means no list could be fetched, which a caller can tell apart from an empty list
     * returned by the remote.
     */
    public final synchronized List<NewFavoritePoi> getFavorites() {
        List<NewFavoritePoi> result = null;
        
        if (remote != null && session != null) {
            try {
                result = remote.getFavorites();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
        
        return result;
    }

    /**
     * Each request wraps the listener in a fresh KeywordSearchCallback, and the reply arrives
     * asynchronously through it. When not connected, or when the call throws, the listener is
     * never called.
     */
    public final synchronized void searchByKeyword(KeySearchParam param, ISearchResultListener listener) {
        if (remote != null && session != null) {
            try {
                remote.searchByKeyword(param, new KeywordSearchCallback(this, listener));
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
            // Returns after the attempt whether or not it threw, so the log line below covers only
            // the not-connected case.
            return;
        }
        NaviLog.logError("NDLClient", "searchByKeyword return");
    }

    /**
     * Same flow as searchByKeyword, with a NearbySearchCallback per request.
     */
    public final synchronized void searchAround(NearbySearchParam param, ISearchResultListener listener) {
        if (remote != null && session != null) {
            try {
                remote.searchAround(param, new NearbySearchCallback(this, listener));
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
            return;
        }
        NaviLog.logError("NDLClient", "searchAround return");
    }

    /**
     * Same flow as searchByKeyword, with an AlongWaySearchCallback per request.
     */
    public final synchronized void searchAlongWay(AlongSearchParam param, ISearchResultListener listener) {
        if (remote != null && session != null) {
            try {
                remote.searchAlongWay(param, new AlongWaySearchCallback(this, listener));
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
            return;
        }
        NaviLog.logError("NDLClient", "searchAlongWay return");
    }

    /**
     * Returns remote.getSize(), with the usual -1000 and -2000 sentinels.
     */
    public final synchronized int getSegRemainDistance() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getSize();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Returns remote.getIndex(), with the usual -1000 and -2000 sentinels.
     */
    public final synchronized int getTurnId() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getIndex();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Passes the Bundle unchanged to remote.applyConfig and returns its code, or -1000 and -2000
     * as above.
     */
    public final synchronized int quickNavi(Bundle data) {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.applyConfig(data);
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Same Bundle pattern as getStartPoi, reading remote.getDetails().
     */
    public final synchronized Bundle getLastLocationInfo() {
        Bundle result = null;
        
        if (remote != null && session != null) {
            try {
                result = remote.getDetails();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = new Bundle();
                result.putInt("code", -2000);
            }
        } else {
            result = new Bundle();
            result.putInt("code", -1000);
        }
        
        return result;
    }

    /**
     * Returns remote.getLabel(), or the empty string when not connected or when the call fails.
     */
    public final String getRemoteVersion() {
        String label = "";
        
        if (remote != null && session != null) {
            try {
                label = remote.getLabel();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
        
        return label;
    }

    /**
     * Returns remote.getHistory(), or null when not connected or when the call fails.
     */
    public final List<HistoryPoi> getHistoryPois() {
        List<HistoryPoi> result = null;
        
        if (remote != null && session != null) {
            try {
                result = remote.getHistory();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        }
        
        return result;
    }

    /**
     * Returns false both on failure and for a real false from remote.isEnabled(). Only the
     * not-connected case is logged.
     */
    public final boolean isMuted() {
        boolean result = false;

        if (remote != null && session != null) {
            try {
                result = remote.isEnabled();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
            }
        } else {
            NaviLog.logError("NDLClient", "getMuteState mRemoteBinder == null || mSession == null");
        }

        return result;
    }

    /**
     * Passes params unchanged to remote.applyBundle and returns its code, with the usual
     * sentinels.
     */
    public final int addPoiToDest(Bundle params) {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.applyBundle(params);
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }
        
        return result;
    }

    /**
     * Returns remote.getPoiCount(), with the usual -1000 and -2000 sentinels.
     */
    public final int getRouteCount() {
        int result = -1000;
        
        if (remote != null && session != null) {
            try {
                result = remote.getPoiCount();
            } catch (RemoteException e) {
                // isolate and ignore any exception
                e.printStackTrace();
                result = -2000;
            }
        }

        return result;
    }

    /**
     * The connection and receiver are created once per client and reused. unbindService and
     * unregisterReceiver need the same objects that were bound and registered.
     */
    NdlClient() {
        serviceConnection = new NdlServiceConnection(this);
        reconnectReceiver = new ReconnectReceiver(this);
    }
}
