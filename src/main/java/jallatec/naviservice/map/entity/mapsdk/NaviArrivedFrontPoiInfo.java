/*
 * Mutable model built on NaviBaseModel that holds a remaining distance and a remaining time as
 * plain ints. Both start at 0 until their setters are called, and toString prints both values.
 */
package jallatec.naviservice.map.entity.mapsdk;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class NaviArrivedFrontPoiInfo extends NaviBaseModel {
    int remainDistance;
    int remainTime;

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int mRemainDistance) {
        this.remainDistance = mRemainDistance;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int mRemainTime) {
        this.remainTime = mRemainTime;
    }

    @Override
    public String toString() {
        return "NaviArrivedFrontPoiInfo{remainDistance=" + remainDistance + ", remainTime=" + remainTime + "}";
    }
}
