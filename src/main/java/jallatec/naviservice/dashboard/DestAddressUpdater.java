/*
 * Observes the responses to a navigation request and turns a current-route reply into the
 * destination address sent through the dashboard's navigation interaction. Each onNext item is
 * cast to NaviBaseModel and handed to updateDestAddress, which ignores any model other than
 * RspCurrentRoute. The stored request is used only in the error log.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.RspCurrentRoute;
import com.jallatec.xui.adaptapi.diminteraction.INaviInteraction;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import jallatec.naviservice.util.NaviLog;

/**
 * 监听当前路径导航
 */

class DestAddressUpdater implements Observer {
    final NaviDashboardManager dashboard;
    final NaviBaseModel request;
    DestAddressUpdater(NaviDashboardManager dashboard, NaviBaseModel request) {
        this.dashboard=dashboard;
        this.request=request;
    }

    @Override
    public void onNext(Object naviBaseModel) {
        updateDestAddress((NaviBaseModel)naviBaseModel);
    }

    @Override
    public void onSubscribe(Disposable d) {
        //do nothing
    }

    /**
     * Builds a one-element list from the route's end POI and hands it to updateAddresses with code
     * 3. The list carries the route's total distance and an empty city name.
     */
    public void updateDestAddress(NaviBaseModel model) {
        NaviLog.logDebug("NaviDashboardManager", "updateDestAddress result:" + model.toString());
        // Anything thrown inside this block is logged as a warning and printed instead of
        // propagating to the caller.
        try {
            if (model instanceof RspCurrentRoute) {
                RspCurrentRoute rspCurrentRoute = (RspCurrentRoute) model;
                PoiInfo poiInfo = rspCurrentRoute.getEndPoi();
                // The route distance is narrowed to int and overwrites the POI object's own
                // distance before AddressInfo copies it.
                poiInfo.setDistance((int) rspCurrentRoute.getRouteInfo().getDistance());
                List<INaviInteraction.IAddress> addList = new ArrayList<INaviInteraction.IAddress>();
                addList.add(new AddressInfo(poiInfo, ""));
                // While the dashboard has no navigation interaction yet, nothing is sent and this
                // reply is dropped.
                if (dashboard.naviInteraction != null) {
                    try {
                        NaviLog.logDebug("NaviDashboardManager", String.format("updateDestAddress updateaddress addList:%s", addList));
                        dashboard.naviInteraction.updateAddresses(3, addList);
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Throwable ex) {
            NaviLog.logWarn("NaviDashboardManager", "updateDestAddress exception");
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A stream error is only logged together with the request that produced it.
        NaviLog.logWarn("NaviDashboardManager", String.format("updateDestAddress req:%s ex:%s", request, e.getLocalizedMessage()));
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        //do nothing
    }
}
