/*
 * Result type for getSpeedLimitInfo callbacks: an integer limit, an overspeed flag and an integer
 * distance.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

public interface SpeedLimitInfo2 extends ResultInfo{

    int getSpeedLimit();

    boolean isOverspeed();

    int getDistance();
}
