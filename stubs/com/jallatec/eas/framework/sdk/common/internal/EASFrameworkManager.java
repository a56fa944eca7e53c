// Stand-in for the car platform EAS SDK connection manager (com.jallatec.eas.framework.sdk.common.internal): connects
// this app to the EAS framework service (here the in-process LocalEASFrameworkService) on its own thread through
// ServiceHandler, then tells each connected client (onConnected with ServiceType.EASFramework) and reports the SDK
// ready to the client's InitParams with the client's answer.
package com.jallatec.eas.framework.sdk.common.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.util.Log;

import com.jallatec.eas.config.InitParams;
import com.jallatec.eas.framework.sdk.common.exception.EASFrameworkException;

import java.util.ArrayList;
import java.util.List;

public class EASFrameworkManager {
    private static final String TAG = "EASFramework";
    private static EASFrameworkManager instance;

    private static final LocalEASFrameworkService frameworkService = new LocalEASFrameworkService();

    final FrameworkConnection serviceConnection = new FrameworkConnection();
    private final List<Client> clients = new ArrayList<>();
    private ServiceHandler handler;
    private String packageName;

    public static synchronized EASFrameworkManager getInstance() {
        if (instance == null) {
            instance = new EASFrameworkManager();
        }
        return instance;
    }

    /** The framework service host, so the smart-scene app and awareness engine stand-ins can feed it. */
    public static LocalEASFrameworkService getFrameworkHost() {
        return frameworkService;
    }

    public void connect(Context context, InitParams initParams, String serviceName, ConnectedListener listener)
            throws EASFrameworkException {
        if (context == null || listener == null || serviceName == null) {
            throw new EASFrameworkException(1001, "context, service name and listener are required");
        }
        synchronized (this) {
            packageName = context.getPackageName();
            clients.add(new Client(serviceName, initParams, listener));
            if (handler == null) {
                HandlerThread thread = new HandlerThread("EASFramework");
                thread.start();
                handler = new ServiceHandler(this, thread.getLooper());
            }
        }
        if (serviceConnection.isConnected()) {
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    public IEASFrameworkService getFrameworkService() throws DeadObjectException {
        IEASFrameworkService service = serviceConnection.service;
        if (service != null && !service.asBinder().isBinderAlive()) {
            throw new DeadObjectException();
        }
        return service;
    }

    /** No OpenAPI service pool runs beside the framework service here. */
    public IServicePool getServicePool() {
        return null;
    }

    void connectService() {
        serviceConnection.service = ServiceStub.asInterface(frameworkService);
        handler.sendEmptyMessage(1);
    }

    /** Tells every client not yet told that the framework is connected. */
    void signIn() {
        List<Client> pending = new ArrayList<>();
        synchronized (this) {
            for (Client c : clients) {
                if (!c.signedIn) {
                    c.signedIn = true;
                    pending.add(c);
                }
            }
        }
        for (Client c : pending) {
            boolean ready = c.listener.onConnected(packageName, ServiceType.EASFramework, true);
            Log.d(TAG, "signIn " + c.serviceName + " ready=" + ready);
            if (c.initParams != null) {
                c.initParams.onSdkReady(ready);
            }
        }
    }

    void onServiceDead() {
        serviceConnection.service = null;
        List<Client> all;
        synchronized (this) {
            all = new ArrayList<>(clients);
            for (Client c : clients) {
                c.signedIn = false;
            }
        }
        for (Client c : all) {
            c.listener.onConnected(packageName, ServiceType.EASFramework, false);
        }
        handler.sendEmptyMessage(3);
    }

    void retryPrimary() {
        handler.sendEmptyMessage(0);
    }

    void onSupportConnected(String typeId) {
        Log.d(TAG, "support connected " + typeId);
    }

    void onSupportDisconnected(String typeId) {
        Log.d(TAG, "support disconnected " + typeId);
    }

    static final class FrameworkConnection {
        volatile IEASFrameworkService service;

        boolean isConnected() {
            return service != null;
        }
    }

    private static final class Client {
        final String serviceName;
        final InitParams initParams;
        final ConnectedListener listener;
        boolean signedIn;

        Client(String serviceName, InitParams initParams, ConnectedListener listener) {
            this.serviceName = serviceName;
            this.initParams = initParams;
            this.listener = listener;
        }
    }
}
