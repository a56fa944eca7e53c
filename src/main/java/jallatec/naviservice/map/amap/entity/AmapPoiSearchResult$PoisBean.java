/*
 * Gson bean for one search hit. Several fields accept alternate JSON key spellings, so differently
 * shaped payloads can fill the same object. Fields without a mapping keep 0, 0.0 or null.
 */
package jallatec.naviservice.map.amap.entity;

import com.google.gson.annotations.SerializedName;

import jallatec.naviservice.common.NoProguard;

import java.util.List;

@NoProguard
public class AmapPoiSearchResult$PoisBean {
    /**
     * Gson accepts any of these keys when reading and writes "Name" when serializing. If one
     * payload holds several of them, the value read last is kept.
     */
    @SerializedName(value = "Name", alternate = {"poiName", "Poiname"})
    private String Name;
    /**
     * Read into an int, so the JSON value must be a whole number.
     */
    @SerializedName(value = "distance", alternate = {"poi_distance", "Distance"})
    private int distance;
    @SerializedName(value = "Poiid", alternate = {"poiId"})
    private String Poiid;
    /**
     * No annotation, so with Gson's default naming only the exact key "Typecode" fills it. The
     * same holds for Tel and enteryList below.
     */
    private String Typecode;
    @SerializedName(value = "Address", alternate = {"address", "poi_addr"})
    private String Address;
    /**
     * Key casing differs between the pair: "Latitude" is primary here, while "longitude" is
     * primary below. Both accept the other casing as an alternate.
     */
    @SerializedName(value = "Latitude", alternate = {"latitude"})
    private double Latitude;
    @SerializedName(value = "longitude", alternate = {"Longitude"})
    private double longitude;
    private String Tel;
    /**
     * Elements are kept as raw Objects, so with Gson they arrive as whatever generic maps, lists
     * or primitives the JSON holds.
     */
    private List<Object> enteryList;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getPoiid() {
        return Poiid;
    }

    public void setPoiid(String Poiid) {
        this.Poiid = Poiid;
    }

    public String getTypecode() {
        return Typecode;
    }

    public void setTypecode(String Typecode) {
        this.Typecode = Typecode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public List<Object> getEnteryList() {
        return enteryList;
    }

    public void setEnteryList(List<Object> enteryList) {
        this.enteryList = enteryList;
    }
}
