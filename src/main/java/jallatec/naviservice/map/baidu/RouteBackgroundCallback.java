/*
 * Fills a shared NaviPushMSGRoute with time, distance and traffic segments from the first
 * background route the Baidu app returns. Both success and failure take BaiduMapProxy's static
 * sdkLock and signal sdkReady, so a thread waiting on that condition is woken whichever way the
 * query ends. On failure the route is left unchanged. JSON results are only logged.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.RouteDetailBg;

import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.util.NaviLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class RouteBackgroundCallback implements INaviautoAPICallback<List<RouteDetailBg>> {
    final BaiduMapProxy service;
    final NaviPushMSGRoute route;

    RouteBackgroundCallback(BaiduMapProxy proxy, NaviPushMSGRoute route) {
        this.service = proxy;
        this.route = route;
    }

    public void onSuccess(List<RouteDetailBg> result) {
        this.handleRouteBackground((List)result);
    }

    public void onJsonResult(String s) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getRouteInfoInBackground jsonResult:%s", s));
    }

    public void handleRouteBackground(List<RouteDetailBg> list) {
        // Signal and unlock sit in finally, so the waiting thread is woken even when conversion
        // throws partway through.
        BaiduMapProxy.sdkLock.lock();
        try {
        if (list != null && list != null && list.size() > 0) {
            // Only the first route in the list is used; any later ones are ignored.
            RouteDetailBg routeDetailBg = list.get(0);
            RouteBackgroundCallback.this.route.setTime(routeDetailBg.getTime());
            RouteBackgroundCallback.this.route.setDistance(routeDetailBg.getDistance());
            List trafficInfos = routeDetailBg.getTrafficInfos();
            ArrayList tmcInfoBeans = new ArrayList();
            // Every segment list starts with a fixed entry at percent "0" and status "10" ahead of
            // the real segments, so its size is the segment count plus one.
            MapRoadConditionEntity.TmcInfoBean tmcInfoBean = new MapRoadConditionEntity.TmcInfoBean();
            tmcInfoBean.setTmc_segment_percent("0");
            tmcInfoBean.setTmc_status("10");
            tmcInfoBeans.add(tmcInfoBean);
            Iterator iterator = trafficInfos.iterator();

            while(iterator.hasNext()) {
                RouteDetailBg.TrafficInfo trafficInfo = (RouteDetailBg.TrafficInfo)iterator.next();
                tmcInfoBean = new MapRoadConditionEntity.TmcInfoBean();
                // The percent is scaled by 100 and truncated, so 0.257 becomes "25".
                tmcInfoBean.setTmc_segment_percent(Integer.toString((int)((double)trafficInfo.getPercent() * 100.0D)));
                tmcInfoBean.setTmc_segment_number(trafficInfo.getSegIndex());
                tmcInfoBean.setTmc_status(Integer.toString(trafficInfo.getTmcStatus()));
                tmcInfoBeans.add(tmcInfoBean);
            }

            RouteBackgroundCallback.this.route.setTmcInfoBeans(tmcInfoBeans);
        }

        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getRouteInfoInBackground routeArray:%s", list));
        } finally {
            BaiduMapProxy.sdkReady.signal();
            BaiduMapProxy.sdkLock.unlock();
        }
    }

    public void onFail(int errorCode, String msg) {
        NaviLog.logError(BaiduMapProxy.TAG, String.format("getRouteInfoInBackground onFail! ErrorCode:%s ErrorString:%s", errorCode, msg));
        BaiduMapProxy.sdkLock.lock();
        BaiduMapProxy.sdkReady.signal();
        BaiduMapProxy.sdkLock.unlock();
    }
}
