/*
 * Queued request that, when run, hands the edit model to the owner's favoriteEdit together with
 * the callback from the base request.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

class EditFavoriteTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel model;

    EditFavoriteTask(BaiduMapProxy proxy, NaviBaseModel callModel, NaviBaseModel model) {
        super(callModel);
        owner = proxy;
        this.model = model;
    }

    @Override
    public void run() {
        // Base run comes first, and getCallback() is read afterwards.
        super.run();
        owner.favoriteEdit(model, getCallback());
    }
}
