/*
 * Turns the SDK's route plan or navigation answer into one model for the stored Rx emitter.
 * requestRoutePlanOrNaviResult logs the code and routes. It then emits an error model for a code
 * other than 10000, or an RspRoutePlanResult holding every converted route for the request.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspRoutePlanResult;
import com.neusoft.na.ocservice.RouteInfo;
import com.neusoft.nts.ecarxnavsdk.IAPIRequestRoutePlanOrNavi;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.List;

class RoutePlanCallback implements IAPIRequestRoutePlanOrNavi {

    private final NeusoftMapProxy proxy;
    private final ObservableEmitter emitter;
    private final NaviBaseModel request;

    RoutePlanCallback(NeusoftMapProxy proxy, NaviBaseModel request, ObservableEmitter emitter) {
        this.proxy = proxy;
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void requestRoutePlanOrNaviResult(int arg0, List<RouteInfo> routeList) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("requestRoutePlanOrNavi rc:%s, routeList:%s, req:%s"
                , arg0, proxy.describeRoutes(routeList), request));

        // A failing code returns before the route list is converted.
        if(10000 != arg0) {
            proxy.emitResult(emitter, BaseMapProxy.createErrorModel(request, arg0));
            return;
        }

        RspRoutePlanResult rspRoutePlanResult = new RspRoutePlanResult(request);
        rspRoutePlanResult.setRouteInfoList(proxy.toModelRoutes(routeList));
        proxy.emitResult(emitter, rspRoutePlanResult);
    }

}
