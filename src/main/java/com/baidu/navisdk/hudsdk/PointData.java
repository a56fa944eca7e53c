package com.baidu.navisdk.hudsdk;

public class PointData {
    /**
     * altitude is an int here but a double in GeoPoint2.
     */
    public int altitude;
    public int type;
    public double longitude;
    public double latitude;

    public int cameraType;
    public int distance;
}
