/*
 * Reacts to the DimInteraction binder's connection events for the dashboard manager. Connecting
 * marks the dashboard as supporting the DIM and sets up its navigation interaction; disconnecting
 * only logs.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.xui.adaptapi.binder.IConnectable.IConnectWatcher;

import jallatec.naviservice.util.NaviLog;

/**
 * DimInteraction连接状态监听
 */
class DimInteractionConnectWatcher implements IConnectWatcher {
    final NaviDashboardManager dashboard;

    DimInteractionConnectWatcher(NaviDashboardManager dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onConnected() {
        NaviLog.logWarn("NaviDashboardManager"," DimInteraction is connected ");
        // The flag is set before ensureNaviInteraction runs, so that call already sees it as true.
        // It is not cleared on disconnect.
        dashboard.supportDim = true;
        dashboard.ensureNaviInteraction();
    }

    @Override
    public void onDisConnected() {
        NaviLog.logWarn("NaviDashboardManager"," DimInteraction is disconnected ");
    }
}
