/*
 * Relays connection state from an inner API to outside listeners. A subclass passes its inner API
 * to registerInnerConnectListener, which hooks one shared internal listener. That listener's
 * connect and disconnect callbacks fan out to every registered external listener.
 */
package com.tencent.taes.impl.base;

import com.tencent.taes.remote.api.IRegitsterConnectStateApi;
import com.tencent.taes.remote.api.IServerConnectListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseConnectApi<T extends IRegitsterConnectStateApi> extends AbstractApi implements  IRegitsterConnectStateApi {


    /**
     * The copy-on-write list lets the notify loops iterate over a snapshot, so listeners can
     * register or unregister during a callback without disturbing the loop.
     */
    private List<IServerConnectListener> mServerConnectListeners = new CopyOnWriteArrayList<>();

    private IServerConnectListener mListener = new IServerConnectListener() {

        @Override
        public void onConnected() {
            notifyConnected();
        }

        @Override
        public void onDisConnected() {
            notifyDisConnected();
        }
    };

    final void notifyDisConnected() {
        for (IServerConnectListener listener : mServerConnectListeners) {
            listener.onDisConnected();
        }
    }

    final void notifyConnected() {
        for (IServerConnectListener listener : mServerConnectListeners) {
            listener.onConnected();
        }
    }

    @Override
    public void registerConnectListener(IServerConnectListener listener) {
        if(listener == null){
            return;
        }
        // Duplicates are skipped, so each listener gets one callback per event.
        if (!mServerConnectListeners.contains(listener)) {
            mServerConnectListeners.add(listener);
        }
    }

    @Override
    public void unregisterConnectListener(IServerConnectListener listener) {
        if(listener == null){
            return;
        }
        mServerConnectListeners.remove(listener);
    }

    /**
     * A null API is ignored. The same mListener instance is registered here and unregistered
     * below, so pairing the two calls removes the hook.
     */
    protected void registerInnerConnectListener(T api) {
        if (null != api) {
            api.registerConnectListener(mListener);
        }
    }

    protected void unregisterInnerConnectListener(T api) {
        if (null != api) {
            api.unregisterConnectListener(mListener);
        }
    }

    /**
     * Each remove acts on the live list while the loop walks a snapshot, so every listener is
     * cleared.
     */
    protected void unregisterConnectListener() {
        for (IServerConnectListener listener : mServerConnectListeners) {
            mServerConnectListeners.remove(listener);
        }
    }

}
