/*
 * Queued Baidu route-plan or navigation request that passes the request model and the base
 * callback to requestRoutePlanOrNavi. The constructor parameter named callback is a model and goes
 * to BaseMapRequest.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

class RoutePlanOrNaviTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel request;

    RoutePlanOrNaviTask(BaiduMapProxy owner, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.owner = owner;
        this.request = request;
    }

    /**
     * Unlike the sibling tasks, this skips super.run() and hands the request and callback straight
     * to the proxy.
     */
    @Override
    public void run() {
        owner.requestRoutePlanOrNavi(this.request, getCallback());
    }
}
