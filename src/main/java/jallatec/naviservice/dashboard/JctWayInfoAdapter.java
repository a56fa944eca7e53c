/*
 * Exposes the junction section of a SpeedLimitInfo as ISpeedLimitingInfo.JctWayInfo. Coordinates
 * and distance are read live from speedLimitInfo.getJctWayInfo() through the owning adapter on
 * every call.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.xui.adaptapi.navigation.speed.ISpeedLimitingInfo;

/**
 * 路口信息适配器 封装
 */
class JctWayInfoAdapter implements ISpeedLimitingInfo.JctWayInfo {
    /**
     * Passed in by SpeedLimitingInfoAdapter.getJctWayInfo, which builds this adapter only when the
     * junction section is non-null.
     */
    final SpeedLimitingInfoAdapter speedLimitingAdapter;
    JctWayInfoAdapter(SpeedLimitingInfoAdapter speedLimitingAdapter){
        this.speedLimitingAdapter=speedLimitingAdapter;
    }

    @Override
    public double getLong() {
        return speedLimitingAdapter.speedLimitInfo.getJctWayInfo().getLong();
    }

    @Override
    public double getLat() {
        return speedLimitingAdapter.speedLimitInfo.getJctWayInfo().getLat();
    }

    @Override
    public int getDist() {
        return speedLimitingAdapter.speedLimitInfo.getJctWayInfo().getDist();
    }
}
