/*
 * Keeps one process-wide GPS tracker whose start checks location permission, reports the cached
 * GPS fix, then requests GPS updates every 2000 ms with no minimum distance and registers a GNSS
 * status callback. Fixes and status changes reach the receiver through a listener that reads the
 * tracker's callback field on each event, so the latest start call decides who is told. stop
 * undoes both registrations and drops the listener, so a later start builds a new one.
 */
package jallatec.naviservice.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import jallatec.naviservice.util.NaviLog;

public class LocationTracker {

    /**
     * Volatile so that the double-checked locking in getInstance never publishes a half-built
     * tracker to another thread.
     */
    private static volatile LocationTracker instance;

    private boolean active = true;
    private LocationManager locationManager;
    private TrackerLocationListener locationListener;
    private Context context;
    /**
     * Package-private so both listener classes can read it; start overwrites it on every call,
     * even when permission is missing.
     */
    LocationCallback callback;

    private LocationTracker(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Only the first caller's context is kept and used for the system service; contexts passed on
     * later calls are ignored.
     */
    public static LocationTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationTracker.class) {
                if (instance == null) {
                    instance = new LocationTracker(context);
                }
            }
        }

        return instance;
    }


    /**
     * GPS GpsStatus Listener
     */

    private TrackerGpsStatusListener gpsStatusListener = new TrackerGpsStatusListener(this);

    public void stop() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationManager.unregisterGnssStatusCallback(gpsStatusListener);
            locationListener = null;
        }
    }

    public void start(LocationCallback cb) {
        this.callback = cb;
        // Reusing the existing listener across starts means stop removes the same object that was
        // registered.
        if (locationListener == null) {
            locationListener = new TrackerLocationListener(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without fine or coarse permission, start returns before any request, leaving no
            // updates registered.
            if (androidx.core.app.ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && androidx.core.app.ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                NaviLog.logWarn("LocationUtils", "GPS permission not granted");
                return;
            }
        }

        // The cached fix is delivered before updates are requested, so a receiver may get a
        // position before the first live one.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            cb.onLastKnownLocation(location);
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER
                , 2000, 0, locationListener);
        locationManager.registerGnssStatusCallback(gpsStatusListener, null);
    }

}
