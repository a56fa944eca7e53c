/*
 * Carries a route request to the navigation app: a coordinate type, a start point, up to three
 * waypoints, a destination, an auto-navigate flag and a route preference. Names and coordinates
 * are all strings. JSON keys come from the field names, which already match the names given in the
 * accessors' @SerializedName. Every field except prefer carries @Expose, which decides what a Gson
 * built with excludeFieldsWithoutExposeAnnotation writes and reads.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jallatec.naviservice.common.NoProguard;

@NoProguard
public class BaiduRequestRouteModel {

    /**
     * The coordinate system name the receiver should use to read every lat/lng pair below.
     */
    @Expose
    private String coord_type;
    /**
     * The s_ fields are the start point; left null, they are omitted by a default Gson, which does
     * not serialize nulls.
     */
    @Expose
    private String s_name;
    @Expose
    private String s_lat;
    @Expose
    private String s_lng;
    /**
     * First waypoint; the m_2nd_ and m_3rd_ groups below follow the same name/lat/lng pattern for
     * the second and third.
     */
    @Expose
    private String m_name;
    @Expose
    private String m_lat;
    @Expose
    private String m_lng;
    @Expose
    private String m_2nd_name;
    @Expose
    private String m_2nd_lat;
    @Expose
    private String m_2nd_lng;
    @Expose
    private String m_3rd_name;
    @Expose
    private String m_3rd_lat;
    @Expose
    private String m_3rd_lng;
    /**
     * The d_ fields are the destination, the only point the convenience constructor sets.
     */
    @Expose
    private String d_name;
    @Expose
    private String d_lat;
    @Expose
    private String d_lng;
    /**
     * Serialized under the key isAutoNavi and false by default, so it must be set explicitly to
     * request auto-navigation.
     */
    @Expose
    private boolean isAutoNavi;
    private int prefer;

    /**
     * Builds an empty request that Gson can also use when deserializing.
     */
    public BaiduRequestRouteModel() {
        super();
    }

    /**
     * Sets only the destination; start, waypoints and coord_type stay null and isAutoNavi stays
     * false.
     */
    public BaiduRequestRouteModel(String endPoiName, String endPoiLat, String endPoiLng) {
        d_name = endPoiName;
        d_lat = endPoiLat;
        d_lng = endPoiLng;
    }

    @SerializedName("coord_type")
    public String getCoordType() {
        return coord_type;
    }

    @SerializedName("coord_type")
    public void setCoordType(String coordType) {
        this.coord_type = coordType;
    }

    @SerializedName("s_name")
    public String getStartPoiName() {
        return s_name;
    }

    @SerializedName("s_name")
    public void setStartPoiName(String startPoiName) {
        this.s_name = startPoiName;
    }

    @SerializedName("s_lat")
    public String getStartPoiLat() {
        return s_lat;
    }

    @SerializedName("s_lat")
    public void setStartPoiLat(String startPoiLat) {
        this.s_lat = startPoiLat;
    }

    @SerializedName("s_lng")
    public String getStartPoiLng() {
        return s_lng;
    }

    @SerializedName("s_lng")
    public void setStartPoiLng(String startPoiLng) {
        this.s_lng = startPoiLng;
    }

    @SerializedName("m_name")
    public String getMidPoiName() {
        return m_name;
    }

    @SerializedName("m_name")
    public void setMidPoiName(String midPoiName) {
        this.m_name = midPoiName;
    }

    @SerializedName("m_lat")
    public String getMidPoiLat() {
        return m_lat;
    }

    @SerializedName("m_lat")
    public void setMidPoiLat(String midPoiLat) {
        this.m_lat = midPoiLat;
    }

    @SerializedName("m_lng")
    public String getMidPoiLng() {
        return m_lng;
    }

    @SerializedName("m_lng")
    public void setMidPoiLng(String midPoiLng) {
        this.m_lng = midPoiLng;
    }

    @SerializedName("m_2nd_name")
    public String get2ndMidPoiName() {
        return m_2nd_name;
    }

    @SerializedName("m_2nd_name")
    public void set2ndMidPoiName(String m_2nd_name) {
        this.m_2nd_name = m_2nd_name;
    }

    @SerializedName("m_2nd_lat")
    public String get2ndMidPoiLat() {
        return m_2nd_lat;
    }

    @SerializedName("m_2nd_lat")
    public void set2ndMidPoiLat(String m_2nd_lat) {
        this.m_2nd_lat = m_2nd_lat;
    }

    @SerializedName("m_2nd_lng")
    public String get2ndMidPoiLng() {
        return m_2nd_lng;
    }

    @SerializedName("m_2nd_lng")
    public void set2ndMidPoiLng(String m_2nd_lng) {
        this.m_2nd_lng = m_2nd_lng;
    }

    @SerializedName("m_3rd_name")
    public String get3rdMidPoiName() {
        return m_3rd_name;
    }

    @SerializedName("m_3rd_name")
    public void set3rdMidPoiName(String m_3rd_name) {
        this.m_3rd_name = m_3rd_name;
    }

    @SerializedName("m_3rd_lat")
    public String get3rdMidPoiLat() {
        return m_3rd_lat;
    }

    @SerializedName("m_3rd_lat")
    public void set3rdMidPoiLat(String m_3rd_lat) {
        this.m_3rd_lat = m_3rd_lat;
    }

    @SerializedName("m_3rd_lng")
    public String get3rdMidPoiLng() {
        return m_3rd_lng;
    }

    @SerializedName("m_3rd_lng")
    public void set3rdMidPoiLng(String m_3rd_lng) {
        this.m_3rd_lng = m_3rd_lng;
    }

    @SerializedName("d_name")
    public String getEndPoiName() {
        return d_name;
    }

    @SerializedName("d_name")
    public void setEndPoiName(String endPoiName) {
        this.d_name = endPoiName;
    }

    @SerializedName("d_lat")
    public String getEndPoiLat() {
        return d_lat;
    }

    @SerializedName("d_lat")
    public void setEndPoiLat(String endPoiLat) {
        this.d_lat = endPoiLat;
    }

    @SerializedName("d_lng")
    public String getEndPoiLng() {
        return d_lng;
    }

    @SerializedName("d_lng")
    public void setEndPoiLng(String endPoiLng) {
        this.d_lng = endPoiLng;
    }


    @SerializedName("prefer")
    public int getPrefer() {
        return prefer;
    }

    @SerializedName("prefer")
    public void setPrefer(int prefer) {
        this.prefer = prefer;
    }

    /**
     * The boolean getter keeps the is prefix, and the key written matches the field name
     * isAutoNavi.
     */
    @SerializedName("isAutoNavi")
    public boolean isAutoNavi() {
        return isAutoNavi;
    }

    @SerializedName("isAutoNavi")
    public void setAutoNavi(boolean isAutoNavi) {
        this.isAutoNavi = isAutoNavi;
    }
}
