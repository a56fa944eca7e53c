/*
 * Completes a via-point PoiInfo with the looked-up type and address, then reports it with its via
 * index. On error the point is reported as it was.
 */
package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.base.PoiInfo;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

class ViaInfoObserver implements Observer {
    final StatisticsManager statistics;
    final PoiInfo poiInfo;
    final int viaIndex;

    ViaInfoObserver(StatisticsManager statisticsManager, PoiInfo poiInfo, int index) {
        statistics = statisticsManager;
        this.poiInfo = poiInfo;
        viaIndex = index;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object object) {
        onViaPoiInfo((PoiInfo) object);
    }

    @Override
    public void onError(Throwable e) {
        NaviLog.logDebug("StatisticsManager", "sendViaInfoStatistics onError e:" + e.getMessage());
        statistics.reportLaunchingWayPoi(poiInfo, viaIndex);
    }

    @Override
    public void onComplete() {
    }

    public void onViaPoiInfo(PoiInfo poiInfo2) {
        NaviLog.logDebug("StatisticsManager", "sendViaInfoStatistics onSuccess poiInfo:" + poiInfo2);
        // A null result leaves the point unchanged. Otherwise both type and address are
        // overwritten, even with nulls. Either way exactly one report follows.
        if (poiInfo2 != null) {
            this.poiInfo.setType(poiInfo2.getType());
            this.poiInfo.setAddress(poiInfo2.getAddress());
        }

        statistics.reportLaunchingWayPoi(this.poiInfo, this.viaIndex);
    }
}
