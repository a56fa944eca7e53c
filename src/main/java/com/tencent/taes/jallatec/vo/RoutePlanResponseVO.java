package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.model.h;
import com.jallatec.navi.model.j;
import com.jallatec.navi.info.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Response assembled by direct field assignment; startPoi and endPoi are returned as set, possibly
 * null.
 */
public class RoutePlanResponseVO implements m {
    public PoiInfoVO startPoi;
    public PoiInfoVO endPoi;
    public List<PoiInfoVO> passNodes;
    public List<RouteInfoVO> routeInfo;
    /**
     * Defaults to the first route.
     */
    public int selectIndex = 0;

    @Override
    public h getStartPoi() {
        return startPoi;
    }

    @Override
    public h getEndPoi() {
        return endPoi;
    }

    @Override
    public List<h> getViaPois() {
        // Always returns a fresh list, never null, so callers may modify it without touching
        // passNodes.
        List<h> poiList = new ArrayList<>();
        if (passNodes != null && !passNodes.isEmpty()) {
            poiList.addAll(passNodes);
        }
        return poiList;
    }

    @Override
    public List<j> getRouteInfos() {
        List<j> routeInfo2s = new ArrayList<>();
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
        // Result code is always 10000 for this response type.
        return 10000;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }
}
