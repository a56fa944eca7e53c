/*
 * Supplies camera type, distance and speed limit as INaviInteraction.IRoadCamera through one
 * shared object. obtain overwrites that object's fields and returns it, so every caller holds the
 * same instance and sees the values from the latest obtain call. The getters and toString all read
 * from that instance.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.xui.adaptapi.diminteraction.INaviInteraction;

/**
 * 封装摄像头信息
 */
class RoadCameraInfo implements INaviInteraction.IRoadCamera {
    private static RoadCameraInfo instance = new RoadCameraInfo();

    private int cameraType;
    private int areaDistance;
    private int limitSpeed;

    private RoadCameraInfo() {
    }

    public static RoadCameraInfo obtain(int cameraType, int areaDistance, int limitSpeed) {
        // The static field is set at class load; this branch re-creates it only if it is ever
        // null.
        if (instance == null) {
            instance = new RoadCameraInfo();
        }
        instance.cameraType = cameraType;
        instance.areaDistance = areaDistance;
        instance.limitSpeed = limitSpeed;
        return instance;
    }

    @Override
    public int getCameraType() {
        return instance.cameraType;
    }

    @Override
    public int getAreaDistance() {
        return instance.areaDistance;
    }

    @Override
    public int getLimitSpeed() {
        return instance.limitSpeed;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return "NaviRoadCamera{" + "mCameraType=" + instance.cameraType + ", mAreaDistance=" + instance.areaDistance
                + ", mLimitSpeed=" + instance.limitSpeed + '}';
    }
}
