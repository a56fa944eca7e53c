/*
 * Describes one candidate TTS service for ServiceItemComparator to rank. sdkVersion and priority
 * set its rank, and intent is what TtsManager binds to if this item is chosen.
 */
package com.tencent.wecar.tts;

import android.content.Intent;

public class ServiceItemInfo {
    public String versionCode;
    public long sdkVersion;
    public String pkgName;
    /**
     * The constructor does not set this, so it stays 0 unless assigned; at equal sdkVersion, lower
     * values rank first.
     */
    public int priority;
    public Intent intent;

    public ServiceItemInfo(String versionCode, long sdkVersion, String pkgName, Intent intent) {
        this.versionCode = versionCode;
        this.sdkVersion = sdkVersion;
        this.pkgName = pkgName;
        this.intent = intent;
    }

    @Override
    public String toString() {
        return "ServiceItemInfo{versionCode=" + versionCode + "sdkVersion=" + sdkVersion + ", pkgName='" + pkgName + '\'' + ", priority=" + priority + ", intent=" + intent + '}';
    }
}
