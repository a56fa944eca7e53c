package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.model.h;
import com.jallatec.navi.model.j;
import com.jallatec.navi.info.m;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRouteInfoChanged;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRoutePoiNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the changed-info object without copying it, so each getter reads its current state.
 */
public class RoutePlanInfoVO implements m {
    private WeCarRouteInfoChanged mInfo;

    public RoutePlanInfoVO(WeCarRouteInfoChanged info) {
        this.mInfo = info;
    }

    @Override
    public h getStartPoi() {
        // Each call builds a new POI object; repeated calls never return the same instance.
        return transferPoi(mInfo.startPoi);
    }

    @Override
    public h getEndPoi() {
        return transferPoi(mInfo.endPoi);
    }

    @Override
    public List<h> getViaPois() {
        return transferPois(mInfo.viaPois);
    }

    @Override
    public List<j> getRouteInfos() {
        return transferRouteInfos(mInfo.routeInfos);
    }

    @Override
    public int getCurrentRouteIndex() {
        return mInfo.currentRouteIndex;
    }

    @Override
    public int getResultCode() {
        // Result code is fixed at 0 here, unlike RoutePlanResponseVO.
        return 0;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    /**
     * Copies only name, id, address and coordinates; other PoiInfoVO fields keep their defaults.
     */
    public static h transferPoi(WeCarRoutePoiNode weCarRoutePoiNode) {
        PoiInfoVO poiInfoVO = new PoiInfoVO();
        poiInfoVO.mName = weCarRoutePoiNode.name;
        poiInfoVO.mPoiId = weCarRoutePoiNode.id;
        poiInfoVO.mAddress = weCarRoutePoiNode.address;
        poiInfoVO.mNaviCoordinate = new LatLngVO(weCarRoutePoiNode.latitude, weCarRoutePoiNode.longitude);
        return poiInfoVO;
    }

    /**
     * Keeps source order. A null list throws NullPointerException; an empty list gives an empty
     * result.
     */
    public static List<h> transferPois(List<WeCarRoutePoiNode> weCarRoutePoiNodes) {
        List<h> pois = new ArrayList<>();
        for (WeCarRoutePoiNode weCarRoutePoiNode : weCarRoutePoiNodes) {
            pois.add(transferPoi(weCarRoutePoiNode));
        }
        return pois;
    }

    public static j transferRouteInfo(WeCarRouteInfoChanged.RouteSummaryInfo routeSummaryInfo) {
        return new RouteInfoVO(routeSummaryInfo);
    }

    /**
     * One RouteInfoVO per summary, in source order, so list positions match getCurrentRouteIndex.
     */
    public static List<j> transferRouteInfos(List<WeCarRouteInfoChanged.RouteSummaryInfo> routeSummaryInfos) {
        List<j> routeInfo2List = new ArrayList<>();
        for (WeCarRouteInfoChanged.RouteSummaryInfo routeSummaryInfo : routeSummaryInfos) {
            routeInfo2List.add(transferRouteInfo(routeSummaryInfo));
        }
        return routeInfo2List;
    }
}
