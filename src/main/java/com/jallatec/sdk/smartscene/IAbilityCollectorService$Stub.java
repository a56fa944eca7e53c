/*
 * Service side of the collector interface. onTransact checks the token, reads the arguments in the
 * proxy's write order, calls the matching abstract method and writes a no-exception status.
 * asInterface hands out either the local object or a proxy, and setDefaultImpl sets the proxies'
 * fallback.
 */
package com.jallatec.sdk.smartscene;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IAbilityCollectorService$Stub extends Binder implements IAbilityCollectorService {
    private static final String DESCRIPTOR = "com.jallatec.sdk.smartscene.IAbilityCollectorService";
    /**
     * These codes must match the ones the proxy sends, since onTransact switches on them.
     */
    static final int TRANSACTION_register = 1;
    static final int TRANSACTION_unregister = 2;
    static final int TRANSACTION_onCallService = 3;

    public IAbilityCollectorService$Stub() {
        // Registers this object under the descriptor so queryLocalInterface in asInterface finds
        // it in the same process.
        this.attachInterface(this, "com.jallatec.sdk.smartscene.IAbilityCollectorService");
    }

    public static IAbilityCollectorService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iin = binder.queryLocalInterface("com.jallatec.sdk.smartscene.IAbilityCollectorService");
            // In the same process the local object is returned and calls skip parceling; a remote
            // Binder gets a new proxy on each call.
            return iin != null && iin instanceof IAbilityCollectorService ? (IAbilityCollectorService)iin : new IAbilityCollectorService$Stub$Proxy(binder);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
        case TRANSACTION_register:
            data.enforceInterface("com.jallatec.sdk.smartscene.IAbilityCollectorService");
            // The callback Binder is wrapped as a LaunchPad, so later calls on it reach the
            // registering side; a null Binder gives null.
            LaunchPad launchPad = LaunchPad$Stub.asInterface(data.readStrongBinder());
            this.register(launchPad);
            reply.writeNoException();
            return true;
        case TRANSACTION_unregister:
            data.enforceInterface("com.jallatec.sdk.smartscene.IAbilityCollectorService");
            LaunchPad launchPadToRemove = LaunchPad$Stub.asInterface(data.readStrongBinder());
            this.unregister(launchPadToRemove);
            reply.writeNoException();
            return true;
        case TRANSACTION_onCallService:
            data.enforceInterface("com.jallatec.sdk.smartscene.IAbilityCollectorService");
            ServiceModel serviceModel;
            // A nonzero flag means a ServiceModel follows; zero means the caller passed null.
            if (data.readInt() != 0) {
                serviceModel = ServiceModel.CREATOR.createFromParcel(data);
            } else {
                serviceModel = null;
            }

            this.onCallService(serviceModel);
            reply.writeNoException();
            return true;
        case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.jallatec.sdk.smartscene.IAbilityCollectorService");
            return true;
        default:
            // Binder returns false for codes it does not know, which makes the calling proxy try
            // its fallback.
            return super.onTransact(code, data, reply, flags);
        }
    }

    public static boolean setDefaultImpl(IAbilityCollectorService impl) {
        // Only the first non-null implementation is kept; later or null arguments return false.
        if (IAbilityCollectorService$Stub$Proxy.sDefaultImpl == null && impl != null) {
            IAbilityCollectorService$Stub$Proxy.sDefaultImpl = impl;
            return true;
        } else {
            return false;
        }
    }

    public static IAbilityCollectorService getDefaultImpl() {
        return IAbilityCollectorService$Stub$Proxy.sDefaultImpl;
    }
}
