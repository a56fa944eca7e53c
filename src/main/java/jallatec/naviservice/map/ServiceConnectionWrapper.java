/*
 * Forwards service connection callbacks to a wrapped ServiceConnection and then reports the map
 * lifecycle: a connect becomes onMapReady and a disconnect becomes onMapPause. The wrapped
 * connection always runs first, and a null connection or listener is skipped.
 */
package jallatec.naviservice.map;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceConnectionWrapper implements ServiceConnection {
    private ServiceConnection connection;
    private MapLifecycleListener listener;

    public ServiceConnectionWrapper(ServiceConnection connection,MapLifecycleListener listener) {
        this.connection = connection;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (connection != null) {
            connection.onServiceConnected(name, service);
        }
        if (listener != null) {
            listener.onMapReady();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (connection != null) {
            connection.onServiceDisconnected(name);
        }
        if (listener != null) {
            // A disconnect maps to pause, not stop; onMapStop comes from DeathRecipientWrapper
            // when the binder dies.
            listener.onMapPause();
        }
    }
}
