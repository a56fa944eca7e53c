/*
 * Receives the PoiInfo found for a statistics record, copies its type into the StatisticsPoiInfo,
 * then asks StatisticsManager to send the start-navigation statistics. On error it sends them
 * without copying a type.
 */
package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.base.PoiInfo;

import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.entity.StatisticsPoiInfo;
import jallatec.naviservice.widget.entity.StatisticsRoute;

import io.reactivex.Observer;

class StatisticsSendObserver implements Observer {
    final StatisticsManager owner;
    final StatisticsPoiInfo statisticsInfo;
    final StatisticsRoute listener;
    final int actionType;


    StatisticsSendObserver(StatisticsManager owner, StatisticsPoiInfo statisticsInfo, StatisticsRoute listener, int actionType) {
        this.owner = owner;
        this.statisticsInfo = statisticsInfo;
        this.listener = listener;
        this.actionType = actionType;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        PoiInfo poiInfo = (PoiInfo) o;
        this.handlePoiInfo(poiInfo);
    }

    @Override
    public void onError(Throwable e) {
        NaviLog.logDebug("StatisticsManager", "sendStatisticsData onError e:" + e.getMessage());
        // Errors still lead to sending, so a failed lookup only skips copying the type.
        this.owner.sendAllStartNaviStatistics(this.listener, this.actionType);
    }

    @Override
    public void onComplete() {
    }

    public void handlePoiInfo(PoiInfo poiInfo) {
        NaviLog.logDebug("StatisticsManager", "sendStatisticsData onSuccess poiInfo:" + poiInfo);
        // The type must be copied before the send call so that the sent statistics include it.
        this.statisticsInfo.setType(poiInfo.getType());
        this.owner.sendAllStartNaviStatistics(this.listener, this.actionType);
    }
}
