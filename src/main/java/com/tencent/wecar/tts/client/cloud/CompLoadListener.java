/*
 * Callback for the Account component's load: success triggers loadCloudSettings on the manager,
 * and failure only logs.
 */
package com.tencent.wecar.tts.client.cloud;

import com.tencent.taes.framework.listener.TAESCommonListener;
import com.tencent.wecar.tts.log.TtsLog;

class CompLoadListener implements TAESCommonListener {
    final CloudSettingManager manager;

    CompLoadListener(CloudSettingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
        TtsLog.logDebug("CloudSettingManager", "account registerCompLoadListener onSuccess");
        // if account complete load succ , start to deploy Cloud Settings
        manager.loadCloudSettings();
    }

    @Override
    public void onFail(int errorCode, String msg) {
        // Nothing retries after a failure, so cloud settings and push stay uninitialised.
        TtsLog.logDebug("CloudSettingManager", "account registerCompLoadListener onFail errorCode=" + errorCode + "msg=" + msg);
    }
}
