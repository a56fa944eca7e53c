/*
 * Defers a history-POI query. Both fields are private and fixed at construction, and run calls the
 * base step before NeusoftMapProxy, which alone emits the result through the base callback.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Queued request that passes its request model and the base callback to proxy.getHistoryPois.
 */
class HistoryPoisTask extends BaseMapRequest {


    private final NaviBaseModel request;
    private final NeusoftMapProxy proxy;

    HistoryPoisTask(NeusoftMapProxy proxy, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        proxy.getHistoryPois(request, getCallback());
    }

}
