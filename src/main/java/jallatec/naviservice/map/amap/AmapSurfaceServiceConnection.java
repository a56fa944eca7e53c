/*
 * Binder callbacks for a view service. On connect, the binder is wrapped, stored in the registry's
 * widgetService and given a frame callback. On disconnect, the service and connected flag are
 * cleared and the listener is told.
 */
package jallatec.naviservice.map.amap;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.brilenix.view.IBrileNixViewService;
import com.brilenix.view.IBrileNixViewService$Stub;

import jallatec.naviservice.util.NaviLog;

class AmapSurfaceServiceConnection implements ServiceConnection {
    /**
     * Registry whose widgetService, connected flag and stateListener this connection writes
     * directly.
     */
    final AmapRegistry manager;

    AmapSurfaceServiceConnection(AmapRegistry amapSurfaceAidlManager) {
        this.manager = amapSurfaceAidlManager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        manager.widgetService = IBrileNixViewService$Stub.asInterface(service);
        try {
            // A RemoteException here is only logged, leaving widgetService set but without a frame
            // callback.
            manager.widgetService.setWidgetStateControl(new WidgetFrameCallback(this));
        } catch (RemoteException e) {
            NaviLog.logDebug("AmapSurfaceAidlManager", "onServiceConnected. e = " + e.getMessage());
            e.printStackTrace();
        }
        NaviLog.logDebug("AmapSurfaceAidlManager", "onWidgetFirstFrameDrawn onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        NaviLog.logDebug("AmapSurfaceAidlManager", "onServiceDisconnected.");
        manager.widgetService = null;
        manager.connected = false;
        // The listener is optional; when present it is told state 0 after the fields are cleared.
        if (manager.stateListener != null) {
            manager.stateListener.onStateChanged(0);
        }
    }
}
