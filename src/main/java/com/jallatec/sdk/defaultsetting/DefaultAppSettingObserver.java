/*
 * Callback contract for default-app events, with two int constants, 0 and 1, for app state.
 */
package com.jallatec.sdk.defaultsetting;

public interface DefaultAppSettingObserver {

    int UNINSTALLED = 0;
    int INSTALLED = 1;

    void onDefaultAppChanged(String category, String scheme, int appstate);

    void onDefaultAppSettingChanged(String category, String scheme);
}
