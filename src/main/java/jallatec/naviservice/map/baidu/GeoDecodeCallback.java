/*
 * Handles a reverse-geocode answer from the SDK by broadcasting two events on the shared RxBus.
 * Event 2007 carries the full decoded location, and event 2004 carries a one-line summary of the
 * current position. Nothing is returned to a caller, and failures and null answers post nothing.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.AntiGeoInfo;
import com.jallatec.sdk.navi.model.base.LatLng;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapCurrentLocSummaryInfo;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class GeoDecodeCallback implements INaviautoAPICallback<AntiGeoInfo> {
    final BaiduMapProxy owner;

    GeoDecodeCallback(BaiduMapProxy proxy) {
        owner = proxy;
    }

    /**
     * Empty, so a failed decode produces no event and listeners keep whatever they last received.
     */
    @Override
    public void onFail(int i, String s) {
    }

    @Override
    public void onSuccess(AntiGeoInfo data) {
        handleGeoDecodeResult(data);
    }

    @Override
    public void onJsonResult(String s) {
    }

    public void handleGeoDecodeResult(AntiGeoInfo geoInfo) {
        // A null answer is dropped silently, with neither event posted.
        if (geoInfo != null) {
            // City and country codes arrive as ints and are stored as their decimal strings.
            // Coordinates are used as given.
            MapGeoDecodeInfo geoDecodeInfo = new MapGeoDecodeInfo(owner.getVendorId())
                    .setAddress(geoInfo.getNearBy())
                    .setFormatedAddress(geoInfo.getAddress())
                    .setLatLng(new LatLng(geoInfo.getLatitude(), geoInfo.getLongitude()))
                    .setProvince(geoInfo.getProvince())
                    .setCity(geoInfo.getCity())
                    .setCityCode(Integer.toString(geoInfo.getCityCode()))
                    .setCountry(geoInfo.getCountry())
                    .setCountryCode(Integer.toString(geoInfo.getCountryCode()));
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("requestLocalInfo geoDecodeInfo:%s", geoDecodeInfo));
            // 地址反解
            RxBus.getInstance().post(new MapEvent(2007, geoDecodeInfo));
            //当前位置摘要信息
            String curLocSummaryInfo = geoInfo.getNearBy();
            MapCurrentLocSummaryInfo locSummaryInfo = new MapCurrentLocSummaryInfo(owner.getVendorId())
                    .setCurLocSummaryInfo(curLocSummaryInfo);
            RxBus.getInstance().post(new MapEvent(2004, locSummaryInfo));
        }
    }
}
