/*
 * Translates an SDK map view mode into a Tencent view mode and applies it through naviManager as a
 * BaseMapRequest. An unmapped mode, or a switch call that returns -3000, is reported as error
 * 10028 on the emitter. Any other return is reported as success with the original model.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaViewMode;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class SetMapViewModeTask extends BaseMapRequest {

    final TencentMapProxy manager;
    final NaviBaseModel model;

    SetMapViewModeTask(TencentMapProxy manager
            , NaviBaseModel naviBaseModel, NaviBaseModel model) {
        super(naviBaseModel);
        this.manager = manager;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        MapOperaViewMode viewModeAs = (MapOperaViewMode) model;
        int tencentViewMode;
        // Translate the SDK view mode into the Tencent one; -1 marks an unsupported mode
        switch (viewModeAs.getViewMode()) {
            // Modes 0 and 14 both map to Tencent mode 3, 1 maps to 5, and 12 and 13 map to 4.
            case 0:
                tencentViewMode = 3;
                break;
            case 1:
                tencentViewMode = 5;
                break;
            // Although it is listed before cases 12 to 14, default still catches only values that
            // no case matches. Cases 12, 13 and 14 are not lost to it.
            default:
                tencentViewMode = -1;
                break;
            case 12:
            case 13:
                tencentViewMode = 4;
                break;
            case 14:
                tencentViewMode = 3;
                break;
        }
        ObservableEmitter< NaviBaseModel> callback = getCallback();
        NaviLog.logDebug(TencentMapProxy.TAG, String.format("setMapViewModeRx viewMode:%s tencentViewMode:%s",
                viewModeAs.getViewMode(), tencentViewMode));
        // An unsupported mode fails here without calling switchMapViewMode.
        if (tencentViewMode == -1) {
            manager.notifyError(model, 10028
                    , callback);
        } else {
            int result = manager.naviManager.switchMapViewMode(tencentViewMode);
            // Only -3000 is treated as failure; any other return value, including other negative
            // ones, reports success.
            if (result != -3000) {
                manager.notifyResult(model, callback);
            } else {
                manager.notifyError(model, 10028
                        , callback);
            }
        }
        NaviLog.logDebug(TencentMapProxy.TAG, "setMapViewModeRx end");
    }
}
