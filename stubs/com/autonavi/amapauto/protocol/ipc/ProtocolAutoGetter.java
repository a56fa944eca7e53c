// Stand-in for the AIDL interface through which the AMap Auto app pulls car data from its client
// (com.autonavi.amapauto.protocol.ipc, not served by a registry).
package com.autonavi.amapauto.protocol.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

public interface ProtocolAutoGetter extends IInterface {
    ProtocolModel getModel(ProtocolModel model) throws RemoteException;

    void setModel(ProtocolModel model) throws RemoteException;
}
