/*
 * One traffic entry: int index, level, distance and time, plus a double from getInPercent.
 */
package com.jallatec.navi.model;

import com.jallatec.navi.api.base.ExtrasHolder;

public interface TrafficInfo2 extends ExtrasHolder {

    int getIndex();

    int getTrafficLevel();

    double getInPercent();

    int getTrafficDistance();

    int getTrafficTime();
}
