/*
 * Top-level Gson bean for a search response: an optional city suggestion, a count and the list of
 * hits.
 */
package jallatec.naviservice.map.amap.entity;

import com.google.gson.annotations.SerializedName;

import jallatec.naviservice.common.NoProguard;

import java.util.List;

@NoProguard
public class AmapPoiSearchResult {

    private AmapPoiSearchResult$CitysuggestionBean Citysuggestion;
    /**
     * Stored as read. Nothing ties it to the size of Pois.
     */
    private int Count;

    /**
     * Filled from either "Pois" or "poi_info". It stays null, not empty, when neither key is
     * present.
     */
    @SerializedName(value = "Pois", alternate = "poi_info")
    private List<AmapPoiSearchResult$PoisBean> Pois;

    public AmapPoiSearchResult$CitysuggestionBean getCitysuggestion() {
        return Citysuggestion;
    }

    public void setCitysuggestion(AmapPoiSearchResult$CitysuggestionBean Citysuggestion) {
        this.Citysuggestion = Citysuggestion;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public List<AmapPoiSearchResult$PoisBean> getPois() {
        return Pois;
    }

    public void setPois(List<AmapPoiSearchResult$PoisBean> Pois) {
        this.Pois = Pois;
    }

}
