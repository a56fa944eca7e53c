/*
 * Carries a search request: a keyword, an optional centre point given as string lat/lng, and a
 * flag saying whether results should be returned. Only the keyword is required by the constructor;
 * the centre fields stay null and isNeedResult false unless set. JSON keys come from the field
 * names, which match the @SerializedName values on the accessors.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.annotations.SerializedName;

import jallatec.naviservice.common.NoProguard;

@NoProguard
public class BaiduRequestSearchModel {

    private String keyword;

    /**
     * The centre point is stored as two strings, so the sender formats the numbers.
     */
    private String center_lat;

    private String center_lng;

    /**
     * Defaults to false, so a caller wanting results back must set it.
     */
    private boolean isNeedResult;

    public BaiduRequestSearchModel(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @SerializedName("isNeedResult")
    public boolean isNeedResult() {
        return isNeedResult;
    }

    @SerializedName("isNeedResult")
    public void setNeedResult(boolean needResult) {
        isNeedResult = needResult;
    }

    @SerializedName("center_lat")
    public String getCenterLat() {
        return center_lat;
    }

    @SerializedName("center_lat")
    public void setCenterLat(String centerLat) {
        this.center_lat = centerLat;
    }

    @SerializedName("center_lng")
    public String getCenterLng() {
        return center_lng;
    }

    @SerializedName("center_lng")
    public void setCenterlng(String centerlng) {
        this.center_lng = centerlng;
    }
}
