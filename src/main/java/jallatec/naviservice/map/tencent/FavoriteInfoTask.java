/*
 * Defers a favorite-info lookup on TencentMapProxy until run. Nothing is validated here, so a null
 * model reaches getFavoriteInfo unchanged, and results arrive through the base callback only if
 * the proxy emits them.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

/**
 * Queued request that runs getFavoriteInfo with the second model; the first is handed only to the
 * base request.
 */
class FavoriteInfoTask extends BaseMapRequest {

    final TencentMapProxy manager;
    final NaviBaseModel model;

    FavoriteInfoTask(TencentMapProxy manager
            , NaviBaseModel naviBaseModel, NaviBaseModel model) {
        super(naviBaseModel);
        this.manager = manager;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        manager.getFavoriteInfo(model, getCallback());
    }
}
