/*
 * Wraps a list of favorite POI records from the navigation SDK together with a vendor id, and
 * builds a readable dump of that list in toString.
 */
package jallatec.naviservice.map.entity;

import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

import java.util.List;

public class MapFavoritesInfo extends EventMapVendor {

    private List<FavoritePoiInfo> mFavPoiList;

    public MapFavoritesInfo(int mapVendor) {
        super(mapVendor);
    }

    public List<FavoritePoiInfo> getFavPoiList() {
        return mFavPoiList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getFavPoiList.
     */
    public void setFavPoiList(List<FavoritePoiInfo> mFavPoiList) {
        this.mFavPoiList = mFavPoiList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MapFavoritesInfo{");

        sb.append("mapvendor:" + super.getEventMapVendor());
        sb.append(";");
        sb.append("mFavPoiList=");
        // Null and empty lists print as distinct markers. Otherwise each non-null item is followed
        // by a semicolon and null items are skipped, so a list of a, null, b prints as a;b;.
        if (null == mFavPoiList) {
            sb.append(" null ");
        } else if (0 == mFavPoiList.size()) {
            sb.append(" [] ");
        } else {
            for (FavoritePoiInfo item : mFavPoiList) {
                if (null != item) {
                    sb.append(item.toString());
                    sb.append(";");
                }
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
