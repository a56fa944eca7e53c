/*
 * Carries a favorite edit to TencentMapProxy, which is held in a field named manager. run performs
 * the base step, then passes the stored model and the base emitter, leaving every reply to the
 * proxy.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Queued request that runs favoriteEdit with the second model; the first is handed only to the
 * base request.
 */
class FavoriteEditTask extends BaseMapRequest {

    final TencentMapProxy manager;
    final NaviBaseModel model;

    FavoriteEditTask(TencentMapProxy manager
            , NaviBaseModel naviBaseModel, NaviBaseModel model) {
        super(naviBaseModel);
        this.manager = manager;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        manager.favoriteEdit(model, getCallback());
    }
}
