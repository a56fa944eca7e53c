/*
 * Converts the SDK's history-POI answer into one model for the stored Rx emitter. The three
 * possible outcomes are an error model carrying the SDK code, error code 1003 when the call
 * succeeded but found nothing, or an RspHistoryPois holding the converted POIs.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.service.RspHistoryPois;
import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.nts.ecarxnavsdk.IAPIGetHistoryPoisCallBack;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.List;

class HistoryPoisCallback implements IAPIGetHistoryPoisCallBack {

    private final NeusoftMapProxy proxy;
    private final ObservableEmitter emitter;
    private final NaviBaseModel request;

    HistoryPoisCallback(NeusoftMapProxy proxy, NaviBaseModel request, ObservableEmitter emitter) {
        this.proxy = proxy;
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void getHistoryPoisResult(int arg, List<PoiInfo> arg0) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("getHistoryPois rc:%s, poilist:%s, req:%s"
                , arg, proxy.describePois(arg0), request));
        // Any code other than 10000 is reported as is, before the list is checked.
        if(10000 != arg) {
            proxy.emitResult(emitter, BaseMapProxy.createErrorModel(request, arg));
        } else if(arg0 == null || arg0.size() == 0){
            NaviErrorModel errorModel = new NaviErrorModel(request);
            errorModel.setErrorCode(1003);
            proxy.emitResult(emitter, errorModel);
        } else {
            RspHistoryPois rspPoiResult = new RspHistoryPois(request);
            rspPoiResult.setPoiList(proxy.toModelPois(arg0));
            proxy.emitResult(emitter, rspPoiResult);
        }
    }

}
