/*
 * Passes bind callbacks on to AutoWidgetManager. On connect it stores the interface, links the
 * manager's death recipient to the binder and re-adds any saved surface, so rendering resumes. On
 * disconnect it drops the interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.brilenix.view.IBrileNixViewService$Stub;

public class WidgetServiceConnection implements ServiceConnection {
    public final AutoWidgetManager manager;

    public WidgetServiceConnection(AutoWidgetManager autoWidgetManager) {
        this.manager = autoWidgetManager;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Stored before linkToDeath so that startWidgetRender below sees a non-null interface.
        AutoWidgetManager.setWidgetControl(this.manager, IBrileNixViewService$Stub.asInterface(iBinder));
        AutoMapLogger.logInfo("AutoWidgetManager", "init(). onServiceConnected. mSurface=" + AutoWidgetManager.getSurface(this.manager) + ";mType=" + AutoWidgetManager.getType(this.manager));
        try {
            // If the binder has already died, linkToDeath throws, the surface is not re-added and
            // the stored interface is left in place.
            iBinder.linkToDeath(AutoWidgetManager.getDeathRecipient(this.manager), 0);
            if (AutoWidgetManager.getSurface(this.manager) != null) {
                this.manager.startWidgetRender(AutoWidgetManager.getSurface(this.manager), AutoWidgetManager.getType(this.manager));
            }
        } catch (RemoteException e) {
            AutoMapLogger.logError("AutoWidgetManager", "init(). e = " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        AutoMapLogger.logDebug("AutoWidgetManager", "onServiceDisconnected surface=" + AutoWidgetManager.getSurface(this.manager) + ";mType=" + AutoWidgetManager.getType(this.manager));
        // Only the dead control is dropped; the surface is kept so onServiceConnected re-adds it.
        AutoWidgetManager.setWidgetControl(this.manager, null);
    }
}
