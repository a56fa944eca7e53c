/*
 * Public fields for one camera point: position, altitude, a type, a camera type and a distance.
 */
package com.baidu.navisdk.hudsdk;

public class CameraPoint {
    /**
     * altitude is an int here but a double in GpsInfo.
     */
    public int altitude;
    public int type;
    public double longitude;
    public double latitude;

    public int cameraType;
    public int distance;
}
