/*
 * Mutable holder pairing an int id with a list of RouteInfoData, through plain getters and
 * setters.
 */
package com.baidu.naviauto.sdk.api.bean;

import java.util.List;

public class HistoryRouteData {
    private int id;
    private List<RouteInfoData> routeInfoData;

    public int getId() {
        return id;
    }

    public List<RouteInfoData> getRouteInfoData() {
        return routeInfoData;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the list reference it is given, so later changes to the caller's list are seen here.
     */
    public void setRouteInfoData(List<RouteInfoData> routeInfoData) {
        this.routeInfoData = routeInfoData;
    }
}
