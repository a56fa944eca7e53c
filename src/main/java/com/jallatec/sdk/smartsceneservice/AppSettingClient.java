/*
 * Concrete implementation whose two callbacks do nothing, for use where a client object is
 * required but no reaction is needed.
 */
package com.jallatec.sdk.smartsceneservice;

/**
 * @hide
 */
public class AppSettingClient extends AbstractAppSettingClient {

    public void onDefaultAppSettingChanged(String scheme, String component) {
    }

    public void onDefaultAppChanged(String scheme, String component, int isInstall) {
    }
}
