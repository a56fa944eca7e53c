/*
 * Returns traffic summary text for a request. On success, the String inside ResultData is placed
 * in an RspTrafficSummaryInfo bound to the original request and sent through the proxy on the
 * stored emitter. On failure, the SDK's code and message are forwarded with
 * notifyErrorWithMessage, so each callback makes one reply. JSON results are ignored.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.ResultData;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspTrafficSummaryInfo;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class TrafficSummaryCallback implements INaviautoAPICallback<ResultData<String>> {
    final BaiduMapProxy service;
    final NaviBaseModel request;
    final ObservableEmitter callback;

    TrafficSummaryCallback(BaiduMapProxy proxy, NaviBaseModel request, ObservableEmitter callback) {
        this.service = proxy;
        this.request = request;
        this.callback = callback;
    }

    public void onSuccess(ResultData<String> result) {
        this.handleTrafficResult((ResultData)result);
    }

    public void onJsonResult(String s) {
    }

    public void handleTrafficResult(ResultData<String> resultData) {
            // The result string is set on the response without any check or change.
            String traffic = (String)resultData.getResult();
            RspTrafficSummaryInfo trafficSummaryInfo = new RspTrafficSummaryInfo(this.request);
            trafficSummaryInfo.setTrafficSummaryInfo(traffic);
            this.service.notifyResult(trafficSummaryInfo, this.callback);
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("requestFrontTrafficRadio traffic:%s", traffic));
    }

    public void onFail(int errorCode, String msg) {
        NaviLog.logError(BaiduMapProxy.TAG, String.format("requestFrontTrafficRadio onFail:%s", msg));
        this.service.notifyErrorWithMessage(this.request, errorCode, msg, this.callback);
    }
}
