/*
 * Exposes a navigation road-condition snapshot as TrafficInfo2. Total length and remaining time
 * are read from the wrapped object, and each road-condition entry becomes a TrafficSegInfoVO
 * tagged with its list position. Total time, remaining distance and result code are fixed at 0.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.info.TrafficInfo2;
import android.os.Bundle;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarNaviRoadConditionInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRoadConditionInfo;

import java.util.ArrayList;
import java.util.List;

public class TrafficConditionInfoVO implements TrafficInfo2 {
    public WeCarNaviRoadConditionInfo weCarNaviRoadConditionInfo;

    public TrafficConditionInfoVO(WeCarNaviRoadConditionInfo carNaviRoadConditionInfo) {
        weCarNaviRoadConditionInfo = carNaviRoadConditionInfo;
    }

    @Override
    public int getResultCode() {
        return 0;
    }

    @Override
    public int getTotalDistance() {
        return weCarNaviRoadConditionInfo.routeTotalLen;
    }

    @Override
    public int getTotalTime() {
        return 0;
    }

    @Override
    public int getRemainDistance() {
        return 0;
    }

    public int getRemainTime() {
        // The remaining time is the snapshot's etaTime value.
        return weCarNaviRoadConditionInfo.etaTime;
    }

    @Override
    public List<com.jallatec.navi.model.TrafficInfo2> getTrafficSegInfos() {
        // Always returns a list, which is empty when the snapshot, its mRoadConds or the list's
        // contents are missing. For example, three conditions give segments with indices 0, 1 and
        // 2, in the same order.
        List<com.jallatec.navi.model.TrafficInfo2> trafficSegInfoVOS = new ArrayList<>();
        if (weCarNaviRoadConditionInfo != null && weCarNaviRoadConditionInfo.mRoadConds != null && weCarNaviRoadConditionInfo.mRoadConds.size() > 0) {
            for (int i = 0; i < weCarNaviRoadConditionInfo.mRoadConds.size(); i++) {
                WeCarRoadConditionInfo conditionInfo = weCarNaviRoadConditionInfo.mRoadConds.get(i);
                trafficSegInfoVOS.add(new TrafficSegInfoVO(conditionInfo, i));
            }
        }


        return trafficSegInfoVOS;
    }


    @Override
    public Bundle getExtras() {
        return null;
    }

}
