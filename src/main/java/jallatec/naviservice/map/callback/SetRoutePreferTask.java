/*
 * Defers a route-preference change until run. NeusoftMapProxy.setRoutePrefer receives the third
 * constructor argument and the base emitter, and it is the only place a reply can come from.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Queued task that, when run, forwards its request and the base class's callback to
 * proxy.setRoutePrefer.
 */
class SetRoutePreferTask extends BaseMapRequest {
    final NeusoftMapProxy proxy;
    final NaviBaseModel request;

    SetRoutePreferTask(NeusoftMapProxy proxy, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);

        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        proxy.setRoutePrefer(request, getCallback());
    }
}
