/*
 * Seeds a cached Location with the newest last-known fix from the enabled providers, then keeps it
 * current from GPS updates while GPS is enabled. The getters read that cache and return 0 until
 * some fix has arrived.
 */
package com.jallatec.dataprovidersdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

/**
 * Keeps the last known position of the car for the analytics properties.
 */
class LocationHelper implements LocationListener {

    private static final String TAG = "LocationHelper";

    /**
     * volatile so that a fix written on the main looper is seen by getters on any thread. Each
     * getter copies it to a local once, so the null check and the read use the same object.
     */
    private volatile Location location;

    void init(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return;
            }
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                // Keeps the fix with the largest time: fixes at times 100 and 250 leave the one at
                // 250, whatever order the providers come in.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Asks for updates every 10000 ms with a 0 distance threshold, delivered on the
                // main looper, so init itself need not run on a thread that has a Looper.
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000L, 0f, this, Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing location permission surfaces as a SecurityException; the cache keeps
            // whatever was read before the exception.
            Log.e(TAG, "init", e);
        }
    }

    double getLongitude() {
        Location l = location;
        return l == null ? 0 : l.getLongitude();
    }

    double getLatitude() {
        Location l = location;
        return l == null ? 0 : l.getLatitude();
    }

    double getHeight() {
        Location l = location;
        return l == null ? 0 : l.getAltitude();
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
