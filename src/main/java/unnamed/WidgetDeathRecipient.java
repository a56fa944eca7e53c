/*
 * Handles death of the widget service binder. It unlinks itself from the current interface, then
 * posts WidgetRecoveryTask to the main thread after 300 ms to reset the retry count and bind
 * again.
 */
package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class WidgetDeathRecipient implements IBinder.DeathRecipient {
    public final AutoWidgetManager manager;

    public WidgetDeathRecipient(AutoWidgetManager autoWidgetManager) {
        this.manager = autoWidgetManager;
    }

    @Override
    public void binderDied() {
        AutoMapLogger.logInfo("AutoWidgetManager", "init(). binderDied ");
        try {
            // Unlink errors are logged and do not stop the recovery post below.
            if (AutoWidgetManager.getWidgetControl(this.manager) != null) {
                AutoWidgetManager.getWidgetControl(this.manager).asBinder().unlinkToDeath(AutoWidgetManager.getDeathRecipient(this.manager), 0);
            }
        } catch (Exception e) {
            AutoMapLogger.logError("AutoWidgetManager", "init(). binderDied. e + " + e.getMessage());
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new WidgetRecoveryTask(this), 300L);
    }
}
