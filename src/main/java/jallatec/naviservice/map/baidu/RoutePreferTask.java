/*
 * Sets the navigation app's default route preference from a NaviRoutePrefer request. The client
 * strategy is converted with the proxy's toBaiduPrefer and applied through apiManager. The boolean
 * outcome is then passed to searchOrFail, with the task's emitter, to produce the reply.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviRoutePrefer;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class RoutePreferTask extends BaseMapRequest {
    final BaiduMapProxy service;
    final NaviBaseModel request;

    RoutePreferTask(BaiduMapProxy proxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.service = proxy;
        this.request = request;
    }

    public void run() {
        super.run();
        ObservableEmitter callback = this.getCallback();
        // The request must be a NaviRoutePrefer; any other model fails this cast.
        NaviRoutePrefer naviRoutePrefer = (NaviRoutePrefer)this.request;
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("setRoutePreferRx naviRoutePrefer:%s", naviRoutePrefer));
        int strategy = this.service.toBaiduPrefer(naviRoutePrefer.getStrategy());
        boolean success = this.service.apiManager.setDefaultRoutePreference(strategy);
        // The outcome is passed as text: "success" when the preference was applied, otherwise an
        // empty string.
        this.service.searchOrFail(this.request, callback, success ? "success" : "");
        NaviLog.logDebug(BaiduMapProxy.TAG, "setRoutePreferRx end");
    }
}
