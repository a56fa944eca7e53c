/*
 * Holds the single count carried by a search result's city suggestion.
 */
package jallatec.naviservice.map.amap.entity;

import jallatec.naviservice.common.NoProguard;

@NoProguard
public class AmapPoiSearchResult$CitysuggestionBean {

    private int Citycount;

    public int getCitycount() {
        return Citycount;
    }

    public void setCitycount(int Citycount) {
        this.Citycount = Citycount;
    }
}
