/*
 * Runs a route-info query as a queued request, with the same steps as CurrentRouteTask but handing
 * the SDK a RouteInfoCallback. After the base run step it waits for the SDK connection, then calls
 * openApi.getRouteInfo. A failed wait or a thrown call is answered on the task's callback.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

class RouteInfoTask extends BaseMapRequest {

    final NeusoftMapProxy proxy;
    final NaviBaseModel request;

    RouteInfoTask(NeusoftMapProxy proxy, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);

        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        NaviLog.logDebug("NeusoftMapProxy", "getRouteInfoRx req:" + request);
        if (!proxy.waitForSdkConnect()) {
            proxy.emitResult(getCallback(), BaseMapProxy.createErrorModel(request, 10026));
            return;
        }

        try {
            proxy.openApi.getRouteInfo(new RouteInfoCallback(this));
        } catch (Throwable e) {
            // Any Throwable, errors included, is caught, so the request still gets an answer, with
            // code 10032.
            proxy.emitResult(getCallback(), BaseMapProxy.createErrorModel(request, 10032));
            NaviLog.logWarnWithThrowable("NeusoftMapProxy", "getRouteInfoRx ex, req:" + request, e);
        }
    }
}
