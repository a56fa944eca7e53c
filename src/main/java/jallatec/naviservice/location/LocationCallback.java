/*
 * Receives live fixes, provider status changes and the cached last fix delivered by the location
 * tracker.
 */
package jallatec.naviservice.location;

import android.location.Location;
import android.os.Bundle;

public interface LocationCallback {
    void onLocationUpdate(Location location);

    void onProviderStatus(String provider, int status, Bundle extras);

    void onLastKnownLocation(Location location);
}
