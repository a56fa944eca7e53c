/*
 * Passes its second model and the subscriber's emitter to the proxy's buildGuideInfo; the first
 * model goes only to the base class for logging and getModel().
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class GuideInfoRequest extends BaseMapRequest {
    final BaseMapProxy vendor;
    final NaviBaseModel model;

    GuideInfoRequest(BaseMapProxy vendor, NaviBaseModel baseModel, NaviBaseModel model) {
        super(baseModel);
        this.vendor = vendor;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        vendor.buildGuideInfo(model, getCallback());
    }
}
