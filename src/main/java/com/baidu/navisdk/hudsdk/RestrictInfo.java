/*
 * Public fields for one restriction: a position, start and end indexes, a level, a restriction
 * type, altitude and distance.
 */
package com.baidu.navisdk.hudsdk;

public class RestrictInfo {
    public double latitude;
    public double longitude;
    /**
     * All fields default to zero until set; this class holds data without any checks.
     */
    public int startIndex;
    public int endIndex;
    public int level;

    public int restrictType;
    public int altitude;
    public int distance;
}
