/*
 * Defers a change to the navigation via points until run, when NeusoftMapProxy.modifyNaviVia gets
 * the stored request. This class never emits, so the reply and completion depend on the proxy
 * using the base callback.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * The first model goes to BaseMapRequest. The second is passed to proxy.modifyNaviVia with the base
 * callback.
 */
class ModifyViaTask extends BaseMapRequest {
    final NaviBaseModel request;
    final NeusoftMapProxy proxy;

    ModifyViaTask(NeusoftMapProxy neusoftMapProxy, NaviBaseModel naviBaseModel, NaviBaseModel naviBaseModel2) {
        super(naviBaseModel);
        this.proxy = neusoftMapProxy;
        this.request = naviBaseModel2;
    }

    @Override
    public void run() {
        super.run();
        this.proxy.modifyNaviVia(this.request, getCallback());
    }
}
