/*
 * Consumes the result stream of a favorite-POI request and republishes it on the RxBus. An
 * RspFavoritePois has its list wrapped in a MapFavoritesInfo tagged with the owner's vendor id and
 * is posted as MapEvent 2023. Any other model type, such as an error model, is only logged, and so
 * are stream errors.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspFavoritePois;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class FavoritePoisSyncObserver implements io.reactivex.Observer {
    final BaseMapSdkProxy owner;

    FavoritePoisSyncObserver(BaseMapSdkProxy baseMapSdkProxy) {
        owner = baseMapSdkProxy;
    }

    @Override
    public void onNext(Object o) {
        // Every item is cast to NaviBaseModel before the type check, so the stream must emit only
        // such models.
        handleFavoritePois((NaviBaseModel) o);
    }

    public void handleFavoritePois(NaviBaseModel rxModel) {
        NaviLog.logDebug(owner.logTag, String.format("requestFavoritePoisForDimSync succ: %s", rxModel));
        if (rxModel instanceof RspFavoritePois) {
            RspFavoritePois rspFavoritePois = (RspFavoritePois) rxModel;
            MapFavoritesInfo mapFavoritesInfo = new MapFavoritesInfo(owner.getVendorId());
            mapFavoritesInfo.setFavPoiList(rspFavoritePois.getFavoritePoiInfoList());
            RxBus.getInstance().post(new MapEvent(2023, mapFavoritesInfo));
        }
    }

    @Override
    public void onError(Throwable e) {
        NaviLog.logDebug(owner.logTag, String.format("requestFavoritePoisForDimSync fail: %s", e));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Silent.
    }
}
