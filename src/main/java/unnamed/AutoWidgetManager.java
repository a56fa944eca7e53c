/*
 * Keeps a binder connection to a remote widget rendering service and hands it the Surface to draw
 * on. init stores the context and binds. WidgetServiceConnection then stores the returned
 * interface, links WidgetDeathRecipient to it and re-adds any saved surface. startWidgetRender and
 * stopWidgetRender record or clear the surface and forward it when an interface exists. Failed
 * binds are retried on a HandlerThread through WidgetRebindTask, while a RemoteException or binder
 * death leads to unbind and rebind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Surface;

import com.brilenix.view.IBrileNixViewService;

public class AutoWidgetManager {
    private static final String TAG = "AutoWidgetManager";
    private static final String WIDGET_PKG = "com.autonavi.amapauto";
    private static final String WIDGET_SERVICE_NAME = "com.autonavi.amapauto.adapter.internal.widget.BrileNixService";
    /**
     * Set only by init; unbindWidgetService and the rebind paths dereference it, so init must run
     * first.
     */
    public Context context;
    public IBrileNixViewService widgetControl;
    /**
     * Last surface given to startWidgetRender; onServiceConnected re-adds it after a reconnect,
     * and stopWidgetRender clears it.
     */
    public Surface surface = null;
    /**
     * Passed along with surface when onServiceConnected re-adds it; the type argument of
     * startWidgetRender is not stored here.
     */
    public int type = 0;
    public Handler rebindHandler = null;
    public HandlerThread rebindThread = null;
    /**
     * Counts failed bind attempts; bindWidgetService stops scheduling retries once it reaches 5,
     * and destroy and WidgetRecoveryTask reset it to 0.
     */
    public int rebindCount = 0;
    public IBinder.DeathRecipient deathRecipient = new WidgetDeathRecipient(this);
    public ServiceConnection serviceConnection = new WidgetServiceConnection(this);

    /**
     * Used by AutoWidgetManagerHolder with null; the argument is ignored and the no-argument
     * constructor runs.
     */
    public AutoWidgetManager(WidgetDeathRecipient unused) {
        this();
    }

    public static int setRebindCount(AutoWidgetManager manager, int rebindCount) {
        manager.rebindCount = rebindCount;
        return rebindCount;
    }

    public static IBrileNixViewService getWidgetControl(AutoWidgetManager manager) {
        return manager.widgetControl;
    }

    public static IBrileNixViewService setWidgetControl(AutoWidgetManager manager, IBrileNixViewService widgetControl) {
        manager.widgetControl = widgetControl;
        return widgetControl;
    }

    public static void rebindWidgetService(AutoWidgetManager manager, Context context) {
        manager.bindWidgetService(context);
    }

    public static IBinder.DeathRecipient getDeathRecipient(AutoWidgetManager manager) {
        return manager.deathRecipient;
    }

    public static Context getContext(AutoWidgetManager manager) {
        return manager.context;
    }

    public static Surface getSurface(AutoWidgetManager manager) {
        return manager.surface;
    }

    public static int getType(AutoWidgetManager manager) {
        return manager.type;
    }

    public AutoWidgetManager() {
    }

    public static AutoWidgetManager getInstance() {
        return AutoWidgetManagerHolder.getInstance();
    }

    public boolean stopWidgetRender(Surface surface, int type) {
        // The saved surface is cleared before the remote call so a later reconnect does not re-add
        // it, even if the call fails; returns false when no interface is bound.
        this.surface = null;
        try {
            if (this.widgetControl != null) {
                AutoMapLogger.logInfo(TAG, "stopWidgetRender().surface=" + surface + ";type=" + type);
                this.widgetControl.removedSurface(surface, type);
                return true;
            }
        } catch (RemoteException e) {
            AutoMapLogger.logError(TAG, "stopWidgetRender() e." + e.toString());
            e.printStackTrace();
            // On a remote failure the connection is torn down and rebound, and the method still
            // returns false.
            unbindWidgetService();
            bindWidgetService(this.context);
        }
        return false;
    }

    public void init(Context ctx) {
        AutoMapLogger.logInfo(TAG, "init()");
        if (ctx == null) {
            AutoMapLogger.logError(TAG, "init(). context null");
            return;
        }
        this.context = ctx;
        bindWidgetService(ctx);
    }

    public void destroy() {
        AutoMapLogger.logInfo(TAG, "destroy()");
        this.rebindCount = 0;
        if (this.widgetControl != null) {
            this.widgetControl.asBinder().unlinkToDeath(this.deathRecipient, 0);
            this.widgetControl = null;
        }
        unbindWidgetService();
    }

    // Retries binding up to 5 times, 3 seconds apart, on a dedicated thread.
    public final void bindWidgetService(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(WIDGET_PKG, WIDGET_SERVICE_NAME));
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running.
        boolean bindSucceeded = context.bindService(intent, this.serviceConnection, 1);
        AutoMapLogger.logInfo(TAG, "bindWidgetService() isBindSuc = " + bindSucceeded + "; rebindCount = " + this.rebindCount);
        // Example: with rebindCount at 4, a failed bind makes it 5 and schedules one more try; if
        // that try also fails, this branch is skipped and the retry thread is quit.
        if (!bindSucceeded && this.rebindCount < 5) {
            this.rebindCount++;
            if (this.rebindThread == null) {
                this.rebindThread = new HandlerThread("RebindWidgetThread");
                this.rebindThread.start();
                // The thread and handler are created on the first failure and reused by later
                // retries, which then run on that thread.
                this.rebindHandler = new Handler(this.rebindThread.getLooper());
            }
            this.rebindHandler.postDelayed(new WidgetRebindTask(this, context), 3000L);
            return;
        }
        // Reached on success or after the last retry; the thread is stopped and both fields
        // cleared, so a later failure starts a new thread.
        HandlerThread handlerThread = this.rebindThread;
        if (handlerThread != null) {
            handlerThread.quit();
            this.rebindThread = null;
            this.rebindHandler = null;
        }
    }

    public boolean startWidgetRender(Surface surface, int type) {
        // The surface is stored even when no interface is bound, so onServiceConnected can add it
        // once the connection arrives.
        this.surface = surface;
        try {
            AutoMapLogger.logInfo(TAG, "startWidgetRender(). mWidgetControl = " + this.widgetControl);
            if (this.widgetControl != null) {
                this.widgetControl.addSurface(surface, type);
                return true;
            }
        } catch (RemoteException e) {
            AutoMapLogger.logError(TAG, "startWidgetRender() e." + e.toString());
            e.printStackTrace();
            unbindWidgetService();
            bindWidgetService(this.context);
        }
        return false;
    }

    public final void unbindWidgetService() {
        AutoMapLogger.logInfo(TAG, "unBindWidgetService()");
        try {
            // Exceptions, such as unbinding a connection that is not bound, are logged and
            // ignored.
            this.context.unbindService(this.serviceConnection);
        } catch (Exception e) {
            AutoMapLogger.logError(TAG, "unBindWidgetService() e." + e.toString());
            e.printStackTrace();
        }
    }
}
