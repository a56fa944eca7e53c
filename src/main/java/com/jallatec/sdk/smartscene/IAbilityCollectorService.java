/*
 * Binder interface of the collector service: callers register or unregister LaunchPad callbacks
 * and send ServiceModel values through onCallService.
 */
package com.jallatec.sdk.smartscene;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAbilityCollectorService extends IInterface
{
    void onCallService(ServiceModel serviceModel)
            throws RemoteException;

    void register(LaunchPad callback)
            throws RemoteException;

    void unregister(LaunchPad callback)
            throws RemoteException;
}
