// Stand-in for the Baidu Naviauto client SDK bean com.baidu.naviauto.sdk.api.bean.GeoPoint (vendor library, not
// served by a registry): a point in degrees x 100000 (JSON keys mLatitudeE6/mLongitudeE6).
package com.baidu.naviauto.sdk.api.bean;

public class GeoPoint {
    public int mLatitudeE6;
    public int mLongitudeE6;

    public int getLatitudeE6() {
        return mLatitudeE6;
    }

    public int getLongitudeE6() {
        return mLongitudeE6;
    }
}
