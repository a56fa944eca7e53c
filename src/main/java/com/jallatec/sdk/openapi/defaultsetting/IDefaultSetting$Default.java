/*
 * Implements IDefaultSetting with every operation reporting failure or absence: false for the
 * listener and set calls, null for lookups and for asBinder. It can be installed with
 * IDefaultSetting$Stub.setDefaultImpl, and then answers proxy calls whose transact returns false.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import java.util.List;

/** Default implementation that does nothing. */
public class IDefaultSetting$Default implements IDefaultSetting {

    @Override
    public boolean registerDefaultChangeListener(IDefaultSettingChangeListener listener, String category) {
        return false;
    }

    @Override
    public boolean unregisterDefaultChangeListener(IDefaultSettingChangeListener listener, String category) {
        return false;
    }

    @Override
    public boolean setDefaultApp(String category, String packanme) {
        return false;
    }

    @Override
    public String getDefaultApp(String category) {
        return null;
    }

    @Override
    public List<CategoryApp> getCategoryApps(String category) {
        return null;
    }

    @Override
    public DefaultCategory getDefaultCategory(String category) {
        return null;
    }

    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}
