/*
 * Describes the next highway exit for a map vendor. It holds the exit number and direction as
 * strings plus an int distance and time to reach the exit, each set through a void setter after
 * construction.
 */
package jallatec.naviservice.map.entity;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

public class MapHighwayExitInfo extends EventMapVendor {
    /**
     * 高速出口序号、出口方向及距离和时间
     */
    private String exitNumber, exitDirection;
    /**
     * Both start at 0, so an instance whose setters never ran reports zero distance and zero time
     * rather than an unknown value.
     */
    private int etaDistance, etaTime;

    public MapHighwayExitInfo(int mapVendor) {
        super(mapVendor);
    }

    public String getExitNumber() {
        return exitNumber;
    }

    public void setExitNumber(String exitNumber) {
        this.exitNumber = exitNumber;
    }

    public String getExitDirection() {
        return exitDirection;
    }

    public void setExitDirection(String exitDirection) {
        this.exitDirection = exitDirection;
    }

    public int getEtaDistance() {
        return etaDistance;
    }

    public void setEtaDistance(int etaDistance) {
        this.etaDistance = etaDistance;
    }

    public int getEtaTime() {
        return etaTime;
    }

    public void setEtaTime(int etaTime) {
        this.etaTime = etaTime;
    }

    @Override
    public String toString() {
        // Exit number and direction are quoted, so null and empty values remain distinguishable in
        // the output.
        return "MapHighwayExitInfo{" +
                "exitNumber='" + exitNumber + '\'' +
                ", exitDirection='" + exitDirection + '\'' +
                ", etaDistance=" + etaDistance +
                ", etaTime=" + etaTime +
                ", eventMapVendor=" + getEventMapVendor() +
                '}';
    }
}
