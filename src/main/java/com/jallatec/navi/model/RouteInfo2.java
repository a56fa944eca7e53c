/*
 * Route summary with integer strategy, time, distance and traffic-light count, a string tag, and a
 * list of TrafficInfo2.
 */
package com.jallatec.navi.model;

import com.jallatec.navi.api.base.ExtrasHolder;

import java.util.List;

public interface RouteInfo2 extends ExtrasHolder {

    int getRouteStrategy();

    String getRouteTag();

    int getRouteTime();

    int getRouteDistance();

    int getTrafficLights();

    List<TrafficInfo2> getTrafficInfos();
}
