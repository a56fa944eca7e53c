/*
 * Binder contract for a push service: clients register themselves and a message listener by
 * package name, request an instant push by type, and add timestamped messages.
 */
package com.tencent.wecarbase.cloud;

import android.os.IInterface;
import android.os.RemoteException;

public interface IPushService extends IInterface {
    void addMessage(String message, int type, long time) throws RemoteException;

    void pushInstant(int type) throws RemoteException;

    void registerClient(String packageName, String clientId, IConnectCallback callback) throws RemoteException;

    void registerMessageListener(String packageName, IPushMessageListener listener) throws RemoteException;
}
