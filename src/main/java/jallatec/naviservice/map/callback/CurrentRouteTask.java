/*
 * Runs one current-route query when its queue executes it. After the base run step, it waits on
 * the proxy's SDK connection, then hands openApi.getRouteInfo a CurrentRouteCallback built from
 * this task. A failed wait or an exception thrown by that call is answered at once on the task's
 * callback as an error model.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

/**
 * Queued task that fetches route info for a current-route request and answers through
 * CurrentRouteCallback.
 */
class CurrentRouteTask extends BaseMapRequest {
    final NeusoftMapProxy proxy;
    final NaviBaseModel request;

    CurrentRouteTask(NeusoftMapProxy proxy, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);

        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        NaviLog.logDebug("NeusoftMapProxy", "getCurrentRouteInfoRx req:" + request);
        if (!proxy.waitForSdkConnect()) {
            // Once the wait fails, the SDK is not called and the request gets code 10026.
            proxy.emitResult(getCallback(), BaseMapProxy.createErrorModel(request, 10026));
            return;
        }

        try {
            proxy.openApi.getRouteInfo(new CurrentRouteCallback(this));
        } catch (Throwable e) {
            proxy.emitResult(getCallback(), BaseMapProxy.createErrorModel(request, 10032));
            NaviLog.logWarnWithThrowable("NeusoftMapProxy", "getRouteInfoRx ex, req:" + request, e);
        }

    }
}
