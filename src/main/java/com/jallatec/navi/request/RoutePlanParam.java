package com.jallatec.navi.request;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.TimedRequest;

import java.util.List;

/**
 * Carries an int strategy and route type, a start and end Poi, and a list of via Pois.
 */
public interface RoutePlanParam extends TimedRequest {

    int getStrategy();

    int getRouteType();

    Poi getStartPoi();

    Poi getEndPoi();

    List<Poi> getViaPois();
}
