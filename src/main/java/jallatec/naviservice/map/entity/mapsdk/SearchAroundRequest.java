/*
 * Around-point search parameter: a keyword, a radius and a GeoPoint2 centre are stored and
 * returned unchanged through AroundSearchParam. It supplies no POI type filter, and has null
 * extras and a zero timeout.
 */
package jallatec.naviservice.map.entity.mapsdk;

import android.os.Bundle;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.request.AroundSearchParam;

public class SearchAroundRequest implements AroundSearchParam {
    String keyword;
    int searchRadius;
    GeoPoint2 latLng;

    /**
     * Nothing is checked, so a zero or negative radius and a null centre are passed through to
     * getRadius and getCenter exactly as given.
     */
    public SearchAroundRequest(String keyword, int searchRadius, GeoPoint2 latLng) {
        this.keyword = keyword;
        this.searchRadius = searchRadius;
        this.latLng = latLng;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public PoiType2 getPoiType() {
        return null;
    }

    @Override
    public int getRadius() {
        return searchRadius;
    }

    @Override
    public GeoPoint2 getCenter() {
        return latLng;
    }

    @Override
    public String toString() {
        return "MapSDKSearchAroundRequest{" +
                "mKeyword='" + keyword + '\'' +
                ", mSearchRadius=" + searchRadius +
                ", mLatLng=" + latLng +
                '}';
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public long getRequestTimeout() {
        return 0;
    }
}
