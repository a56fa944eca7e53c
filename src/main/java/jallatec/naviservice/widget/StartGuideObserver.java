/*
 * Turns a guidance-start event into route statistics. Only an RspCurrentRoute with protocol 3410
 * and route info is used. From it, a StatisticsRoute is built for the start and end POIs and
 * vendor, given RouteOptions and a start time, stored in the map cache for routeId and sent. Via
 * points from the route's extra bundle are filtered and reported. Any exception in this path is
 * logged and swallowed, so the stream is not ended by it.
 */
package jallatec.naviservice.widget;

import android.os.Bundle;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspCurrentRoute;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.entity.RouteOptions;
import jallatec.naviservice.widget.entity.StatisticsRoute;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

class StartGuideObserver implements Observer {
    final StatisticsManager statistics;
    final BaseMapProxy routeController;
    final int routeId;

    StartGuideObserver(StatisticsManager statisticsManager, BaseMapProxy mapProxy, int id) {
        statistics = statisticsManager;
        routeController = mapProxy;
        routeId = id;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object object) {
        onStartGuide((NaviBaseModel) object);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        NaviLog.logDebug("StatisticsManager", "notifyStartGuide Error");
    }

    @Override
    public void onComplete() {
    }

    public void onStartGuide(NaviBaseModel naviBaseModel) {
        try {
            NaviLog.logDebug("StatisticsManager", String.format("notifyStartGuide naviBaseModel:%s", naviBaseModel));

            // Other protocols and model types are ignored without logging.
            if (naviBaseModel.getProtocolID() != 3410 || !(naviBaseModel instanceof RspCurrentRoute)) {
                return;
            }

            RspCurrentRoute currentRoute = (RspCurrentRoute) naviBaseModel;

            RouteInfo routeInfo = ((RspCurrentRoute) (naviBaseModel)).getRouteInfo();

            if (routeInfo == null) {
                return;
            }

            // May return null; then nothing is stored or sent, but choiceRoute is still reset
            // below.
            StatisticsRoute statisticsRoute = statistics.getOrCreateStatisticsData(currentRoute.getStartPoi(), currentRoute.getEndPoi(), routeController.getVendorId());

            RouteOptions routeOptions = new RouteOptions();
            routeOptions.setDistance((int) routeInfo.getDistance());
            routeOptions.setStrategy(routeInfo.getStrategy());
            // The pending route choice is read once and reset to -1, so it applies only to this
            // guidance start.
            routeOptions.setChoiceRoute(statistics.choiceRoute);

            statistics.setChoiceRoute(-1);

            if (statisticsRoute != null) {
                // Wall-clock milliseconds, not elapsed time since boot.
                statisticsRoute.setStartTime(System.currentTimeMillis());
                statisticsRoute.setRouteOptions(routeOptions);
                MapManager.getInstance(statistics.context).getMapCache(routeId).setStatisticsNaving(statisticsRoute);

                Bundle bundle = currentRoute.getExtraData();

                if (bundle != null) {
                    // filterNewViaPoints writes its selection into mPoiList, and only that list is
                    // reported. An empty or missing via list skips both calls.
                    List<PoiInfo> poiList = bundle.getParcelableArrayList("VIAPOILIST");
                    List<PoiInfo> mPoiList = new ArrayList<>();

                    if (poiList != null && poiList.size() > 0) {
                        statistics.filterNewViaPoints(poiList, mPoiList, routeId);
                        statistics.sendViaInfoStatistics(mPoiList, routeId);
                    }
                }

                // Statistics are sent even when there were no via points.
                statistics.sendStatisticsData(statisticsRoute, naviBaseModel.getMapVendor());
                NaviLog.logDebug("StatisticsManager", String.format("notifyStartGuide statisticsData:%s", statisticsRoute));
            }
        } catch (Exception e) {
            NaviLog.logError("StatisticsManager", String.format("notifyStartGuide Error:%s", e));
        }
    }
}
