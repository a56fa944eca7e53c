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
        final NaviRouteSelect naviRouteSelect = (NaviRouteSelect) request;
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("selectRouteRx selectIndex:%s", naviRouteSelect.getSelectIndex()));
        // The index is forwarded as given, with no range check here.
        owner.apiManager.selectRoute(naviRouteSelect.getSelectIndex());
        final ObservableEmitter<NaviBaseModel> callBack = getCallback();
        // Success is reported right after the call, whatever the SDK does with the index.
        owner.notifyResult(request, callBack);
        NaviLog.logDebug(BaiduMapProxy.TAG, "selectRouteRx end");
    }
}
