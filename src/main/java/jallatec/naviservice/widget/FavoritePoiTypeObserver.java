/*
 * Reports a favorite position to StatisticsManager once a POI-type lookup ends. onNext casts the
 * emitted item to PoiInfo and may copy its type onto the favorite's own PoiInfo. onError logs the
 * message and reports the favorite unchanged.
 */
package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

/**
 * Sets the favorite's POI type from a lookup, then reports the favorite with the same poiType
 * and searchIndex whether the lookup succeeded or failed.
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
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object object) {
        // The source is expected to emit PoiInfo; any other item type makes this cast throw
        // ClassCastException inside onNext.
        onFavoritePoiType((PoiInfo) object);
    }

    @Override
    public void onError(Throwable e) {
        NaviLog.logDebug("StatisticsManager", "searchFavoritesPOIType onError e:" + e.getMessage());
        statistics.reportFavoritePosition(favoritePoi, poiType, searchIndex);
    }

    @Override
    public void onComplete() {
    }

    public void onFavoritePoiType(PoiInfo poiInfo) {
        NaviLog.logDebug("StatisticsManager", "searchFavoritesPOIType onSuccess poiInfo:" + poiInfo);
        // If the result is null or has no type, the favorite keeps the type it already had. It is
        // still reported below, so a lookup that finds nothing still yields one report.
        if (poiInfo != null && poiInfo.getType() != null) {
            favoritePoi.getPoiInfo().setType(poiInfo.getType());
        }

        statistics.reportFavoritePosition(favoritePoi, poiType, searchIndex);
    }
}
