/*
 * Receives location callbacks, writes each fix into the manager's shared LocationInfo, stamps it,
 * republishes the raw Location on the manager's subject and, when CommonConfig is enabled, posts
 * MapEvent 1221. Provider-status and last-known-location callbacks do nothing.
 */
package jallatec.naviservice.location;

import android.location.Location;
import android.os.Bundle;

import com.jallatec.sdk.navi.model.service.LocationInfo;

import jallatec.naviservice.common.CommonConfig;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class LocationUpdateListener implements LocationCallback{
    final NaviLocationManager manager;

    LocationUpdateListener(NaviLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLocationUpdate(Location location) {
        // LocationInfo is created lazily so applyLocation and setFixTime have an object to write
        // into on the first fix.
        if (manager.locationInfo == null) {
            manager.locationInfo = new LocationInfo();
        }

        manager.applyLocation(location);
        // The fix time is the device clock at receipt, not the Location's own timestamp.
        manager.locationInfo.setFixTime(System.currentTimeMillis());
        manager.locationSubject.onNext(location);
        if (CommonConfig.enabled) {
            RxBus.getInstance().post(new MapEvent(1221, true));
        }
        NaviLog.logDebug("NaviLocationManager", String.format("updateLocation, %s", manager.locationInfo.toString()));
    }

    @Override
    public void onProviderStatus(String s, int i, Bundle bundle) {

    }

    @Override
    public void onLastKnownLocation(Location location) {

    }
}
