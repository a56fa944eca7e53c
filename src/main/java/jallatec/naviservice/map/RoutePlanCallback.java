/*
 * Handles the SDK's route-plan answer. A null plan is reported as error 10016. Otherwise the owner
 * parses the plan with index -1 into an RspRoutePlanInfo, which is logged and then delivered.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.service.RspRoutePlanInfo;
import jallatec.naviservice.util.NaviLog;

/**
 * Maps an SDK route plan into an RspRoutePlanInfo for requestModel.
 */
class RoutePlanCallback extends BaseMapCallback<RoutePlanInfo> {
    final BaseMapSdkProxy owner;
    final NaviBaseModel requestModel;

    RoutePlanCallback(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter<? super NaviBaseModel> emitter, NaviBaseModel request) {
        super(baseModel, emitter);
        owner = baseMapSdkProxy;
        requestModel = request;
    }

    @Override
    public void onSuccess(RoutePlanInfo routePlanInfo) {
        if (routePlanInfo == null) {
            NaviErrorModel errorModel = new NaviErrorModel(requestModel);
            errorModel.setErrorCode(10016);
            deliver(errorModel);
            return;
        }

        // -1 takes the place of the route index that CurrentRouteCallback passes; what it selects
        // is decided inside parseRoutePlanInfo.
        RspRoutePlanInfo rspRoutePlanInfo = owner.parseRoutePlanInfo(requestModel, routePlanInfo, -1);
        NaviLog.logDebug(owner.logTag, String.format("getRouteInfoInner rspRoutePlanInfo:%s", rspRoutePlanInfo));
        deliver(rspRoutePlanInfo);
    }
}
