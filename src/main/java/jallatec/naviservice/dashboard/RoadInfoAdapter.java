/*
 * Exposes the road section of a SpeedLimitInfo as ISpeedLimitingInfo.RoadInfo. The name and the
 * road type, reported here as the road class, are read live through the owning adapter on each
 * call.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.xui.adaptapi.navigation.speed.ISpeedLimitingInfo;

/**
 * 道路信息适配器 封装
 */
class RoadInfoAdapter implements ISpeedLimitingInfo.RoadInfo {
    final SpeedLimitingInfoAdapter speedLimitingAdapter;
    RoadInfoAdapter(SpeedLimitingInfoAdapter speedLimitingAdapter) {
        this.speedLimitingAdapter = speedLimitingAdapter;
    }
    @Override
    public String getRoadName() {
        return speedLimitingAdapter.speedLimitInfo.getRoadInfo().getRoadname();
    }

    @Override
    public int getRoadClass() {
        return speedLimitingAdapter.speedLimitInfo.getRoadInfo().getRoadType();
    }


}
