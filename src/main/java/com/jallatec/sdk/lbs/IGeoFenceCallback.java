/*
 * Carries geofence outcomes between processes over Binder. A holder of a remote binder gets a
 * Proxy from Stub.asInterface. Each Proxy method packs an interface token, its arguments and a
 * transaction code into a Parcel and makes a blocking transact. On the receiving side,
 * Stub.onTransact checks the token, unpacks the arguments in the same order and calls the matching
 * abstract method on the implementation. When both ends share a process, asInterface returns the
 * implementation itself and nothing is parceled. The Proxy write order, the onTransact read order
 * and the transaction codes must change together, or every later read is misaligned.
 */
package com.jallatec.sdk.lbs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder callback through which the fence service reports geofence results and events.
 */
public interface IGeoFenceCallback extends IInterface {

    /**
     * The fence may be null. It crosses the wire behind a 0/1 presence marker, and leaveGeoFence
     * and stayedGeoFence send their fence the same way.
     */
    void intoGeoFence(GeoFence fence) throws RemoteException;

    void leaveGeoFence(GeoFence fence) throws RemoteException;

    /**
     * Across processes the receiver gets a newly built list, and a null list arrives as null. A
     * same-process call made through asInterface passes the caller's own instance.
     */
    void addGeoFenceSucceed(List<GeoFence> fenceList) throws RemoteException;

    void addGeoFenceFail(int errorCode, String msg) throws RemoteException;

    void removeGeoFenceSucceed() throws RemoteException;

    void removeGeoFenceFail() throws RemoteException;

    void stayedGeoFence(GeoFence fence) throws RemoteException;

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends Binder implements IGeoFenceCallback {
        /**
         * Interface token that every Proxy call writes first and that onTransact checks with
         * enforceInterface. The Stub also registers under it for queryLocalInterface, so both ends
         * must use the identical string.
         */
        private static final String DESCRIPTOR = "com.jallatec.sdk.lbs.IGeoFenceCallback";

        /**
         * Each method has one code, counted up from FIRST_CALL_TRANSACTION. Inserting or
         * reordering entries renumbers the rest, and a peer built with the old numbering would
         * then dispatch calls to the wrong method.
         */
        static final int TRANSACTION_intoGeoFence = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_leaveGeoFence = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_addGeoFenceSucceed = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_addGeoFenceFail = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_removeGeoFenceSucceed = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_removeGeoFenceFail = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_stayedGeoFence = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return the object
            // itself, which is how asInterface recognises a caller in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder, the local object in this process, a proxy otherwise.
         */
        public static IGeoFenceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IGeoFenceCallback) {
                return (IGeoFenceCallback) iin;
            }
            // Reached when the binder belongs to another process or answers to another descriptor.
            // The proxy wraps it without checking, so a mismatch only shows at the first call,
            // when the receiving side's enforceInterface rejects the token.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers Binder's descriptor query, which carries no token, so there is no
                // enforceInterface here; it tells a holder of the raw binder which interface it
                // speaks.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_intoGeoFence: {
                    // Reads the token the Proxy wrote first and throws SecurityException if it
                    // differs, so no arguments are read under a mismatched token.
                    data.enforceInterface(DESCRIPTOR);
                    // A nonzero int means a GeoFence follows and is rebuilt through its CREATOR;
                    // zero means the caller passed null. For example, intoGeoFence(null) sends the
                    // token and then 0, so this yields null and createFromParcel never runs.
                    GeoFence fence = data.readInt() != 0 ? GeoFence.CREATOR.createFromParcel(data) : null;
                    this.intoGeoFence(fence);
                    // Written only after the callback returns normally. The Proxy's readException
                    // reads this header before it returns to its own caller.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_leaveGeoFence: {
                    data.enforceInterface(DESCRIPTOR);
                    GeoFence fence = data.readInt() != 0 ? GeoFence.CREATOR.createFromParcel(data) : null;
                    this.leaveGeoFence(fence);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addGeoFenceSucceed: {
                    data.enforceInterface(DESCRIPTOR);
                    List<GeoFence> fenceList = data.createTypedArrayList(GeoFence.CREATOR);
                    this.addGeoFenceSucceed(fenceList);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addGeoFenceFail: {
                    data.enforceInterface(DESCRIPTOR);
                    // errorCode must be read before msg because the Proxy writes them in that
                    // order. The Parcel holds no field names, so swapping either side would
                    // misread both values.
                    int errorCode = data.readInt();
                    String msg = data.readString();
                    this.addGeoFenceFail(errorCode, msg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeGeoFenceSucceed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeGeoFenceSucceed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeGeoFenceFail: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeGeoFenceFail();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stayedGeoFence: {
                    data.enforceInterface(DESCRIPTOR);
                    GeoFence fence = data.readInt() != 0 ? GeoFence.CREATOR.createFromParcel(data) : null;
                    this.stayedGeoFence(fence);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes not listed here, unknown ones included, go to Binder's own handling,
                    // which returns false for codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** Client-side proxy: writes each call in the order onTransact reads it. */
        private static class Proxy implements IGeoFenceCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void intoGeoFence(GeoFence fence) throws RemoteException {
                // Both parcels come from a shared pool and are recycled exactly once. The finally
                // block returns them even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (fence != null) {
                        _data.writeInt(1);
                        fence.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags of 0 make the call synchronous, so this thread blocks until the
                    // receiving method has returned and its reply is written.
                    mRemote.transact(TRANSACTION_intoGeoFence, _data, _reply, 0);
                    // Rethrows an exception that the remote side recorded in the reply header. If
                    // no exception was recorded, the call completes normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void leaveGeoFence(GeoFence fence) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (fence != null) {
                        _data.writeInt(1);
                        fence.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_leaveGeoFence, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addGeoFenceSucceed(List<GeoFence> fenceList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null list is written as a length of -1, which createTypedArrayList on the
                    // other side turns back into null.
                    _data.writeTypedList(fenceList);
                    mRemote.transact(TRANSACTION_addGeoFenceSucceed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addGeoFenceFail(int errorCode, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    // msg may be null; writeString records that, and readString on the receiving
                    // side returns null.
                    _data.writeString(msg);
                    mRemote.transact(TRANSACTION_addGeoFenceFail, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeGeoFenceSucceed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_removeGeoFenceSucceed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeGeoFenceFail() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_removeGeoFenceFail, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stayedGeoFence(GeoFence fence) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (fence != null) {
                        _data.writeInt(1);
                        fence.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_stayedGeoFence, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
