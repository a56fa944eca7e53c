/*
 * Processes a reverse-geocoding result: null or empty addresses fall back to useLocalRegeo,
 * otherwise the address is applied to the manager's LocationInfo and a MapEvent 1202 is posted if
 * the region or POI address changed.
 */
package jallatec.naviservice.location;

import android.text.TextUtils;

import com.amap.api.services.geocoder.RegeocodeAddress;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class RegeoResultConsumer implements io.reactivex.functions.Consumer<RegeocodeAddress> {
    final NaviLocationManager manager;

    RegeoResultConsumer(NaviLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(RegeocodeAddress regeocodeAddress) {
        NaviLog.logDebug("NaviLocationManager", "regeoWGS84LatLng rcv:" + manager.describeAddress(regeocodeAddress));
        if (regeocodeAddress == null || RegeoHelper.EMPTY_ADDRESS.equals(regeocodeAddress)) {
            manager.useLocalRegeo();
        } else {
            boolean needNotify = manager.isLocationChanged(regeocodeAddress.getProvince(), regeocodeAddress.getCity(), regeocodeAddress.getAdCode());
            boolean poiAddrChanged = false;
            String addr = manager.getFirstPoiSnippet(regeocodeAddress);
            // With no POI snippet, poiAddrChanged stays false, yet applyRegeocode still runs after
            // the local fallback.
            if (TextUtils.isEmpty(addr)) {
                manager.useLocalRegeo();
            } else {
                // Compared against the address still held in locationInfo, because applyRegeocode
                // runs only afterwards.
                poiAddrChanged = !TextUtils.equals(manager.locationInfo.getAddress(), addr);
            }
            manager.applyRegeocode(regeocodeAddress);
            // A region change takes precedence, so notifyLocationChanged is called instead of
            // saveLocationAsync even when the address also changed.
            if (needNotify) {
                manager.notifyLocationChanged();
            } else if (poiAddrChanged) {
                manager.saveLocationAsync();
            }
            if (needNotify || poiAddrChanged) {
                RxBus.getInstance().post(new MapEvent(1202, manager.locationInfo));
            }

        }
    }
}
