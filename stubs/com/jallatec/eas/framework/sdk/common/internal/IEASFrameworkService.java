// Stand-in for the car platform EAS framework service interface (com.jallatec.eas.framework.sdk.common.internal):
// hands out the binders of the services it hosts and carries calls to them.
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.jallatec.sdk.openapi.msg.EASFrameworkMessage;
import com.jallatec.sdk.openapi.msg.SupportServiceRetMessage;

public interface IEASFrameworkService extends IInterface {
    IBinder getService(int pid, int uid, String packageName, String name) throws RemoteException;

    byte[] invoke(String service, String scope, String method, byte[] args, IBinder callback) throws RemoteException;

    SupportServiceRetMessage sendMessage(EASFrameworkMessage message, IBinder callback) throws RemoteException;
}
