/*
 * Receiving side of LaunchPad callbacks. onTransact checks the token, rebuilds the arguments in
 * the order the proxy wrote them, calls the abstract callback and writes a no-exception status.
 * asInterface returns the local object in the same process or a proxy otherwise, and
 * setDefaultImpl sets the single fallback that proxies use for unhandled codes.
 */
package com.jallatec.sdk.smartscene;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LaunchPad$Stub extends Binder implements LaunchPad {
    private static final String DESCRIPTOR = "com.jallatec.sdk.smartscene.LaunchPad";
    /**
     * These codes are shared with the proxy; changing one side alone sends calls to the wrong
     * method.
     */
    static final int TRANSACTION_callbackServiceResult = 1;
    static final int TRANSACTION_updateAbilityConfig = 2;
    static final int TRANSACTION_serviceExecuteError = 3;

    public LaunchPad$Stub() {
        // Lets queryLocalInterface in asInterface return this object when caller and callback live
        // in the same process.
        this.attachInterface(this, "com.jallatec.sdk.smartscene.LaunchPad");
    }

    public static LaunchPad asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iin = binder.queryLocalInterface("com.jallatec.sdk.smartscene.LaunchPad");
            return iin != null && iin instanceof LaunchPad ? (LaunchPad)iin : new LaunchPad$Stub$Proxy(binder);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
        case TRANSACTION_callbackServiceResult:
            // Checks the token the proxy wrote, so a Parcel meant for another interface is
            // rejected.
            data.enforceInterface("com.jallatec.sdk.smartscene.LaunchPad");
            ServiceModel serviceModel;
            if (data.readInt() != 0) {
                serviceModel = ServiceModel.CREATOR.createFromParcel(data);
            } else {
                serviceModel = null;
            }

            this.callbackServiceResult(serviceModel);
            reply.writeNoException();
            return true;
        case TRANSACTION_updateAbilityConfig:
            data.enforceInterface("com.jallatec.sdk.smartscene.LaunchPad");
            String jsonData = data.readString();
            this.updateAbilityConfig(jsonData);
            reply.writeNoException();
            return true;
        case TRANSACTION_serviceExecuteError:
            data.enforceInterface("com.jallatec.sdk.smartscene.LaunchPad");
            // Reads the code before the presence flag, matching the proxy's write order: for
            // example errorCode 5, then flag 1, then the model.
            int errorCode = data.readInt();
            ServiceModel failedModel;
            if (data.readInt() != 0) {
                failedModel = ServiceModel.CREATOR.createFromParcel(data);
            } else {
                failedModel = null;
            }

            this.serviceExecuteError(errorCode, failedModel);
            reply.writeNoException();
            return true;
        case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.jallatec.sdk.smartscene.LaunchPad");
            return true;
        default:
            // Unknown codes fall to Binder, which returns false, so the calling proxy tries its
            // default implementation.
            return super.onTransact(code, data, reply, flags);
        }
    }

    public static boolean setDefaultImpl(LaunchPad impl) {
        // Keeps only the first non-null implementation; later or null arguments return false.
        if (LaunchPad$Stub$Proxy.sDefaultImpl == null && impl != null) {
            LaunchPad$Stub$Proxy.sDefaultImpl = impl;
            return true;
        } else {
            return false;
        }
    }

    public static LaunchPad getDefaultImpl() {
        return LaunchPad$Stub$Proxy.sDefaultImpl;
    }
}
