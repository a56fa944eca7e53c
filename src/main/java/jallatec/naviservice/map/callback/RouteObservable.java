package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import io.reactivex.d_2;
import io.reactivex.e_2;

/**
 * Source whose emitter is passed straight to requestHistoryPois together with the request.
 */
class RouteObservable implements e_2<NaviBaseModel> {

    private final NeusoftMapProxy proxy;
    private final NaviBaseModel request;

    RouteObservable(NeusoftMapProxy proxy, NaviBaseModel request) {
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void a(d_2<NaviBaseModel> emitter) {
        proxy.requestHistoryPois(request, emitter);
    }

}
