/*
 * Completes one show-my-location request from the SDK's asynchronous result. The constructor
 * captures the proxy, the request model and the Rx emitter. showMyLocationResult later settles
 * that emitter through proxy.emitResult. Only on success does it also post a location summary on
 * RxBus, and it posts it after the reply.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspShowMyLocation;
import com.neusoft.nts.ecarxnavsdk.IAPIShowMyLocationCallBack;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapCurrentLocSummaryInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import io.reactivex.ObservableEmitter;

/**
 * Completes a show-my-location request. On success it replies to the stored callback through the
 * proxy, then broadcasts the same summary to all subscribers.
 */
class LocationCallback implements IAPIShowMyLocationCallBack {
    final ObservableEmitter callback;
    final NaviBaseModel navigationReqShowMyLocation;
    final NeusoftMapProxy proxy;

    LocationCallback(NeusoftMapProxy neusoftMapProxy, NaviBaseModel navigationReqShowMyLocation, ObservableEmitter callback) {
        this.proxy = neusoftMapProxy;
        this.navigationReqShowMyLocation = navigationReqShowMyLocation;
        this.callback = callback;
    }

    @Override
    public void showMyLocationResult(int ret, String locationInfo, String smallAddr, String city, String cityCode, String province, String country, String countryCode, String adCode, String adName, double lat, double lng) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("showMyLocation rc:%s, addr:%s, fmtAddr:%s, city:%s, cityC:%s, cprov:%s, c:%s, cc:%s, adc:%s, adn:%s, lat:%s, lng:%s", ret, locationInfo, smallAddr, city, cityCode, province, country, countryCode, adCode, adName, lat, lng));
        // Any code except 10000 is reported as an error model with that code, and nothing is
        // broadcast.
        if (10000 != ret) {
            this.proxy.emitResult(this.callback, BaseMapProxy.createErrorModel(this.navigationReqShowMyLocation, ret));
            return;
        }
        // The response is built from the stored request so the reply pairs with the call that
        // started it. Of all the result fields, only locationInfo is copied; the rest appear only
        // in the log line.
        RspShowMyLocation rspShowMyLocation = new RspShowMyLocation(this.navigationReqShowMyLocation);
        rspShowMyLocation.setLocationInfo(locationInfo);
        this.proxy.emitResult(this.callback, rspShowMyLocation);
        // Runs only after emitResult, so the requester is answered before bus subscribers see
        // event 2004 carrying the same locationInfo text.
        RxBus.getInstance().post(new MapEvent(2004, new MapCurrentLocSummaryInfo(4).setCurLocSummaryInfo(locationInfo)));
    }
}
