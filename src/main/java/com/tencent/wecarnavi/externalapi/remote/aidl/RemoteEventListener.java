/*
 * Binder interface through which the service pushes events: remote events with a type, a code and
 * a Bundle, and extended events with a type and a Bundle.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 远程事件监听
 */
public interface RemoteEventListener extends IInterface {

    void onRemoteEvent(int cmdType, int errorType, Bundle param) throws RemoteException;
    
    void onExtendEvent(int extendType, Bundle param) throws RemoteException;
    
}
