/*
 * Caller side of the LaunchPad callback over Binder. Each method writes the interface token and
 * its arguments into a pooled Parcel, sends them synchronously under the stub's transaction code,
 * and rethrows any exception stored in the reply. When the receiver does not handle the code and a
 * fallback was set with the stub's setDefaultImpl, that fallback gets the call instead. The
 * Parcels are recycled in finally on every path.
 */
package com.jallatec.sdk.smartscene;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class LaunchPad$Stub$Proxy implements LaunchPad {
    private IBinder mRemote;
    /**
     * Fallback shared by all LaunchPad proxies, set only through LaunchPad$Stub.setDefaultImpl.
     */
    public static LaunchPad sDefaultImpl;

    LaunchPad$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.jallatec.sdk.smartscene.LaunchPad";
    }

    @Override
    public void callbackServiceResult(ServiceModel serviceModel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.jallatec.sdk.smartscene.LaunchPad");
            // A presence flag of 1 or 0 before the body lets a null model cross; the stub reads
            // the flag first.
            if (serviceModel != null) {
                _data.writeInt(1);
                serviceModel.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            if (!this.mRemote.transact(LaunchPad$Stub.TRANSACTION_callbackServiceResult, _data, _reply, 0) && LaunchPad$Stub.getDefaultImpl() != null) {
                LaunchPad$Stub.getDefaultImpl().callbackServiceResult(serviceModel);
                return;
            }

            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    @Override
    public void updateAbilityConfig(String json) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.jallatec.sdk.smartscene.LaunchPad");
            // writeString also carries null, so a null json reaches the receiver as null.
            _data.writeString(json);
            if (!this.mRemote.transact(LaunchPad$Stub.TRANSACTION_updateAbilityConfig, _data, _reply, 0) && LaunchPad$Stub.getDefaultImpl() != null) {
                LaunchPad$Stub.getDefaultImpl().updateAbilityConfig(json);
                return;
            }

            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    @Override
    public void serviceExecuteError(int errorCode, ServiceModel serviceModel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.jallatec.sdk.smartscene.LaunchPad");
            // The error code is written before the model flag, the same order in which the stub
            // reads them.
            _data.writeInt(errorCode);
            if (serviceModel != null) {
                _data.writeInt(1);
                serviceModel.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            if (!this.mRemote.transact(LaunchPad$Stub.TRANSACTION_serviceExecuteError, _data, _reply, 0) && LaunchPad$Stub.getDefaultImpl() != null) {
                LaunchPad$Stub.getDefaultImpl().serviceExecuteError(errorCode, serviceModel);
                return;
            }

            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }
}
