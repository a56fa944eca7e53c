/*
 * Immutable pair of latitude and longitude values, fixed at construction and read through getters,
 * with no range checks.
 */
package jallatec.naviservice.util;

/**
 * A latitude/longitude pair of offsets (degrees) used by CoordinateTransform.
 */
public class Offset {

    private final double lat;
    private final double lng;

    public Offset(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
