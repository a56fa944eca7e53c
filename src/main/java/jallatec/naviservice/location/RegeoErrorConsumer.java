/*
 * When reverse geocoding fails, logs a warning, falls back to the manager's useLocalRegeo, and
 * only afterwards prints the stack trace.
 */
package jallatec.naviservice.location;

import jallatec.naviservice.util.NaviLog;

class RegeoErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final NaviLocationManager manager;

    RegeoErrorConsumer(NaviLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) {
        NaviLog.logWarn("NaviLocationManager", "regeoWGS84LatLng tr");
        manager.useLocalRegeo();
        throwable.printStackTrace();
    }
}
