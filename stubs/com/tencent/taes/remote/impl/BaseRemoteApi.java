// Stand-in for the Tencent TAES SDK base of remote APIs: holds the module binder, watches the server binder for death and tells the connection listeners (outside code, no registry serves it).
package com.tencent.taes.remote.impl;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Pair;

import com.tencent.taes.remote.api.IRegitsterConnectStateApi;
import com.tencent.taes.remote.api.IServerConnectListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseRemoteApi implements IRegitsterConnectStateApi {
    private final List<IServerConnectListener> listeners = new CopyOnWriteArrayList<>();
    private IBinder mBinder;
    private final IBinder mDeathBinder;
    private final IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            binderDisConnect();
        }
    };

    protected BaseRemoteApi(IBinder remoteBinder, IBinder deathBinder) {
        mBinder = remoteBinder;
        mDeathBinder = deathBinder;
        if (deathBinder != null) {
            try {
                deathBinder.linkToDeath(mDeathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public abstract Pair<String, String> subscribeModuleBinder();

    public void binderConnect(IBinder binder) {
        mBinder = binder;
        for (IServerConnectListener l : listeners) {
            l.onConnected();
        }
    }

    public void binderDisConnect() {
        mBinder = null;
        for (IServerConnectListener l : listeners) {
            l.onDisConnected();
        }
    }

    public IBinder getBinder() {
        return mBinder;
    }

    @Override
    public void registerConnectListener(IServerConnectListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterConnectListener(IServerConnectListener listener) {
        listeners.remove(listener);
    }
}
