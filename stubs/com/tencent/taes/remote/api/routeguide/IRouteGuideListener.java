// Stand-in for the Tencent TAES SDK route-guide AIDL callback (outside code, no registry serves it).
package com.tencent.taes.remote.api.routeguide;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRouteGuideListener extends IInterface {
    void onRoadCondInfo(String info) throws RemoteException;
}
