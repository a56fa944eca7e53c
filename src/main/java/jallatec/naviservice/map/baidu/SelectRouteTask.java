/*
 * Selects one of the planned routes. The client's NaviRouteSelect index is shifted down by one and
 * passed to the owner's apiManager.selectRoute, so selectIndex 2 picks map route 1, and the
 * request is then reported back as a result.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviRouteSelect;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class SelectRouteTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel request;

    SelectRouteTask(BaiduMapProxy owner, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        // The request must be a NaviRouteSelect; any other model type fails the cast.
        final NaviRouteSelect naviRouteSelect = (NaviRouteSelect) request;
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("selectRouteRx selectIndex:%s", naviRouteSelect.getSelectIndex()));
        // The client's index starts at 1, the map's at 0; no range check here.
        owner.apiManager.selectRoute(naviRouteSelect.getSelectIndex() - 1);
        final ObservableEmitter<NaviBaseModel> callBack = getCallback();
        // The result is reported as soon as selectRoute returns; its outcome is not checked.
        owner.notifyResult(request, callBack);
        NaviLog.logDebug(BaiduMapProxy.TAG, "selectRouteRx end");
    }
}
