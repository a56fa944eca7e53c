/*
 * Calls setTraffic on the owner's apiManager with a flag derived from a MapOperaSwitchTraffic
 * request, then reports the request back as a result on the inherited emitter.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaSwitchTraffic;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class SwitchTrafficTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel request;

    SwitchTrafficTask(BaiduMapProxy owner, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        final MapOperaSwitchTraffic switchTraffic = (MapOperaSwitchTraffic) request;
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("switchTrafficRx action:%s", switchTraffic.getAction()));
        // Action 0 passes true; every other action, such as 1, passes false.
        owner.apiManager.setTraffic(switchTraffic.getAction() == 0);
        final ObservableEmitter<NaviBaseModel> callBack = getCallback();
        // Success is reported right after setTraffic returns.
        owner.notifyResult(request, callBack);
        NaviLog.logDebug(BaiduMapProxy.TAG, "switchTrafficRx end");
    }
}
