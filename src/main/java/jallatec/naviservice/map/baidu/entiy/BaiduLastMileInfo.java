/*
 * Read-only destination point filled only by Gson. lat and lng stay 0.0, and name and address stay
 * null, when their keys are absent.
 */
package jallatec.naviservice.map.baidu.entiy;

import jallatec.naviservice.common.NoProguard;

/**
 * Destination of the cmd_last_1km_push message, read by Gson.
 */
@NoProguard
public class BaiduLastMileInfo {

    private double lat;
    private double lng;
    private String name;
    private String address;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
