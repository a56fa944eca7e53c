/*
 * Handles a failed asynchronous location save by writing a debug log line and printing the stack
 * trace only when a throwable is actually supplied.
 */
package jallatec.naviservice.location;

import jallatec.naviservice.util.NaviLog;

class CacheSaveErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final NaviLocationManager manager;

    CacheSaveErrorConsumer(NaviLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) {
        NaviLog.logDebug("NaviLocationManager", "saveLocation ex");
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
