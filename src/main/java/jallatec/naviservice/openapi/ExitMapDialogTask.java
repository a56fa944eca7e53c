/*
 * Deferred work for the exit-map dialog flow. When run, it logs the request and sends it through
 * SdkManagerBase.dispatchAsync, so the request is dispatched only once the task runs.
 */
package jallatec.naviservice.openapi;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

class ExitMapDialogTask implements Runnable {
    final NaviBaseModel model;
    final SdkManagerBase sdkManager;

    ExitMapDialogTask(SdkManagerBase sdkManager2, NaviBaseModel naviBaseModel) {
        sdkManager = sdkManager2;
        model = naviBaseModel;
    }

    @Override
    public void run() {
        NaviLog.logDebug("openapi-navi", String.format("showExitMapDialog reqModel:%s ", new Object[] { model }));
        sdkManager.dispatchAsync(model);
    }
}
