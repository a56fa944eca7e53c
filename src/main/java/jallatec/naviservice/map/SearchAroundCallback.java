/*
 * Turns an around-search POI list into a response. A non-empty list is parsed by the proxy into an
 * RspPoiResult, which is delivered to the listener and the emitter; anything else delivers error
 * 10023. SDK errors take the inherited onError path.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.service.RspPoiResult;

import jallatec.naviservice.util.NaviLog;
import io.reactivex.ObservableEmitter;

class SearchAroundCallback extends BaseMapCallback<PoiListInfo> {
    final BaseMapSdkProxy proxy;
    /**
     * This is the request model, which seeds both the 10023 error and the parsed result. The base
     * class keeps the origin model, and only the inherited onError uses it.
     */
    final NaviBaseModel model;

    SearchAroundCallback(BaseMapSdkProxy proxy, NaviBaseModel originModel, ObservableEmitter emitter,
                         NaviBaseModel request) {
        super(originModel, emitter);
        this.proxy = proxy;
        this.model = request;
    }

    @Override
    public void onSuccess(final PoiListInfo poiListInfo) {
        // A null result, a null list or zero POIs all give error 10023 built from the request
        // model. parseSearchResult runs only on a non-empty list.
        if (poiListInfo == null || poiListInfo.getPOIList() == null || poiListInfo.getPOIList().size() == 0) {
            NaviErrorModel errorModel = new NaviErrorModel(model);
            errorModel.setErrorCode(10023);
            deliver(errorModel);
            return;
        }
        // The request model is passed along with the list so the result can be built from it.
        RspPoiResult rspPoiResult = proxy.parseSearchResult(model, poiListInfo.getPOIList());
        NaviLog.logDebug(proxy.logTag, String.format("searchAround rspPoiResult:%s", rspPoiResult));
        deliver(rspPoiResult);
    }
}
