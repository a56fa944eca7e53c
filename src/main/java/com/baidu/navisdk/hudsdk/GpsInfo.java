/*
 * Public position fields plus accuracy, speed and angle; getAltitude returns the altitude field
 * unchanged.
 */
package com.baidu.navisdk.hudsdk;

public class GpsInfo {
    public double longitude;
    public double latitude;
    public double altitude;
    public int accuracy;

    public GpsInfo() {
    }

    /**
     * Returns altitude as a double, unlike the int altitude in ShapePoint and CameraPoint.
     */
    public double getAltitude() {
        return this.altitude;
    }

    public int speed;
    public double angle;
}
