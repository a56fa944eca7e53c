/*
 * Binder interface for a single onResponse callback carrying a flag and a string.
 */
package com.tencent.mossbiz;

import android.os.IInterface;
import android.os.RemoteException;

public interface IWeCarMasCallback extends IInterface {
    void onResponse(boolean result, String job) throws RemoteException;
}
