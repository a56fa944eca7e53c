/*
 * Shared entry point that forwards each call to the ConnectionManager singleton and keeps no state
 * of its own. connect passes its arguments to init with a fixed 0 in the fourth position. start
 * asks the manager to connect, disconnect releases it, close ends the socket with a reason, and
 * isConnected reports the manager's socket state.
 */
package com.baidu.navisdk.hudsdk.a;

import android.content.Context;

public class NavSocketFacade {
    /**
     * Package-private, so code in other packages obtains the object only through getInstance.
     */
    NavSocketFacade() {
    }

    public static NavSocketFacade getInstance() {
        return FacadeHolder.instance;
    }

    public void connect(Context context, String host, String token,
                        SocketMessageHandler handler, SocketCallback callback) {
        com.baidu.navisdk.hudsdk.socket.ConnectionManager.getInstance().init(
                context, host, token, 0, handler, callback);
    }

    public void disconnect() {
        com.baidu.navisdk.hudsdk.socket.ConnectionManager.getInstance().release();
    }

    public void start() {
        com.baidu.navisdk.hudsdk.socket.ConnectionManager.getInstance().requestConnect();
    }

    public boolean isConnected() {
        return com.baidu.navisdk.hudsdk.socket.ConnectionManager.getInstance().isSocketConnected();
    }

    public void close(int reason, String reasonMsg) {
        com.baidu.navisdk.hudsdk.socket.ConnectionManager.getInstance().disconnect(reason, reasonMsg);
    }
}
