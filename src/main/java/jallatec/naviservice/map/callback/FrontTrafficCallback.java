/*
 * Turns the SDK's front-traffic reply into one result on the stored emitter. Code 10000 wraps the
 * summary text in an RspTrafficSummaryInfo bound to the request, and any other code becomes an
 * error model carrying that code.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspTrafficSummaryInfo;
import com.neusoft.nts.ecarxnavsdk.IAPIGetFrontTrafficCallBack;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class FrontTrafficCallback implements IAPIGetFrontTrafficCallBack {
    final NeusoftMapProxy proxy;
    final NaviBaseModel request;
    final ObservableEmitter callback;

    /**
     * Arguments come in the order proxy, request, emitter, unlike FavoritePoisCallback, which
     * takes the emitter before the request.
     */
    FrontTrafficCallback(NeusoftMapProxy proxy, NaviBaseModel request, ObservableEmitter callback) {
        this.proxy = proxy;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void getFrontTrafficResult(int errorCode, String trafficSummary) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("requestFrontTrafficRadio rc:%s, ti:%s, req:%s",
                errorCode, trafficSummary, request));

        if (10000 != errorCode) {
            proxy.emitResult(callback, BaseMapProxy.createErrorModel(request, errorCode));
        } else {
            RspTrafficSummaryInfo doc = new RspTrafficSummaryInfo(request);
            // The summary is copied unchanged and is not checked for null or empty.
            doc.setTrafficSummaryInfo(trafficSummary);

            proxy.emitResult(callback, doc);
        }
    }
}
