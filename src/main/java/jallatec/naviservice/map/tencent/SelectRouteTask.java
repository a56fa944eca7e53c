/*
 * Applies a route-choice request to the Tencent navigation manager. The one-based selectIndex from
 * the NaviRouteSelect is turned into the string that routeSelect takes, and success is then
 * reported through the task's emitter without checking the map's response.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviRouteSelect;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class SelectRouteTask extends BaseMapRequest {

    final TencentMapProxy owner;
    final NaviBaseModel request;

    SelectRouteTask(TencentMapProxy mapProxy, NaviBaseModel request, NaviBaseModel baseModel) {
        super(request);
        this.owner = mapProxy;
        this.request = baseModel;
    }

    @Override
    public void run() {
        super.run();

        NaviRouteSelect naviRouteSelect = (NaviRouteSelect) request;
        NaviLog.logDebug(
                owner.TAG,
                String.format("selectRouteRx selectIndex:%s", naviRouteSelect.getSelectIndex()));

        // the map expects a zero-based route index
        String routeIndex = "1";
        // Indexes 1, 2 and 3 become "0", "1" and "2". Any other value, such as 0 or 4, keeps the
        // default "1" and so selects the same route as index 2.
        switch (naviRouteSelect.getSelectIndex()) {
            case 1:
                routeIndex = "0";
                break;
            case 2:
                routeIndex = "1";
                break;
            case 3:
                routeIndex = "2";
                break;
        }

        owner.naviManager.routeSelect(routeIndex);

        ObservableEmitter<NaviBaseModel> emitter = getCallback();
        owner.notifyResult(request, emitter);

        NaviLog.logDebug(
                owner.TAG,
                "selectRouteRx end");
    }
}
