/*
 * Finishes SceneMonitor's setup once the scene SDK is ready: it fetches the subscription,
 * subscribes to the monitor's scene ids and seeds PatternManager with their current states.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.eas.config.InitParams;
import com.jallatec.eas.framework.sdk.common.exception.EASFrameworkException;

import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.PatternManager;

class SceneSdkReadyListener implements InitParams {

    final SceneMonitor monitor;
    SceneSdkReadyListener(SceneMonitor monitor){
        this.monitor = monitor;
    }
    @Override
    public void onSdkReady(boolean bReady) {
        NaviLog.logError("SceneMonitor", String.format("initSdk bReady:%s",bReady));
        // When bReady is false, nothing is subscribed and subscription stays null.
        if (bReady) {
            monitor.subscription = monitor.sceneApi.getSceneSubscribe();
            try {
                // If subscribing throws, the initial-state query in the same try is skipped too.
                monitor.subscription.subscribeScene(monitor.sceneIds, monitor.observer);
                // 初始化状态
                PatternManager.getInstance().onHomeCompanyStatesChanged(monitor.subscription.getSceneList(monitor.sceneIds));
            } catch (EASFrameworkException e) {
                e.printStackTrace();
            }
        }
    }
}
