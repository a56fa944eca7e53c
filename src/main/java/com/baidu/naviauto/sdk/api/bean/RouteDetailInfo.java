/*
 * Mutable holder for a planned route: start and destination names, addresses and int coordinates,
 * total time and distance, an index, and a list of via points. Getters and setters store each
 * value unchanged, with no checks or unit conversion.
 */
package com.baidu.naviauto.sdk.api.bean;

import java.util.List;

public class RouteDetailInfo {
    private String startName;
    private String startAddr;
    private String destName;
    private String destAddr;
    private int time;
    private int distance;
    /**
     * Coordinates are ints and are stored exactly as given; nothing here scales them or checks
     * their range.
     */
    private int startLat;
    private int startLng;
    private int destLat;
    private int destLng;
    /**
     * Defaults to 0 when never set, so an unset index reads the same as the first position.
     */
    private int index;
    /**
     * Null until set; callers reading it through the getter must handle null.
     */
    private List<RouteViaPointInfo> routeViaPointInfos;

    public String getDestAddr() {
        return destAddr;
    }

    public int getDestLat() {
        return destLat;
    }

    public int getDestLng() {
        return destLng;
    }

    public String getDestName() {
        return destName;
    }

    public int getDistance() {
        return distance;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<RouteViaPointInfo> getRouteViaPointInfos() {
        return routeViaPointInfos;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public int getStartLat() {
        return startLat;
    }

    public int getStartLng() {
        return startLng;
    }

    public String getStartName() {
        return startName;
    }

    public int getTime() {
        return time;
    }

    public void setDestAddr(String destAddr) {
        this.destAddr = destAddr;
    }

    public void setDestLat(int destLat) {
        this.destLat = destLat;
    }

    public void setDestLng(int destLng) {
        this.destLng = destLng;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    /**
     * No unit is fixed here, so the caller decides what the number means.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Keeps the reference it is given, so the caller's later changes to that list show up here.
     */
    public void setRouteViaPointInfos(List<RouteViaPointInfo> routeViaPointInfos) {
        this.routeViaPointInfos = routeViaPointInfos;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public void setStartLat(int startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(int startLng) {
        this.startLng = startLng;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
