package com.tencent.taes.remote.api.location.listener;

import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.taes.remote.api.location.bean.LocationBean;

/**
 * @Description:  Original State Callback
 */
public interface IOriginalLocationListener extends IInterface {
    /**
     * location change callback
     *
     * @param location
     * @param status
     */
    void onOriginalLocationChange(LocationBean location, int status, java.lang.String satelliteLocationInfo)
            throws RemoteException;
}
