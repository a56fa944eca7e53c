package com.tencent.taes.remote.api.location.listener;

import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.taes.remote.api.location.bean.LocationBean;

/**
 * @Description: location State Callback
 */
public interface ILocationListener extends IInterface {
    /**
     * GPS status change callback
     *
     * @param previous
     * @param current
     * @throws RemoteException
     */
    void onGpsStatusChange(boolean previous, boolean current) throws RemoteException;

    /**
     * @param location
     */
    void onLocationChange(LocationBean location) throws RemoteException;
}
