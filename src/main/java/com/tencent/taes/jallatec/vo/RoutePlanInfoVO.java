/*
 * Wraps a route-changed event as a RoutePlanInfo without caching anything: each getter call builds
 * new Poi or RouteInfo2 objects from the wrapped event through the public static transfer helpers.
 * The list helpers convert element by element and keep input order. The result code is fixed at 0.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.RouteInfo2;
import com.jallatec.navi.info.RoutePlanInfo;
import android.os.Bundle;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRouteInfoChanged;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRoutePoiNode;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanInfoVO implements RoutePlanInfo {
    private WeCarRouteInfoChanged mInfo;

    public RoutePlanInfoVO(WeCarRouteInfoChanged info) {
        this.mInfo = info;
    }

    @Override
    public Poi getStartPoi() {
        return transferPoi(mInfo.startPoi);
    }

    @Override
    public Poi getEndPoi() {
        return transferPoi(mInfo.endPoi);
    }

    @Override
    public List<Poi> getViaPois() {
        return transferPois(mInfo.viaPois);
    }

    @Override
    public List<RouteInfo2> getRouteInfos() {
        return transferRouteInfos(mInfo.routeInfos);
    }

    @Override
    public int getCurrentRouteIndex() {
        // Passed through unchanged; it indexes into getRouteInfos, whose order matches the event's
        // routeInfos.
        return mInfo.currentRouteIndex;
    }

    @Override
    public int getResultCode() {
        return 0;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    /**
     * Copies name, id and address into a new PoiInfoVO and builds its navigation coordinate from
     * the node's latitude and longitude, in that order.
     */
    public static Poi transferPoi(WeCarRoutePoiNode weCarRoutePoiNode) {
        PoiInfoVO poiInfoVO = new PoiInfoVO();
        poiInfoVO.mName = weCarRoutePoiNode.name;
        poiInfoVO.mPoiId = weCarRoutePoiNode.id;
        poiInfoVO.mAddress = weCarRoutePoiNode.address;
        poiInfoVO.mNaviCoordinate = new LatLngVO(weCarRoutePoiNode.latitude, weCarRoutePoiNode.longitude);
        return poiInfoVO;
    }

    /**
     * Returns a new list with one converted Poi per node in input order; an empty input gives an
     * empty list.
     */
    public static List<Poi> transferPois(List<WeCarRoutePoiNode> weCarRoutePoiNodes) {
        List<Poi> pois = new ArrayList<>();
        for (WeCarRoutePoiNode weCarRoutePoiNode : weCarRoutePoiNodes) {
            pois.add(transferPoi(weCarRoutePoiNode));
        }
        return pois;
    }

    public static RouteInfo2 transferRouteInfo(WeCarRouteInfoChanged.RouteSummaryInfo routeSummaryInfo) {
        return new RouteInfoVO(routeSummaryInfo);
    }

    /**
     * Wraps each summary in its own RouteInfoVO, keeping the order.
     */
    public static List<RouteInfo2> transferRouteInfos(List<WeCarRouteInfoChanged.RouteSummaryInfo> routeSummaryInfos) {
        List<RouteInfo2> routeInfo2List = new ArrayList<>();
        for (WeCarRouteInfoChanged.RouteSummaryInfo routeSummaryInfo : routeSummaryInfos) {
            routeInfo2List.add(transferRouteInfo(routeSummaryInfo));
        }
        return routeInfo2List;
    }
}
