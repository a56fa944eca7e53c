/*
 * Runs an around-search request: after the base run step it waits for the SDK connection, then
 * either emits error 10026 and completes, or passes the request model and callback emitter to
 * searchAround.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class AroundSearchTask extends BaseMapRequest {
    final BaseMapSdkProxy proxy;
    final NaviBaseModel model;

    AroundSearchTask(BaseMapSdkProxy proxy, NaviBaseModel originModel, NaviBaseModel request) {
        super(originModel);
        this.proxy = proxy;
        this.model = request;
    }

    @Override
    public void run() {
        super.run();
        // The error model is built from the request model rather than the origin model given to
        // super.
        if (!proxy.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(model, 10026));
            getCallback().onComplete();
            return;
        }
        proxy.searchAround(model, getCallback());
    }
}
