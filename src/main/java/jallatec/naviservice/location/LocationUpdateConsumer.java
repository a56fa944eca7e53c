package jallatec.naviservice.location;

import android.location.Location;

/**
 * Records the raw fix, then reverse-geocodes the coordinates that LocationUpdateListener already
 * applied.
 */
class LocationUpdateConsumer implements io.reactivex.functions.Consumer<Location> {
    final LocationManager2 manager;

    LocationUpdateConsumer(LocationManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Location location) {
        manager.updateRawLocation(location);
        manager.reverseGeocode();
    }
}
