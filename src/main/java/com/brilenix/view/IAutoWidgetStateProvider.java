/*
 * One-method Binder callback signalling that a widget's first frame is drawn.
 */
package com.brilenix.view;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAutoWidgetStateProvider extends IInterface {
    void onWidgetFirstFrameDrawn() throws RemoteException;
}
