/*
 * Forwards each scene change from the SDK to PatternManager one state at a time, after the initial
 * list that SceneSdkReadyListener pushed.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.sdk.awareness.SceneObserver;

import jallatec.decision.PatternState;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.PatternManager;

class SceneStateObserver implements SceneObserver {


    final SceneMonitor monitor;
    SceneStateObserver(SceneMonitor monitor){
        this.monitor = monitor;
    }

    @Override
    public void onSceneChanged(PatternState patternState) {
        // Null states are logged and dropped rather than forwarded.
        if (patternState == null) {
            NaviLog.logError("SceneMonitor", "onSceneChanged patternState == null");
            return;
        }
        PatternManager.getInstance().onHomeCompanyStateChanged(patternState);
    }
}
