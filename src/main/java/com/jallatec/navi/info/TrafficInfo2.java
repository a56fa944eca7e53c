/*
 * Result type with total distance and time, remaining distance and a list of per-segment model
 * entries; CommuteInfo returns it as its traffic condition.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

import java.util.List;

public interface TrafficInfo2 extends ResultInfo {
    /**
     * total distance
     */
    int getTotalDistance();

    int getTotalTime();

    int getRemainDistance();
    /**
     * The model type is fully qualified because it shares the simple name TrafficInfo2 with this
     * interface.
     */
    List<com.jallatec.navi.model.TrafficInfo2> getTrafficSegInfos();
}
