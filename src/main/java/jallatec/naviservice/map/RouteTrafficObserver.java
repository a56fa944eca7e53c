/*
 * Fills a NaviPushMSGRoute from a route-plan result and wakes one thread waiting on the owner's
 * shared serviceCondition. handleRoute copies the time, distance and traffic segments of the first
 * route into the route object. onError and onComplete each signal under serviceLock. Because Rx
 * delivers onNext before onComplete, route is already filled when the waiter wakes; a reply of
 * another type leaves it untouched but still ends with a signal.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspRoutePlanResult;
import com.jallatec.sdk.navi.model.service.TrafficInfo;

import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.util.NaviLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the first route of a plan result into route (time, distance, traffic bars), and signals
 * serviceCondition on the onError and onComplete paths.
 */
class RouteTrafficObserver implements io.reactivex.Observer {
    final BaseMapSdkProxy owner;
    /**
     * Filled in place; nothing is returned or emitted from this observer.
     */
    final NaviPushMSGRoute route;

    RouteTrafficObserver(BaseMapSdkProxy baseMapSdkProxy, NaviPushMSGRoute route) {
        owner = baseMapSdkProxy;
        this.route = route;
    }

    @Override
    public void onNext(Object o) {
        handleRoute((NaviBaseModel) o);
    }

    public void handleRoute(NaviBaseModel rxModel) {
        if (rxModel instanceof RspRoutePlanResult) {
            RspRoutePlanResult rspRoutePlanResult = (RspRoutePlanResult) rxModel;
            // A missing or empty list, or a null first entry, leaves route unchanged, including
            // any earlier time and distance.
            if (rspRoutePlanResult.getRouteInfoList() != null && rspRoutePlanResult.getRouteInfoList().size() > 0) {
                RouteInfo routeInfo = rspRoutePlanResult.getRouteInfoList().get(0);
                if (routeInfo != null) {
                    route.setTime(routeInfo.getTime());
                    route.setDistance(routeInfo.getDistance());

                    List<TrafficInfo> trafficInfos = routeInfo.getTrafficInfos();
                    List<MapRoadConditionEntity.TmcInfoBean> tmcInfoBeans = new ArrayList<>(trafficInfos == null ? 0 : trafficInfos.size());
                    if (trafficInfos != null) {
                        // A fixed leading entry with percent "0", status "10" and no segment
                        // number comes before the SDK segments. When getTrafficInfos returns null,
                        // no entries are added and route receives an empty list.
                        MapRoadConditionEntity.TmcInfoBean tmcInfoBean = new MapRoadConditionEntity.TmcInfoBean();
                        tmcInfoBean.setTmc_segment_percent("0");
                        tmcInfoBean.setTmc_status("10");
                        tmcInfoBeans.add(tmcInfoBean);

                        for (TrafficInfo trafficInfo : trafficInfos) {
                            tmcInfoBean = new MapRoadConditionEntity.TmcInfoBean();
                            // The fraction is scaled and truncated: 0.375 gives 37.5, then 37,
                            // stored as "37".
                            tmcInfoBean.setTmc_segment_percent(Integer.toString((int) (trafficInfo.getPercent() * 100.0)));
                            tmcInfoBean.setTmc_segment_number(trafficInfo.getSegIndex());
                            tmcInfoBean.setTmc_status(Integer.toString(trafficInfo.getTmcStatus()));
                            tmcInfoBeans.add(tmcInfoBean);
                        }
                    }
                    route.setTmcInfoBeans(tmcInfoBeans);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        NaviLog.logDebug(owner.logTag, String.format("getRouteInfoInBackground fail: %s", e));
        // Condition.signal must be called while holding the lock, hence lock before the try and
        // unlock in finally.
        BaseMapSdkProxy.serviceLock.lock();
        try {
            BaseMapSdkProxy.serviceCondition.signal();
        } catch (Exception ex) {
            NaviLog.logError(owner.logTag, "getRouteInfoInBackground fail Error:" + ex);
        } finally {
            BaseMapSdkProxy.serviceLock.unlock();
        }
    }

    @Override
    public void onComplete() {
        NaviLog.logDebug(owner.logTag, "getRouteInfoInBackground Complete:");
        // Same signal as in onError(Throwable), so one waiter is woken on this path too.
        BaseMapSdkProxy.serviceLock.lock();
        try {
            BaseMapSdkProxy.serviceCondition.signal();
        } catch (Exception ex) {
            NaviLog.logError(owner.logTag, "getRouteInfoInBackground Complete Error:" + ex);
        } finally {
            BaseMapSdkProxy.serviceLock.unlock();
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Silent
    }
}
