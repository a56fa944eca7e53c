/*
 * Server side of IPushService: a service extends this abstract Binder and implements the four
 * methods, and onTransact unpacks each incoming Parcel and calls them. asInterface gives callers
 * the local object itself when it is found in the same process, or otherwise a new
 * IPushService$Stub$Proxy that marshals calls across processes. Transaction codes and argument
 * order must stay in step with the proxy.
 */
package com.tencent.wecarbase.cloud;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IPushService$Stub extends Binder implements IPushService {
    public static final String DESCRIPTOR = "com.tencent.wecarbase.cloud.IPushService";
    /**
     * Codes 1 to 4 are the values the proxy sends; changing one on only one side breaks dispatch.
     */
    public static final int TRANSACTION_addMessage = 4;
    public static final int TRANSACTION_pushInstant = 3;
    public static final int TRANSACTION_registerClient = 1;
    public static final int TRANSACTION_registerMessageListener = 2;

    public IPushService$Stub() {
        // Registering this object under the descriptor is what lets queryLocalInterface in
        // asInterface find it for callers in the same process.
        this.attachInterface(this, "com.tencent.wecarbase.cloud.IPushService");
    }

    public static IPushService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.tencent.wecarbase.cloud.IPushService");
            // When no local object is found, a fresh proxy is created on each call rather than
            // cached.
            return (IPushService)(localInterface != null && localInterface instanceof IPushService ? (IPushService)localInterface : new IPushService$Stub$Proxy(binder));
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String stringArg;
        int intArg;
        // INTERFACE_TRANSACTION is the framework's descriptor query, and the reply to it is the
        // descriptor string.
        if (code != IBinder.INTERFACE_TRANSACTION) {
            switch(code) {
                case TRANSACTION_registerClient:
                    // Each case checks the interface token, reads the arguments in exactly the
                    // order the proxy wrote them, calls the implementation, and then writes an
                    // empty exception header.
                    data.enforceInterface("com.tencent.wecarbase.cloud.IPushService");
                    stringArg = data.readString();
                    String clientId = data.readString();
                    IConnectCallback callback = IConnectCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerClient(stringArg, clientId, callback);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerMessageListener:
                    data.enforceInterface("com.tencent.wecarbase.cloud.IPushService");
                    stringArg = data.readString();
                    IPushMessageListener listener = IPushMessageListener.Stub.asInterface(data.readStrongBinder());
                    this.registerMessageListener(stringArg, listener);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_pushInstant:
                    data.enforceInterface("com.tencent.wecarbase.cloud.IPushService");
                    intArg = data.readInt();
                    this.pushInstant(intArg);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_addMessage:
                    data.enforceInterface("com.tencent.wecarbase.cloud.IPushService");
                    stringArg = data.readString();
                    intArg = data.readInt();
                    long time = data.readLong();
                    this.addMessage(stringArg, intArg, time);
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which handles the framework's own
                    // codes and otherwise returns false.
                    return super.onTransact(code, data, reply, flags);
            }
        } else {
            reply.writeString("com.tencent.wecarbase.cloud.IPushService");
            return true;
        }
    }
}
