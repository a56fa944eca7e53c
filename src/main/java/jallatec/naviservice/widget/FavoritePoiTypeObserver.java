package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

/**
 * Sets the favorite's POI type from a lookup, then calls searchFavoritesPoiType with the same
 * poiType and searchIndex whether the lookup succeeded or failed.
 */
class FavoritePoiTypeObserver implements Observer {
    final StatisticsManager statistics;
    final FavoritePoiInfo favoritePoi;
    final int poiType;
    final int searchIndex;

    FavoritePoiTypeObserver(StatisticsManager statisticsManager, FavoritePoiInfo favoritePoiInfo,
                            int primaryPoiType, int searchIndex) {
        statistics = statisticsManager;
        favoritePoi = favoritePoiInfo;
        poiType = primaryPoiType;
        this.searchIndex = searchIndex;
    }

    @Override
    public void a(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void a_(Object object) {
        onFavoritePoiType((PoiInfo) object);
    }

    @Override
    public void a(Throwable e) {
        NaviLog.logDebug("StatisticsManager", "searchFavoritesPOIType onError e:" + e.getMessage());
        statistics.searchFavoritesPoiType(favoritePoi, poiType, searchIndex);
    }

    @Override
    public void f_() {
    }

    public void onFavoritePoiType(PoiInfo poiInfo) {
        NaviLog.logDebug("StatisticsManager", "searchFavoritesPOIType onSuccess poiInfo:" + poiInfo);
        // The type is copied only when non-null, so an existing type is never cleared.
        if (poiInfo != null && poiInfo.getType() != null) {
            favoritePoi.getPoiInfo().setType(poiInfo.getType());
        }

        statistics.searchFavoritesPoiType(favoritePoi, poiType, searchIndex);
    }
}
