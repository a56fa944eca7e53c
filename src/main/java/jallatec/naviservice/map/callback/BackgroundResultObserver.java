/*
 * Subscribed to requests the proxy starts on its own. Each answer is matched by type and copied
 * into a map info object stamped with the proxy's vendor id. That object is posted on the RxBus as
 * event 2019, 2023 or 2013, and any other reply is logged.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.service.RspFavoritePois;
import com.jallatec.sdk.navi.model.service.RspHighwayExitInfo;
import com.jallatec.sdk.navi.model.service.RspHistoryPois;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.map.entity.MapHistoryPoiInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Posts the answer of a request the proxy makes on its own (history, favourites, highway exit) as
 * the matching map event, as the other vendors do; error answers are only logged.
 */
class BackgroundResultObserver implements Observer<Object> {
    private final NeusoftMapProxy proxy;

    BackgroundResultObserver(NeusoftMapProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * No Disposable is kept, so a subscription made through this observer cannot be cancelled from
     * here.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // Each branch builds a fresh info object and posts at most one event per reply.
        if (o instanceof RspHistoryPois) {
            MapHistoryPoiInfo info = new MapHistoryPoiInfo(proxy.getVendorId());
            info.setPoiList(((RspHistoryPois) o).getPoiList());
            RxBus.getInstance().post(new MapEvent(2019, info));
        } else if (o instanceof RspFavoritePois) {
            MapFavoritesInfo info = new MapFavoritesInfo(proxy.getVendorId());
            info.setFavPoiList(((RspFavoritePois) o).getFavoritePoiInfoList());
            RxBus.getInstance().post(new MapEvent(2023, info));
        } else if (o instanceof RspHighwayExitInfo) {
            RspHighwayExitInfo rsp = (RspHighwayExitInfo) o;
            MapHighwayExitInfo info = new MapHighwayExitInfo(proxy.getVendorId());
            info.setExitNumber(rsp.getExitNumStr());
            info.setExitDirection(rsp.getExitDirection());
            // The (int) casts narrow whatever numeric type the SDK returns to the int the setters
            // take.
            info.setEtaDistance((int) rsp.getEtaDistance());
            info.setEtaTime((int) rsp.getEtaTime());
            RxBus.getInstance().post(new MapEvent(2013, info));
        } else {
            // Any reply of another type, including an error model, posts no event and leaves map
            // listeners unchanged.
            NaviLog.logDebug("NeusoftMapProxy", "background request answered: " + o);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed stream posts no event, so listeners of these map events receive nothing for
        // that request.
        NaviLog.logWarnWithThrowable("NeusoftMapProxy", "background request fail", e);
    }

    /**
     * Nothing to release on completion, because the observer keeps no per-request state.
     */
    @Override
    public void onComplete() {
    }
}
