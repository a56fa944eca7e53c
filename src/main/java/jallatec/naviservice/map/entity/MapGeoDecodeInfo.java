/*
 * Holds a coordinate together with address parts: country, province and city names and codes, an
 * administrative code and name, and two address strings. Every setter returns this, so a producer
 * can fill the fields in one chained expression after the vendor-tagged constructor. No field is
 * checked, and none is derived from another, so each stays null until its own setter runs.
 */
package jallatec.naviservice.map.entity;

import com.jallatec.sdk.navi.model.base.LatLng;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

public class MapGeoDecodeInfo extends EventMapVendor {

    /**
     * Stored by reference, and toString prints it through LatLng's own toString.
     */
    private LatLng latLng;
    private String country;
    private String countryCode;
    private String province;
    private String city;
    private String cityCode;
    /**
     * adcode and adName are independent strings, and nothing keeps them consistent with each other
     * or with cityCode.
     */
    private String adcode;
    private String adName;
    private String address;
    /**
     * formatedAddress is kept apart from address, and neither is assembled from the province, city
     * or other parts, so a caller must set each one explicitly.
     */
    private String formatedAddress;


    public MapGeoDecodeInfo(int mapVendor) {
        super(mapVendor);
    }


    public LatLng getLatLng() {
        return latLng;
    }

    public MapGeoDecodeInfo setLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public MapGeoDecodeInfo setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public MapGeoDecodeInfo setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public MapGeoDecodeInfo setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getCity() {
        return city;
    }

    public MapGeoDecodeInfo setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public MapGeoDecodeInfo setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getAdcode() {
        return adcode;
    }

    public MapGeoDecodeInfo setAdcode(String adcode) {
        this.adcode = adcode;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public MapGeoDecodeInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getFormatedAddress() {
        return formatedAddress;
    }

    public MapGeoDecodeInfo setFormatedAddress(String formatedAddress) {
        this.formatedAddress = formatedAddress;
        return this;
    }

    public String getAdName() {
        return adName;
    }

    public MapGeoDecodeInfo setAdName(String adName) {
        this.adName = adName;
        return this;
    }

    @Override
    public String toString() {
        // Every string field is wrapped in single quotes, so an empty string shows as '' and a
        // null shows as 'null'. latLng and the vendor id are printed bare.
        return "MapGeoDecodeInfo{" +
                "latLng=" + latLng +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", adcode='" + adcode + '\'' +
                ", adName='" + adName + '\'' +
                ", address='" + address + '\'' +
                ", formatedAddress='" + formatedAddress + '\'' +
                ", eventMapVendor=" + getEventMapVendor() +
                '}';
    }
}
