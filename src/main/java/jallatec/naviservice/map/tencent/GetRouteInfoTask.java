/*
 * Defers a route-info query on TencentMapProxy until run.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Forwards a route query to owner.getRouteInfo with this task's callback. run does no checks of its
 * own.
 */
class GetRouteInfoTask extends BaseMapRequest {

    final TencentMapProxy owner;
    final NaviBaseModel request;

    /**
     * The names are swapped: the parameter called request goes to the base class, while baseModel
     * becomes the request field that getRouteInfo receives, always with 0 as the third argument.
     */
    GetRouteInfoTask(TencentMapProxy mapProxy, NaviBaseModel request, NaviBaseModel baseModel) {
        super(request);
        owner = mapProxy;
        this.request = baseModel;
    }

    @Override
    public void run() {
        super.run();
        owner.getRouteInfo(request, getCallback(), 0);
    }
}
