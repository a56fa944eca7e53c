/*
 * Adapts the listener stub to a local DefaultAppSettingObserver: each incoming callback is logged,
 * then forwarded with the same arguments to the current client.
 */
package com.jallatec.sdk.defaultsetting;

import android.util.Log;

import com.jallatec.sdk.openapi.defaultsetting.IDefaultSettingChangeListener$Stub;

public class DefaultAppSettingChangeWrapper extends IDefaultSettingChangeListener$Stub {

    private static final String TAG = "DefaultAppSettingChangeWrapper";

    /**
     * The no-argument constructor leaves this null, so setClient must run before any callback
     * arrives, because both callbacks call it directly.
     */
    private DefaultAppSettingObserver client;


    public DefaultAppSettingChangeWrapper() {
    }

    public DefaultAppSettingChangeWrapper(DefaultAppSettingObserver observer) {
        this.client = observer;
    }


    public void setClient(DefaultAppSettingObserver client) {
        this.client = client;
    }

    public DefaultAppSettingObserver getClient() {
        return client;
    }


    @Override
    public void onDefaultAppChanged(String category, String scheme, int appstate) {
        Log.d(TAG, "category = " + category + ", scheme = " + scheme + ", appstate = " + appstate);
        // The client is read through getClient at call time, so a client swapped in with setClient
        // receives every later event.
        getClient().onDefaultAppChanged(category, scheme, appstate);
    }

    @Override
    public void onDefaultAppSettingChanged(String category, String scheme) {
        Log.d(TAG, "category = " + category + ", scheme = " + scheme);
        getClient().onDefaultAppSettingChanged(category, scheme);
    }

}
