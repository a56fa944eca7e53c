/*
 * Receives the reverse-geocoded answer to the last-location request sent by ShowMyLocationTask. It
 * puts an address into the RspShowMyLocation and hands it to the task owner's notifyResult with
 * the emitter captured when the request was made.
 */
package jallatec.naviservice.map.baidu;

import android.text.TextUtils;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.AntiGeoInfo;
import com.jallatec.sdk.navi.model.service.RspShowMyLocation;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.location.NaviLocationManager;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

/**
 * Every outcome except onJsonResult notifies the caller, falling back to NaviLocationManager's
 * address when the SDK gives none.
 */
class LocationCallback implements INaviautoAPICallback<AntiGeoInfo> {
    /**
     * Used only to reach its owner for notifyResult.
     */
    final ShowMyLocationTask task;
    final RspShowMyLocation location;
    final ObservableEmitter callback;

    LocationCallback(ShowMyLocationTask task, RspShowMyLocation location, ObservableEmitter callback) {
        this.task = task;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AntiGeoInfo o) {
        handleLocation(o);
    }

    /**
     * Uses the SDK's nearby text when it is non-empty; null or an empty string falls back to the
     * NaviLocationManager address, so setLocationInfo runs on both branches before reporting.
     */
    public void handleLocation(AntiGeoInfo locationInfo) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("showMyLocationRx locationInfo:%s", locationInfo));
        String addr = locationInfo.getNearBy();
        if (!TextUtils.isEmpty(addr)) {
            location.setLocationInfo(addr);
        } else {
            addr = NaviLocationManager.getInstance(NaviApp.getInstance())
                    .getLocationInfo().getAddress();
            location.setLocationInfo(addr);
        }
        task.owner.notifyResult(location, callback);
    }

    @Override
    public void onJsonResult(String s) {

    }

    /**
     * The SDK error code is dropped, and the response is reported through notifyResult rather than
     * an error call.
     */
    @Override
    public void onFail(int i, String errorMsg) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("showMyLocationRx onFail errorMsg:%s", errorMsg));
        String addr = NaviLocationManager.getInstance(NaviApp.getInstance())
                .getLocationInfo().getAddress();
        location.setLocationInfo(addr);
        task.owner.notifyResult(location, callback);

    }
}
