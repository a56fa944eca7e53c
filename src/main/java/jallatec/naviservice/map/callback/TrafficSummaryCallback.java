package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspTrafficSummaryInfo;
import com.neusoft.nts.ecarxnavsdk.IAPIGetTrafficSummaryInfocCallBack;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

/**
 * Completes a traffic summary request by wrapping the SDK string in a response tied to the
 * original request, or the SDK's failure code in an error model.
 */
class TrafficSummaryCallback implements IAPIGetTrafficSummaryInfocCallBack {
    final ObservableEmitter callback;
    final NaviBaseModel request;
    final NeusoftMapProxy proxy;

    TrafficSummaryCallback(NeusoftMapProxy neusoftMapProxy, NaviBaseModel naviBaseModel, ObservableEmitter callback) {
        this.proxy = neusoftMapProxy;
        this.request = naviBaseModel;
        this.callback = callback;
    }

    @Override
    public void getTrafficSummaryInfoResult(int ret, String trafficSummaryInfo) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("getTrafficSummaryInfo rc:%s, summary:%s, req:%s", ret, trafficSummaryInfo, this.request));
        // Any code except 10000 is reported as an error model with that code.
        if (10000 != ret) {
            this.proxy.emitResult(this.callback, BaseMapProxy.createErrorModel(this.request, ret));
            return;
        }
        RspTrafficSummaryInfo rspTrafficSummaryInfo = new RspTrafficSummaryInfo(this.request);
        rspTrafficSummaryInfo.setTrafficSummaryInfo(trafficSummaryInfo);
        this.proxy.emitResult(this.callback, rspTrafficSummaryInfo);
    }
}
