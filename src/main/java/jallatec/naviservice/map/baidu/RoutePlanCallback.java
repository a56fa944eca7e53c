/*
 * Converts the SDK's route-plan answer into an RspRoutePlanResult tied to the original request and
 * delivers it through the owner. An SDK failure is forwarded instead as an error with its code and
 * message. Each instance holds the emitter of the request it was created for.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.RouteDetailBg;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspRoutePlanResult;
import com.jallatec.sdk.navi.model.service.TrafficInfo;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class RoutePlanCallback implements INaviautoAPICallback<List<RouteDetailBg>> {
    final BaiduMapProxy owner;
    final NaviBaseModel request;
    final ObservableEmitter calBack;

    RoutePlanCallback(BaiduMapProxy owner, NaviBaseModel request, ObservableEmitter calBack) {
        this.owner = owner;
        this.request = request;
        this.calBack = calBack;
    }

    @Override
    public void onSuccess(List<RouteDetailBg> o) {
        // An empty list yields an empty route list that is still reported.
        handleRouteDetails(o);
    }

    /**
     * Builds one RouteInfo per SDK route in list order, copying distance, tag, time and tolls,
     * plus one TrafficInfo per traffic segment copying percent, segment index and traffic status.
     * For example, two routes with three and five segments yield two RouteInfo holding three and
     * five TrafficInfo.
     */
    public void handleRouteDetails(List<RouteDetailBg> bgRouteDetails) {
        final RspRoutePlanResult rspRoutePlanResult = new RspRoutePlanResult(request);
        final List<RouteInfo> infoList = new ArrayList<>();
        for (RouteDetailBg routeDetailBg : bgRouteDetails) {
            RouteInfo info = new RouteInfo();
            info.setDistance(routeDetailBg.getDistance());
            info.setRouteTag(routeDetailBg.getRouteTag());
            info.setTime(routeDetailBg.getTime());
            info.setTolls(routeDetailBg.getTolls());
            List<RouteDetailBg.TrafficInfo> trafficInfos = routeDetailBg.getTrafficInfos();
            final List<TrafficInfo> trafficInfoList = new ArrayList<>();
            for (RouteDetailBg.TrafficInfo trafficInfo : trafficInfos) {
                TrafficInfo trafficInfo1 = new TrafficInfo();
                trafficInfo1.setPercent(trafficInfo.getPercent());
                trafficInfo1.setSegIndex(trafficInfo.getSegIndex());
                trafficInfo1.setTmcStatus(trafficInfo.getTmcStatus());
                trafficInfoList.add(trafficInfo1);
            }
            info.setTrafficInfos(trafficInfoList);
            infoList.add(info);
        }
        rspRoutePlanResult.setRouteInfoList(infoList);
        // The result is logged after delivery, so the log line follows the emitter call.
        owner.notifyResult(rspRoutePlanResult, calBack);
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("requestRoutePlanOrNavi rspRoutePlanResult:%s", rspRoutePlanResult));
    }

    /**
     * Raw JSON is only logged; neither success nor failure is reported from here.
     */
    @Override
    public void onJsonResult(String s) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("requestRoutePlanOrNavi jsonResult:%s", s));
    }

    /**
     * Passes the SDK's code and message unchanged to notifyErrorWithMessage together with the
     * original request.
     */
    @Override
    public void onFail(int i, String s) {
        NaviLog.logError(BaiduMapProxy.TAG, String.format("requestRoutePlanOrNavi onFail! ErrorCode:%s ErrorString:%s", i, s));
        owner.notifyErrorWithMessage(request, i, s, calBack);
    }
}
