/*
 * A RoutePlanInfo assembled by setting public fields rather than by wrapping an event. Getters
 * return the POIs directly and copy the lists into new ones, and the result code is fixed.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.RouteInfo2;
import com.jallatec.navi.info.RoutePlanInfo;
import android.os.Bundle;


import java.util.ArrayList;
import java.util.List;

public class RoutePlanResponseVO implements RoutePlanInfo {
    public PoiInfoVO startPoi;
    public PoiInfoVO endPoi;
    public List<PoiInfoVO> passNodes;
    public List<RouteInfoVO> routeInfo;
    /**
     * Defaults to the first route; getCurrentRouteIndex reports this value.
     */
    public int selectIndex = 0;

    @Override
    public Poi getStartPoi() {
        return startPoi;
    }

    @Override
    public Poi getEndPoi() {
        return endPoi;
    }

    @Override
    public List<Poi> getViaPois() {
        List<Poi> poiList = new ArrayList<>();
        if (passNodes != null && !passNodes.isEmpty()) {
            poiList.addAll(passNodes);
        }
        return poiList;
    }

    @Override
    public List<RouteInfo2> getRouteInfos() {
        List<RouteInfo2> routeInfo2s = new ArrayList<>();
        if (routeInfo != null && !routeInfo.isEmpty()) {
            routeInfo2s.addAll(routeInfo);
        }
        return routeInfo2s;
    }

    @Override
    public int getCurrentRouteIndex() {
        return selectIndex;
    }

    @Override
    public int getResultCode() {
        // A fixed result code, unlike RoutePlanInfoVO, which reports 0.
        return 10000;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }
}
