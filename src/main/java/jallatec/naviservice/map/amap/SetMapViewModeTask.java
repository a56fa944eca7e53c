/*
 * Request task that converts a client view-mode code into the SDK's value and calls
 * setMapViewMode, reporting the SDK reply through the base request's callback.
 */
package jallatec.naviservice.map.amap;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaViewMode;

import jallatec.naviservice.map.BaseMapCallback;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

class SetMapViewModeTask extends BaseMapRequest {
    final NaviBaseModel model;
    final Amap500Proxy proxy;

    SetMapViewModeTask(Amap500Proxy proxy1, NaviBaseModel naviBaseModel, NaviBaseModel reqModel) {
        super(naviBaseModel);
        this.proxy = proxy1;
        this.model = reqModel;
    }

    @Override
    public void run() {
        super.run();
        // If the SDK does not connect, the caller gets an error model with code 10026 and the
        // stream completes without any SDK call.
        if (!proxy.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(model, 10026));
            getCallback().onComplete();
            return;
        }
        // The model must be a MapOperaViewMode; any other request type throws a ClassCastException
        // here.
        MapOperaViewMode operaViewMode = (MapOperaViewMode) model;
        NaviLog.logDebug("Amap500Proxy", String.format("setMapViewModeRx viewMode original:%s", operaViewMode.getViewMode()));
        int viewMode;
        // Codes 11 and 13 both become 0, 12 becomes 2 and 14 becomes 1; a value such as 3 is sent
        // as 3.
        switch (operaViewMode.getViewMode()) {
            case 11:
            case 13:
                viewMode = 0;
                break;
            case 12:
                viewMode = 2;
                break;
            case 14:
                viewMode = 1;
                break;
            default:
                //其他模式原值透传
                viewMode = operaViewMode.getViewMode();
                break;
        }
        NaviLog.logDebug("Amap500Proxy", String.format("setMapViewModeRx viewMode:%s", viewMode));
        // BaseMapCallback carries the request model and the callback, so the SDK result reaches
        // this request's observer.
        proxy.naviSdk.getAPIControl().setMapViewMode(viewMode, new BaseMapCallback<>(model, getCallback()));
    }
}
