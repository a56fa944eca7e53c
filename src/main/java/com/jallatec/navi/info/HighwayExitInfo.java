/*
 * Result type for getHighwayExitInfo callbacks, extending ResultInfo with an exit serial number,
 * an exit direction, and integer ETA time and distance.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

public interface HighwayExitInfo extends ResultInfo {
    String getExitSerialNumber();

    int getETATime();

    String getExitDirection();

    int getETADistance();
}
