/*
 * Runs a zoom request on the Tencent map as a BaseMapRequest. The first model goes to the
 * superclass, which supplies the emitter. The second is cast to MapOperaZoomInOut to read the
 * action, which is then sent to naviManager.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaZoomInOut;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class MapZoomInOutTask extends BaseMapRequest {


    final TencentMapProxy manager;
    final NaviBaseModel model;

    MapZoomInOutTask(TencentMapProxy manager
            , NaviBaseModel naviBaseModel, NaviBaseModel model) {
        super(naviBaseModel);
        this.manager = manager;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        MapOperaZoomInOut mapOperaZoomInOut = (MapOperaZoomInOut) model;
        NaviLog.logDebug(TencentMapProxy.TAG, String.format("mapZoomInOutRx mapOperaZoomInOut:%s",
                mapOperaZoomInOut));
        ObservableEmitter< NaviBaseModel> callback = getCallback();
        // Action 0 passes 0; every other value, for example 2 or -1, becomes 1.
        int action = mapOperaZoomInOut.getAction() == 0 ? 0 : 1;
        manager.naviManager.mapZoomInOut(action);
        // Success is emitted without checking the outcome of the zoom call.
        manager.notifyResult(model, callback);
        NaviLog.logDebug(TencentMapProxy.TAG, "mapZoomInOutRx end");
    }
}
