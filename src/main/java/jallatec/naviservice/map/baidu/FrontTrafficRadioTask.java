/*
 * Queued Baidu request that runs super.run() and passes its request model and the base callback to
 * requestFrontTrafficRadio. Unlike the SDK-proxy tasks, it does no connection wait and never emits
 * an error itself.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Delegates to requestFrontTrafficRadio. The answer arrives through TrafficSummaryCallback.
 */
class FrontTrafficRadioTask extends BaseMapRequest {
    final BaiduMapProxy service;
    final NaviBaseModel request;

    FrontTrafficRadioTask(BaiduMapProxy proxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.service = proxy;
        this.request = request;
    }

    public void run() {
        super.run();
        this.service.requestFrontTrafficRadio(this.request, this.getCallback());
    }
}
