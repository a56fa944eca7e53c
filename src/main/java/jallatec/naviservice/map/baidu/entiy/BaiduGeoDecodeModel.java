/*
 * Read-only district data: there are no setters, so Gson fills the fields by reflection and
 * callers read them through the getters. The coordinates here are doubles, unlike the string
 * coordinates in the outgoing Baidu models.
 */
package jallatec.naviservice.map.baidu.entiy;

import jallatec.naviservice.common.NoProguard;

/**
 * District of the cmd_district_update_push message, read by Gson.
 */
@NoProguard
public class BaiduGeoDecodeModel {

    private String nearBy;
    private String address;
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    /**
     * cityCode and countryCode are ints, so a missing key reads as 0 rather than null. The same
     * holds for the two coordinates, which read as 0.0.
     */
    private int cityCode;
    private String country;
    private int countryCode;

    public String getNearBy() {
        return nearBy;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public int getCountryCode() {
        return countryCode;
    }
}
