/*
 * Applies a client view-mode request by translating the MapOperaViewMode value into one of two map
 * modes, calling setMapMode on the owner's apiManager and reporting success. It reports error
 * 10028 instead when the value has no translation.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaViewMode;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class SetMapViewModeTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel request;

    SetMapViewModeTask(BaiduMapProxy owner, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        final MapOperaViewMode viewMode = (MapOperaViewMode) request;
        // Translate the requested view mode into the Baidu map mode; -1 means unsupported
        int mode = -1;
        // Modes 11 and 14 both become 1, and 12 and 13 both become 2; for example, view mode 13
        // calls setMapMode(2), while 15 keeps -1.
        switch (viewMode.getViewMode()) {
            case 11:
                mode = 1;
                break;
            case 12:
                mode = 2;
                break;
            case 14:
                mode = 1;
                break;
            case 13:
                mode = 2;
                break;
        }

        final ObservableEmitter<NaviBaseModel> calBack = getCallback();

        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("setMapViewModeRx viewMode:%s baiduViewMode:%s", viewMode.getViewMode(), mode));

        // Unsupported modes never reach setMapMode.
        if (mode == -1) {
            owner.notifyError(request, 10028, calBack);
        } else {
            this.owner.apiManager.setMapMode(mode);
            owner.notifyResult(request, calBack);
        }
        NaviLog.logDebug(BaiduMapProxy.TAG, "setMapViewModeRx end");
    }

}
