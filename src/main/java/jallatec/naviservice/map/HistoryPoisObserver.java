/*
 * Consumes the result of a history-destination request and republishes it. An RspHistoryPois has
 * its POI list wrapped in a MapHistoryPoiInfo for the owner's vendor id and is posted on the RxBus
 * as MapEvent 2019. Any other model, and any stream error, is only logged; completion and
 * subscription are ignored.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspHistoryPois;
import jallatec.naviservice.map.entity.MapHistoryPoiInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class HistoryPoisObserver implements io.reactivex.Observer {
    final BaseMapSdkProxy owner;

    HistoryPoisObserver(BaseMapSdkProxy baseMapSdkProxy) {
        owner = baseMapSdkProxy;
    }

    @Override
    public void onNext(Object o) {
        // The unchecked cast requires every emitted item to be a NaviBaseModel; the instanceof
        // test below then keeps only the history reply.
        handleHistoryPois((NaviBaseModel) o);
    }

    public void handleHistoryPois(NaviBaseModel rxModel) {
        NaviLog.logDebug(owner.logTag, String.format("getHistoryDestination succ: %s", rxModel));
        if (rxModel instanceof RspHistoryPois) {
            RspHistoryPois rspHistoryPois = (RspHistoryPois) rxModel;
            MapHistoryPoiInfo mapHistoryPoiInfo = new MapHistoryPoiInfo(owner.getVendorId());
            mapHistoryPoiInfo.setPoiList(rspHistoryPois.getPoiList());
            RxBus.getInstance().post(new MapEvent(2019, mapHistoryPoiInfo));
        }
    }

    @Override
    public void onError(Throwable e) {
        NaviLog.logDebug(owner.logTag, String.format("getHistoryDestination fail: %s", e));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Silent.
    }
}
