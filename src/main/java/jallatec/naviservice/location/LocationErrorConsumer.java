/*
 * Handles errors from a location stream by logging a debug message under the NaviLocationManager
 * tag, then printing the throwable's stack trace.
 */
package jallatec.naviservice.location;

import jallatec.naviservice.util.NaviLog;

class LocationErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final NaviLocationManager manager;

    LocationErrorConsumer(NaviLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) {
        NaviLog.logDebug("NaviLocationManager", "locationmanager ex");
        throwable.printStackTrace();
    }
}
