/*
 * Client side of the collector service over Binder. Each method writes the interface token and its
 * arguments into a pooled Parcel, sends them synchronously under the stub's transaction code, and
 * rethrows any exception the receiver stored in the reply. If the receiver leaves the code
 * unhandled and a fallback was set with the stub's setDefaultImpl, the fallback gets the call
 * instead. Both Parcels are recycled in finally on every path.
 */
package com.jallatec.sdk.smartscene;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IAbilityCollectorService$Stub$Proxy implements IAbilityCollectorService {
    private IBinder mRemote;
    /**
     * Fallback shared by every proxy of this interface, written only by the stub's setDefaultImpl.
     */
    public static IAbilityCollectorService sDefaultImpl;

    IAbilityCollectorService$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.jallatec.sdk.smartscene.IAbilityCollectorService";
    }

    @Override
    public void register(LaunchPad launchPad) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.jallatec.sdk.smartscene.IAbilityCollectorService");
            // Passes the callback's own Binder so the service can call back into it; a null
            // callback goes as a null Binder and arrives as null.
            _data.writeStrongBinder(launchPad != null ? launchPad.asBinder() : null);
            // transact returns false when the receiver has no handler for the code; flags 0 makes
            // the call wait for the reply.
            if (!this.mRemote.transact(IAbilityCollectorService$Stub.TRANSACTION_register, _data, _reply, 0) && IAbilityCollectorService$Stub.getDefaultImpl() != null) {
                IAbilityCollectorService$Stub.getDefaultImpl().register(launchPad);
                return;
            }

            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    @Override
    public void unregister(LaunchPad launchPad) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.jallatec.sdk.smartscene.IAbilityCollectorService");
            _data.writeStrongBinder(launchPad != null ? launchPad.asBinder() : null);
            if (!this.mRemote.transact(IAbilityCollectorService$Stub.TRANSACTION_unregister, _data, _reply, 0) && IAbilityCollectorService$Stub.getDefaultImpl() != null) {
                IAbilityCollectorService$Stub.getDefaultImpl().unregister(launchPad);
                return;
            }

            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    @Override
    public void onCallService(ServiceModel serviceModel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.jallatec.sdk.smartscene.IAbilityCollectorService");
            // Flag 1 or 0 tells the stub whether a model body follows, which lets null cross the
            // Binder.
            if (serviceModel != null) {
                _data.writeInt(1);
                serviceModel.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            // Same rule as register with the test inverted: on success or with no fallback the
            // reply is read, otherwise the fallback runs.
            if (this.mRemote.transact(IAbilityCollectorService$Stub.TRANSACTION_onCallService, _data, _reply, 0) || IAbilityCollectorService$Stub.getDefaultImpl() == null) {
                _reply.readException();
                return;
            }

            IAbilityCollectorService$Stub.getDefaultImpl().onCallService(serviceModel);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }
}
