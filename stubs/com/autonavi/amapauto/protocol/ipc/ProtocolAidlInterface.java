// Stand-in for the AIDL interface of the AMap Auto protocol service (com.autonavi.amapauto.protocol.ipc, not served by
// a registry). The transaction codes are those of ProtocolAidlStub; the map app's service must use the same.
package com.autonavi.amapauto.protocol.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

public interface ProtocolAidlInterface extends IInterface {
    void registerCallback(String packageName, ProtocolCallbackStub callback) throws RemoteException;

    void unregisterCallback(String packageName, ProtocolCallbackStub callback) throws RemoteException;

    boolean isSupported(String apiKey) throws RemoteException;

    void setAutoGetter(ProtocolAutoGetter getter) throws RemoteException;

    void sendModel(ProtocolModel model) throws RemoteException;

    ProtocolModel sendSyncModel(ProtocolModel model) throws RemoteException;

    void sendJsonString(String json) throws RemoteException;
}
