/*
 * Singleton client that binds to the separate push service package and talks to it through a
 * Messenger. initialize reads the app key metadata and the signing SHA-1 of the host package,
 * checks the service version against its own, then binds. The connection callback stores the
 * messenger and sends register. stopService sends unregister, then unbinds. Every outgoing message
 * carries the package name, class name, app key and signature as Bundle extras.
 */
package com.jallatec.pushsdk.impl;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.jallatec.pushsdk.PushApi;
import com.jallatec.pushsdk.log.Logger;
import com.jallatec.pushsdk.packageinfo.PackageInfoUtils;

public final class PushApiImpl extends PushApi {
    /**
     * volatile so double-checked locking in obtain never hands another thread a partly constructed
     * instance.
     */
    private static volatile PushApi instance;
    private String appKey;
    private String appSecret;
    /**
     * Name of the class passed to initialize, or null; sent as clsName with every message.
     */
    private String className;
    private Context context;
    /**
     * Package-private so MessengerServiceConnection can set and clear it; null means no
     * connection.
     */
    Messenger messenger;
    private String packageName;
    private ServiceConnection serviceConnection;
    /**
     * Result of the version check in initialize; while false, sendMessage drops every message.
     */
    private boolean supported;
    /**
     * Records that bindService was called, so unbindService only unbinds after a bind.
     */
    private boolean bound;

    private PushApiImpl() {
        // One connection object per instance: unbindService must receive the same object that
        // bindService got.
        this.serviceConnection = new MessengerServiceConnection(this);
    }

    public static PushApi obtain() {
        if (instance == null) {
            synchronized (PushApiImpl.class) {
                if (instance == null) {
                    instance = new PushApiImpl();
                }
            }
        }
        return instance;
    }

    private void bindService() {
        Logger.debug("PushSDKImplV1", "bindMessengerService");
        // Already connected, for example on a repeated initialize: skip binding and only re-send
        // register.
        if (isConnected()) {
            register();
            return;
        }
        Intent intent = new Intent();
        intent.setAction("jallatec.intent.action.PUSH_SERVICE_START");
        // setPackage makes the intent explicit, which Android requires for bindService; the action
        // picks the service inside that package.
        intent.setPackage("com.jallatec.push");
        try {
            // BIND_AUTO_CREATE starts the service if needed; onServiceConnected arrives later, so
            // register is sent asynchronously.
            this.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            this.bound = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unbindService() {
        Logger.debug("PushSDKImplV1", "unbindMessengerService");
        // Nothing to unbind when the service was never bound.
        if (!this.bound) {
            return;
        }
        // Cleared first, so a second stopService returns early even if unbinding throws.
        this.bound = false;
        try {
            this.context.unbindService(this.serviceConnection);
        } catch (Exception e) {
            Logger.errorWithThrowable("PushSDKImplV1", "unbindMessengerService", e);
        }
        // Cleared here because onServiceDisconnected is not called for a client-initiated unbind.
        this.messenger = null;
    }

    @Override
    public void initialize(Context context, Class<?> cls) {
        Logger.debug("PushSDKImplV1", "initialize");
        // The application context avoids pinning an activity inside this singleton.
        this.context = context.getApplicationContext();
        this.packageName = PackageInfoUtils.getBasePackage(this.context);
        if (cls != null) {
            this.className = cls.getName();
        } else {
            this.className = null;
        }
        this.appKey = PackageInfoUtils.getMetaDataString(this.context, this.packageName, "com.jallatec.push.BuildInfo.APP_KEY");
        if (TextUtils.isEmpty(this.appKey)) {
            Logger.error("PushSDKImplV1", "Initialize failure: The manifest should contains the metadata com.jallatec.push.BuildInfo.APP_KEY");
            // Returns before the version check, so supported keeps its previous value and nothing
            // is bound.
            return;
        }
        this.appSecret = PackageInfoUtils.getSignatureSha1(this.context, this.packageName);
        Logger.debug("PushSDKImplV1", "Info: pkgName = " + this.packageName + ", clsName = " + this.className + ", appKey = " + this.appKey + ", appSecret = ***");
        // Read from the push service package, not the host package.
        long metaDataInt = PackageInfoUtils.getMetaDataInt(this.context, "com.jallatec.push", "com.jallatec.push.BuildInfo.SDK_VERSION");
        Logger.debug("PushSDKImplV1", "PushService Version = " + metaDataInt + ", PushSDK Version = " + getSdkVersion());
        // Compares millions for an exact match and thousands for at least equal; the last three
        // digits are ignored. With SDK 1000007: service 1000012 gives 1==1 and 1000>=1000, so
        // supported; service 2000000 gives 2!=1, so unsupported.
        this.supported = (metaDataInt / 1000000 == getSdkVersion() / 1000000) & (metaDataInt / 1000 >= getSdkVersion() / 1000);
        if (!this.supported) {
            Logger.error("PushSDKImplV1", "This sdk is not support PushService: PushService Version = " + metaDataInt + ", PushSDK Version = " + getSdkVersion());
        } else {
            bindService();
        }
    }

    @Override
    public void stopService() {
        Logger.debug("PushSDKImplV1", "stopService");
        // Unregister goes first, while the messenger is still connected; after unbinding it is
        // null, and the message would be dropped.
        unregister();
        unbindService();
    }

    final void register() {
        Logger.debug("PushSDKImplV1", "register");
        sendOpcode(10001);
    }

    private void unregister() {
        Logger.debug("PushSDKImplV1", "unregister");
        sendOpcode(10002);
    }

    @Override
    public void setLogEnable(boolean enabled) {
        Logger.setEnabled(enabled);
        Logger.debug("PushSDKImplV1", "setLogEnable success");
    }

    private void sendOpcode(int opcode) {
        // An empty bundle; sendMessage adds the identity extras.
        sendMessage(opcode, new Bundle());
    }

    private void sendMessage(int opcode, Bundle bundle) {
        // Checks are made in order: not initialized, unsupported, then not connected. Each logs
        // and drops the message; nothing is queued or retried.
        if (this.context == null) {
            Logger.error("PushSDKImplV1", "PushApi is not initialize");
        } else if (!this.supported) {
            Logger.error("PushSDKImplV1", "This sdk is not support PushService");
        } else {
            boolean isConnected = isConnected();
            if (isConnected) {
                bundle.putString("pkgName", this.packageName);
                bundle.putString("clsName", this.className);
                bundle.putString("appKey", this.appKey);
                bundle.putString("appSecret", this.appSecret);
                // The message has no target handler; the opcode travels in what.
                Message message = Message.obtain(null, opcode);
                message.setData(bundle);
                Logger.debug("PushSDKImplV1", "sendMessage: opcode = " + opcode);
                try {
                    this.messenger.send(message);
                } catch (RemoteException e) {
                    // RemoteException means the remote process is gone; the message is lost.
                    Logger.errorWithThrowable("PushSDKImplV1", "sendMessage", e);
                }
            } else {
                Logger.error("PushSDKImplV1", "It's not connect to PushService");
            }
        }
    }

    private boolean isConnected() {
        Messenger messenger = this.messenger;
        if (messenger == null) {
            Logger.warn("PushSDKImplV1", "messenger = null");
            return false;
        } else if (messenger.getBinder() == null) {
            Logger.warn("PushSDKImplV1", "messenger.getBinder() = null");
            return false;
        } else if (!this.messenger.getBinder().isBinderAlive()) {
            Logger.warn("PushSDKImplV1", "messenger.getBinder().isBinderAlive() = false");
            return false;
        } else if (!this.messenger.getBinder().pingBinder()) {
            Logger.warn("PushSDKImplV1", "messenger.getBinder().pingBinder() = false");
            return false;
        } else {
            return true;
        }
    }

    public long getSdkVersion() {
        // Encoded so integer division yields the parts compared in initialize: 1000007 / 1000000 =
        // 1 and 1000007 / 1000 = 1000.
        return 1000007L;
    }
}
