/*
 * Handles death of the MapServiceManager's remote service. It notifies the state listener, unlinks
 * itself and clears the dead service reference under the manager's lock, then asks the manager to
 * rebind.
 */
package unnamed;

import android.os.IBinder;
import android.util.Log;

public class ManagerDeathRecipient implements IBinder.DeathRecipient {
    public final MapServiceManager manager;

    public ManagerDeathRecipient(MapServiceManager mapServiceManager) {
        this.manager = mapServiceManager;
    }

    @Override
    public void binderDied() {
        Log.i("JsonProtocolManager", "binderDied");
        if (MapServiceManager.getServiceStateListener(this.manager) != null) {
            ((ServiceStateListener) MapServiceManager.getServiceStateListener(this.manager)).onServiceDied();
        }
        synchronized (MapServiceManager.getLock(this.manager)) {
            // rebindService is called once on either path: inside the lock when the service is
            // already null, and after the lock is released otherwise.
            if (MapServiceManager.getService(this.manager) == null) {
                MapServiceManager.rebindService(this.manager);
                return;
            }
            MapServiceManager.getService(this.manager).asBinder().unlinkToDeath(MapServiceManager.getDeathRecipient(this.manager), 0);
            MapServiceManager.setService(this.manager, (MapServiceInterface) null);
        }
        MapServiceManager.rebindService(this.manager);
    }
}
