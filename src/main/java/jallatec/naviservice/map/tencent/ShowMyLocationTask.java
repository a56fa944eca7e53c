/*
 * Answers a show-my-location request. If the navi manager has a last location, its address goes
 * into an RspShowMyLocation reply and the proxy is asked to show that location; otherwise the
 * reply carries the string from NaviCache.getCacheKey. In both cases the new reply, not the
 * original request, is handed to notifyResult.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspShowMyLocation;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.LocationInfo;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.NaviCache;

class ShowMyLocationTask extends BaseMapRequest {
    final TencentMapProxy processor;
    final NaviBaseModel request;
    ShowMyLocationTask(TencentMapProxy tencentMapProxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.processor = tencentMapProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        io.reactivex.ObservableEmitter<NaviBaseModel> emitter = ShowMyLocationTask.this.getCallback();
        RspShowMyLocation naviBaseModel = new RspShowMyLocation(request);
        LocationInfo info = processor.naviManager.getLastLocationInfo();
        // Only a null location falls back to the cache; a location whose address is null still
        // replies with null.
        if (info != null) {
            naviBaseModel.setLocationInfo(info.address);
            processor.showLocationInfo(info);
        } else {
            String location = NaviCache.getInstance(NaviApp.getApplication()).getCacheKey();
            naviBaseModel = new RspShowMyLocation(request);
            naviBaseModel.setLocationInfo(location);
        }
        processor.notifyResult(naviBaseModel, emitter);
        NaviLog.logDebug(TencentMapProxy.TAG, "showMyLocationRx end");
    }
}
