/*
 * Holds one place as an INaviInteraction.IAddress: name, coordinates, distance to the car, city
 * and full address. The values are either passed in one by one or copied out of a PoiInfo when the
 * object is built. The getters then return those stored copies and never read the POI again.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.xui.adaptapi.diminteraction.INaviInteraction;

/**
 * 封装路径信息
 */
class AddressInfo implements INaviInteraction.IAddress {
    private String addressName;
    private double longitude;
    private double latitude;
    private long distance;
    private String cityName;
    private String fullAddress;
    private PoiInfo poiInfo;

    /**
     * 地点信息
     *
     * @param addressName 地点名称
     * @param latitude    纬度
     * @param longitude   经度
     * @param distance    相对车的距离
     * @param cityName    地点所在城市名
     * @param fullAddress 地点完整信息
     */
    public AddressInfo(String cityName, double latitude, double longitude, long distance, String addressName, String fullAddress) {
        // Note the argument order: the city name comes first and latitude comes before longitude,
        // which differs from the field order. A call site that swaps them exchanges the
        // coordinates without any error.
        this.cityName = cityName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
        this.addressName = addressName;
        this.fullAddress = fullAddress;
    }

    /**
     * Copies the POI's values once. If poiInfo is null, or the POI has no LatLng, the coordinates
     * fall back to 0. A null poiInfo also gives distance 0 and an empty name and address.
     */
    public AddressInfo(PoiInfo poiInfo, String cityName) {
        this.poiInfo = poiInfo;
        this.cityName = cityName;
        this.longitude = (this.poiInfo != null && this.poiInfo.getLatLng() != null) ? this.poiInfo.getLatLng().getLongitude() : 0;
        this.latitude = (this.poiInfo != null && this.poiInfo.getLatLng() != null) ? this.poiInfo.getLatLng().getLatitude() : 0;
        this.distance = (this.poiInfo != null) ? this.poiInfo.getDistance() : 0;
        this.addressName = (this.poiInfo != null) ? this.poiInfo.getName() : "";
        this.fullAddress = (this.poiInfo != null) ? this.poiInfo.getAddress() : "";
    }

    @Override
    public String getAddressName() {
        return addressName;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public long getDistance() {
        return distance;
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    @Override
    public String getFullAddress() {
        return fullAddress;
    }

}
