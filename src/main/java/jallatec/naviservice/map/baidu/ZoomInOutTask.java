/*
 * Zooms the map by calling zoomIn or zoomOut on the owner's apiManager according to a
 * MapOperaZoomInOut request, then reports the request back as a result on the inherited emitter.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaZoomInOut;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class ZoomInOutTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel request;

    ZoomInOutTask(BaiduMapProxy owner, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        // The request must be a MapOperaZoomInOut; another model type throws here.
        final MapOperaZoomInOut zoomInOut = (MapOperaZoomInOut) request;
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("mapZoomInOutRx end action:%s", zoomInOut.getAction()));
        // Action 0 zooms in; any other value, including negative ones, zooms out.
        if (zoomInOut.getAction() == 0) {
            this.owner.apiManager.zoomIn();
        } else {
            this.owner.apiManager.zoomOut();
        }
        final ObservableEmitter<NaviBaseModel> calBack = getCallback();
        // Success is reported after either zoom call.
        owner.notifyResult(request, calBack);
        NaviLog.logDebug(BaiduMapProxy.TAG, "mapZoomInOutRx end");
    }
}
