// Stand-in for the Baidu Naviauto client SDK bean com.baidu.naviauto.sdk.api.bean.RouteInfoData (vendor library,
// not served by a registry): one point of a history route.
package com.baidu.naviauto.sdk.api.bean;

public class RouteInfoData {
    private String mName;
    private String mDescription;
    private double lat;
    private double lng;

    public String getmName() {
        return mName;
    }

    public String getmDescription() {
        return mDescription;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
