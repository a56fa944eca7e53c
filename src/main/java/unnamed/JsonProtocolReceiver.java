/*
 * Takes JSON protocol messages for a MapServiceManager. Each message goes first to the manager's
 * handleReceived, then to its registered receive callback if one is set.
 */
package unnamed;

import android.util.Log;

public class JsonProtocolReceiver extends JsonProtocolReceiveStub {
    public final MapServiceManager manager;

    public JsonProtocolReceiver(MapServiceManager mapServiceManager) {
        this.manager = mapServiceManager;
    }

    public void onReceive(String message) {
        // Goes through ProtocolLogger, so it is logged only when console or file logging is on,
        // unlike onReceiveSync, which always logs.
        ProtocolLogger.log("JsonProtocolManager", "received : = " + message);
        MapServiceManager.handleReceived(this.manager, message);
        if (MapServiceManager.getJsonProtocolReceive(this.manager) != null) {
            MapServiceManager.getJsonProtocolReceive(this.manager).received(message);
        }
    }

    /**
     * Returns the callback's reply, or null when no callback is registered; handleReceived runs in
     * both cases.
     */
    public String onReceiveSync(String message) {
        Log.i("JsonProtocolManager", "receivedSync:" + message);
        MapServiceManager.handleReceived(this.manager, message);
        if (MapServiceManager.getJsonProtocolReceive(this.manager) != null) {
            Log.i("JsonProtocolManager", "mJsonProtocolReceive receivedSync:" + message);
            return MapServiceManager.getJsonProtocolReceive(this.manager).receivedSync(message);
        }
        Log.i("JsonProtocolManager", "receivedSyn cmJsonProtocolReceive is null");
        return null;
    }
}
