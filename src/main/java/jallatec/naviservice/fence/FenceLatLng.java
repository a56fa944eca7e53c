/*
 * Normalizes an SDK LatLng into a WGS84 latitude/longitude pair held as a small value object. The
 * constructor picks a converter from the source coordinate type and then labels the result wgs84.
 * toString and equals both use that label and the two converted coordinates.
 */
package jallatec.naviservice.fence;

import com.jallatec.sdk.navi.model.base.LatLng;

import jallatec.naviservice.util.CoordinateTransform;

/**
 * 经纬度信息
 */
public class FenceLatLng {
    /**
     * 坐标类型
     */
    private String coordType = "";
    /**
     * Latitude in degrees after conversion. It stays 0.0 when the object is built from a null
     * LatLng.
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;


    /**
     * 构造函数
     *
     * @param latLng 原始经纬度，转换为WGS84坐标后保存
     */
    public FenceLatLng(LatLng latLng) {
        // A null input leaves both coordinates at 0.0 and coordType empty, so such an instance
        // equals only another instance built from null.
        if (null == latLng) {
            return;
        }
        double tmpLatitude = latLng.getLatitude();
        double tmpLongitude = latLng.getLongitude();
        // The default pair is the input unchanged. It is used for any coordinate type without a
        // case below, and that pair is still labelled wgs84 at the end.
        double[] latLon = new double[]{tmpLatitude,tmpLongitude};
        switch (latLng.getCoordType()) {
            case "gcj02":
                // Each converter returns a two-element array ordered latitude first, longitude
                // second, which matches the indexing below.
                latLon = CoordinateTransform.gcj02ToWgs84(tmpLatitude, tmpLongitude);
                break;
            case "bd09ll":
                latLon = CoordinateTransform.bd09ToWgs84(tmpLatitude, tmpLongitude);
                break;
            case "bd09mc":
                latLon = CoordinateTransform.bd09ToWgs84(tmpLatitude, tmpLongitude);
                break;
            default:
                break;
        }
        this.latitude = latLon[0];
        this.longitude = latLon[1];
        // Every non-null input ends up tagged wgs84, whatever its source type was.
        this.coordType = "wgs84";
    }


    public double getLatitude() {
        return latitude;
    }


    public double getLongitude() {
        return longitude;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FenceLatLng{");
        sb.append("latitude=").append(latitude);
        sb.append(", longitude=").append(longitude);
        sb.append(", coordType='").append(coordType).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        FenceLatLng that = (FenceLatLng) obj;

        // Comparing doubleToLongBits means NaN equals NaN while 0.0 and -0.0 are unequal. A
        // null-built instance never equals a converted one, because their coordType strings
        // differ.
        return that.coordType.equals(coordType) && Double.doubleToLongBits(that.latitude) == Double.doubleToLongBits
                (latitude) && Double.doubleToLongBits(that.getLongitude()) == Double.doubleToLongBits(longitude);
    }
}
