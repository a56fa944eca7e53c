/*
 * Packages a front-traffic radio request so that it executes only when run. After the base
 * request's own run step, NeusoftMapProxy receives the stored model and is responsible for
 * emitting the answer.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Queued task that, when run, forwards its request and the base class's callback to
 * proxy.requestFrontTrafficRadio.
 */
class FrontTrafficRadioTask extends BaseMapRequest {
    final NeusoftMapProxy proxy;
    final NaviBaseModel request;

    FrontTrafficRadioTask(NeusoftMapProxy proxy, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);

        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        proxy.requestFrontTrafficRadio(request, getCallback());
    }
}
