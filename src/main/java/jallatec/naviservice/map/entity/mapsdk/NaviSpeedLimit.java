/*
 * Mutable speed-limit model on NaviBaseModel with an overspeed flag, a remaining distance and a
 * limit value. Only the flag has a getter, so here the other two can be read only through
 * toString; all three start at false or 0.
 */
package jallatec.naviservice.map.entity.mapsdk;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class NaviSpeedLimit extends NaviBaseModel {
    boolean overspeed;
    int remainDistance;
    int speedLimit;

    public boolean isOverspeed() {
        return overspeed;
    }

    public void setOverspeed(boolean overspeed) {
        this.overspeed = overspeed;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    @Override
    public String toString() {
        return "NaviSpeedLimit{bOverspeed=" + overspeed + ", remainDistance=" + remainDistance + ", speedLimit=" + speedLimit + "}";
    }
}
