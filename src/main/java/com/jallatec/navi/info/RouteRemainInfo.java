/*
 * Result type for getArrivedFrontPoiInfo callbacks, carrying the remaining distance and the
 * remaining time as ints.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

public interface RouteRemainInfo extends ResultInfo{
     int getRemainDistance();

     int getRemainTime();

}
