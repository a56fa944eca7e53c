/*
 * Adapts a route plan or navigation request into an Rx source. Each subscription passes the
 * request and that subscriber's emitter to the proxy's requestRoutePlanOrNavi, so every subscriber
 * issues its own request.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class RouteObservable implements ObservableOnSubscribe<NaviBaseModel> {

    private final NeusoftMapProxy proxy;
    private final NaviBaseModel request;

    RouteObservable(NeusoftMapProxy proxy, NaviBaseModel request) {
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void subscribe(ObservableEmitter<NaviBaseModel> emitter) {
        proxy.requestRoutePlanOrNavi(request, emitter);
    }

}
