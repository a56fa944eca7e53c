/*
 * Binder stub that receives default-app setting callbacks over IPC and forwards each one, after a
 * debug log, to the DefaultAppSettingObserver held in its single field. The observer can be
 * swapped at any time.
 */
package com.jallatec.sdk.smartsceneservice;

import android.util.Log;

import com.jallatec.sdk.defaultsetting.DefaultAppSettingObserver;

import jallatec.smartscene.IAppSettingClient;
import jallatec.smartscene.IAppSettingClient$Stub;

/**
 * @hide
 */
public class AppSettingClientWrapper extends IAppSettingClient$Stub {
    private static final String TAG = "AppSettingClientWrapper";
    private DefaultAppSettingObserver client;

    public AppSettingClientWrapper(DefaultAppSettingObserver appSettingClient) {
        this.client = appSettingClient;
    }

    /**
     * Later callbacks go to the new observer without a new stub being created, so whatever holds
     * this stub keeps working.
     */
    public void setClient(DefaultAppSettingObserver client) {
        this.client = client;
    }

    /**
     * Returns the current observer, or null when none is set.
     */
    public DefaultAppSettingObserver getClient() {
        if (client != null) {
            return client;
        }
        return null;
    }

    @Override
    public void onDefaultAppSettingChanged(String scheme, String component) {
        Log.d(TAG, "scheme==" + component);
        getClient().onDefaultAppSettingChanged(scheme, component);
    }

    @Override
    public void onDefaultAppChanged(String scheme, String component, int isInstall) {
        Log.d(TAG, "scheme==" + component);
        getClient().onDefaultAppChanged(scheme, component, isInstall);
    }

}
