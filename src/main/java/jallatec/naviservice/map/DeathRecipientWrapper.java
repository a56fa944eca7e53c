/*
 * Wraps a binder death recipient so that, when the remote binder dies, the wrapped recipient runs
 * first and the lifecycle listener then gets onMapStop; a null recipient or listener is skipped.
 */
package jallatec.naviservice.map;

import android.os.IBinder;

public class DeathRecipientWrapper implements IBinder.DeathRecipient {
    private IBinder.DeathRecipient deathRecipient;
    private MapLifecycleListener listener;

    public DeathRecipientWrapper(IBinder.DeathRecipient deathRecipient, MapLifecycleListener listener) {
        this.deathRecipient = deathRecipient;
        this.listener = listener;
    }

    @Override
    public void binderDied() {
        if (deathRecipient != null) {
            deathRecipient.binderDied();
        }

        if (listener != null) {
            listener.onMapStop();
        }

    }
}
