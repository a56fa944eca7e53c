/*
 * A single traffic segment viewed over one road-condition entry. Level, length and pass time are
 * read from that entry on each call, and the index is the position supplied by its creator.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.model.TrafficInfo2;
import android.os.Bundle;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRoadConditionInfo;

public class TrafficSegInfoVO implements TrafficInfo2 {
    private WeCarRoadConditionInfo weCarRoadConditionInfo;
    /**
     * Position of this entry within the parent's mRoadConds list, as passed by
     * TrafficConditionInfoVO.
     */
    private int index;

    public TrafficSegInfoVO(WeCarRoadConditionInfo conditionInfo, int index) {
        weCarRoadConditionInfo = conditionInfo;
        this.index = index;
    }

    @Override
    public int getTrafficLevel() {
        return weCarRoadConditionInfo.mRoadCondState;
    }

    @Override
    public double getInPercent() {
        // No percentage is derived for a segment; it stays 0.
        return 0;
    }

    @Override
    public int getTrafficDistance() {
        return weCarRoadConditionInfo.mLength;
    }

    @Override
    public int getTrafficTime() {
        return weCarRoadConditionInfo.mPassTime;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

}
