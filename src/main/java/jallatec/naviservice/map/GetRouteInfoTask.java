/*
 * Queued request that runs super.run(), blocks in waitForSdkConnect, and then asks
 * getRouteInfoInner for route info. A success and a failed connection both reply through the same
 * base callback.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * After the connection wait, it fetches route info through
 * getRouteInfoInner.
 */
class GetRouteInfoTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    GetRouteInfoTask(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request1, NaviBaseModel request) {
        super(request1);
        owner = baseMapSdkProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        // No connection: error 10026, then onComplete(), and no SDK call.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        // The second constructor model is the one sent. The first model went only to
        // BaseMapRequest.
        owner.getRouteInfoInner(request, getCallback());
    }
}
