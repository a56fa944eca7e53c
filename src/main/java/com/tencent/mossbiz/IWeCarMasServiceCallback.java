/*
 * Binder interface for a single argument-free onConnect notification.
 */
package com.tencent.mossbiz;

import android.os.IInterface;
import android.os.RemoteException;

public interface IWeCarMasServiceCallback extends IInterface {
    void onConnect() throws RemoteException;
}
