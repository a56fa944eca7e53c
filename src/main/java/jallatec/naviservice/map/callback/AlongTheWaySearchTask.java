/*
 * Neusoft counterpart of the along-the-way task. super.run() runs first, then the request goes
 * straight to the proxy with no connection wait. This class itself never emits an error or
 * completes the callback.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Queued request whose run hands along-the-way search work to proxy.alongTheWaySearch.
 */
class AlongTheWaySearchTask extends BaseMapRequest {


    private final NaviBaseModel request;
    private final NeusoftMapProxy proxy;

    /**
     * The callback model goes to the base class; request is kept separately for the handler.
     */
    AlongTheWaySearchTask(NeusoftMapProxy proxy, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        proxy.alongTheWaySearch(request, getCallback());
    }

}
