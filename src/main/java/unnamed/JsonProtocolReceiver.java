package unnamed;

import android.util.Log;

/**
 * Passes each message from the service to the manager first, then to the registered receiver if
 * one is set.
 */
public class JsonProtocolReceiver extends JsonProtocolReceiveStub {
    public final MapServiceManager manager;

    public JsonProtocolReceiver(MapServiceManager mapServiceManager) {
        this.manager = mapServiceManager;
    }

    public void onReceive(String str) {
        ProtocolLogger.log("JsonProtocolManager", "received : = " + str);
        // The manager handles every message, whether or not a receiver is registered.
        MapServiceManager.handleReceived(this.manager, str);
        if (MapServiceManager.getJsonProtocolReceive(this.manager) != null) {
            MapServiceManager.getJsonProtocolReceive(this.manager).received(str);
        }
    }

    public String onReceiveSync(String str) {
        Log.i("JsonProtocolManager", "receivedSync:" + str);
        MapServiceManager.handleReceived(this.manager, str);
        if (MapServiceManager.getJsonProtocolReceive(this.manager) != null) {
            Log.i("JsonProtocolManager", "mJsonProtocolReceive receivedSync:" + str);
            return MapServiceManager.getJsonProtocolReceive(this.manager).receivedSync(str);
        }
        Log.i("JsonProtocolManager", "receivedSyn cmJsonProtocolReceive is null");
        // With no receiver registered, the synchronous reply is null.
        return null;
    }
}
