// Stand-in for SensorsData analytics SDK start options (com.sensorsdata.analytics.android.sdk, not served by a
// registry the project uses): keeps the server URL, log switch and auto-track types that are set.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    /**
     * No code here reads this URL, while the SensorsData SDK sends tracked events to it.
     */
    final String serverUrl;
    boolean logEnabled;
    int autoTrackEventType;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }
}
