/*
 * Acts as the process-wide MapApi entry point. get stores a Context in a static field and returns
 * one shared instance, init hands that context and a Lifecycle to MapSdkImpl, and getAPIControl
 * lazily creates a NaviApiImpl once init has run. Connection state comes from MapSdkImpl.isReady,
 * while mIsInited only records that init was called. destory tears the connection down and clears
 * the static context, so the next get must pass a non-null context before init is called again.
 */
package com.autonavi.amapauto.mapsdk;

import android.content.Context;
import android.os.Bundle;

import com.jallatec.navi.api.MapApi;
import com.jallatec.navi.api2.NaviApi;
import com.jallatec.navi.callback.Lifecycle;
import com.jallatec.navi.callback.MapEventListener;

import unnamed.AutoMapLogger;
import unnamed.MapSdkImpl;
import unnamed.NaviApiImpl;

public class AutoMapSDKManager implements MapApi {
    public static final String TAG = "AutoMapSDKManager";

    public boolean mIsInited;
    public static Context mContext;

    public NaviApi mIMapSDKAPIControl;

    public AutoMapSDKManager() {
    }

    /**
     * Only the first non-null context is kept; later calls ignore their argument, and a null
     * argument is rejected only while no context is stored.
     */
    public static MapApi get(Context context) {
        if (mContext == null) {
            if (context == null) {
                throw new IllegalArgumentException("context == null");
            }
            mContext = context;
        }
        return InstanceHolder.getInstance();
    }

    public String getPackageName() {
        return "com.autonavi.amapauto";
    }

    public String getSDKVersion() {
        return "1.0.10_1234";
    }

    @Override
    public void init(final Lifecycle lifecycle) {
        // Returns early only when both initialized and connected; if the connection dropped, init
        // runs again with the new lifecycle.
        if (mIsInited && isMapSDKConnected()) {
            AutoMapLogger.logInfo(TAG, "mIsInited is true");
            return;
        }
        AutoMapLogger.logInfo(TAG, "init, mIsInited:" + mIsInited + ",isMapSDKConnected:" + isMapSDKConnected());
        AutoMapLogger.logInfo(TAG, "init, SDKVersion:" + getSDKVersion() + ",packageName" + getPackageName());
        AutoMapLogger.logInfo(TAG, "init, iMapSDKConnectListener:" + lifecycle);

        //连接导航
        MapSdkImpl.getInstance().init(mContext, lifecycle);
        mIsInited = true;
    }

    @Override
    public NaviApi getAPIControl() {
        // Returns null before init, and again after destory resets the flag.
        if (!mIsInited) {
            AutoMapLogger.logError(TAG, "uninitialized, Call the <init> first");
            return null;
        }
        if (mIMapSDKAPIControl == null) {
            mIMapSDKAPIControl = new NaviApiImpl();
        }
        return mIMapSDKAPIControl;
    }

    @Override
    public void setMapEventListener(MapEventListener eventListener) {
        AutoMapLogger.logInfo(TAG, "setMapEventListener, iMapEventListener:" + eventListener);
        MapSdkImpl.getInstance().setMapEventListener(eventListener);
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    public boolean isMapSDKConnected() {
        return MapSdkImpl.getInstance().isReady();
    }

    @Override
    public void destory() {
        //断开连接
        AutoMapLogger.logInfo(TAG, "destory");
        MapSdkImpl.getInstance().destroy();

        //资源释放
        mIMapSDKAPIControl = null;
        mContext = null;
        mIsInited = false;
    }

    public void setLogLevel(int logLevel) {
        AutoMapLogger.setLogLevel(logLevel);
    }

    public void setInnerBundle(Bundle innerBundle) {
        MapSdkImpl.getInstance().loadJustTestRequestCode(innerBundle);
    }

    /**
     * The holder class defers creating the single instance until first use; destory resets its
     * fields but keeps the same object.
     */
    public static class InstanceHolder {
        public static final MapApi instance = new AutoMapSDKManager();

        public static MapApi getInstance() {
            return instance;
        }
    }
}
