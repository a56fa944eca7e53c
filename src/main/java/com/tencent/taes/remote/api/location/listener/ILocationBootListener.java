package com.tencent.taes.remote.api.location.listener;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * @Description: location boot callback
 */
public interface ILocationBootListener extends IInterface {
    /**
     * boot success
     *
     * @throws RemoteException
     */
    void onSuccess() throws RemoteException;

    /**
     * boot error
     *
     * @param reason
     * @throws RemoteException
     */
    void onError(String reason) throws RemoteException;
}
