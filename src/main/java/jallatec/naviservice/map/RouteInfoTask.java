/*
 * Answers a current-route request by waiting for the SDK connection and then handing the request
 * and this task's emitter to the owner's getCurrentRouteInfo, with 0 as the last argument.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class RouteInfoTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    RouteInfoTask(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request1, NaviBaseModel request) {
        super(request1);
        owner = baseMapSdkProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        // Without a connection: error 10026, onComplete(), return.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        // The reply is produced by the owner, not by this task.
        owner.getCurrentRouteInfo(request, getCallback(), 0);
    }
}
