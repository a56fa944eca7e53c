/*
 * Holds a favourite-edit request as an operation code plus a POI for the EditFavoriteParam
 * interface. The getters return the constructor values unchanged, and the remaining interface
 * methods return fixed values: count 0, extras null, timeout 0.
 */
package jallatec.naviservice.map.entity.mapsdk;

import android.os.Bundle;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.request.EditFavoriteParam;

public class EditFavoriteRequest implements EditFavoriteParam {
    Poi poiInfo;
    int favoriteType;

    public EditFavoriteRequest(int favoriteType, Poi poiInfo) {
        this.favoriteType = favoriteType;
        this.poiInfo = poiInfo;
    }

    @Override
    public int getOperation() {
        // The favoriteType given to the constructor is what callers read as the operation code.
        return favoriteType;
    }

    @Override
    public Poi getPoi() {
        return poiInfo;
    }

    @Override
    public int getFavoriteCount() {
        return 0;
    }

    @Override
    public String toString() {
        return "MapSDKEditFavoriteRequest{" +
                "mFavoriteType=" + favoriteType +
                ", mPoiInfo=" + poiInfo +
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
