// Stand-in for the car platform EAS SDK OpenAPI service pool (com.jallatec.eas.framework.sdk.common.internal).
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServicePool extends IInterface {
    IBinder getService(int pid, int uid, String packageName, String name) throws RemoteException;
}
