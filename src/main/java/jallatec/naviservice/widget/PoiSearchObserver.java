/*
 * Bridges one asynchronous map-service response to the emitter of the Observable built by
 * PoiSearchSource, turning a POI search reply into a single PoiInfo or an error. Each onNext casts
 * the item to NaviBaseModel and passes it to handleModel. Upstream errors are logged and turned
 * into an error on the emitter. Every emission is guarded by a null and disposed check on the
 * emitter.
 */
package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.RspPoiResult;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

class PoiSearchObserver implements Observer {
    final PoiSearchSource source;
    final ObservableEmitter emitter;


    PoiSearchObserver(PoiSearchSource source, ObservableEmitter emitter) {
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        NaviBaseModel naviBaseModel = (NaviBaseModel) o;
        this.handleModel(naviBaseModel);
    }

    @Override
    public void onError(Throwable e) {
        NaviLog.logDebug("StatisticsManager", "searchPOIType onError:" + e);
        e.printStackTrace();
        if (this.emitter != null && !this.emitter.isDisposed()) {
            // A bare Throwable is emitted, so the original exception reaches only the log.
            this.emitter.onError((Throwable) (new Throwable()));
            this.emitter.onComplete();
        }

    }

    @Override
    public void onComplete() {
    }

    public void handleModel(NaviBaseModel naviBaseModel) {
        NaviLog.logDebug("StatisticsManager", "searchPOIType onNext naviBaseModel:" + naviBaseModel);
        // Only a reply with protocol ID 3202 that is an RspPoiResult counts as success; anything
        // else is reported to the emitter as an error.
        if (naviBaseModel.getProtocolID() == 3202 && naviBaseModel instanceof RspPoiResult) {
            RspPoiResult rspPoiResult = (RspPoiResult) naviBaseModel;
            PoiInfo poiInfo = null;
            // Only the first entry of the list is used; with a missing or empty list, poiInfo
            // stays null.
            if (rspPoiResult != null && rspPoiResult.getPoiInfoList() != null && rspPoiResult.getPoiInfoList().size() > 0) {
                poiInfo = (PoiInfo) rspPoiResult.getPoiInfoList().get(0);
            }

            if (this.emitter != null && !this.emitter.isDisposed()) {
                this.emitter.onNext(poiInfo);
                this.emitter.onComplete();
            }
        } else if (this.emitter != null && !this.emitter.isDisposed()) {
            this.emitter.onError((Throwable) (new Throwable()));
            this.emitter.onComplete();
        }

    }
}
