/*
 * Mutable holder for guidance state: current and next road names, a guide type, remaining distance
 * and time for the whole route and for the current segment, and a turn id. Each field has a getter
 * and setter that store values unchanged, with no checks or conversion.
 */
package com.baidu.naviauto.sdk.api.bean;

public class GuideInfoData {

    private String curRoadName;
    /**
     * An int that defaults to 0 when never set, so an unset value cannot be told apart from a real
     * 0.
     */
    private int guideType;
    private String nextRoadName;
    private String roadType;
    /**
     * Held as a String, unlike the int segment values below, so callers get back exactly the text
     * the setter was given.
     */
    private String routeRemainDistance;
    private String routeRemainTime;
    /**
     * Unset segment values read as 0, the same as a real zero.
     */
    private int segRemainDistance;
    private int segRemainTime;
    /**
     * A String rather than a number, so any parsing is left to callers.
     */
    private String turnId;

    public String getCurRoadName() {
        return curRoadName;
    }

    public int getGuideType() {
        return guideType;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public String getRoadType() {
        return roadType;
    }

    public String getRouteRemainDistance() {
        return routeRemainDistance;
    }

    public String getRouteRemainTime() {
        return routeRemainTime;
    }

    public int getSegRemainDistance() {
        return segRemainDistance;
    }

    public int getSegRemainTime() {
        return segRemainTime;
    }

    public String getTurnId() {
        return turnId;
    }

    public void setCurRoadName(String curRoadName) {
        this.curRoadName = curRoadName;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    /**
     * Stores the text as is; no number check is done.
     */
    public void setRouteRemainDistance(String routeRemainDistance) {
        this.routeRemainDistance = routeRemainDistance;
    }

    public void setRouteRemainTime(String routeRemainTime) {
        this.routeRemainTime = routeRemainTime;
    }

    public void setSegRemainDistance(int segRemainDistance) {
        this.segRemainDistance = segRemainDistance;
    }

    public void setSegRemainTime(int segRemainTime) {
        this.segRemainTime = segRemainTime;
    }

    public void setTurnId(String turnId) {
        this.turnId = turnId;
    }
}
