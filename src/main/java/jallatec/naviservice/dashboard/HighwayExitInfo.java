package jallatec.naviservice.dashboard;

import com.jallatec.xui.adaptapi.diminteraction.INaviInteraction;

/**
 * 封装高速出口信息
 */
class HighwayExitInfo implements INaviInteraction.IHighwayExitInfo {
    /**
     * Value holder filled from the map's highway exit entity. Values are stored without checks, so
     * null strings reach the dashboard unchanged.
     */
    private String exitNumber;
    private String exitDirection;
    private int etaDistance;
    private int etaTime;

    /**
     * 构造实例
     *
     * @param exitNumber    高速出口编号
     * @param exitDirection 出口方向
     * @param etaDistance   距离高速出口距离
     * @param etaTime       距离高速出口时间
     */
    public HighwayExitInfo(String exitNumber, String exitDirection, int etaDistance, int etaTime) {
        this.exitNumber = exitNumber;
        this.exitDirection = exitDirection;
        this.etaDistance = etaDistance;
        this.etaTime = etaTime;

    }

    @Override
    public String getExitNumber() {
        return exitNumber;
    }

    @Override
    public String getExitDirection() {
        return exitDirection;
    }

    @Override
    public int getEtaDistance() {
        return etaDistance;
    }

    @Override
    public int getEtaTime() {
        return etaTime;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        // Used when NavigationInfo logs the exit it will send.
        return "NaviHighwayExit{" + "mExitNumber=" + exitNumber + ", mExitDirection=" + exitDirection + ", mEtaDistance='" + etaDistance + ", mEtaTime='" + etaTime + "}";
    }
}
