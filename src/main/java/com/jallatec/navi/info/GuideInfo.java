/*
 * Result type delivered to getGuideInfo callbacks in NaviApiControl, extending ResultInfo with
 * integer guidance readings (remaining distance and time, next turn, camera, service area, road
 * and guide type), current and next road names, a float heading, and remaining oil and electricity
 * as doubles.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

public interface GuideInfo extends ResultInfo {

     int getRemainDistance();

     int getCameraType();

     int getRemainTime();

     int getCameraSpeed();

     int getNextTurnDistance();

     int getCameraDistance();

     int getTurnIconId();

     int getGuideType();

     float getCarDirection();

     int getNextTurnTime();

     int getRoadType();

     String getCurrentRoadName();

     String getNextRoadName();

     int getServiceAreaType();

     int getServiceAreaDistance();

     String getServiceAreaName();

     double getRemainOil();

     double getRemainEctricity();
}
