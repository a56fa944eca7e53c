/*
 * Queued Baidu along-the-way search that runs super.run() and then calls searchAlongWay with no
 * connection wait. Any reply, error or result, comes only through the callback the proxy receives.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Runs an along-the-way search with the model given at construction, not the request model.
 */
class SearchAlongWayTask extends BaseMapRequest {
    final BaiduMapProxy service;
    final NaviBaseModel model;

    SearchAlongWayTask(BaiduMapProxy service, NaviBaseModel request, NaviBaseModel model) {
        super(request);
        this.service = service;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        service.searchAlongWay(model, getCallback());
    }
}
