// Stand-in for the Baidu Naviauto client SDK bean com.baidu.naviauto.sdk.api.bean.AntiGeoInfo (vendor library, not
// served by a registry): the reverse-geocode of a point.
package com.baidu.naviauto.sdk.api.bean;

public class AntiGeoInfo {
    private String nearBy;
    private String address;
    private double latitude;
    private double longitude;
    private String province;
    private String city;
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
