/*
 * Public fields for a location: raw longitude and latitude beside separate drLongitude and
 * drLatitude, plus heading, speed, an index and road values.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Plain holder; every field, including type, is zero until set.
 */
public class DrLocationInfo {
    public double longitude;
    public double latitude;
    public int type;
    public double heading;
    public double speed;

    public int curIndex;
    public double roadHeadingAngle;
    public double roadTurningRadius;
    public double drLongitude;
    public double drLatitude;
}
