/*
 * Runs a favourite-edit request: after the base run step it waits for the SDK connection, then
 * either emits error 10026 and completes, or passes the request model and callback emitter to
 * favoriteEdit.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class FavoriteEditTask extends BaseMapRequest {
    final BaseMapSdkProxy proxy;
    final NaviBaseModel model;

    FavoriteEditTask(BaseMapSdkProxy proxy, NaviBaseModel originModel, NaviBaseModel request) {
        super(originModel);
        this.proxy = proxy;
        this.model = request;
    }

    @Override
    public void run() {
        super.run();
        if (!proxy.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(model, 10026));
            getCallback().onComplete();
            return;
        }
        proxy.favoriteEdit(model, getCallback());
    }
}
