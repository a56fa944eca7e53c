package jallatec.naviservice.location;

import android.location.GpsStatus;

/**
 * Registered and removed alongside location updates. Status changes are ignored.
 */
class TrackerGpsStatusListener implements GpsStatus.Listener {
    final LocationTracker tracker;

    TrackerGpsStatusListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onGpsStatusChanged(int i) {
    }
}
