/*
 * Copies a looked-up POI type onto the held PoiInfo and then reports the StatisticsRoute. On error
 * it reports the same route with the type unchanged.
 */
package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.base.PoiInfo;

import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.entity.StatisticsRoute;

import io.reactivex.Observer;

class RouteProgramObserver implements Observer {
    final StatisticsManager statistics;
    final PoiInfo poiInfo;
    final StatisticsRoute statisticsData;

    RouteProgramObserver(StatisticsManager statisticsManager, PoiInfo poiInfo, StatisticsRoute statisticsRoute) {
        statistics = statisticsManager;
        this.poiInfo = poiInfo;
        statisticsData = statisticsRoute;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object object) {
        onRouteProgramPoi((PoiInfo) object);
    }

    @Override
    public void onError(Throwable e) {
        NaviLog.logDebug("StatisticsManager", "notifyRouteProgram onError e:" + e.getMessage());

        statistics.reportRouteProgram(statisticsData);
    }

    @Override
    public void onComplete() {
    }

    public void onRouteProgramPoi(PoiInfo poiInfo) {
        NaviLog.logDebug("StatisticsManager", "notifyRouteProgram onSuccess poiInfo:" + poiInfo);

        // Only the type is copied, with no null check, so a result without a type clears the
        // existing one. The field, not the parameter of the same name, is updated.
        this.poiInfo.setType(poiInfo.getType());
        statistics.reportRouteProgram(statisticsData);
    }
}
