/*
 * Abstract base declaring two callbacks for default-app setting changes, plus package-private int
 * constants 1 and 0 marking installed and uninstalled.
 */
package com.jallatec.sdk.smartsceneservice;

public abstract class AbstractAppSettingClient {

    static final int INSTALLED = 1;
    static final int UNINSTALLED = 0;

    /** {@hide} */
    public abstract void onDefaultAppSettingChanged(String pkgName, String scheme);

    /** {@hide} */
    public abstract void onDefaultAppChanged(String scheme, String component, int onInstall);

}
