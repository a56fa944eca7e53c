/*
 * Builds the reply to a current-route query from the SDK's RoutePlanInfo. A null plan becomes
 * error 10016. Otherwise the owner parses the plan for routeIndex, and the first parsed route plus
 * the start and end POIs are copied into an RspCurrentRoute. Every reply is built for requestModel
 * and sent through deliver.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.service.RspCurrentRoute;
import com.jallatec.sdk.navi.model.service.RspRoutePlanInfo;
import jallatec.naviservice.util.NaviLog;

class CurrentRouteCallback extends BaseMapCallback<RoutePlanInfo> {
    final BaseMapSdkProxy owner;
    final NaviBaseModel requestModel;
    /**
     * Passed unchanged to the owner's parseRoutePlanInfo as its third argument.
     */
    final int routeIndex;

    CurrentRouteCallback(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter<? super NaviBaseModel> emitter, NaviBaseModel request, int routeIndex) {
        super(baseModel, emitter);
        owner = baseMapSdkProxy;
        requestModel = request;
        this.routeIndex = routeIndex;
    }

    @Override
    public void onSuccess(RoutePlanInfo routePlanInfo) {
        if (routePlanInfo == null) {
            NaviErrorModel errorModel = new NaviErrorModel(requestModel);
            errorModel.setErrorCode(10016);
            deliver(errorModel);
            return;
        }
        RspRoutePlanInfo rspRoutePlanInfo = owner.parseRoutePlanInfo(requestModel, routePlanInfo, routeIndex);
        RspCurrentRoute rspCurrentRoute = new RspCurrentRoute(requestModel);
        if (rspRoutePlanInfo != null) {
            // Only the first parsed route is kept; a missing or empty list leaves the route info
            // unset, but the POIs below are still copied.
            if (rspRoutePlanInfo.getRouteInfoList() != null && rspRoutePlanInfo.getRouteInfoList().size() != 0) {
                rspCurrentRoute.setRouteInfo(rspRoutePlanInfo.getRouteInfoList().get(0));
                rspCurrentRoute.setRouteInfo(rspRoutePlanInfo.getRouteInfoList().get(0));
            }
        }
        rspCurrentRoute.setStartPoi(rspRoutePlanInfo.getStartPOI());
        rspCurrentRoute.setEndPoi(rspRoutePlanInfo.getEndPOI());
        // The reply is delivered before the debug log, so the log records only what was already
        // sent.
        deliver(rspCurrentRoute);
        NaviLog.logDebug(owner.logTag, String.format("getCurrentRouteInfo rspCurrentRoute:%s", rspCurrentRoute));
    }
}
