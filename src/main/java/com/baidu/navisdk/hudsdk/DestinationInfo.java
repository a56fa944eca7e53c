/*
 * Public fields for a destination: position, accuracy, heading, total distance and an icon value.
 */
package com.baidu.navisdk.hudsdk;

public class DestinationInfo {
    public int accuracy;
    public double longitude;
    public double latitude;
    /**
     * heading is an int here, while DrLocationInfo keeps heading as a double.
     */
    public int heading;

    public int totalDistance;
    public int destIcon;
}
