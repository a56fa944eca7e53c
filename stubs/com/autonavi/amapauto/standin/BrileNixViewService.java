// Stand-in for the AMap Auto widget view service (com.autonavi.amapauto BrileNixService, not served by a registry):
// keeps the surfaces it is given and reports the first frame to the state provider once one is added.
package com.autonavi.amapauto.standin;

import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

import com.brilenix.view.IAutoWidgetStateProvider;
import com.brilenix.view.IBrileNixViewService$Stub;

import java.util.LinkedHashMap;
import java.util.Map;

public class BrileNixViewService extends IBrileNixViewService$Stub {
    public static final String SERVICE = "com.autonavi.amapauto.adapter.internal.widget.BrileNixService";
    private final Map<Integer, Surface> surfaces = new LinkedHashMap<>();
    private IAutoWidgetStateProvider provider;

    @Override
    public void addSurface(Surface surface, int type) throws RemoteException {
        surfaces.put(type, surface);
        if (provider != null) {
            provider.onWidgetFirstFrameDrawn();
        }
    }

    @Override
    public void removedSurface(Surface surface, int type) {
        surfaces.remove(type);
    }

    @Override
    public boolean isMapRunning() {
        return true;
    }

    @Override
    public void setWidgetStateControl(IAutoWidgetStateProvider provider) {
        this.provider = provider;
    }

    @Override
    public void dispatchTouchEvent(MotionEvent motionEvent) {
    }

    public Map<Integer, Surface> getSurfaces() {
        return surfaces;
    }
}
