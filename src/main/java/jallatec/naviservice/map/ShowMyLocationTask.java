/*
 * Queued request that runs super.run() and blocks in waitForSdkConnect. It then passes the request
 * model and the base callback to showMyLocation, so success and failure reach the caller through
 * one callback.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * This task asks the proxy for the current location through showMyLocation,
 * after the connection wait.
 */
class ShowMyLocationTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    /**
     * model goes to the superclass. model1 is the one sent to showMyLocation and placed in the
     * error reply.
     */
    ShowMyLocationTask(BaseMapSdkProxy proxy, NaviBaseModel model, NaviBaseModel model1) {
        super(model);
        owner = proxy;
        request = model1;
    }

    @Override
    public void run() {
        super.run();

        // No connection: reply with error 10026, call onComplete() and stop.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }
        owner.showMyLocation(request, getCallback());
    }
}
