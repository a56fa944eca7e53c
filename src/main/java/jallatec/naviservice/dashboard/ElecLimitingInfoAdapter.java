/*
 * Exposes the electronic speed limiter section of a SpeedLimitInfo as
 * ISpeedLimitingInfo.ElecLimitingInfo. Nothing is copied: every getter goes back through the
 * owning SpeedLimitingInfoAdapter to speedLimitInfo.getElecLimitingInfo() on each call.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.xui.adaptapi.navigation.speed.ISpeedLimitingInfo;

/**
 * 电子限速器信息适配器 封装
 */

class ElecLimitingInfoAdapter implements ISpeedLimitingInfo.ElecLimitingInfo {
    /**
     * Created by SpeedLimitingInfoAdapter only after it has seen a non-null limiter section.
     */
    final SpeedLimitingInfoAdapter speedLimitingAdapter;
    ElecLimitingInfoAdapter(SpeedLimitingInfoAdapter speedLimitingAdapter) {
        this.speedLimitingAdapter = speedLimitingAdapter;
    }

    @Override
    public double getLong() {
        return speedLimitingAdapter.speedLimitInfo.getElecLimitingInfo().getLongitude();
    }

    @Override
    public double getLat() {
        return speedLimitingAdapter.speedLimitInfo.getElecLimitingInfo().getLat();
    }

    @Override
    public int getDist() {
        return speedLimitingAdapter.speedLimitInfo.getElecLimitingInfo().getDist();
    }

    @Override
    public int getSpeed() {
        return speedLimitingAdapter.speedLimitInfo.getElecLimitingInfo().getSpeed();
    }
}
