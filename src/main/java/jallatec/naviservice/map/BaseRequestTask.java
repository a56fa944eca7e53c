/*
 * Runs a route request (protocol 3416) for BaseMapProxy: after the base run, it answers through
 * the owner's errorOrGuide, using the stored model and the callback from getCallback.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class BaseRequestTask extends BaseMapRequest {
    final BaseMapProxy owner;
    final NaviBaseModel model;

    BaseRequestTask(BaseMapProxy owner, NaviBaseModel model, NaviBaseModel model1) {
        super(model);
        this.owner = owner;
        this.model = model1;
    }

    @Override
    public void run() {
        super.run();
        owner.errorOrGuide(model, getCallback());
    }
}
