/*
 * Wraps a commute type, one distance and one time value, and exposes them through the CommuteInfo
 * interface. getTrafficCondition builds a traffic view over the same fields when it is called.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.info.TrafficInfo2;
import android.os.Bundle;

import com.jallatec.navi.info.CommuteInfo;

import java.util.List;

public class CommuteInfoVO implements CommuteInfo {

    private int commuteType;
    int distance;
    int time;

    public CommuteInfoVO(int type, int distance, int time) {
        this.commuteType = type;
        this.distance = distance;
        this.time = time;
    }

    @Override
    public int getCommuteType() {
        return commuteType;
    }

    @Override
    public int getResultCode() {
        return 10000;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public TrafficInfo2 getTrafficCondition() {
        // Each call creates a new anonymous object that reads distance and time from this instance
        // when asked. Total and remaining values are therefore always equal, and they follow later
        // changes to those fields.
        return new TrafficInfo2() {
            @Override
            public int getTotalDistance() {
                return distance;
            }

            @Override
            public int getRemainDistance() {
                return distance;
            }

            @Override
            public int getTotalTime() {
                return time;
            }

            public int getRemainTime() {
                return time;
            }

            @Override
            public List<com.jallatec.navi.model.TrafficInfo2> getTrafficSegInfos() {
                // No per-segment data is kept, so the segment list is null rather than empty.
                return null;
            }

            @Override
            public int getResultCode() {
                return 0;
            }

            @Override
            public Bundle getExtras() {
                return null;
            }
        };
    }
}
