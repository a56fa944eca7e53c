/*
 * Answers without any reply from the proxy. run leaves the map through NeusoftMapProxy.exitMap,
 * then echoes the stored second model to the emitter and completes it.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Unlike the other tasks, this one replies from here rather than through a proxy handler, and only
 * after exitMap returns.
 */
class PauseNaviTask extends BaseMapRequest {
    final NaviBaseModel request;
    final NeusoftMapProxy proxy;

    PauseNaviTask(NeusoftMapProxy neusoftMapProxy, NaviBaseModel naviBaseModel, NaviBaseModel naviBaseModel2) {
        super(naviBaseModel);
        this.proxy = neusoftMapProxy;
        this.request = naviBaseModel2;
    }

    @Override
    public void run() {
        super.run();
        this.proxy.exitMap();
        // hand the request back to the caller and finish
        getCallback().onNext(this.request);
        // If exitMap throws, run exits before these calls, so neither onNext nor onComplete
        // happens.
        getCallback().onComplete();
    }
}
