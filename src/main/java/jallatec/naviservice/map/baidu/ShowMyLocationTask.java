/*
 * Starts a last-location lookup through the NaviautoAPIManager singleton and leaves the reply to
 * LocationCallback. That callback fills the RspShowMyLocation built from the request and reports
 * it on this task's emitter.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.NaviautoAPIManager;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspShowMyLocation;

import jallatec.naviservice.map.BaseMapRequest;

import io.reactivex.ObservableEmitter;

class ShowMyLocationTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel request;

    ShowMyLocationTask(BaiduMapProxy owner, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        final ObservableEmitter<NaviBaseModel> callback = getCallback();
        final RspShowMyLocation rspShowMyLocation = new RspShowMyLocation(request);
        // run returns before any answer arrives; notification happens later inside
        // LocationCallback, not here.
        NaviautoAPIManager.getInstance().sendRequest("cmd_getLastLocationInfo",
                "", new LocationCallback(this,
                rspShowMyLocation, callback));
    }


}
