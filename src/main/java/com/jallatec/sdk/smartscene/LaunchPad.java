/*
 * Callback Binder interface carrying a result ServiceModel, a JSON configuration string, or an
 * error code with its ServiceModel.
 */
package com.jallatec.sdk.smartscene;

import android.os.IInterface;
import android.os.RemoteException;

public interface LaunchPad extends IInterface {
    void callbackServiceResult(ServiceModel serviceModel) throws RemoteException;

    void updateAbilityConfig(String jsonData) throws RemoteException;

    void serviceExecuteError(int errorCode, ServiceModel serviceModel) throws RemoteException;
}
