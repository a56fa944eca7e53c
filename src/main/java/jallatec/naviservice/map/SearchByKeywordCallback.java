/*
 * Turns a keyword-search POI list into a response. A non-empty list is parsed by the proxy into an
 * RspPoiResult and delivered to the listener and the emitter. A missing or empty list delivers
 * error 10023 instead. SDK failures fall through to the inherited onError, which builds its error
 * from the origin model rather than the request.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.service.RspPoiResult;

import jallatec.naviservice.util.NaviLog;
import io.reactivex.ObservableEmitter;

class SearchByKeywordCallback extends BaseMapCallback<PoiListInfo> {
    final BaseMapSdkProxy proxy;
    /**
     * This is the request model, which seeds both the error and the parsed result. The base class
     * holds the origin model.
     */
    final NaviBaseModel model;

    SearchByKeywordCallback(BaseMapSdkProxy proxy, NaviBaseModel originModel, ObservableEmitter emitter,
                            NaviBaseModel request) {
        super(originModel, emitter);
        this.proxy = proxy;
        this.model = request;
    }

    @Override
    public void onSuccess(final PoiListInfo popPointResult) {
        // The request model is logged here, not the incoming result.
        NaviLog.logDebug(proxy.logTag, String.format("searchByKeyword onSuccess:%s", model));
        // A null result, a null POI list and an empty list are all answered with error 10023, so
        // parseSearchResult only ever sees a non-empty list.
        if (popPointResult == null || popPointResult.getPOIList() == null || popPointResult.getPOIList().size() == 0) {
            NaviErrorModel errorModel = new NaviErrorModel(model);
            errorModel.setErrorCode(10023);
            deliver(errorModel);
            return;
        }

        // The request model goes along with the list so the parsed result can carry its details.
        RspPoiResult rspPoiResult = proxy.parseSearchResult(model, popPointResult.getPOIList());
        NaviLog.logDebug(proxy.logTag, String.format("searchByKeyword rspPoiResult:%s", rspPoiResult));
        deliver(rspPoiResult);
    }
}
