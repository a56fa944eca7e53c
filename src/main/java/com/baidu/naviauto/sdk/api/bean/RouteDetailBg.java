/*
 * Mutable holder for one route's totals (distance, time, tolls, a tag) and a list of per-segment
 * traffic entries. Entries are of the inner TrafficInfo type, and each field is reached through
 * plain getters and setters with no checks.
 */
package com.baidu.naviauto.sdk.api.bean;

import java.util.ArrayList;

public class RouteDetailBg {
    private int distance;
    private String routeTag;
    private int time;
    private int tolls;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    private ArrayList<TrafficInfo> trafficInfos;

    public int getDistance() {
        return distance;
    }

    public String getRouteTag() {
        return routeTag;
    }

    public int getTime() {
        return time;
    }

    public int getTolls() {
        return tolls;
    }

    /**
     * Returns the stored list itself, so callers that change it also change this object.
     */
    public ArrayList<TrafficInfo> getTrafficInfos() {
        return trafficInfos;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setRouteTag(String routeTag) {
        this.routeTag = routeTag;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTolls(int tolls) {
        this.tolls = tolls;
    }

    public void setTrafficInfos(ArrayList<TrafficInfo> trafficInfos) {
        this.trafficInfos = trafficInfos;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing RouteDetailBg and is made with
     * outer.new TrafficInfo(); it cannot be created on its own.
     */
    public class TrafficInfo {
        /**
         * Stored as a double with no range check, so no bound on the value is enforced.
         */
        private double percent;
        private int segIndex;
        private double tmcDistance;
        /**
         * An int that defaults to 0 when never set.
         */
        private int tmcStatus;

        public double getPercent() {
            return percent;
        }

        public int getSegIndex() {
            return segIndex;
        }

        public double getTmcDistance() {
            return tmcDistance;
        }

        public int getTmcStatus() {
            return tmcStatus;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        public void setSegIndex(int segIndex) {
            this.segIndex = segIndex;
        }

        public void setTmcDistance(double tmcDistance) {
            this.tmcDistance = tmcDistance;
        }

        public void setTmcStatus(int tmcStatus) {
            this.tmcStatus = tmcStatus;
        }
    }

}
