/*
 * Binds to a service that is picked by an action string inside one package, and keeps at most one
 * live ServiceConnection per instance. Each link call drops the previous connection before it
 * binds again. The callback then hears of success or disconnection through the new connection, or
 * of failure through one of the two error codes below.
 */
package app.push.scene.store;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.push.link.LinkCallback;

/**
 * Binds the push host's service (the action inside the host package) and reports the link through
 * the callback.
 */
public class MessageStore {
    /**
     * Reported when bindService returns false; ERROR_BIND_EXCEPTION is reported instead when
     * bindService throws, with the exception text as the message.
     */
    public static final int ERROR_BIND_FAILED = 1;
    public static final int ERROR_BIND_EXCEPTION = 2;

    /**
     * The connection from the last bind that returned true; null before any link call and after a
     * link whose bind failed, since every link clears it first.
     */
    private ServiceConnection connection;

    public void link(Context context, String hostPkg, String action, final LinkCallback callback) {
        Intent intent = new Intent(action);
        intent.setPackage(hostPkg);
        // Unbinding the old connection first keeps one bind per instance; an
        // IllegalArgumentException here means the system no longer knows that connection, and it
        // is ignored.
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                // already unbound
            }
            connection = null;
        }
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                callback.onLinkSuccess(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                callback.onLinkDisconnected();
            }
        };
        try {
            if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
                connection = conn;
            } else {
                try {
                    // A bindService that returns false can still leave the connection registered,
                    // so it is unbound before the failure is reported.
                    context.unbindService(conn);
                } catch (IllegalArgumentException e) {
                    // never bound
                }
                callback.onLinkFailed(ERROR_BIND_FAILED, "bind " + hostPkg + " " + action + " failed");
            }
        } catch (RuntimeException e) {
            // A RuntimeException thrown by bindService, such as a SecurityException, becomes
            // ERROR_BIND_EXCEPTION, and connection stays null.
            callback.onLinkFailed(ERROR_BIND_EXCEPTION, String.valueOf(e));
        }
    }
}
