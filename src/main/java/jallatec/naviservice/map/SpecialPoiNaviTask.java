/*
 * Queued special-POI navigation request. super.run() runs first, then the blocking connection
 * wait, and then the request model and the base callback go to specialPoiNavi.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Waits for the SDK connection and then hands the request to specialPoiNavi. With no
 * connection it answers 10026.
 */
class SpecialPoiNaviTask extends BaseMapRequest {
    final BaseMapSdkProxy outer;

    final NaviBaseModel request;

    SpecialPoiNaviTask(BaseMapSdkProxy proxy, NaviBaseModel baseRequest, NaviBaseModel naviRequest) {
        super(baseRequest);
        this.outer = proxy;
        this.request = naviRequest;
    }

    @Override
    public void run() {
        super.run();
        // The return after onComplete matters: without it, specialPoiNavi would still run on a
        // completed callback.
        if (!outer.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(request, 10026));
            getCallback().onComplete();

            return;
        }

        outer.specialPoiNavi(request, getCallback());
    }
}
