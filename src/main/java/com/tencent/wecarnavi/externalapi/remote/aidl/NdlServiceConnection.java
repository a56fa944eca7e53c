/*
 * Completes the handshake that NdlClient.init starts. When the service binds, it stores the
 * binder, checks the remote version, opens a session from the app's package name and appKey, and
 * registers a ClientRemoteEventListener. If any step fails, every queued init listener gets that
 * step's code and the client is reset. On success, onInitSuccess is posted to each listener's
 * Looper. Both callbacks hold the client lock while they change its state.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

/**
 * 服务连接实现
 */
final class NdlServiceConnection implements ServiceConnection {

    final NdlClient client;
    
    NdlServiceConnection(NdlClient ndlClient) {
        client = ndlClient;
    }

    @Override
    public final void onServiceConnected(ComponentName name,
            IBinder service) {
        // Holding the client lock keeps init and the synchronized queries from seeing a connection
        // that is only half filled in.
        synchronized (client) {
            NaviLog.logError("NDLClient", "onServiceConnected");
            // connected is set before the checks below. Each failure path calls reset, which sets
            // it back to false.
            client.connected = true;
            
            client.remote = RemoteBinderStub.asInterface(service);
            NaviDispatchLayerManager ndlm = NaviDispatchLayerManager.getInstance();
            
            // -1 remains if getVersion throws, so the check below then fails against any required
            // version of zero or more. For example, a remote version of 3 against a required 5
            // reports code 8.
            int remoteVersion = -1;
            try {
                remoteVersion = client.remote.getVersion();
            } catch (Throwable e) {
                // isolate any exception here
                e.printStackTrace();
            }
            
            if (remoteVersion < ndlm.getVersion()) {
                final String message = "The version of Tencent Map is too low, please update Tencent Map APP";
                NaviLog.logError("NDLClient", message);
                // Error callbacks run directly on this callback's thread, not on the Looper that
                // init recorded.
                for (NaviDispatchLayerManager$NDLInitListener listener : client.pendingListeners) {
                    listener.onInitError(8, message);
                }
                
                client.reset();
                return;
            }
            
            String packageName = null;

            boolean createSession = false;
            
            try {
            packageName = client.context.getPackageName();

                // The session is derived from this app's package name and the appKey stored by
                // init. A null or empty session, or any exception, counts as failure code 3.
                client.session = client.remote.resolveString(packageName, client.appKey);

                if (!TextUtils.isEmpty(client.session)) {
                    createSession = true;
                }
            } catch (Throwable e) {
                // isolate any exception
                e.printStackTrace();
            }
            
            if (!createSession) {
                final String message = "create session wrong";
                NaviLog.logError("NDLClient", message);
                
                for (NaviDispatchLayerManager$NDLInitListener listener : client.pendingListeners) {
                    listener.onInitError(3, message);
                }
                
                client.reset();
                return;
            }

            boolean setListener = false;
            
            try {
            // If registering the event listener returns false or throws, the result is failure
            // code 4.
            setListener = client.remote.registerListener(client.session, new ClientRemoteEventListener(client));
            } catch (Throwable e) {
                // isolate any exception
                e.printStackTrace();
            }
            
            if (!setListener) {
                final String message = "set remote event listener wrong。 session:" + client.session;
                NaviLog.logError("NDLClient", message);

                for (NaviDispatchLayerManager$NDLInitListener listener : client.pendingListeners) {
                    listener.onInitError(4, message);
                }
                
                client.reset();
                return;
            } else {
        // Success goes through a Handler on the Looper recorded by init, so each listener receives
        // onInitSuccess on that thread.
        for (NaviDispatchLayerManager$NDLInitListener listener : client.pendingListeners) {
        	Looper looper = client.listenerLoopers.get(listener);
        	new Handler(looper).post(new ServiceInitNotifier(this, listener));
        }
        }
            // Clearing here matters only on success, since the failure paths already cleared these
            // collections through reset.
            client.pendingListeners.clear();
            client.listenerLoopers.clear();
            NaviLog.logError("NDLClient", "onServiceConnected END");
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        NaviLog.logError("NDLClient", "onServiceDisconnected");
        synchronized (client) {
            NaviLog.logError("NDLClient", "Service disconnected");
            // Marks the client disconnected, drops the binder and unbinds this connection, then
            // reports error 1 through the dispatch manager. The session and the stored context are
            // kept.
            client.connected = false;
            
            try {
            client.remote = null;
            client.context.unbindService(this);
            } catch (Throwable e) {
                // isolate any exception
                e.printStackTrace();
            }
            
            NaviDispatchLayerManager.getInstance().notifyError(client.context, 1, "Service disconnected");
        }
    }

}
