/*
 * Turns the traffic layer on or off as a BaseMapRequest, but only when the cached navigation
 * status for this vendor allows it. The status is read from MapManager's cache before the model is
 * used. A rejected request gets error 10028; an accepted one is passed to naviManager and then
 * reported as success.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaSwitchTraffic;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class SwitchTrafficTask extends BaseMapRequest {

    final TencentMapProxy manager;
    final NaviBaseModel model;

    SwitchTrafficTask(TencentMapProxy manager
            , NaviBaseModel naviBaseModel, NaviBaseModel model) {
        super(naviBaseModel);
        this.manager = manager;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        ObservableEmitter< NaviBaseModel> callback = getCallback();
        int mapStatus = MapManager.getInstance(manager.appContext).getMapCache(manager.getVendorId()).getNaviStatus().getMapStatus();
        // Any map status other than 3 fails with 10028 before the model is cast or naviManager is
        // touched.
        if (mapStatus != 3) {
            manager.notifyError(model,
                    10028, callback);
            return;
        }
        MapOperaSwitchTraffic mapOperaSwitchTraffic = (MapOperaSwitchTraffic) model;
        NaviLog.logDebug(TencentMapProxy.TAG, String.format("switchTrafficRx action:%s",
                mapOperaSwitchTraffic.getAction()));
        // Action 0 opens traffic; every other action value closes it.
        boolean openTmc = mapOperaSwitchTraffic.getAction() == 0;
        manager.naviManager.switchMapTraffic(openTmc);
        // Success is emitted without checking the outcome of switchMapTraffic.
        manager.notifyResult(model, callback);
        NaviLog.logDebug(TencentMapProxy.TAG, "switchTrafficRx end");
    }
}
