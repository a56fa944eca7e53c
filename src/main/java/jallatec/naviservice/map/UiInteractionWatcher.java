/*
 * Watches the UI-interaction connection for a MapStateMachine. On connect, uiConnected becomes
 * true only when split-screen support reports FunctionStatus.active, and nothing here sets it back
 * to false, not even a disconnect. The machine field must be set before the first callback.
 */
package jallatec.naviservice.map;

import com.jallatec.xui.adaptapi.FunctionStatus;
import com.jallatec.xui.adaptapi.binder.IConnectable;

import jallatec.naviservice.util.NaviLog;

class UiInteractionWatcher implements IConnectable.IConnectWatcher {
    MapStateMachine machine;

    @Override
    public void onConnected() {
        FunctionStatus functionStatus = this.machine.uiInteraction.getMultiWindowManager().isSplitScreenModeSupported();
        NaviLog.logWarn("MapStateMachine", String.format(" UiInteraction functionStatus:%s", functionStatus));
        if (FunctionStatus.active == functionStatus) {
            this.machine.uiConnected = true;
        }
    }

    @Override
    public void onDisConnected() {
        NaviLog.logWarn("MapStateMachine", " UiInteraction is disconnected ");
    }
}
