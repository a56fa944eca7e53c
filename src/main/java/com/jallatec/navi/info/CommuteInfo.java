/*
 * Result type extending ResultInfo that pairs a TrafficInfo2 traffic condition with an integer
 * commute type.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

public interface CommuteInfo extends ResultInfo{

    TrafficInfo2 getTrafficCondition();

    int getCommuteType();
}
