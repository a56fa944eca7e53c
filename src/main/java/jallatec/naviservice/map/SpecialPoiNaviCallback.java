/*
 * Turns the SDK's special-POI route plan into a reply for the original request. A plan with no
 * routes becomes error 10016; otherwise the routes are converted by parseRouteInfos with -1 and
 * delivered as a route plan result. On some failure codes the request falls back to goFavorite
 * with the stored favorite type, whose answer goes to favoriteCallback rather than through
 * deliver.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.service.RspRoutePlanResult;

import jallatec.naviservice.util.NaviLog;

class SpecialPoiNaviCallback extends BaseMapCallback<RoutePlanInfo> {
    final BaseMapSdkProxy outer;

    final NaviBaseModel originalRequest;

    /**
     * Read only on the onError fallback path, together with favoriteCallback.
     */
    final int favoriteType;

    final io.reactivex.ObservableEmitter favoriteCallback;

    SpecialPoiNaviCallback(BaseMapSdkProxy proxy, NaviBaseModel request, io.reactivex.ObservableEmitter callback, NaviBaseModel originalRequest, int favoriteType, io.reactivex.ObservableEmitter favoriteCallback) {
        super(request, callback);
        this.outer = proxy;
        this.originalRequest = originalRequest;
        this.favoriteType = favoriteType;
        this.favoriteCallback = favoriteCallback;
    }

    @Override
    public void onSuccess(RoutePlanInfo routePlanInfo) {
        if (routePlanInfo == null || routePlanInfo.getRouteInfos() == null || routePlanInfo.getRouteInfos().size() == 0) {
            NaviErrorModel error = new NaviErrorModel(originalRequest);
            error.setErrorCode(10016);
            deliver(error);
        } else {
            RspRoutePlanResult rspRoutePlanResult = new RspRoutePlanResult(originalRequest);
            rspRoutePlanResult.setRouteInfoList(outer.parseRouteInfos(routePlanInfo.getRouteInfos(), -1));
            NaviLog.logDebug(outer.logTag, String.format("specialPoiNavi rspRoutePlanResult:%s", rspRoutePlanResult));
            deliver(rspRoutePlanResult);
        }
    }

    @Override
    public void onError(ErrorInfo resultModel) {
        NaviLog.logDebug(outer.logTag, String.format("specialPoiNavi onFailed resultModel:%s", resultModel.getErrorMessage()));
        // Only 10005 and 10006 retry via goFavorite with favoriteType, answering through
        // favoriteCallback. Any other error is answered with its own result code.
        if (10005 == resultModel.getResultCode() ||
                10006 == resultModel.getResultCode()) {
            // A fresh BaseMapCallback is built for the retry, so its result never passes through
            // this callback's deliver.
            outer.naviSdk.getAPIControl().goFavorite(favoriteType, new BaseMapCallback<>(originalRequest, favoriteCallback));
        } else {
            NaviErrorModel error = new NaviErrorModel(originalRequest);
            error.setErrorCode(resultModel.getResultCode());
            deliver(error);
        }
    }
}
