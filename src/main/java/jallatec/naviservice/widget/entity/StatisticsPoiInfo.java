/*
 * Extends PoiInfo with province, city, collection type and operation, and the source app's package
 * name. Coordinates stored as wgs84 are converted to gcj02 on read. equals treats a LatLng as the
 * same point when it lies within 20 meters.
 */
package jallatec.naviservice.widget.entity;

import android.location.Location;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.PoiInfo;

import jallatec.naviservice.util.CoordinateTransform;

/**
 * @Desc: 在PoiInfo的基础上增加了收藏类型、省、市信息、数据来自哪个App等信息
 **/

public class StatisticsPoiInfo extends PoiInfo {

    private String province; //收藏所在的省
    private String city;//收藏所在的市
    private int collectedType = 4;//默认收藏类型
    private int collectedOperateType = 1;//收藏操作类型
    private String fromPackageName;//数据来自哪个App，包名


    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFromPackageName() {
        return fromPackageName;
    }

    public void setFromPackageName(String fromPackageName) {
        this.fromPackageName = fromPackageName;
    }

    @Override  //wgs84坐标转换为gcj02
    public LatLng getLatLng() {
        // Reads the parent's raw coordinate. Any type other than wgs84, and a null value, is
        // returned unchanged.
        LatLng latLng = super.getLatLng();
        if(latLng != null) {
            if("wgs84".equalsIgnoreCase(latLng.getCoordType())) {
                // The conversion returns latitude at index 0 and longitude at index 1. The new
                // LatLng is built from those two numbers only.
                double[] pointGcj02 = CoordinateTransform.wgs84ToGcj02(latLng.getLatitude(),latLng.getLongitude());
                latLng = new LatLng(pointGcj02[0],pointGcj02[1]);
            }
        }
        return latLng;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("province:"+province + ", city:"+city)
                .append(", collectedType:"+collectedType)
                .append(", collectedOperateType:"+collectedOperateType)
                .append(", fromPackageName:"+fromPackageName)
                .append(", poiInfo:"+super.toString());
        return buffer.toString();
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        // Only a LatLng can match. Any other object, including another StatisticsPoiInfo, gives
        // false.
        if(obj instanceof LatLng) {
            LatLng desObj = (LatLng) obj;
            // Compares the parent's stored coordinate, not the gcj02 value that getLatLng returns.
            LatLng sourceLatLng = super.getLatLng();
            if(sourceLatLng != null) {
                // An exact match skips the distance computation.
                if(sourceLatLng.getLongitude() == desObj.getLongitude()
                        && sourceLatLng.getLatitude() == desObj.getLatitude()) {
                    isEqual = true;
                } else {
                    float result[] = new float[1];
                    // Location.distanceBetween writes the distance in meters to result[0]. For
                    // example, points 15 m apart count as equal, and points 25 m apart do not.
                    Location.distanceBetween(sourceLatLng.getLatitude(), sourceLatLng.getLongitude(),
                            desObj.getLatitude(),desObj.getLongitude(),result);
                    if(result[0] < 20) { //小于20米，视为同一个点的收藏
                        isEqual = true;
                    }
                }
            }
        }
        return isEqual;
    }
}
