/*
 * Plain POI value for the Poi interface, built from a name, an address, a uid and a GeoPoint2
 * location such as LatLngInfo. The getters return the stored references unchanged. The distance is
 * always 0, and the POI type, phone number and extras are null; the timeout is 0.
 */
package jallatec.naviservice.map.entity.mapsdk;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;

public class PoiInfo2 implements Poi {
    GeoPoint2 latLng;
    String name;
    String address;
    String uid;

    /**
     * The argument order differs from the field order, since the location comes last after the
     * uid. No argument is checked for null.
     */
    public PoiInfo2(String name, String address, String uid, GeoPoint2 latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.uid = uid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public GeoPoint2 getLatLng() {
        return latLng;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public int getDistance() {
        return 0;
    }

    @Override
    public PoiType2 getPOIType() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public String toString() {
        // The uid is left out of the printed text, so two POIs that differ only by uid print
        // identically.
        return "MapSDKPoiInfo{" +
                "mName='" + name + '\'' +
                ", mAddress='" + address + '\'' +
                ", mLatLng=" + latLng +
                '}';
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public long getRequestTimeout() {
        return 0;
    }
}
