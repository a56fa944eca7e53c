/*
 * Result type extending ResultInfo with the trip's average speed, drive time and drive distance as
 * ints.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

public interface TripInfo extends ResultInfo {

     int getTripAveSpeed();

     int getTripDriveTime();

     int getTripDriveDistance();
}
