/*
 * Converts latitude/longitude pairs between the wgs84, gcj02 and bd09 systems named in its
 * methods. calcOffset gives the wgs84 to gcj02 shift from a polynomial-and-sine formula in
 * degrees, and that shift is zero outside a fixed bounding box. gcj02 and bd09 differ by a polar
 * perturbation plus a fixed shift. The conversions to bd09 or back to wgs84 chain these steps, and
 * every result is a new two-element array in lat, lon order.
 */
package jallatec.naviservice.util;

public class CoordinateTransform {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static double[] wgs84ToGcj02(double lat, double lon) {
        Offset o = calcOffset(lat, lon);
        double[] newPos = {lat + o.getLat(), lon + o.getLng()};
        return newPos;
    }

    public static double[] wgs84ToBd09(double lat, double lon) {
        Offset o = calcOffset(lat, lon);
        double[] gcjPos = {lat + o.getLat(), lon + o.getLng()};
        double[] bdPos = gcj02ToBd09(gcjPos[0], gcjPos[1]);
        return bdPos;
    }

    /**
     * Inverts the offset by one refinement: it subtracts the offset at the gcj02 point to guess
     * the wgs84 point, recomputes the offset there and subtracts that from the input. The result
     * is close to, but not exactly, the inverse of wgs84ToGcj02.
     */
    public static double[] gcj02ToWgs84(double gcjLat, double gcjLon) {
        Offset o = calcOffset(gcjLat, gcjLon);
        Offset r = calcOffset(gcjLat - o.getLat(), gcjLon - o.getLng());
        double[] newPos = {gcjLat - r.getLat(), gcjLon - r.getLng()};
        return newPos;
    }

    public static double[] bd09ToWgs84(double bdLat, double bdLon) {
        // Chains bd09 to gcj02 to wgs84; the array named bdPos holds the wgs84 result.
        double[] gcjPos = bd09ToGcj02(bdLat, bdLon);
        double[] bdPos = gcj02ToWgs84(gcjPos[0], gcjPos[1]);
        return bdPos;

    }

    private static Offset calcOffset(double lat, double lon) {
        // Example: (0, 0) has lon below 72.004, so the offset is (0, 0) and the point comes back
        // unchanged.
        if (isOutOfChina(lat, lon, false)) {
            return new Offset(0, 0);
        }
        // Both series take coordinates relative to lon 105 and lat 35; the lines below turn their
        // results into degree offsets with latitude-dependent divisors.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLng(lon - 105.0, lat - 35.0);
        double radLat = (lat / 180.0) * 3.141592653589793d;
        double magic = Math.sin(radLat);
        double magic2 = 1.0d - ((0.006693421622965943d * magic) * magic);
        double sqrtMagic = Math.sqrt(magic2);
        dLat = (dLat * 180.0d) / (6335552.717000426d / (magic2 * sqrtMagic) * 3.141592653589793d);
        dLon = (dLon * 180.0d) / ((6378245.0d / sqrtMagic) * Math.cos(radLat) * 3.141592653589793d);
        Offset o = new Offset(dLat, dLon);
        return o;
    }

    private static double transformLat(double x, double y) {
        return (((((((-100.0d + (2.0d * x)) + (3.0d * y)) + (0.2d * y * y)) + (0.1d * x * y)) + (0.2d * Math.sqrt(Math.abs(x)))) + (((20.0d * Math.sin(6.0d * x * 3.141592653589793d)) + (20.0d * Math.sin(2.0d * x * 3.141592653589793d))) * 2.0d / 3.0d)) + (((20.0d * Math.sin(3.141592653589793d * y)) + (40.0d * Math.sin((y / 3.0d) * 3.141592653589793d))) * 2.0d / 3.0d)) + (((160.0d * Math.sin((y / 12.0d) * 3.141592653589793d)) + (320.0d * Math.sin((3.141592653589793d * y) / 30.0d))) * 2.0d / 3.0d);
    }

    private static double transformLng(double x, double y) {
        return (((((((300.0d + x) + (2.0d * y)) + (0.1d * x * x)) + (0.1d * x * y)) + (0.1d * Math.sqrt(Math.abs(x)))) + (((20.0d * Math.sin(6.0d * x * 3.141592653589793d)) + (20.0d * Math.sin(2.0d * x * 3.141592653589793d))) * 2.0d / 3.0d)) + (((20.0d * Math.sin(3.141592653589793d * x)) + (40.0d * Math.sin((x / 3.0d) * 3.141592653589793d))) * 2.0d / 3.0d)) + (((150.0d * Math.sin((x / 12.0d) * 3.141592653589793d)) + (300.0d * Math.sin((x / 30.0d) * 3.141592653589793d))) * 2.0d / 3.0d);
    }

    /**
     * True when the point lies outside lon 72.004–137.8347 or lat 0.8293–55.8271; points on the
     * edges count as inside.
     */
    public static boolean isOutOfChina(double lat, double lon, boolean in) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static double[] gcj02ToBd09(double lat, double lng) {
        double z = Math.sqrt((lng * lng) + (lat * lat)) + (Math.sin(X_PI * lat) * 2.0E-5d);
        double theta = Math.atan2(lat, lng) + (Math.cos(X_PI * lng) * 3.0E-6d);
        double bd_lat = (z * Math.sin(theta)) + 0.006d;
        return new double[]{bd_lat, (z * Math.cos(theta)) + 0.0065d};
    }

    /**
     * Reverses gcj02ToBd09 by removing the fixed shift and the polar perturbation. The
     * perturbation is evaluated at the shifted point rather than the unknown original, so a round
     * trip is approximate.
     */
    public static double[] bd09ToGcj02(double bd_lat, double bd_lon) {
        double y = bd_lon - 0.0065d;
        double x = bd_lat - 0.006d;
        double z = Math.sqrt((y * y) + (x * x)) - (Math.sin(X_PI * x) * 2.0E-5d);
        double theta = Math.atan2(x, y) - (Math.cos(X_PI * y) * 3.0E-6d);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
