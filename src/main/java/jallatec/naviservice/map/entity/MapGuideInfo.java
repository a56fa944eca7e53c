/*
 * Holds a snapshot of guidance for one map vendor: turn id, distances and times, road names and
 * level, car heading, next camera, sapa values with remaining oil and electricity, and the
 * isCustomTBTEnabled flag. The setters for the first seven values return this for chaining, while
 * all later setters return void. A chain must therefore set those seven first and use separate
 * statements for the rest. Only roadType starts at a non-zero value, while every other field
 * starts at 0, 0.0, false or null.
 */
package jallatec.naviservice.map.entity;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

public class MapGuideInfo extends EventMapVendor {

    /* 诱导ID */
    private int turnId;
    /* 剩余距离 */
    private int remainDistance;
    /* 下个转弯剩余距离 */
    private int nextTurnDistance;
    /* 下个转弯剩余时间 */
    private int nextTurnTime;
    /* 剩余时间 */
    private int remainTime;
    /* 下一条道路的名字 */
    private String nextRoadName;
    /* 当前道路的名字 */
    private String curRoadName;
    /* 车的实时角度*/
    private float carDirection;
    /* 诱导类型 */
    private int guideType;
    /* 当前道路等级，默认 -1 */
    private int roadType = -1;


    /* 服务区/收费站信息，剩余油量/电量 */
    private int sapaType, sapaDistance;
    /**
     * Remaining oil and electricity are doubles, while every distance and time in this class is an
     * int.
     */
    private double remainOil, remainEctricity;
    /**
     * Unlike the two road names, this is printed without quotes in toString.
     */
    private String sapaName;


    /* 下一个摄像头类型 */
    private int cameraType;
    /* 下一个摄像头距离自车位置*/
    private int cameraDistance;
    /* 下一个摄像头限速值*/
    private int cameraSpeed;

    /* 自定义诱导是否开启*/
    private boolean isCustomTBTEnabled;

    /**
     * Only passes the vendor id up. At this point roadType already holds -1 from its initializer
     * and no other field is set.
     */
    public MapGuideInfo(int mapVendor) {
        super(mapVendor);
    }

    public int getTurnId() {
        return turnId;
    }

    /**
     * Returns this, so a producer can write new MapGuideInfo(v).setTurnId(t).setRemainDistance(d)
     * and keep the result.
     */
    public MapGuideInfo setTurnId(int turnId) {
        this.turnId = turnId;
        return this;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public MapGuideInfo setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
        return this;
    }

    public int getNextTurnDistance() {
        return nextTurnDistance;
    }

    public MapGuideInfo setNextTurnDistance(int nextTurnDistance) {
        this.nextTurnDistance = nextTurnDistance;
        return this;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public MapGuideInfo setRemainTime(int remainTime) {
        this.remainTime = remainTime;
        return this;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public MapGuideInfo setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
        return this;
    }

    public String getCurRoadName() {
        return curRoadName;
    }

    public MapGuideInfo setCurRoadName(String curRoadName) {
        this.curRoadName = curRoadName;
        return this;
    }

    public float getCarDirection() {
        return carDirection;
    }

    /**
     * This is the last chaining setter, since every setter from setGuideType on returns void and
     * cannot be appended to a chain.
     */
    public MapGuideInfo setCarDirection(float carDirection) {
        this.carDirection = carDirection;
        return this;
    }

    public int getGuideType() {
        return guideType;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    /**
     * Returns -1 until setRoadType runs, so an unset level reads as -1 rather than 0.
     */
    public int getRoadType() {
        return roadType;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public int getNextTurnTime() {
        return nextTurnTime;
    }

    /**
     * nextTurnTime is declared next to nextTurnDistance, but its setter returns void, unlike
     * setNextTurnDistance.
     */
    public void setNextTurnTime(int nextTurnTime) {
        this.nextTurnTime = nextTurnTime;
    }

    public int getSapaType() {
        return sapaType;
    }

    public void setSapaType(int sapaType) {
        this.sapaType = sapaType;
    }

    public String getSapaName() {
        return sapaName;
    }

    public void setSapaName(String sapaName) {
        this.sapaName = sapaName;
    }

    public int getSapaDistance() {
        return sapaDistance;
    }

    public void setSapaDistance(int sapaDistance) {
        this.sapaDistance = sapaDistance;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public int getCameraDistance() {
        return cameraDistance;
    }

    public void setCameraDistance(int cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    public int getCameraSpeed() {
        return cameraSpeed;
    }

    public void setCameraSpeed(int cameraSpeed) {
        this.cameraSpeed = cameraSpeed;
    }

    public boolean isCustomTBTEnabled() {
        return isCustomTBTEnabled;
    }

    public void setCustomTBTEnabled(boolean customTBTEnabled) {
        isCustomTBTEnabled = customTBTEnabled;
    }

    public double getRemainOil() {
        return remainOil;
    }

    public void setRemainOil(double remainOil) {
        this.remainOil = remainOil;
    }

    public double getRemainEctricity() {
        return remainEctricity;
    }

    public void setRemainEctricity(double remainEctricity) {
        this.remainEctricity = remainEctricity;
    }

    @Override
    public String toString() {
        // Prints every field. sapaName comes between sapaType and sapaDistance, the two
        // remaining-energy values come last with electricity before oil, and the vendor id
        // follows. Road names are quoted, while sapaName is not.
        return "MapGuideInfo{" +
                "turnId=" + turnId +
                ", remainDistance=" + remainDistance +
                ", nextTurnDistance=" + nextTurnDistance +
                ", nextTurnTime=" + nextTurnTime +
                ", remainTime=" + remainTime +
                ", nextRoadName='" + nextRoadName + '\'' +
                ", curRoadName='" + curRoadName + '\'' +
                ", carDirection=" + carDirection +
                ", guideType=" + guideType +
                ", roadType=" + roadType +
                ", sapaType=" + sapaType +
                ", sapaName=" + sapaName +
                ", sapaDistance=" + sapaDistance +
                ", cameraType=" + cameraType +
                ", cameraDistance=" + cameraDistance +
                ", cameraSpeed=" + cameraSpeed +
                ", isCustomTBTEnabled=" + isCustomTBTEnabled +
                ", remainEctricity=" + remainEctricity +
                ", remainOil=" + remainOil +
                ", eventMapVendor=" + getEventMapVendor() +
                '}';
    }
}
