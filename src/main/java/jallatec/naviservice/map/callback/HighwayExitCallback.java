/*
 * Maps the SDK's highway-exit reply onto one emitted result. Code 10000 copies the count, exit
 * number, direction, distance and time into an RspHighwayExitInfo for the request, and any other
 * code becomes an error model with the same code.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspHighwayExitInfo;
import com.neusoft.nts.ecarxnavsdk.IAPIGetHighwayExitInfo;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class HighwayExitCallback implements IAPIGetHighwayExitInfo {

    final NeusoftMapProxy proxy;
    final NaviBaseModel request;
    final ObservableEmitter callback;

    HighwayExitCallback(NeusoftMapProxy proxy, NaviBaseModel req, ObservableEmitter callback) {
        this.proxy = proxy;
        this.request = req;
        this.callback = callback;
    }

    @Override
    public void getHighwayExitInfoResult(int errorCode, int exitCount, String exitNum, String exitDirection, long etaDistance, long etaTime) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("getHighwayExit rc:%s, count:%s, Num:%s, dire:%s, dis:%s, eta:%s",
                errorCode, exitCount, exitNum, exitDirection, etaDistance, etaTime));

        // Unlike the other callbacks here, the success branch comes first, but each code leads to
        // the same outcome as in those callbacks.
        if (10000 == errorCode) {
            RspHighwayExitInfo doc = new RspHighwayExitInfo(request);
            doc.setEtaDistance(etaDistance);
            doc.setEtaTime(etaTime);
            doc.setExitCount(exitCount);
            doc.setExitDirection(exitDirection);
            // The exit number stays a string, set through setExitNumStr, and no numeric parsing
            // happens.
            doc.setExitNumStr(exitNum);
            proxy.emitResult(callback, doc);
        } else {
            proxy.emitResult(callback, BaseMapProxy.createErrorModel(request, errorCode));
        }
    }
}
