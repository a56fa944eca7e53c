/*
 * Coordinate value for the GeoPoint2 interface. Latitude, longitude and a coordinate-system label
 * are stored exactly as given and returned unchanged. No range check or conversion is done, so
 * values outside ±90/±180 pass through untouched.
 */
package jallatec.naviservice.map.entity.mapsdk;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;

public class LatLngInfo implements GeoPoint2 {
    double latitude;
    double longitude;
    /**
     * Free-form coordinate-system label; it is stored and returned as is and never validated here.
     */
    String coordType;

    public LatLngInfo(double latitude, double longitude, String coordType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordType = coordType;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getCoordType() {
        return coordType;
    }

    @Override
    public String toString() {
        return "MapSDKLatLng{" +
                "mLatitude=" + latitude +
                ", mLongitude=" + longitude +
                ", mCoordType='" + coordType + '\'' +
                '}';
    }

    @Override
    public Bundle getExtras() {
        return null;
    }
}
