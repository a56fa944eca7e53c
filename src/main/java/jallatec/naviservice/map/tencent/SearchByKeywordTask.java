/*
 * Runs a keyword search on TencentMapProxy using the single model the task was built with. That
 * model serves as both the base request and the search input, and the results come back through
 * the proxy.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

class SearchByKeywordTask extends BaseMapRequest {

    final TencentMapProxy manager;

    SearchByKeywordTask(TencentMapProxy manager
            , NaviBaseModel naviBaseModel) {
        super(naviBaseModel);
        this.manager = manager;
    }

    @Override
    public void run() {
        super.run();
        // The keyword search uses the base request's own model, since no separate model is stored
        // here.
        manager.searchByKeyword(getModel(), getCallback());
    }
}
