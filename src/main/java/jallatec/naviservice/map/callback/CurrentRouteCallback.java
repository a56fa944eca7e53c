/*
 * Turns the navigation SDK's route-info reply into a model for the CurrentRouteTask that created
 * this callback. The proxy's converters, the original request and the emitter are all read from
 * the task's fields, so the task must be fully built before the SDK can call back. Every reply is
 * logged first and then emits exactly one model, either an error or a result, through
 * task.getCallback().
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.service.RspCurrentRoute;
import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.na.ocservice.RouteInfo;
import com.neusoft.nts.ecarxnavsdk.IAPIGetRouteInfoCallBack;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import java.util.List;

/**
 * Answers a CurrentRouteTask, reading the proxy, request and callback back from that task.
 */
class CurrentRouteCallback implements IAPIGetRouteInfoCallBack {
    final CurrentRouteTask task;

    CurrentRouteCallback(CurrentRouteTask task) {
        this.task = task;
    }

    @Override
    public void getRouteInfoResult(int errorCode, PoiInfo startPoiInfo,
            PoiInfo endPoiInfo, List<RouteInfo> routeInfoList,
            List<PoiInfo> poiInfoList) {
        // The log is written before the error check, so failed replies are logged too. Each POI
        // and route list is formatted through the proxy's describe helpers.
        NaviLog.logDebug("NeusoftMapProxy", String.format("getRouteInfoRx: rc:%s, spoi:%s, ePoi:%s, viaPois:%s, routelist:%s",
                errorCode, task.proxy.describePoi(startPoiInfo), task.proxy.describePoi(endPoiInfo),
                task.proxy.describePois(poiInfoList), task.proxy.describeRoutes(routeInfoList)));

        // Any code other than 10000 sends an error model and skips all conversion.
        if (10000 != errorCode) {
            task.proxy.emitResult(task.getCallback(), BaseMapProxy.createErrorModel(task.request, errorCode));
        } else {
            RspCurrentRoute doc = new RspCurrentRoute(task.request);

            // The start and end POIs are converted on every success without a null check, so
            // toModelPoi receives whatever the SDK passed.
            doc.setStartPoi(task.proxy.toModelPoi(startPoiInfo));
            doc.setEndPoi(task.proxy.toModelPoi(endPoiInfo));
            // Only the first route is converted. A null or empty list leaves the route unset, but
            // the model is still sent with its start and end POIs.
            if (null != routeInfoList && routeInfoList.size() > 0) {
                RouteInfo route = routeInfoList.get(0);
                doc.setRouteInfo(task.proxy.toModelRoute(route));
            }

            // This branch also emits exactly once, so the caller always gets a single model
            // whether or not the route list was empty.
            task.proxy.emitResult(task.getCallback(), doc);
        }

    }
}
