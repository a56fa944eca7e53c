/*
 * Completes an along-the-way POI search for the original request: a missing or empty POI list
 * becomes error 10023, while a non-empty list is converted by the proxy's parseSearchResult,
 * logged and passed on. Both outcomes go through the inherited deliver. The request handed to
 * super and originalRequest are kept apart, and only originalRequest is echoed in the answer.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.service.RspPoiResult;

import jallatec.naviservice.util.NaviLog;

class AlongTheWayCallback extends BaseMapCallback<PoiListInfo> {
    final BaseMapSdkProxy outer;

    final NaviBaseModel originalRequest;

    AlongTheWayCallback(BaseMapSdkProxy proxy, NaviBaseModel request, io.reactivex.ObservableEmitter callback, NaviBaseModel originalRequest) {
        super(request, callback);
        this.outer = proxy;
        this.originalRequest = originalRequest;
    }

    @Override
    public void onSuccess(PoiListInfo poiListInfo) {
        if (poiListInfo == null || poiListInfo.getPOIList() == null || poiListInfo.getPOIList().size() == 0) {
            NaviErrorModel error = new NaviErrorModel(originalRequest);
            error.setErrorCode(10023);
            deliver(error);
        } else {
            RspPoiResult rspPoiResult = outer.parseSearchResult(originalRequest, poiListInfo.getPOIList());
            NaviLog.logDebug(outer.logTag, String.format("alongTheWaySearch rspPoiResult:%s", rspPoiResult));
            deliver(rspPoiResult);
        }
    }
}
