// Stand-in for the Baidu Naviauto client SDK bean com.baidu.naviauto.sdk.api.bean.SearchPoi (vendor library, not
// served by a registry): one along-route search result.
package com.baidu.naviauto.sdk.api.bean;

public class SearchPoi {
    public String mName;
    public GeoPoint mGuidePoint;
    public String mAddress;
    public String mUid;
    public int unCurPosDistance;
}
