package jallatec.naviservice.dashboard;

import com.jallatec.xui.adaptapi.binder.IConnectable.IConnectWatcher;

import jallatec.naviservice.util.NaviLog;

/**
 * Navigation连接状态监听
 */
class NavigationConnectWatcher implements IConnectWatcher {
    final NaviDashboardManager dashboard;

    NavigationConnectWatcher(NaviDashboardManager dashboard){
        this.dashboard = dashboard;
    }

    @Override
    public void onConnected() {
        NaviLog.logWarn("NaviDashboardManager"," Navigation is connected ");
        // Re-read on every connect so the dashboard holds the speed interface from the current
        // connection; disconnect leaves the old reference in place.
        dashboard.speedInterface = dashboard.navigation.getSpeedInfo();
    }

    @Override
    public void onDisConnected() {
        NaviLog.logWarn("NaviDashboardManager"," Navigation is disconnected ");
    }
}
