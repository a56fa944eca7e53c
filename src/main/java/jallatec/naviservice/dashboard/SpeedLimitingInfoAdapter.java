/*
 * Wraps one SpeedLimitInfo as ISpeedLimitingInfo. Each of the three section getters logs its raw
 * section and returns null when it is missing. Otherwise it returns a new small adapter that reads
 * that section live from speedLimitInfo. The info state is fixed at 2, and package and extension
 * data are null.
 */
package jallatec.naviservice.dashboard;

import android.os.Bundle;

import com.jallatec.sdk.navi.model.client.SpeedLimitInfo;
import com.jallatec.xui.adaptapi.navigation.speed.ISpeedLimitingInfo;

import jallatec.naviservice.util.NaviLog;

/**
 * 限速信息服务获取及封装
 */
class SpeedLimitingInfoAdapter implements ISpeedLimitingInfo {
    final NaviDashboardManager dashboard;
    /**
     * Shared with the section adapters, which read it through this object on each call rather than
     * keeping their own copy.
     */
    final SpeedLimitInfo speedLimitInfo;

    SpeedLimitingInfoAdapter(NaviDashboardManager dashboard, SpeedLimitInfo speedLimitInfo) {
        this.dashboard = dashboard;
        this.speedLimitInfo = speedLimitInfo;
    }

    @Override
    public ElecLimitingInfo getElecLimitingInfo() {
        NaviLog.logWarn("NaviDashboardManager", "====>invokeSpeedLimit  getElecLimitingInfo:" + speedLimitInfo.getElecLimitingInfo());
        // A fresh adapter is made on each call, but all of them read the same speedLimitInfo and
        // so return identical values.
        if (speedLimitInfo.getElecLimitingInfo() == null) return null;
        return new ElecLimitingInfoAdapter(this);
    }

    @Override
    public RoadInfo getRoadInfo() {
        NaviLog.logWarn("NaviDashboardManager", "====>invokeSpeedLimit  getRoadInfo:" + speedLimitInfo.getRoadInfo());
        if (speedLimitInfo.getRoadInfo() == null) return null;
        return new RoadInfoAdapter(this);

    }

    @Override
    public JctWayInfo getJctWayInfo() {
        NaviLog.logWarn("NaviDashboardManager", "====>invokeSpeedLimit  getJctWayInfo:" + speedLimitInfo.getJctWayInfo());
        if (speedLimitInfo.getJctWayInfo() == null) return null;
        return new JctWayInfoAdapter(this);
    }

    @Override
    public int getInfoState() {
        NaviLog.logWarn("NaviDashboardManager", "====>invokeSpeedLimit  getInfoState:2");
        // Fixed value, independent of which sections are present.
        return 2;
    }

    @Override
    public String getInfoPackage() {
        return null;
    }

    @Override
    public Bundle getExtendInformation() {
        return null;
    }
}
