/*
 * Converts the SDK's route history into a flat reply of points. Every route-info entry of every
 * route becomes one PoiInfo with name, description as address, and coordinates, kept in input
 * order. No routes, or routes holding no entries, are reported as error 1003. Any throwable during
 * this work is caught and logged, and in that case the emitter gets neither a result nor an error.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.HistoryRouteData;
import com.baidu.naviauto.sdk.api.bean.RouteInfoData;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.RspHistoryPois;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class HistoryPoisCallback implements INaviautoAPICallback<List<HistoryRouteData>> {
    final BaiduMapProxy owner;
    final NaviBaseModel model;
    final ObservableEmitter callback;

    HistoryPoisCallback(BaiduMapProxy proxy, NaviBaseModel callModel, ObservableEmitter callback) {
        this.owner = proxy;
        this.model = callModel;
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String message) {
        // The SDK code and message are forwarded unchanged.
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getHistoryPois onFail:%s", message));
        owner.notifyErrorWithMessage(model, code, message, callback);
    }

    @Override
    public void onSuccess(List<HistoryRouteData> data) {
        handleHistoryRoutes(data);
    }

    @Override
    public void onJsonResult(String s) {}

    public void handleHistoryRoutes(List<HistoryRouteData> historyRouteList) {
        try {
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getHistoryPois:%s", historyRouteList));

            // Uses code 1003, not the 10023 the favorites and along-route callbacks send for empty
            // data.
            if (historyRouteList == null || historyRouteList.size() == 0) {
                owner.notifyError(model, 1003, callback);
                return;
            }
            RspHistoryPois rspHistoryPois = new RspHistoryPois(model);
            List<PoiInfo> poiList = new ArrayList<>();
            for (HistoryRouteData route : historyRouteList) {
                List<RouteInfoData> routeInfoDataList = route.getRouteInfoData();
                // Routes without entries are skipped rather than failing the whole reply.
                if (routeInfoDataList == null || routeInfoDataList.size() <= 0) {
                    continue;
                }
                for (RouteInfoData info : routeInfoDataList) {
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.setName(info.getmName())
                            .setAddress(info.getmDescription())
                            .setLatLng(new LatLng(info.getLat(), info.getLng()));
                    poiList.add(poiInfo);
                }
            }
            // Reached when every route was skipped. For example, two routes with empty info lists
            // give error 1003.
            if (poiList.size() == 0) {
                owner.notifyError(model, 1003, callback);
                return;
            }
            rspHistoryPois.setPoiList(poiList);
            owner.notifyResult(rspHistoryPois, callback);
        } catch (Throwable ex) {
            NaviLog.logDebug(BaiduMapProxy.TAG, "getHistoryPois onsuccess ex");
            ex.printStackTrace();
        }
    }
}
