/*
 * Starts a route status query whenever an Integer arrives. The value itself is ignored. Only its
 * arrival matters: the planner vendor's navi status stream for the stored RspRouteSelected is
 * subscribed with the stored observer.
 */
package jallatec.naviservice.service;

import com.jallatec.sdk.navi.model.service.RspRouteSelected;

import jallatec.naviservice.map.MapVendorInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

class DelayedRouteRequest implements Consumer<Integer> {

    private final NaviService naviService;
    private final MapVendorInfo routePlanner;
    private final RspRouteSelected routeSelected;
    private final Observer routeObserver;

    DelayedRouteRequest(NaviService naviService, MapVendorInfo routePlanner, RspRouteSelected routeSelected, Observer routeObserver) {
        this.naviService = naviService;
        this.routePlanner = routePlanner;
        this.routeSelected = routeSelected;
        this.routeObserver = routeObserver;
    }

    @Override
    public void accept(Integer integer) {
        // The 10-second timeout ends the stream with an error to routeObserver if the vendor emits
        // nothing in time, so a stalled vendor cannot leave the request hanging.
        routePlanner.getVendor().getNaviStatusRx(routeSelected)
                .timeout(10L, TimeUnit.SECONDS).subscribe(routeObserver);
    }
}
