/*
 * Queued Baidu around search that runs super.run() and then calls searchAround with no connection
 * wait. Any reply comes only through the callback passed to the proxy.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Runs an around search with the model given at construction, not the request model.
 */
class SearchAroundTask extends BaseMapRequest {
    final BaiduMapProxy service;
    final NaviBaseModel model;

    SearchAroundTask(BaiduMapProxy service, NaviBaseModel request, NaviBaseModel model) {
        super(request);
        this.service = service;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        service.searchAround(model, getCallback());
    }
}
