/*
 * Adapts one LocationInfo to the ILocation binder interface. Every getter reads the held object at
 * call time. Fields with a counterpart are passed straight through, some under different names.
 * Latitude and longitude fall back to 0 when there is no LatLng.
 */
package jallatec.naviservice.location;

import com.jallatec.sdk.navi.model.service.LocationInfo;

import jallatec.locationservice.ILocation$Stub;

/**
 * One location as the location service hands it to clients, read from a copy of NaviLocationManager's
 * LocationInfo. What LocationInfo does not keep (AOI, POI, street, location type, GPS accuracy
 * status) reads as null or 0, and the error code is 0.
 */
class LocationBinder extends ILocation$Stub {
    /**
     * Kept by reference: the getters read it again on every call, so changes made to this object
     * after construction show through.
     */
    private final LocationInfo info;

    LocationBinder(LocationInfo info) {
        this.info = info;
    }

    @Override
    public double getAltitude() {
        return info.getAltitude();
    }

    @Override
    public String getAdCode() {
        return info.getAdcode();
    }

    @Override
    public String getAddress() {
        return info.getAddress();
    }

    @Override
    public float getAccuracy() {
        return info.getAccuracy();
    }

    @Override
    public String getAoiName() {
        return null;
    }

    @Override
    public String getCity() {
        return info.getCity();
    }

    @Override
    public String getCityCode() {
        return info.getCityCode();
    }

    @Override
    public String getCountry() {
        return info.getCountry();
    }

    @Override
    public double getLatitude() {
        // A missing LatLng reads as 0, which cannot be told apart from a real latitude of 0;
        // getLastKnownLocation avoids the case by returning null when there is no LatLng.
        return info.getLatLng() == null ? 0 : info.getLatLng().getLatitude();
    }

    @Override
    public String getDistrict() {
        // District maps to LocationInfo's adname, the field applyGeoDecode fills from the decoded
        // adName.
        return info.getAdname();
    }

    @Override
    public int getErrorCode() {
        return 0;
    }

    @Override
    public String getErrorInfo() {
        return null;
    }

    @Override
    public String getStreetNum() {
        return null;
    }

    @Override
    public String getLocationDetail() {
        // Location detail is the formatted address, not the address field returned by getAddress.
        return info.getFormatedAddress();
    }

    @Override
    public double getLongitude() {
        return info.getLatLng() == null ? 0 : info.getLatLng().getLongitude();
    }

    @Override
    public int getGpsAccuracyStatus() {
        return 0;
    }

    @Override
    public float getBearing() {
        return info.getBearing();
    }

    @Override
    public int getLocationType() {
        return 0;
    }

    @Override
    public String getPoiName() {
        return null;
    }

    @Override
    public String getProvince() {
        return info.getProvince();
    }

    @Override
    public String getStreet() {
        return null;
    }

    @Override
    public float getSpeed() {
        return info.getSpeed();
    }
}
