/*
 * Adapts a route summary from the map service to RouteInfo2 by copying its length, pass time,
 * detail text and traffic-light count into public fields, which the getters then return. The
 * no-argument constructor leaves every field at its default (null or 0) until it is set directly.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.model.RouteInfo2;
import com.jallatec.navi.model.TrafficInfo2;
import android.os.Bundle;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRouteInfoChanged;

import java.util.List;

public class RouteInfoVO implements RouteInfo2 {
    public String routeDetail;
    public int length;
    public int passTime;

    public RouteInfoVO(WeCarRouteInfoChanged.RouteSummaryInfo info) {
        this.length = info.length;
        this.passTime = info.passTime;
        this.routeDetail = info.routeDetail;
        this.trafficLightCount = info.trafficLightCount;
    }

    public RouteInfoVO() {

    }

    public int trafficLightCount;

    @Override
    public int getRouteStrategy() {
        // The route strategy is fixed at 0 and is not taken from the summary.
        return 0;
    }

    @Override
    public int getRouteTime() {
        return passTime;
    }

    @Override
    public int getRouteDistance() {
        return length;
    }

    @Override
    public List<TrafficInfo2> getTrafficInfos() {
        return null;
    }

    @Override
    public int getTrafficLights() {
        return trafficLightCount;
    }

    @Override
    public String getRouteTag() {
        // The route detail string is what callers receive as the route tag.
        return routeDetail;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }
}
