/*
 * Holds guidance values as plain strings: current and next road name, guidance and road type,
 * remaining route distance and time, remaining segment distance and turn id. There is no logic
 * beyond getters and setters, so whoever reads the numeric fields must parse them and cope with
 * text that is not a number.
 */
package jallatec.naviservice.map.baidu.entiy;

import jallatec.naviservice.common.NoProguard;

@NoProguard
public class BaiduGuideInfoModel {

    private String curRoadName;

    private String guideType;

    private String roadType;

    /**
     * Remaining route distance and time are strings even though they hold quantities; for example,
     * "1200" must be turned into 1200 by the reader.
     */
    private String routeRemainDistance;

    private String nextRoadName;

    private String routeRemainTime;

    /**
     * Only the segment's remaining distance is kept; this class has no field for the segment's
     * remaining time.
     */
    private String segRemainDistance;

    /**
     * The turn id is a string too, so any lookup keyed by numbers needs a conversion first.
     */
    private String turnId;

    public String getCurRoadName() {
        return curRoadName;
    }

    public void setCurRoadName(String curRoadName) {
        this.curRoadName = curRoadName;
    }

    public String getGuideType() {
        return guideType;
    }

    public void setGuideType(String guideType) {
        this.guideType = guideType;
    }

    public String getRoadType() {
        return roadType;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    public String getRouteRemainDistance() {
        return routeRemainDistance;
    }

    public void setRouteRemainDistance(String routeRemainDistance) {
        this.routeRemainDistance = routeRemainDistance;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public String getRouteRemainTime() {
        return routeRemainTime;
    }

    public void setRouteRemainTime(String routeRemainTime) {
        this.routeRemainTime = routeRemainTime;
    }

    public String getSegRemainDistance() {
        return segRemainDistance;
    }

    public void setSegRemainDistance(String segRemainDistance) {
        this.segRemainDistance = segRemainDistance;
    }

    public String getTurnId() {
        return turnId;
    }

    public void setTurnId(String turnId) {
        this.turnId = turnId;
    }
}
