/*
 * Selects a planned route on the map SDK once the proxy's SDK connection is ready; if it is not,
 * the emitter gets error 10026 and completes.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviRouteSelect;

import jallatec.naviservice.util.NaviLog;

class SelectRouteTask extends BaseMapRequest {
    final BaseMapSdkProxy outer;

    final NaviBaseModel request;

    SelectRouteTask(BaseMapSdkProxy proxy, NaviBaseModel baseRequest, NaviBaseModel naviRequest) {
        super(baseRequest);
        this.outer = proxy;
        this.request = naviRequest;
    }

    @Override
    public void run() {
        super.run();
        if (!outer.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        NaviRouteSelect naviRouteSelect = (NaviRouteSelect) this.request;
        // Turns the caller's 1-based index into 0-based and clamps it below: selectIndex 3 sends
        // 2, while 1, 0 or any negative value sends 0.
        int index = naviRouteSelect.getSelectIndex() - 1;

        NaviLog.logDebug(outer.logTag, String.format("selectRouteRx selectIndex:%s", index));
        outer.naviSdk.getAPIControl().selectRoute(index <= 0 ? 0 : index, new BaseMapCallback<>(this.request, getCallback()));

        NaviLog.logDebug(outer.logTag, "selectRouteRx end");
    }
}
