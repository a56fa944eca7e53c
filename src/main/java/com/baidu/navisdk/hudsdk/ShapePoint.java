/*
 * Mutable route shape point whose fields are all public and written directly.
 */
package com.baidu.navisdk.hudsdk;

public class ShapePoint {
    public double longitude;
    public double latitude;
    public int altitude;
    public int index;
    public int flags;

    public ShapePoint() {
    }

    @Override
    public String toString() {
        // Prints only longitude, latitude and altitude; index, flags, routeType and fromStartDist
        // are left out.
        return "ShapePoint{mLongitude=" + this.longitude + ", mLatitude=" + this.latitude + ", mAltitude=" + this.altitude + '}';
    }

    public int routeType;
    public int fromStartDist;
}
