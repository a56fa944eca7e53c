/*
 * Turns the result of a nearby POI search into one model and sends it to the stored Rx emitter
 * through the proxy. The SDK calls searchAroundResult with a code and lists. The method logs them,
 * then emits an error model for a code other than 10000, or else an RspPoiResult built from the
 * original request and the converted POIs.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspPoiResult;
import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.na.ocservice.SuggestionCity;
import com.neusoft.nts.ecarxnavsdk.IAPISearchAroundCallBack;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.List;

class AroundSearchCallback implements IAPISearchAroundCallBack {

    private final NeusoftMapProxy proxy;
    private final ObservableEmitter emitter;
    private final NaviBaseModel request;

    AroundSearchCallback(NeusoftMapProxy proxy, NaviBaseModel request, ObservableEmitter emitter) {
        this.proxy = proxy;
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void searchAroundResult(int arg0, List<SuggestionCity> suggestionCity, List<PoiInfo> poilist) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("searchAround rc:%s, poilist:%s, req:%s"
                , arg0, proxy.describePois(poilist), request));

        // A failing code returns early, so the POI list is read only for code 10000; the
        // suggested-city list is never used.
        if(10000 != arg0) {
            proxy.emitResult(emitter, BaseMapProxy.createErrorModel(request, arg0));
            return;
        }

        RspPoiResult poiResult = new RspPoiResult(request);
        poiResult.setPoiInfoList(proxy.toModelPois(poilist));
        proxy.emitResult(emitter, poiResult);
    }

}
