/*
 * Holds a latitude/longitude pair together with the administrative and address text that describes
 * it, as a mutable bean whose setters can be chained.
 */
package jallatec.naviservice.location;

import jallatec.naviservice.common.NoProguard;

/**
 * Every setter returns this, so a bean can be filled in one expression, e.g. new
 * LocationBean().setLat(31.2).setLon(121.5).setCity(name).
 */
@NoProguard
public class LocationBean {
    /**
     * Latitude and longitude default to 0.0 until set, and the getters return the stored values
     * without any range check or conversion.
     */
    private double lat;
    private double lon;
    /**
     * Each text field is null until its setter runs, and the getters hand back whatever was
     * stored, null included.
     */
    private String country;
    private String countryCode;
    private String province;
    private String city;
    private String cityCode;
    private String adcode;
    private String adname;
    private String addr;
    private String formatAddr;

    public double getLat() {
        return lat;
    }

    public LocationBean setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public double getLon() {
        return lon;
    }

    public LocationBean setLon(double lon) {
        this.lon = lon;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public LocationBean setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public LocationBean setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public LocationBean setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getCity() {
        return city;
    }

    public LocationBean setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public LocationBean setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getAdcode() {
        return adcode;
    }

    public LocationBean setAdcode(String adcode) {
        this.adcode = adcode;
        return this;
    }

    public String getAdname() {
        return adname;
    }

    public LocationBean setAdname(String adname) {
        this.adname = adname;
        return this;
    }

    public String getAddr() {
        return addr;
    }

    public LocationBean setAddr(String addr) {
        this.addr = addr;
        return this;
    }

    public String getFormatAddr() {
        return formatAddr;
    }

    public LocationBean setFormatAddr(String formatAddr) {
        this.formatAddr = formatAddr;
        return this;
    }
}
