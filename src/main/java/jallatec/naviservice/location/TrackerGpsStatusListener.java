/*
 * Overrides no GnssStatus.Callback method, so registered GNSS events do nothing here.
 */
package jallatec.naviservice.location;

import android.location.GnssStatus;

class TrackerGpsStatusListener extends GnssStatus.Callback {
    final LocationTracker tracker;

    TrackerGpsStatusListener(LocationTracker tracker) {
        this.tracker = tracker;
    }
}
