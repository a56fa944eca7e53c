/*
 * Handles each emitted Location by first storing it through the manager's updateRawLocation and
 * then calling reverseGeocode, in that order.
 */
package jallatec.naviservice.location;

import android.location.Location;

class LocationUpdateConsumer implements io.reactivex.functions.Consumer<Location> {
    final NaviLocationManager manager;

    LocationUpdateConsumer(NaviLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Location location) {
        manager.updateRawLocation(location);
        manager.reverseGeocode();
    }
}
