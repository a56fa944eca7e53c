// Stand-in for the TAES push host's service (com.tencent.wecarbase.cloud.IPushService, outside code, no registry
// serves it): keeps the clients and message listeners registered per app id, and relays the scene messages the
// cloud pushes (push) or a client adds (addMessage) to the registered listeners. The host (a test or the launcher)
// binds it under its package and action.
package com.tencent.wecarbase.cloud.standin;

import android.os.RemoteException;

import com.tencent.wecarbase.cloud.IConnectCallback;
import com.tencent.wecarbase.cloud.IPushMessageListener;
import com.tencent.wecarbase.cloud.IPushService$Stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PushHost extends IPushService$Stub {
    /** Status sent to a client's connect callback once it is registered. */
    public static final int REGISTERED = 0;

    private final Map<String, String> clients = new LinkedHashMap<>();
    private final Map<String, IPushMessageListener> listeners = new LinkedHashMap<>();
    private final Map<Integer, List<String>> added = new LinkedHashMap<>();

    /** The client info (JSON) an app registered under the app id, or null. */
    public synchronized String getClient(String appId) {
        return clients.get(appId);
    }

    /** A message from the cloud for the app id; false when no listener is registered for it. */
    public boolean push(String appId, String message) throws RemoteException {
        IPushMessageListener listener;
        synchronized (this) {
            listener = listeners.get(appId);
        }
        if (listener == null) {
            return false;
        }
        listener.onMessageReceived(message);
        return true;
    }

    @Override
    public void registerClient(String appId, String clientInfo, IConnectCallback callback) throws RemoteException {
        synchronized (this) {
            clients.put(appId, clientInfo);
        }
        if (callback != null) {
            callback.onCallback(REGISTERED, appId);
        }
    }

    @Override
    public synchronized void registerMessageListener(String appId, IPushMessageListener listener) {
        listeners.put(appId, listener);
    }

    /** Keeps the message under its type and relays it to every registered app. */
    @Override
    public void addMessage(String message, int type, long time) throws RemoteException {
        synchronized (this) {
            added.computeIfAbsent(type, k -> new ArrayList<>()).add(message);
        }
        for (String appId : new ArrayList<>(listeners.keySet())) {
            push(appId, message);
        }
    }

    /** Relays the kept messages of the type again. */
    @Override
    public void pushInstant(int type) throws RemoteException {
        List<String> messages;
        synchronized (this) {
            messages = new ArrayList<>(added.getOrDefault(type, new ArrayList<>()));
        }
        for (String message : messages) {
            for (String appId : new ArrayList<>(listeners.keySet())) {
                push(appId, message);
            }
        }
    }
}
