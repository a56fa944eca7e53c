// Stand-in for the car platform voice-plugin app description (com.jallatec.sdk.vrcontrol.plugin).
package com.jallatec.sdk.vrcontrol.plugin;

public class AppInfo {
    public final String packageName;
    public final String versionName;
    public final String appId;
    public final String extra;
    public final int[] channels;

    public AppInfo(String packageName, String versionName, String appId, String extra, int[] channels) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appId = appId;
        this.extra = extra;
        this.channels = channels;
    }
}
