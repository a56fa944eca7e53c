/*
 * Carries time fence outcomes between processes over Binder. Stub.asInterface gives a caller
 * either the same-process implementation or a Proxy. Each Proxy method writes the interface token
 * and its arguments and makes a blocking transact. The receiving Stub.onTransact verifies the
 * token, reads the arguments back in the same order and calls the implementation. Write order,
 * read order and transaction codes are kept in step by hand, so a change on one side alone breaks
 * the other.
 */
package com.jallatec.sdk.lbs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder callback through which the fence service reports time fence results and events.
 */
public interface ITimeFenceCallback extends IInterface {

    /**
     * Across processes a null list arrives as null and any other list arrives as a newly built
     * copy. A same-process call passes the caller's instance unchanged.
     */
    void intoTimeFence(List<TimeFence> timeFenceList) throws RemoteException;

    void addTimeFenceSucceed(TimeFence timeFence) throws RemoteException;

    void addTimeFenceFail() throws RemoteException;

    void removeTimeFenceSucceed() throws RemoteException;

    void removeTimeFenceFail() throws RemoteException;

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends Binder implements ITimeFenceCallback {
        /**
         * Token written at the head of every Proxy call and checked by enforceInterface. It is
         * also the key for queryLocalInterface, so both ends need the identical string.
         */
        private static final String DESCRIPTOR = "com.jallatec.sdk.lbs.ITimeFenceCallback";

        /**
         * Consecutive codes from FIRST_CALL_TRANSACTION, one per method. Inserting or reordering
         * entries shifts the rest and misroutes calls from a peer built with the old numbering.
         */
        static final int TRANSACTION_intoTimeFence = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_addTimeFenceSucceed = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_addTimeFenceFail = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_removeTimeFenceSucceed = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_removeTimeFenceFail = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Lets queryLocalInterface return this object, so asInterface skips the proxy for a
            // caller in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder, the local object in this process, a proxy otherwise.
         */
        public static ITimeFenceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ITimeFenceCallback) {
                return (ITimeFenceCallback) iin;
            }
            // Wraps a binder from another process, or one registered under another descriptor. A
            // mismatch only surfaces when the receiving side's enforceInterface rejects the first
            // call.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Descriptor query from Binder itself; it carries no token, so the descriptor is
                // written back without enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_intoTimeFence: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads a length and then that many TimeFence entries through the CREATOR. A
                    // length of -1, written for a null list, yields null.
                    List<TimeFence> timeFenceList = data.createTypedArrayList(TimeFence.CREATOR);
                    this.intoTimeFence(timeFenceList);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addTimeFenceSucceed: {
                    data.enforceInterface(DESCRIPTOR);
                    // Zero means the caller passed null and nothing more follows; any other value
                    // means a TimeFence was written right after it.
                    TimeFence timeFence = data.readInt() != 0 ? TimeFence.CREATOR.createFromParcel(data) : null;
                    this.addTimeFenceSucceed(timeFence);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addTimeFenceFail: {
                    data.enforceInterface(DESCRIPTOR);
                    // Calls without arguments carry only the token, so the transaction code alone
                    // selects which callback runs.
                    this.addTimeFenceFail();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeTimeFenceSucceed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeTimeFenceSucceed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeTimeFenceFail: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeTimeFenceFail();
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unlisted codes go to Binder's own handling, which returns false for codes it
                    // does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** Client-side proxy: writes each call in the order onTransact reads it. */
        private static class Proxy implements ITimeFenceCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void intoTimeFence(List<TimeFence> timeFenceList) throws RemoteException {
                // Pooled parcels are recycled in finally, so both go back to the pool even if
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(timeFenceList);
                    // Synchronous call: this thread waits until the receiving implementation
                    // returns. readException then rethrows any exception that side recorded.
                    mRemote.transact(TRANSACTION_intoTimeFence, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addTimeFenceSucceed(TimeFence timeFence) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence marker that onTransact tests before calling the CREATOR,
                    // keeping null and non-null calls aligned.
                    if (timeFence != null) {
                        _data.writeInt(1);
                        timeFence.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_addTimeFenceSucceed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addTimeFenceFail() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_addTimeFenceFail, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeTimeFenceSucceed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_removeTimeFenceSucceed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeTimeFenceFail() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_removeTimeFenceFail, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
