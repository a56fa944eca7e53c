/*
 * Read-only contract describing a route's two ends: for the start and the destination it gives a
 * place name, the nearby road name, and longitude and latitude as doubles.
 */
package com.jallatec.sdk.navi.entitys;

public interface ILocationRoadInfo {
    /**
     * 获取起点附近的道路名称。
     */
    public String getFromPoiAddr();

    /**
     * 获取终点附近的道路名称。
     */
    public String getToPoiAddr();

    /**
     * 获取起点名称。
     */
    public String getFromPoiName();

    /**
     * 获取终点名称。
     */
    public String getToPoiName();

    /**
     * 获取起点经度。
     */
    public double getFromPoiLongitude();

    /**
     * 获取起点纬度。
     */
    public double getFromPoiLatitude();

    /**
     * 获取终点经度。
     */
    public double getToPoiLongitude();

    /**
     * 获取终点纬度。
     */
    public double getToPoiLatitude();
}
