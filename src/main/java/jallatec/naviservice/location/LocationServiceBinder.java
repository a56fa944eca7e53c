/*
 * Serves the location AIDL interface from NaviLocationManager's state. Every call takes a fresh
 * LocationInfo from getLocationInfo. Only the last city and district are stored here; they start
 * from the manager's values at construction and are compared on each accepted event to decide the
 * change callbacks. Observers are kept in a RemoteCallbackList, which drops clients whose process
 * dies.
 */
package jallatec.naviservice.location;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.jallatec.sdk.navi.model.service.LocationInfo;

import jallatec.locationservice.ILocation;
import jallatec.locationservice.ILocationObserver;
import jallatec.locationservice.ILocationService$Stub;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;

/**
 * The location service that INaviServer.getLocationService hands out: NaviLocationManager's last known
 * location, and observers told of each new fix (event 1221), each location change (event 1207) and of a new city or
 * district.
 */
public class LocationServiceBinder extends ILocationService$Stub {
    private final NaviLocationManager locationManager;
    private final RemoteCallbackList<ILocationObserver> observers = new RemoteCallbackList<>();
    private String city;
    private String district;

    public LocationServiceBinder(NaviLocationManager locationManager) {
        this.locationManager = locationManager;
        // Seeding from the current info means the first event after construction reports a city or
        // district change only if the value really differs from the one known at startup.
        LocationInfo cached = locationManager.getLocationInfo();
        city = cached.getCity();
        district = cached.getAdname();
    }

    /** Null until there is a position. */
    @Override
    public ILocation getLastKnownLocation() {
        LocationInfo info = locationManager.getLocationInfo();
        return info.getLatLng() == null ? null : new LocationBinder(info);
    }

    @Override
    public boolean attachLocationObserver(ILocationObserver observer) {
        // A null observer is rejected without touching the list; otherwise the list's own result
        // is returned.
        return observer != null && observers.register(observer);
    }

    @Override
    public boolean detachLocationObserver(ILocationObserver observer) {
        return observer != null && observers.unregister(observer);
    }

    /** NaviService hands it every map event, as it does NaviLocationManager. */
    public void onNaviEvent(MapEvent event) {
        // All other codes return before any snapshot is taken or any field changes.
        if (event.getEventCode() != 1207 && event.getEventCode() != 1221) {
            return;
        }
        LocationInfo info = locationManager.getLocationInfo();
        // One binder is built per event and shared by all observers.
        ILocation location = new LocationBinder(info);
        // Both flags are computed against the last values before those values are replaced.
        // TextUtils.equals treats two nulls as equal. Example: city null then "X" sets cityChanged
        // once, and a second "X" event does not set it.
        boolean cityChanged = !TextUtils.equals(city, info.getCity());
        boolean districtChanged = !TextUtils.equals(district, info.getAdname());
        city = info.getCity();
        district = info.getAdname();
        // The stored city and district are updated even with no observers, so an observer attached
        // later is not told about an earlier change.
        for (int i = observers.beginBroadcast() - 1; i >= 0; i--) {
            ILocationObserver observer = observers.getBroadcastItem(i);
            try {
                // onLocation always comes first. A RemoteException from one observer is logged and
                // skips that observer's remaining callbacks, but the other observers are still
                // notified.
                observer.onLocation(location);
                if (cityChanged) {
                    observer.onCityChanged(location);
                }
                if (districtChanged) {
                    observer.onDistrictChanged(location);
                }
            } catch (RemoteException e) {
                NaviLog.logWarnWithThrowable("LocationService", "notify observer failed", e);
            }
        }
        // Every beginBroadcast must be paired with finishBroadcast; catching RemoteException
        // inside the loop lets a failing observer still reach this line.
        observers.finishBroadcast();
    }
}
