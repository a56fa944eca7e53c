/*
 * Holds a list of POI records from the SDK, tagged with a vendor id.
 */
package jallatec.naviservice.map.entity;

import com.jallatec.sdk.navi.model.base.PoiInfo;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

import java.util.ArrayList;
import java.util.List;

public class MapHistoryPoiInfo extends EventMapVendor {

    private List<PoiInfo> poiList;

    public MapHistoryPoiInfo(int mapVendor) {
        super(mapVendor);
        // Starts with an empty list, so getPoiList returns a non-null list unless setPoiList is
        // later given null.
        poiList = new ArrayList<>();
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    /**
     * Replaces the list reference itself, so the caller's list is shared.
     */
    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    @Override
    public String toString() {
        return "MapHistoryPoiInfo{" +
                "poiList=" + poiList +
                ", eventMapVendor=" + getEventMapVendor() +
                '}';
    }
}
