/*
 * Receives replies to a route status query and turns them into a dispatched route selection. A
 * response that is an RspRoutePlanInfo is reported to StatisticsManager with the chosen
 * routeIndex. Its route list is then copied into the shared RspRouteSelected, which
 * NaviService.dispatchNaviModel sends out. Stream errors are only printed and logged, and
 * completion does nothing.
 */
package jallatec.naviservice.service;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspRoutePlanInfo;
import com.jallatec.sdk.navi.model.service.RspRouteSelected;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.StatisticsManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class RouteSelectObserver implements Observer {

    private final NaviService naviService;
    private final int routeIndex;
    private final RspRouteSelected routeSelected;

    RouteSelectObserver(NaviService naviService, int routeIndex, RspRouteSelected routeSelected) {
        this.naviService = naviService;
        this.routeIndex = routeIndex;
        this.routeSelected = routeSelected;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        // Every item is cast to NaviBaseModel before the try block in handleRouteSelectChanged, so
        // the cast is not covered by its catch.
        handleRouteSelectChanged((NaviBaseModel) o);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        NaviLog.logDebug("NaviService", "handleRouteSelectChanged Error");
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    public void handleRouteSelectChanged(NaviBaseModel naviBaseModel) {
        try {
            NaviLog.logDebug("NaviService", String.format("handleRouteSelectChanged naviBaseModel:%s", naviBaseModel));
            if (naviBaseModel != null && naviBaseModel instanceof RspRoutePlanInfo) {
                RspRoutePlanInfo routePlanInfo = (RspRoutePlanInfo) naviBaseModel;
                StatisticsManager.getInstance(NaviApp.getInstance())
                        .notifyRouteProgram(routePlanInfo, routeIndex);
                routeSelected.setRouteInfoList(routePlanInfo.getRouteInfoList());
            }
            // This check runs even when the response was not a route plan, so an RspRouteSelected
            // already holding a list is dispatched again unchanged, while one with a null list is
            // never dispatched.
            if (routeSelected.getRouteInfoList() != null) {
                naviService.dispatchNaviModel(routeSelected);
            }
        } catch (Exception e) {
            // Exceptions from statistics or dispatch are caught here, so they never reach the
            // stream's onError.
            NaviLog.logError("NaviService", String.format("handleRouteSelectChanged Error:%s", e));
        }
    }
}
