/*
 * Looks up POIs ahead on the route for a SearchAround request. After the base run step it waits
 * for the SDK connection, then sends the request's keywords to the SDK with an
 * ArrivedFrontPoiCallback, which replies to this task's emitter.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.SearchAround;
import jallatec.naviservice.util.NaviLog;

class ArrivedFrontPoiTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    ArrivedFrontPoiTask(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request1, NaviBaseModel request) {
        super(request1);
        owner = baseMapSdkProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        NaviLog.logDebug(owner.logTag, "getArrivedFrontPoiInfo");

        // No connection: error 10026, onComplete(), return.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        // The cast requires the request handed to this task to be a SearchAround; any other model
        // type throws ClassCastException here.
        SearchAround searchAround = ((SearchAround) request);
        owner.naviSdk.getAPIControl().getArrivedFrontPoiInfo(
                searchAround.getKeywords(),
                new ArrivedFrontPoiCallback(this, request, getCallback()));
    }
}
