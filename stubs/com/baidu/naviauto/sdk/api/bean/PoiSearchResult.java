// Stand-in for the Baidu Naviauto client SDK bean com.baidu.naviauto.sdk.api.bean.PoiSearchResult (vendor library,
// not served by a registry): one keyword or nearby search result.
package com.baidu.naviauto.sdk.api.bean;

public class PoiSearchResult {
    private String name;
    private double lat;
    private double lng;
    private String addr;
    private String uid;
    private int distance;
    public String typeId;
    public String typeName;

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddr() {
        return addr;
    }

    public String getUid() {
        return uid;
    }

    public int getDistance() {
        return distance;
    }
}
