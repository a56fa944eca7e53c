/*
 * Keyword search parameter that holds a keyword and a city and passes both through unchanged. No
 * POI type filter is supplied, because getPoiType returns null; extras are null and the timeout is
 * 0.
 */
package jallatec.naviservice.map.entity.mapsdk;

import android.os.Bundle;

import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.request.KeywordSearchParam;

public class KeywordSearchRequest implements KeywordSearchParam {
    String keyword;
    String city;

    public KeywordSearchRequest(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public PoiType2 getPoiType() {
        return null;
    }

    @Override
    public String toString() {
        // Both strings are wrapped in single quotes, so a null keyword or city prints as 'null'
        // rather than failing.
        return "MapSDKKeywordSearchRequest{" +
                "mKeyword='" + keyword + '\'' +
                ", mCity='" + city + '\'' +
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
