/*
 * Receives a reverse-geocoded location from the Baidu app and posts its nearby text on the RxBus
 * as event 2004. The text is wrapped in a MapCurrentLocSummaryInfo tagged with the proxy's vendor
 * id. Failures are only logged, so no event is posted for them, and JSON results are ignored.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.AntiGeoInfo;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapCurrentLocSummaryInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class MyLocationCallback implements INaviautoAPICallback<AntiGeoInfo> {
    final BaiduMapProxy service;

    MyLocationCallback(BaiduMapProxy proxy) {
        this.service = proxy;
    }

    public void onSuccess(AntiGeoInfo result) {
        this.handleLocationInfo(result);
    }

    public void onJsonResult(String s) {
    }

    public void handleLocationInfo(AntiGeoInfo antiGeoInfo) {
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("showMyLocation locationInfo:%s", antiGeoInfo));
            String nearBy = antiGeoInfo.getNearBy();
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("showMyLocation getNearby:%s", antiGeoInfo.getNearBy()));
            // The nearby text is passed through unchanged, and the object returned by the setter
            // is what gets posted.
            MapCurrentLocSummaryInfo summaryInfo = (new MapCurrentLocSummaryInfo(MyLocationCallback.this.service.getVendorId())).setCurLocSummaryInfo(nearBy);
            RxBus.getInstance().post(new MapEvent(2004, summaryInfo));
    }

    public void onFail(int errorCode, String msg) {
        NaviLog.logError(BaiduMapProxy.TAG, String.format("showMyLocation errorMsg:%s", msg));
    }
}
