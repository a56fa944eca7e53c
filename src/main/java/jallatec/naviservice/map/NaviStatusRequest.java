/*
 * Passes its second model and the subscriber's emitter to the proxy's buildNaviStatus; the first
 * model goes only to the base class for logging and getModel().
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class NaviStatusRequest extends BaseMapRequest {
    final BaseMapProxy vendor;
    final NaviBaseModel model;

    NaviStatusRequest(BaseMapProxy vendor, NaviBaseModel baseModel, NaviBaseModel model) {
        super(baseModel);
        this.vendor = vendor;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        vendor.buildNaviStatus(model, getCallback());
    }
}
