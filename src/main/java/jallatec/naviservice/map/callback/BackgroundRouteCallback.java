/*
 * Fills a shared NaviPushMSGRoute with the time, distance and traffic data of the first route the
 * SDK returns, then signals the given Condition. The lock, the condition and the route object come
 * from the creator. A thread awaiting that condition can therefore read the route after the
 * signal.
 */
package jallatec.naviservice.map.callback;

import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.na.ocservice.RouteInfo;
import com.neusoft.nts.ecarxnavsdk.IAPIGetRouteInfoCallBack;

import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.util.NaviLog;

import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

class BackgroundRouteCallback implements IAPIGetRouteInfoCallBack {

    private final ReentrantLock lock;
    private final NeusoftMapProxy proxy;
    private final NaviPushMSGRoute route;
    private final Condition condition;

    BackgroundRouteCallback(NeusoftMapProxy proxy, ReentrantLock lock, NaviPushMSGRoute route, Condition condition) {
        this.proxy = proxy;
        this.lock = lock;
        this.route = route;
        this.condition = condition;
    }

    @Override
    public void getRouteInfoResult(int arg, PoiInfo sPOI,
                                   PoiInfo ePOI,
                                   List<RouteInfo> routelist,
                                   List<PoiInfo> viapoilist) {

        String logInfo = String.format("getRouteInfoInBackground: rc:%s, spoi:%s, ePoi:%s, viaPois:%s, routelist:%s"
                , arg, proxy.describePoi(sPOI), proxy.describePoi(ePOI)
                , proxy.describePois(viapoilist)
                , proxy.describeRoutes(routelist));
        NaviLog.logDebug("NeusoftMapProxy", logInfo);
        // The lock is taken before the route is touched and before signalling, because
        // Condition.signal requires the caller to hold the lock that the condition belongs to.
        lock.lock();
        // Only code 10000 with at least one route changes the route object, and only the first
        // entry is used: with three routes, the other two are dropped.
        if(10000 == arg && routelist != null && routelist.size() > 0){
            RouteInfo route_info = routelist.get(0);
            route.setTime(route_info.getTime());
            route.setDistance(route_info.getDistance());
            route.setTmcInfoBeans(proxy.toTmcInfoBeans(route_info.getTrafficInfos()));
        }
        // The signal is sent on every path, failure included, so a waiter wakes even when the
        // route was left unchanged.
        condition.signal();
        lock.unlock();
    }

}
