/*
 * Read-only value object: there are no setters, so only Gson's reflective field access fills it. A
 * missing JSON key leaves latitude and longitude at 0.0 and the strings null.
 */
package jallatec.naviservice.map.amap.entity;

import jallatec.naviservice.common.NoProguard;

/**
 * One ordinary favorite of the AMap favorites broadcast (EXTRA_FAVORITE_DATA), filled by Gson from
 * the JSON array; the field names are the JSON keys.
 */
@NoProguard
public class AmapNormalFavPoi {
    private String name;
    private String addr;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
