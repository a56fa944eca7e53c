/*
 * Converts an SDK route-info answer into an RspRoutePlanInfo for the RouteInfoTask that created
 * this callback. The proxy, the original request and the output callback are all read from that
 * task when the answer arrives. On code 10000 the start POI, end POI, via POIs and full route list
 * are converted through the proxy and emitted. Any other code emits an error model with that code.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.service.RspRoutePlanInfo;
import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.na.ocservice.RouteInfo;
import com.neusoft.nts.ecarxnavsdk.IAPIGetRouteInfoCallBack;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import java.util.List;

class RouteInfoCallback implements IAPIGetRouteInfoCallBack {

    private final RouteInfoTask task;

    RouteInfoCallback(RouteInfoTask task) {
        this.task = task;
    }

    @Override
    public void getRouteInfoResult(int arg, PoiInfo sPOI,
                                   PoiInfo ePOI,
                                   List<RouteInfo> routelist,
                                   List<PoiInfo> viapoilist) {

        String logInfo = String.format("getRouteInfoRx: rc:%s, spoi:%s, ePoi:%s, viaPois:%s, routelist:%s"
                , arg, task.proxy.describePoi(sPOI), task.proxy.describePoi(ePOI)
                , task.proxy.describePois(viapoilist)
                , task.proxy.describeRoutes(routelist));
        NaviLog.logDebug("NeusoftMapProxy", logInfo);

        // A failing code returns before any POI or route is converted.
        if(10000 != arg) {
            task.proxy.emitResult(task.getCallback(), BaseMapProxy.createErrorModel(task.request, arg));
            return;
        }
        RspRoutePlanInfo planinfo = new RspRoutePlanInfo(task.request);
        planinfo.setStartPOI(task.proxy.toModelPoi(sPOI));
        planinfo.setEndPOI(task.proxy.toModelPoi(ePOI));
        planinfo.setViaPOIInfos(task.proxy.toModelPois(viapoilist));

        // Every returned route is kept here, unlike BackgroundRouteCallback, which reads only the
        // first.
        planinfo.setRouteInfoList(task.proxy.toModelRoutes(routelist));
        task.proxy.emitResult(task.getCallback(), planinfo);
    }

}
