/*
 * Answers a current-route request from the Baidu app's RouteDetailInfo. handleRouteDetail builds
 * an RspCurrentRoute with start and end POIs, total time and distance, and any via points. It
 * always sends that object through the proxy's notifyResult on the stored emitter. A null detail
 * still produces a response, just with nothing set on it. onFail forwards the SDK's error code and
 * message through notifyErrorWithMessage instead, and JSON results are ignored.
 */
package jallatec.naviservice.map.baidu;

import android.os.Bundle;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.RouteDetailInfo;
import com.baidu.naviauto.sdk.api.bean.RouteViaPointInfo;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspCurrentRoute;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class RouteInfoCallback implements INaviautoAPICallback<RouteDetailInfo> {
    final BaiduMapProxy service;
    final NaviBaseModel request;
    final ObservableEmitter callback;

    RouteInfoCallback(BaiduMapProxy proxy, NaviBaseModel request, ObservableEmitter callback) {
        this.service = proxy;
        this.request = request;
        this.callback = callback;
    }

    public void onSuccess(RouteDetailInfo result) {
        this.handleRouteDetail(result);
    }

    public void onJsonResult(final String s) {
    }

    public void handleRouteDetail(RouteDetailInfo routeDetailInfo) {
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getRouteInfo routeDetailInfo:%s", routeDetailInfo));

            RspCurrentRoute rspCurrentRoute = new RspCurrentRoute(RouteInfoCallback.this.request);
            if (routeDetailInfo != null) {
                PoiInfo startPoiInfo = new PoiInfo();
                startPoiInfo.setName(routeDetailInfo.getStartName());
                startPoiInfo.setAddress(routeDetailInfo.getStartAddr());
                // Start and end coordinates are integers divided by 100000, so 3123456 becomes
                // 31.23456.
                startPoiInfo.setLatLng(new LatLng((double)routeDetailInfo.getStartLat() / 100000.0D, (double)routeDetailInfo.getStartLng() / 100000.0D));
                rspCurrentRoute.setStartPoi(startPoiInfo);
                PoiInfo endPoiInfo = new PoiInfo();
                endPoiInfo.setName(routeDetailInfo.getDestName());
                endPoiInfo.setAddress(routeDetailInfo.getDestAddr());
                endPoiInfo.setLatLng(new LatLng((double)routeDetailInfo.getDestLat() / 100000.0D, (double)routeDetailInfo.getDestLng() / 100000.0D));
                rspCurrentRoute.setEndPoi(endPoiInfo);
                RouteInfo routeInfo = new RouteInfo();
                routeInfo.setTime(routeDetailInfo.getTime());
                routeInfo.setDistance(routeDetailInfo.getDistance());
                rspCurrentRoute.setRouteInfo(routeInfo);
                // Via points are attached only when their list is non-empty. Otherwise the
                // response carries no extra data bundle.
                if (routeDetailInfo.getRouteViaPointInfos() != null && routeDetailInfo.getRouteViaPointInfos().size() > 0) {
                    List viaPointInfos = routeDetailInfo.getRouteViaPointInfos();
                    ArrayList<PoiInfo> viaPoiList = new ArrayList(viaPointInfos.size());

                    double hackedViaLat;
                    double hackedViaLng;
                    // The update clause adds endPoiInfo after each body runs, so every via point
                    // is appended in order. Reusing the variable does not touch the end POI, which
                    // was already set on the response.
                    for(Iterator iterator = viaPointInfos.iterator(); iterator.hasNext(); viaPoiList.add(endPoiInfo)) {
                        RouteViaPointInfo next = (RouteViaPointInfo)iterator.next();
                        endPoiInfo = new PoiInfo();
                        endPoiInfo.setName(next.getName());
                        hackedViaLat = (double)next.getViaLat() / 100000.0D;
                        hackedViaLng = (double)next.getViaLng() / 100000.0D;
                        endPoiInfo.setLatLng(new LatLng(hackedViaLat, hackedViaLng));
                        endPoiInfo.setAddress(next.getAddress());
                    }

                    Bundle bundle = new Bundle();
                    // Via points travel in a Bundle under the key VIAPOILIST, so readers of the
                    // extra data must use that same key.
                    bundle.putParcelableArrayList("VIAPOILIST", viaPoiList);
                    rspCurrentRoute.setExtraData(bundle);
                }
            }

            RouteInfoCallback.this.service.notifyResult(rspCurrentRoute, RouteInfoCallback.this.callback);
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getRouteInfo rspCurrentRoute:%s", rspCurrentRoute));
    }

    public void onFail(int errorCode, String msg) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getRouteInfo onFail:%s", msg));
        this.service.notifyErrorWithMessage(this.request, errorCode, msg, this.callback);
    }
}
