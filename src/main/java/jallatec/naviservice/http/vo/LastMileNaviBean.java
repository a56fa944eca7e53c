/*
 * Write-only data holder: the coordinates stay 0.0 and the strings stay null until their setters
 * are called, and the no-argument constructor lets Gson create instances.
 */
package jallatec.naviservice.http.vo;

import jallatec.naviservice.common.NoProguard;

/**
 * Body of the last-mile request; Gson writes the field names as JSON keys.
 */
@NoProguard
public class LastMileNaviBean {

    private double lat;
    private double lon;
    private String address;
    private String name;

    public LastMileNaviBean() {
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }
}
