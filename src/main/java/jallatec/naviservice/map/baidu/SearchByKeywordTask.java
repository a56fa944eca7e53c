/*
 * Queued Baidu keyword search that keeps no second model, unlike the along-way and around tasks.
 * The search reads its model through getModel().
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Runs a keyword search with the request model and this request's callback.
 */
class SearchByKeywordTask extends BaseMapRequest {
    final BaiduMapProxy service;

    SearchByKeywordTask(BaiduMapProxy service, NaviBaseModel request) {
        super(request);
        this.service = service;
    }

    @Override
    public void run() {
        super.run();
        service.searchByKeyword(getModel(), getCallback());
    }
}
