/*
 * Result type for the route-planning callbacks in NaviApiControl: a RouteInfo2 list, the start,
 * end and via Poi values, and an integer current route index.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.model.RouteInfo2;

import java.util.List;

public interface RoutePlanInfo extends ResultInfo{

    List<RouteInfo2> getRouteInfos();

    Poi getEndPoi();

    Poi getStartPoi();

    List<Poi> getViaPois();

    int getCurrentRouteIndex();
}
