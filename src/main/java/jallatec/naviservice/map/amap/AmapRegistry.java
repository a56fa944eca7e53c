/*
 * Process-wide singleton. The first getInstance call starts the bind and hands this registry to an
 * AmapSurfaceServiceConnection. A state change to 0 notifies every registered vendor listener.
 */
package jallatec.naviservice.map.amap;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.brilenix.view.IBrileNixViewService;

import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.mapsurface.MapVendorListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Binds the AMap widget view service (BrileNix) once per process and keeps its interface; tells the
 * vendor listeners when the service goes away.
 */
public class AmapRegistry {
    interface StateListener {
        void onStateChanged(int state);
    }

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * registry to other threads.
     */
    private static volatile AmapRegistry instance;
    /**
     * A copy-on-write list, so listeners can be added while stateListener is iterating, without a
     * ConcurrentModificationException.
     */
    private final List<MapVendorListener> vendorListeners = new CopyOnWriteArrayList<>();
    IBrileNixViewService widgetService;
    /**
     * The return value of bindService. True means only that the bind request was accepted, not
     * that the service is connected yet.
     */
    boolean connected;
    boolean firstFrameDrawn;
    /**
     * Any state other than 0 is ignored. Each listener receives 0 as its argument.
     */
    final StateListener stateListener = state -> {
        if (state == 0) {
            for (MapVendorListener listener : vendorListeners) {
                listener.onVendorDisconnected(0);
            }
        }
    };

    private AmapRegistry(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.autonavi.amapauto",
                "com.autonavi.amapauto.adapter.internal.widget.BrileNixService"));
        connected = context.bindService(intent, new AmapSurfaceServiceConnection(this), Context.BIND_AUTO_CREATE);
        NaviLog.logDebug("AmapSurfaceAidlManager", "bindService:" + connected);
    }

    /**
     * Only the first caller's context is used to bind. Later calls get the same registry whatever
     * context they pass.
     */
    public static AmapRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (AmapRegistry.class) {
                if (instance == null) {
                    instance = new AmapRegistry(context);
                }
            }
        }
        return instance;
    }

    public void addVendorListener(MapVendorListener listener) {
        vendorListeners.add(listener);
    }
}
