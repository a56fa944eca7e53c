/*
 * Answers a highway-exit request from the widget map's config. When MapManager holds no
 * MapHighwayExitInfo, it replies with error 10023. Otherwise it copies distance, time, direction
 * and exit number into an RspHighwayExitInfo bound to the original request. That reply goes out
 * through the proxy on the task's emitter.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspHighwayExitInfo;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class HighwayExitTask extends BaseMapRequest {
    final BaiduMapProxy service;
    final NaviBaseModel request;

    HighwayExitTask(BaiduMapProxy proxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.service = proxy;
        this.request = request;
    }

    public void run() {
        super.run();
        ObservableEmitter callback = this.getCallback();
        // The exit data is read from the widget map's config object, not requested from the SDK
        // inside this task.
        MapHighwayExitInfo highwayExitInfo = MapManager.getInstance(this.service.appContext).getMapForWidget().getConfig().getHighwayExitInfo();
        if (highwayExitInfo == null) {
            this.service.notifyError(this.request, 10023, callback);
        } else {
            RspHighwayExitInfo rspHighwayExitInfo = new RspHighwayExitInfo(this.request);
            rspHighwayExitInfo.setEtaDistance(highwayExitInfo.getEtaDistance());
            rspHighwayExitInfo.setEtaTime(highwayExitInfo.getEtaTime());
            rspHighwayExitInfo.setExitDirection(highwayExitInfo.getExitDirection());
            // The exit number is converted with String.valueOf, so 12 is sent as "12".
            rspHighwayExitInfo.setExitNumStr(String.valueOf(highwayExitInfo.getExitNumber()));
            this.service.notifyResult(rspHighwayExitInfo, callback);
        }

        NaviLog.logDebug(BaiduMapProxy.TAG, "getHighwayExitRx end");
    }
}
