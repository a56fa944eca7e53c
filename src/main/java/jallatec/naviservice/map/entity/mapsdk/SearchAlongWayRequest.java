/*
 * Along-route search parameter carrying a keyword and an int search type. The search type is
 * exposed through getRadius, no POI type is given, extras are null and the timeout is 0.
 */
package jallatec.naviservice.map.entity.mapsdk;

import android.os.Bundle;

import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.request.AlongWayParam;

public class SearchAlongWayRequest implements AlongWayParam {
    String keyword;
    int searchType;

    /**
     * The argument order is search type first, then keyword, the reverse of the field
     * declarations. For example, new SearchAlongWayRequest(3, k) gives getRadius() == 3 and
     * getKeyword() == k.
     */
    public SearchAlongWayRequest(int searchType, String keyword) {
        this.searchType = searchType;
        this.keyword = keyword;
    }

    @Override
    public int getRadius() {
        return searchType;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String toString() {
        return "MapSDKSearchAlongWayRequest{" +
                "mSearchType=" + searchType +
                ", mKeyword='" + keyword + '\'' +
                '}';
    }

    @Override
    public PoiType2 getPoiType() {
        return null;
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
