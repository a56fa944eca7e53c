/*
 * Hands a route-planning or navigation request to TencentMapProxy together with the base request's
 * emitter. All replies, errors and completion are left to requestRoutePlanOrNavi.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Does not call super.run(). The request and emitter go straight to requestRoutePlanOrNavi, and
 * this method never calls notifyResult.
 */
class RoutePlanOrNaviTask extends BaseMapRequest {
    final TencentMapProxy processor;
    final NaviBaseModel request;

    RoutePlanOrNaviTask(TencentMapProxy tencentMapProxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.processor = tencentMapProxy;
        this.request = request;
    }
    @Override
    public void run() {
        // Here RoutePlanOrNaviTask.this is the same object as this. The emitter is fetched once
        // and passed on unchanged.
        io.reactivex.ObservableEmitter<NaviBaseModel> emitter = RoutePlanOrNaviTask.this.getCallback();
        processor.requestRoutePlanOrNavi(request, emitter);
    }
}
