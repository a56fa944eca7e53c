/*
 * Receives the result of a nearby POI search from the navigation SDK and passes it to an RxJava
 * emitter through the owning BaiduMapProxy. The proxy converts a non-empty list with
 * parsePoiSearchResult and delivers it with notifyResult. A null or empty list, or an SDK failure,
 * goes back as an error tied to the request model that started the search.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.PoiSearchResult;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspPoiResult;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

class AroundSearchCallback implements INaviautoAPICallback<ArrayList<PoiSearchResult>> {
    /**
     * The proxy does the parsing and signals the emitter; the request model travels with every
     * error so the subscriber can tell which request failed.
     */
    final BaiduMapProxy service;
    final NaviBaseModel model;
    final ObservableEmitter callback;

    AroundSearchCallback(BaiduMapProxy service, NaviBaseModel model, ObservableEmitter callback) {
        this.service = service;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ArrayList<PoiSearchResult> obj) {
        handleSearchResult(obj);
    }

    /**
     * A null list and an empty list are treated the same way, so subscribers on this path never
     * receive a success that holds zero POIs.
     */
    public void handleSearchResult(ArrayList<PoiSearchResult> poiResultList) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("searchAround Result:%s", poiResultList));
        if (poiResultList == null || poiResultList.size() == 0) {
            // Fixed code 10023 marks "no results" here, as distinct from SDK failures, which keep
            // their own codes.
            service.notifyError(model, 10023, callback);
            return;
        }

        RspPoiResult rspPoiResult = service.parsePoiSearchResult(model, poiResultList);
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("searchAround rspPoiResult:%s", rspPoiResult));
        service.notifyResult(rspPoiResult, callback);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("searchAround onFail:%s", errorMsg));

        // The SDK's error code and message pass through unchanged.
        service.notifyErrorWithMessage(model, errorCode, errorMsg, callback);
    }

    @Override
    public void onJsonResult(String s) {

    }
}
