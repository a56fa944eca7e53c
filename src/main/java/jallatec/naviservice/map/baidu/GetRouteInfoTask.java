/*
 * Queued Baidu route-info request that runs super.run() and calls getRouteInfo directly, with no
 * connection wait. The third argument is always the fixed 0 for every task of this class.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Forwards to getRouteInfo with a third argument of 0. The answer comes through RouteInfoCallback.
 */
class GetRouteInfoTask extends BaseMapRequest {
    final BaiduMapProxy service;
    final NaviBaseModel request;

    GetRouteInfoTask(BaiduMapProxy proxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.service = proxy;
        this.request = request;
    }

    public void run() {
        super.run();
        this.service.getRouteInfo(this.request, this.getCallback(), 0);
    }
}
