/*
 * Collects history destinations from the Baidu app and posts them on the RxBus as event 2019,
 * inside a MapHistoryPoiInfo for vendor 1. handleHistoryRoutes flattens every RouteInfoData of
 * every HistoryRouteData into one PoiInfo list. onFail posts the same event with an empty list, so
 * one event follows either outcome. JSON results are ignored.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.HistoryRouteData;
import com.baidu.naviauto.sdk.api.bean.RouteInfoData;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.PoiInfo;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapHistoryPoiInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class HistoryDestinationCallback implements INaviautoAPICallback<List<HistoryRouteData>> {
    final BaiduMapProxy service;

    HistoryDestinationCallback(BaiduMapProxy proxy) {
        this.service = proxy;
    }

    public void onSuccess(List<HistoryRouteData> result) {
        this.handleHistoryRoutes((List)result);
    }

    public void onJsonResult(String s) {
    }

    public void handleHistoryRoutes(List<HistoryRouteData> list) {
        MapHistoryPoiInfo mapHistoryPoiInfo = new MapHistoryPoiInfo(1);
        ArrayList poiList = new ArrayList();

        try {
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getHistoryDestination:%s", list));
            // A null or empty outer list, and null or empty inner route lists, are skipped, so the
            // posted list may be empty.
            if (list != null && list.size() > 0) {
                Iterator routeIterator = list.iterator();

                while(routeIterator.hasNext()) {
                    HistoryRouteData historyRouteData = (HistoryRouteData)routeIterator.next();
                    List routeInfoDataList = historyRouteData.getRouteInfoData();
                    if (routeInfoDataList != null && routeInfoDataList.size() > 0) {
                        Iterator dataIterator = routeInfoDataList.iterator();

                        while(dataIterator.hasNext()) {
                            RouteInfoData routeInfoData = (RouteInfoData)dataIterator.next();
                            PoiInfo poiInfo = new PoiInfo();
                            poiInfo.setName(routeInfoData.getmName());
                            poiInfo.setAddress(routeInfoData.getmDescription());
                            // Coordinates are used exactly as returned, with no division, unlike
                            // the favorites and route-detail conversions.
                            poiInfo.setLatLng(new LatLng(routeInfoData.getLat(), routeInfoData.getLng()));
                            poiList.add(poiInfo);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            NaviLog.logError(BaiduMapProxy.TAG, String.format("getHistoryDestination error:%s", e));
            e.printStackTrace();
            // Clearing drops any POIs converted before the failure, so subscribers never see a
            // partial list. The event is still posted below.
            poiList.clear();
        }

        mapHistoryPoiInfo.setPoiList(poiList);
        RxBus.getInstance().post(new MapEvent(2019, mapHistoryPoiInfo));
    }

    public void onFail(int errorCode, String msg) {
        MapHistoryPoiInfo historyPoiInfo = new MapHistoryPoiInfo(1);
        historyPoiInfo.setPoiList(new ArrayList());
        RxBus.getInstance().post(new MapEvent(2019, historyPoiInfo));
    }
}
