/*
 * Provides service area type, name, distance and eta as INaviInteraction.IServiceArea through a
 * single shared instance with a private constructor. obtain refills all four fields on that
 * instance and returns it, so values fetched earlier are replaced by the next obtain.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.xui.adaptapi.diminteraction.INaviInteraction;

/**
 * 封装服务区信息
 */
class ServiceAreaInfo implements INaviInteraction.IServiceArea {

    private int areaType;

    private String areaName;

    private int areaDistance;

    /**
     * Set by obtain; NavigationInfo always passes 0.
     */
    private int etaTime;

    private static ServiceAreaInfo instance = new ServiceAreaInfo();

    private ServiceAreaInfo() {
    }

    public static ServiceAreaInfo obtain(int areaType, String areaName, int areaDistance, int etaTime) {
        if (instance == null) {
            instance = new ServiceAreaInfo();
        }
        instance.areaType = areaType;
        instance.areaDistance = areaDistance;
        instance.areaName = areaName;
        instance.etaTime = etaTime;
        return instance;
    }

    @Override
    public int getAreaType() {
        return instance.areaType;
    }

    @Override
    public String getAreaName() {
        return instance.areaName;
    }

    @Override
    public int getAreaDistance() {
        return instance.areaDistance;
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
        return "NaviServiceArea{" + "mAreaType=" + instance.areaType + ", mAreaName='" + instance.areaName + '\''
                + ", mAreaDistance=" + instance.areaDistance + ", mEtaTime=" + instance.etaTime + '}';
    }
}
