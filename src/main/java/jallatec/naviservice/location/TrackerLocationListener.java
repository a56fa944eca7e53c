/*
 * Forwards location manager events to the tracker's current callback: new fixes and provider
 * status changes are passed on when a callback is set, while provider enable and disable events
 * are only logged.
 */
package jallatec.naviservice.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import jallatec.naviservice.util.NaviLog;

class TrackerLocationListener implements LocationListener {
    final LocationTracker tracker;

    TrackerLocationListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    //当Location Provider的状态变化时，该方法被调用。
    @Override
    public void onStatusChanged(String provider, int status, Bundle bundle) {
        NaviLog.logDebug("LocationUtils", "onStatusChanged!");
        // The callback is read from the tracker on each event, so a later start redirects events
        // without registering again.
        if (tracker.callback != null) {
            tracker.callback.onProviderStatus(provider, status, bundle);
        }
    }

    // 用户打开Location Provider的时候，该方法被调用
    @Override
    public void onProviderEnabled(String provider) {
        NaviLog.logDebug("LocationUtils", String.format("onProviderEnabled! %s", provider));
    }

    // 用户关闭Location Provider的时候，该方法被调用
    @Override
    public void onProviderDisabled(String provider) {
        NaviLog.logDebug("LocationUtils", String.format("onProviderDisabled! %s", provider));
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null callback drops the fix silently instead of throwing inside the location manager's
        // delivery.
        if (tracker.callback != null) {
            tracker.callback.onLocationUpdate(location);
        }
    }
}
