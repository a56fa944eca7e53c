/*
 * Callback contract for receiving a string through onNemaChange, across processes or within one.
 */
package com.tencent.taes.remote.api.location.listener;

import android.os.IInterface;
import android.os.RemoteException;

public interface INemaListener extends IInterface {
    /**
     * nema callback
     *
     * @param nmeaString
     * @throws RemoteException
     */
    void onNemaChange(java.lang.String nmeaString) throws RemoteException;
}
