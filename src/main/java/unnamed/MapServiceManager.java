/*
 * Keeps one binder connection to a remote JSON protocol service and lets callers send request
 * strings over it. init binds the service by explicit component. The ServiceConnection links a
 * death recipient and registers the receiver before it publishes the interface under lock, and
 * only then tells the ServiceStateListener. send and release read or take that interface under the
 * same lock, so a caller sees either a registered service or null. The public static accessors
 * give helpers built with this manager, such as the receiver and the death recipient, its private
 * state and a way to rebind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.autonavi.amapauto.callback.Callback;

/**
 * Binder client of the AMap Auto JSON protocol service: binds it, registers the JsonProtocolReceiver,
 * sends request envelopes, hands each received message to the message callback and reports the
 * binding state to the ServiceStateListener. Rebinds after the service dies.
 */
public class MapServiceManager {
    private static final String TAG = "JsonProtocolManager";
    private static final String SERVICE_PKG = "com.autonavi.amapauto";
    private static final String SERVICE_NAME = "com.autonavi.amapauto.adapter.internal.JsonProtocolService";
    private static final String INNER_VERSION = "1.0.463.3eea1a184f258f941e2135e1482630c6c69af39e";

    /** What the receiver hands each message to: received for pushes and replies, receivedSync for sync calls. */
    public interface JsonProtocolReceive {
        void received(String message);

        String receivedSync(String message);
    }

    /**
     * Guards service only. The connection callbacks, getService and release touch it under this
     * monitor, while the listener and callback fields are read without it.
     */
    private final Object lock = new Object();
    private Context context;
    private MapServiceInterface service;
    private ServiceStateListener serviceStateListener;
    private JsonProtocolReceive jsonProtocolReceive;
    /**
     * True only after bindService returned true. release and rebindService use it to avoid
     * unbinding a connection that was never bound.
     */
    private boolean bound;
    private final JsonProtocolReceiver receiver = new JsonProtocolReceiver(this);
    private final IBinder.DeathRecipient deathRecipient = new ManagerDeathRecipient(this);
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            MapServiceInterface connected = MapServiceInterface.asInterface(binder);
            try {
                // Linking before registering means a service that dies just after registration
                // still reaches the death recipient. A RemoteException from either call returns
                // before service is set, so send keeps dropping messages and the listener never
                // hears of this connection.
                binder.linkToDeath(deathRecipient, 0);
                connected.registerReceive(context.getPackageName(), receiver);
            } catch (RemoteException e) {
                AutoMapLogger.logError(TAG, "onServiceConnected " + e);
                return;
            }
            synchronized (lock) {
                service = connected;
            }
            // The listener runs after the lock is released, once service already holds the new
            // interface.
            if (serviceStateListener != null) {
                serviceStateListener.onServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing service makes later send calls drop and log until the system reconnects and
            // onServiceConnected runs again.
            synchronized (lock) {
                service = null;
            }
            if (serviceStateListener != null) {
                serviceStateListener.onServiceDisconnected();
            }
        }
    };

    public MapServiceManager() {
    }

    public static MapServiceManager getInstance() {
        return ManagerHolder.getInstance();
    }

    public void setMessageCallback(final Callback callback) {
        // A null callback sets the field to null instead of being wrapped. Otherwise received goes
        // to onMessage, and receivedSync returns convert's result unchanged.
        jsonProtocolReceive = callback == null ? null : new JsonProtocolReceive() {
            @Override
            public void received(String message) {
                callback.onMessage(message);
            }

            @Override
            public String receivedSync(String message) {
                return callback.convert(message);
            }
        };
    }

    public void setServiceStateListener(ServiceStateListener listener) {
        this.serviceStateListener = listener;
    }

    public void init(Context ctx) {
        if (ctx == null) {
            AutoMapLogger.logError(TAG, "init(). context null");
            return;
        }
        // The application context is kept when there is one, so the binding is not tied to the
        // lifetime of the context passed in.
        this.context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        bindService();
    }

    public String getInnerVersion() {
        return INNER_VERSION;
    }

    public MapServiceInterface getService() {
        synchronized (lock) {
            return service;
        }
    }

    public void release() {
        // The interface is taken out and cleared under the lock, then unlinked and unregistered
        // outside it, so a concurrent send already sees null while the remote calls run.
        // RuntimeException is caught too because unlinkToDeath throws NoSuchElementException for a
        // recipient that is not linked.
        MapServiceInterface current;
        synchronized (lock) {
            current = service;
            service = null;
        }
        if (current != null) {
            try {
                current.asBinder().unlinkToDeath(deathRecipient, 0);
                current.unregisterReceive(context.getPackageName());
            } catch (RemoteException | RuntimeException e) {
                AutoMapLogger.logError(TAG, "release " + e);
            }
        }
        // bound is cleared before unbindService. An explicit unbind does not make Android call
        // onServiceDisconnected, so the listener hears nothing from release.
        if (bound && context != null) {
            bound = false;
            context.unbindService(connection);
        }
    }

    /** Sends one request envelope; without a connected service it is dropped and logged. */
    public void send(String json) {
        // Takes a snapshot under the lock and makes the remote call outside it, so a slow binder
        // call never holds the lock.
        MapServiceInterface current = getService();
        if (current == null) {
            AutoMapLogger.logError(TAG, "send() service not connected, dropped: " + json);
            return;
        }
        try {
            current.send(json);
        } catch (RemoteException e) {
            AutoMapLogger.logError(TAG, "send() " + e);
        }
    }

    private void bindService() {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(SERVICE_PKG, SERVICE_NAME));
        // With BIND_AUTO_CREATE the system starts the service if needed. A false result means no
        // service was found to bind, and bound stays false.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        AutoMapLogger.logInfo(TAG, "bindService() isBindSuc = " + bound);
    }

    /** Every received message is logged here; its content goes on to the message callback. */
    public static void handleReceived(MapServiceManager manager, String message) {
        AutoMapLogger.logDebug(TAG, "handleReceived: " + message);
    }

    public static JsonProtocolReceive getJsonProtocolReceive(MapServiceManager manager) {
        return manager.jsonProtocolReceive;
    }

    public static ServiceStateListener getServiceStateListener(MapServiceManager manager) {
        return manager.serviceStateListener;
    }

    public static Object getLock(MapServiceManager manager) {
        return manager.lock;
    }

    /**
     * Reads the field without the lock, unlike the instance getService. Callers that need
     * consistency take getLock's monitor themselves, and the same holds for setService.
     */
    public static MapServiceInterface getService(MapServiceManager manager) {
        return manager.service;
    }

    public static void setService(MapServiceManager manager, MapServiceInterface service) {
        manager.service = service;
    }

    public static IBinder.DeathRecipient getDeathRecipient(MapServiceManager manager) {
        return manager.deathRecipient;
    }

    public static void rebindService(MapServiceManager manager) {
        // Unbinds an existing binding first so the same connection is never bound twice, then
        // binds again. With a null context nothing is unbound or bound.
        if (manager.bound && manager.context != null) {
            manager.bound = false;
            manager.context.unbindService(manager.connection);
        }
        manager.bindService();
    }
}
