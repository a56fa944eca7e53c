/*
 * Operations on a remote view service: adding and removing a Surface with an int, forwarding touch
 * events, asking whether the map runs, and registering a widget-state callback.
 */
package com.brilenix.view;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

public interface IBrileNixViewService extends IInterface {
    void addSurface(Surface surface, int i) throws RemoteException;

    void dispatchTouchEvent(MotionEvent motionEvent) throws RemoteException;

    boolean isMapRunning() throws RemoteException;

    void removedSurface(Surface surface, int i) throws RemoteException;

    void setWidgetStateControl(IAutoWidgetStateProvider iAutoWidgetStateProvider) throws RemoteException;
}
