/*
 * Defines the binder contract for adding and removing geographic and time fences and for
 * registering callback observers, plus the Stub and Proxy that carry each call across processes. A
 * client turns an IBinder into an IFenceManager with Stub.asInterface. In another process that
 * yields a Proxy, which flattens the arguments into a Parcel under a numbered transaction code;
 * the service's Stub subclass decodes them in onTransact and calls its own implementation. Every
 * call waits for a reply, and argument order, types and transaction codes must match exactly on
 * both sides.
 */
package com.jallatec.sdk.lbs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the Jallatec LBS fence service (com.jallatec.lbsservice). Each caller is
 * known by its process name.
 */
public interface IFenceManager extends IInterface {

    /**
     * Round fence from a centre and a radius. coordType is an int passed through unchanged; its
     * values are not defined here.
     */
    void addRoundFence(int coordType, double latitude, double longitude, float radius, String processName, String customId) throws RemoteException;

    /**
     * keywords, poiType, city and size are forwarded unchanged to the service along with the
     * caller's processName and customId.
     */
    void addKeywordFence(String keywords, int poiType, String city, int size, String processName, String customId) throws RemoteException;

    /**
     * Polygon fence from an ordered list of Point objects, sent as a typed list. A null list is
     * sent as null.
     */
    void addPolygonFence(int coordType, List<Point> points, String processName, String customId) throws RemoteException;

    /**
     * Each fence kind has three removal scopes: one fence by fenceId, fences by the caller-chosen
     * customId, or all fences of the named process.
     */
    void removeGeoFenceById(String processName, String fenceId) throws RemoteException;

    void removeGeoFenceByCustomId(String processName, String customId) throws RemoteException;

    void removeAllGeoFence(String processName) throws RemoteException;

    /**
     * Same argument layout as addRoundFence, with minute in the float slot that radius takes
     * there.
     */
    void addTimeFence(int coordType, double latitude, double longitude, float minute, String processName, String customId) throws RemoteException;

    void removeTimeFenceById(String processName, String fenceId) throws RemoteException;

    void removeTimeFenceByCustomId(String processName, String customId) throws RemoteException;

    void removeAllTimeFence(String processName) throws RemoteException;

    /**
     * Registration sends the callback together with processName. Unregistration sends only the
     * callback's binder, so that binder is the only key the service receives for dropping an
     * observer.
     */
    void registerGeoFenceObserver(IGeoFenceCallback callback, String processName) throws RemoteException;

    void registerTimeFenceObserver(ITimeFenceCallback callback, String processName) throws RemoteException;

    void unRegisterGeoFenceObserver(IGeoFenceCallback callback) throws RemoteException;

    void unRegisterTimeFenceObserver(ITimeFenceCallback callback) throws RemoteException;

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends Binder implements IFenceManager {
        /**
         * Token written first in every request and checked by enforceInterface. Proxy and stub
         * must share this exact string, or enforceInterface throws a SecurityException and the
         * call is rejected.
         */
        private static final String DESCRIPTOR = "com.jallatec.sdk.lbs.IFenceManager";

        /**
         * Codes are positional offsets from FIRST_CALL_TRANSACTION: addRoundFence is + 0 and
         * unRegisterTimeFenceObserver is + 13. Client and service must use the same numbering.
         * Inserting a method in the middle renumbers everything after it and routes calls to the
         * wrong case.
         */
        static final int TRANSACTION_addRoundFence = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_addKeywordFence = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_addPolygonFence = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_removeGeoFenceById = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_removeGeoFenceByCustomId = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_removeAllGeoFence = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_addTimeFence = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_removeTimeFenceById = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_removeTimeFenceByCustomId = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_removeAllTimeFence = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_registerGeoFenceObserver = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_registerTimeFenceObserver = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_unRegisterGeoFenceObserver = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_unRegisterTimeFenceObserver = IBinder.FIRST_CALL_TRANSACTION + 13;

        public Stub() {
            // attachInterface registers this object under DESCRIPTOR so that queryLocalInterface
            // finds it. That is what lets asInterface skip the proxy inside the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder, the local object in this process, a proxy otherwise.
         */
        public static IFenceManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns non-null only for a binder object living in this process
            // and registered under the same descriptor. The instanceof check then also rejects a
            // local object of another interface.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IFenceManager) {
                return (IFenceManager) iin;
            }
            // A new Proxy is made on every call and none is cached, so two calls with one binder
            // yield two proxies sharing the same remote.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own binder. The Proxy's asBinder returns the remote binder instead.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case checks the token, reads arguments in the order the Proxy wrote them, calls
            // the implementation, then writes the no-exception marker. No method returns a value,
            // so the reply carries nothing else.
            switch (code) {
                // The framework's descriptor query carries no interface token, so it is answered
                // without enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_addRoundFence: {
                    // Must run before any read: it consumes the token at the start of data, so the
                    // argument reads line up only after it. It also throws if the token names
                    // another interface.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads coordType, latitude, longitude, radius, processName, customId, the
                    // sequence Proxy.addRoundFence writes. Swapping the two double reads would
                    // silently exchange latitude and longitude.
                    int coordType = data.readInt();
                    double latitude = data.readDouble();
                    double longitude = data.readDouble();
                    float radius = data.readFloat();
                    String processName = data.readString();
                    String customId = data.readString();
                    this.addRoundFence(coordType, latitude, longitude, radius, processName, customId);
                    // Reached only after the implementation returns. If it throws, this line is
                    // skipped and the exception leaves onTransact.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addKeywordFence: {
                    data.enforceInterface(DESCRIPTOR);
                    // Ints are interleaved with the strings (poiType after keywords, size after
                    // city), and this order must match Proxy.addKeywordFence exactly.
                    String keywords = data.readString();
                    int poiType = data.readInt();
                    String city = data.readString();
                    int size = data.readInt();
                    String processName = data.readString();
                    String customId = data.readString();
                    this.addKeywordFence(keywords, poiType, city, size, processName, customId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addPolygonFence: {
                    data.enforceInterface(DESCRIPTOR);
                    int coordType = data.readInt();
                    // Each Point is rebuilt with Point.CREATOR. A list the proxy wrote as null
                    // comes back as null.
                    List<Point> points = data.createTypedArrayList(Point.CREATOR);
                    String processName = data.readString();
                    String customId = data.readString();
                    this.addPolygonFence(coordType, points, processName, customId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeGeoFenceById: {
                    data.enforceInterface(DESCRIPTOR);
                    // Remove-by-id calls carry processName first and the id second, the reverse of
                    // the add calls, which end with processName and then customId.
                    String processName = data.readString();
                    String fenceId = data.readString();
                    this.removeGeoFenceById(processName, fenceId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeGeoFenceByCustomId: {
                    data.enforceInterface(DESCRIPTOR);
                    String processName = data.readString();
                    String customId = data.readString();
                    this.removeGeoFenceByCustomId(processName, customId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeAllGeoFence: {
                    data.enforceInterface(DESCRIPTOR);
                    // The process name sent by the caller is the only selector for this removal.
                    String processName = data.readString();
                    this.removeAllGeoFence(processName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addTimeFence: {
                    data.enforceInterface(DESCRIPTOR);
                    int coordType = data.readInt();
                    double latitude = data.readDouble();
                    double longitude = data.readDouble();
                    // Read as a float to match the proxy's writeFloat. The wire layout equals
                    // addRoundFence's, so only the transaction code tells the two apart.
                    float minute = data.readFloat();
                    String processName = data.readString();
                    String customId = data.readString();
                    this.addTimeFence(coordType, latitude, longitude, minute, processName, customId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeTimeFenceById: {
                    data.enforceInterface(DESCRIPTOR);
                    String processName = data.readString();
                    String fenceId = data.readString();
                    this.removeTimeFenceById(processName, fenceId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeTimeFenceByCustomId: {
                    data.enforceInterface(DESCRIPTOR);
                    String processName = data.readString();
                    String customId = data.readString();
                    this.removeTimeFenceByCustomId(processName, customId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeAllTimeFence: {
                    data.enforceInterface(DESCRIPTOR);
                    String processName = data.readString();
                    this.removeAllTimeFence(processName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerGeoFenceObserver: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a strong binder and is turned back into an
                    // IGeoFenceCallback by that interface's Stub.asInterface. It must be read
                    // before processName, matching the proxy's write order.
                    IGeoFenceCallback callback = IGeoFenceCallback.Stub.asInterface(data.readStrongBinder());
                    String processName = data.readString();
                    this.registerGeoFenceObserver(callback, processName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerTimeFenceObserver: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same pattern as the geo observer, but the binder is converted with
                    // ITimeFenceCallback's Stub, so the two observer kinds cannot be mixed up on
                    // this side.
                    ITimeFenceCallback callback = ITimeFenceCallback.Stub.asInterface(data.readStrongBinder());
                    String processName = data.readString();
                    this.registerTimeFenceObserver(callback, processName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterGeoFenceObserver: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only the binder is sent for unregistering, and the service receives an
                    // object rebuilt from it rather than the instance the client passed.
                    IGeoFenceCallback callback = IGeoFenceCallback.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterGeoFenceObserver(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterTimeFenceObserver: {
                    data.enforceInterface(DESCRIPTOR);
                    ITimeFenceCallback callback = ITimeFenceCallback.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterTimeFenceObserver(callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling instead of being treated as a
                    // fence call.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** Client-side proxy: writes each call in the order onTransact reads it. */
        private static class Proxy implements IFenceManager {
            /**
             * The service's binder. Every call is sent through it, and asBinder hands it back so
             * the proxy can itself be passed on as a binder.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void addRoundFence(int coordType, double latitude, double longitude, float radius, String processName, String customId) throws RemoteException {
                // Both Parcels come from the shared pool and are recycled in finally, so they
                // return to the pool even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token goes first because the stub's enforceInterface consumes it before
                    // any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(coordType);
                    _data.writeDouble(latitude);
                    _data.writeDouble(longitude);
                    _data.writeFloat(radius);
                    _data.writeString(processName);
                    _data.writeString(customId);
                    // Flags 0 make the call synchronous: transact blocks until the stub's
                    // onTransact has finished and filled the reply.
                    mRemote.transact(TRANSACTION_addRoundFence, _data, _reply, 0);
                    // Rethrows an exception the remote side recorded in the reply. On the normal
                    // path it only consumes the no-exception marker.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addKeywordFence(String keywords, int poiType, String city, int size, String processName, String customId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order keywords, poiType, city, size, processName, customId,
                    // which is the stub's read order.
                    _data.writeString(keywords);
                    _data.writeInt(poiType);
                    _data.writeString(city);
                    _data.writeInt(size);
                    _data.writeString(processName);
                    _data.writeString(customId);
                    mRemote.transact(TRANSACTION_addKeywordFence, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addPolygonFence(int coordType, List<Point> points, String processName, String customId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(coordType);
                    // writeTypedList writes a count and then each Point's own fields without class
                    // names, so the stub must rebuild them with Point.CREATOR. A null list is
                    // written as a count of -1.
                    _data.writeTypedList(points);
                    _data.writeString(processName);
                    _data.writeString(customId);
                    mRemote.transact(TRANSACTION_addPolygonFence, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeGeoFenceById(String processName, String fenceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // processName is written before fenceId here, as the stub reads it.
                    _data.writeString(processName);
                    _data.writeString(fenceId);
                    mRemote.transact(TRANSACTION_removeGeoFenceById, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeGeoFenceByCustomId(String processName, String customId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(processName);
                    _data.writeString(customId);
                    mRemote.transact(TRANSACTION_removeGeoFenceByCustomId, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeAllGeoFence(String processName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(processName);
                    mRemote.transact(TRANSACTION_removeAllGeoFence, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addTimeFence(int coordType, double latitude, double longitude, float minute, String processName, String customId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(coordType);
                    _data.writeDouble(latitude);
                    _data.writeDouble(longitude);
                    // minute is written with writeFloat in the position radius takes in
                    // addRoundFence. Changing its type on one side only would break just this
                    // transaction.
                    _data.writeFloat(minute);
                    _data.writeString(processName);
                    _data.writeString(customId);
                    mRemote.transact(TRANSACTION_addTimeFence, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeTimeFenceById(String processName, String fenceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(processName);
                    _data.writeString(fenceId);
                    mRemote.transact(TRANSACTION_removeTimeFenceById, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeTimeFenceByCustomId(String processName, String customId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(processName);
                    _data.writeString(customId);
                    mRemote.transact(TRANSACTION_removeTimeFenceByCustomId, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeAllTimeFence(String processName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(processName);
                    mRemote.transact(TRANSACTION_removeAllTimeFence, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerGeoFenceObserver(IGeoFenceCallback callback, String processName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder instead of failing here. Otherwise
                    // the callback's binder is sent, through which the service can reach it.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    _data.writeString(processName);
                    mRemote.transact(TRANSACTION_registerGeoFenceObserver, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerTimeFenceObserver(ITimeFenceCallback callback, String processName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as the geo registration: the binder first, then processName.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    _data.writeString(processName);
                    mRemote.transact(TRANSACTION_registerTimeFenceObserver, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterGeoFenceObserver(IGeoFenceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No processName is sent, so this binder is all the service receives for
                    // telling which geo observer to remove.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_unRegisterGeoFenceObserver, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterTimeFenceObserver(ITimeFenceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Mirrors the geo unregister: only the time callback's binder is written after
                    // the token.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_unRegisterTimeFenceObserver, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
