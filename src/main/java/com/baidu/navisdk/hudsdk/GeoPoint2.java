package com.baidu.navisdk.hudsdk;

public class GeoPoint2 {
    public double longitude;
    public double latitude;
    public double altitude;
    public int accuracy;

    public GeoPoint2() {
    }

    /**
     * Returns altitude as a double, unlike the int altitude in ShapePoint and PointData.
     */
    public double getAltitude() {
        return this.altitude;
    }

    public int speed;
    public double angle;
}
