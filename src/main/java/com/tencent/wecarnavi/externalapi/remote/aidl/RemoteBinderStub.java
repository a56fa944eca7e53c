/*
 * Turns RemoteBinder calls into Binder transactions and back. On the client, Proxy writes the
 * interface token and the arguments into a Parcel, sends it with a fixed code through call, and
 * reads the reply. On the service, onTransact checks the token, reads the arguments in the same
 * order, invokes the abstract method, and writes the result after a no-exception header. For each
 * code, one side's write order must match the other side's read order. Both sides depend on
 * DESCRIPTOR and the TRANSACTION numbers being identical in every process that uses this
 * interface. Nullable Parcelables travel as a 1/0 flag followed by the object.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.AlongSearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.HistoryPoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.KeySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NearbySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NewFavoritePoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.TNRemoteLocation;

import java.util.List;

/**
 * Binder base of RemoteBinder: the remote service extends it, the client gets the remote side
 * through asInterface (the local object in the same process, else a Proxy). Calls are numbered in
 * the order of RemoteBinder.
 */
public abstract class RemoteBinderStub extends Binder implements RemoteBinder {
    /**
     * The interface token written first in every request and checked by enforceInterface. It is
     * also the key queryLocalInterface uses to find a same-process implementation, so a client and
     * service built with different values cannot talk.
     */
    public static final String DESCRIPTOR = "com.tencent.wecarnavi.externalapi.remote.aidl.RemoteBinder";
    /**
     * Transaction codes. The proxy and onTransact must use the same number for each call; a
     * changed number sends the call to a different method or to the default branch. They start at
     * 1, Binder's first user transaction code.
     */
    static final int TRANSACTION_getVersion = 1;
    static final int TRANSACTION_resolveString = 2;
    static final int TRANSACTION_registerListener = 3;
    static final int TRANSACTION_checkPermission = 4;
    static final int TRANSACTION_lookupId = 5;
    static final int TRANSACTION_getLocation = 6;
    static final int TRANSACTION_getStatusCode = 7;
    static final int TRANSACTION_getMode = 8;
    static final int TRANSACTION_getErrorCode = 9;
    static final int TRANSACTION_getLevel = 10;
    static final int TRANSACTION_getPriority = 11;
    static final int TRANSACTION_getOffset = 12;
    static final int TRANSACTION_getLimit = 13;
    static final int TRANSACTION_getWidth = 14;
    static final int TRANSACTION_getHeight = 15;
    static final int TRANSACTION_getDepth = 16;
    static final int TRANSACTION_getSize = 17;
    static final int TRANSACTION_getIndex = 18;
    static final int TRANSACTION_getPoiCount = 19;
    static final int TRANSACTION_getOptions = 20;
    static final int TRANSACTION_getInfo = 21;
    static final int TRANSACTION_getMeta = 22;
    static final int TRANSACTION_getDetails = 23;
    static final int TRANSACTION_init = 24;
    static final int TRANSACTION_stop = 25;
    static final int TRANSACTION_refresh = 26;
    static final int TRANSACTION_getName = 27;
    static final int TRANSACTION_getTitle = 28;
    static final int TRANSACTION_getLabel = 29;
    static final int TRANSACTION_setIntOption = 30;
    static final int TRANSACTION_setStringOption = 31;
    static final int TRANSACTION_setBooleanOption = 32;
    static final int TRANSACTION_submitString = 33;
    static final int TRANSACTION_submitInt = 34;
    static final int TRANSACTION_getFavorites = 35;
    static final int TRANSACTION_getHistory = 36;
    static final int TRANSACTION_searchByKeyword = 37;
    static final int TRANSACTION_searchAround = 38;
    static final int TRANSACTION_searchAlongWay = 39;
    static final int TRANSACTION_applyConfig = 40;
    static final int TRANSACTION_applyBundle = 41;
    static final int TRANSACTION_isEnabled = 42;
    static final int TRANSACTION_addPoi = 43;
    static final int TRANSACTION_deletePoi = 44;
    static final int TRANSACTION_goSearch = 45;
    /**
     * One code per interface method. A new method needs a new unique code, a case in onTransact
     * and a Proxy method that write and read in the same order.
     */
    static final int TRANSACTION_setMute = 46;

    /**
     * Registers this object under DESCRIPTOR, so a binder handed to code in the same process
     * returns it from queryLocalInterface and asInterface can skip the proxy.
     */
    public RemoteBinderStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder. A binder that belongs to this process yields the
     * implementation itself, so calls are plain Java calls and arguments are passed by reference.
     * A binder from another process yields a Proxy that marshals every call.
     */
    public static RemoteBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // The instanceof test guards against another interface registered under this descriptor;
        // such a binder is also wrapped in a Proxy.
        return local instanceof RemoteBinder ? (RemoteBinder) local : new Proxy(binder);
    }

    /**
     * The stub is its own Binder, so handing it to another process sends this object.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Writes a 1 flag followed by the object, or a lone 0 for null. Every reader checks readInt()
     * != 0 before calling CREATOR, which keeps both sides aligned when a value is null.
     */
    static void writeParcelable(Parcel out, Parcelable value) {
        if (value != null) {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        } else {
            out.writeInt(0);
        }
    }

    /**
     * Runs on a Binder thread of the service process, so implementations may be entered from
     * several threads at once. Each handled code returns true once its reply is written; other
     * codes go to Binder's default handling.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_getVersion: {
                // Throws SecurityException if the request carries a different interface token,
                // before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                // The result is taken before writeNoException, so an exception from the
                // implementation leaves no success header in the reply.
                int result = getVersion();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_resolveString: {
                data.enforceInterface(DESCRIPTOR);
                // Read in the order the proxy wrote them, packageName then appKey; swapping the
                // order on either side swaps the values.
                String packageName = data.readString();
                String appKey = data.readString();
                String result = resolveString(packageName, appKey);
                reply.writeNoException();
                // The result may be null; writeString accepts it, and the proxy's readString gives
                // null back.
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_registerListener: {
                data.enforceInterface(DESCRIPTOR);
                String session = data.readString();
                // The listener arrives as a binder and is wrapped by RemoteEventListenerStub, so
                // the implementation can call back into the client.
                RemoteEventListener listener = RemoteEventListenerStub.asInterface(data.readStrongBinder());
                boolean result = registerListener(session, listener);
                reply.writeNoException();
                // Booleans travel as int 1 or 0; the proxy treats any nonzero value as true.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_checkPermission: {
                data.enforceInterface(DESCRIPTOR);
                String session = data.readString();
                // Nothing is returned, but the client still waits for this header and learns from
                // it whether checkPermission threw.
                checkPermission(session);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_lookupId: {
                data.enforceInterface(DESCRIPTOR);
                String session = data.readString();
                int result = lookupId(session);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getLocation: {
                data.enforceInterface(DESCRIPTOR);
                String session = data.readString();
                TNRemoteLocation result = getLocation(session);
                reply.writeNoException();
                // A null location becomes a single 0, and the proxy then returns null without
                // reading an object.
                writeParcelable(reply, result);
                return true;
            }
            // The int getters from here to getPoiCount (codes 7 to 19) take no arguments; each
            // reply is the header plus one int.
            case TRANSACTION_getStatusCode: {
                data.enforceInterface(DESCRIPTOR);
                int result = getStatusCode();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getMode: {
                data.enforceInterface(DESCRIPTOR);
                int result = getMode();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getErrorCode: {
                data.enforceInterface(DESCRIPTOR);
                int result = getErrorCode();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getLevel: {
                data.enforceInterface(DESCRIPTOR);
                int result = getLevel();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getPriority: {
                data.enforceInterface(DESCRIPTOR);
                int result = getPriority();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getOffset: {
                data.enforceInterface(DESCRIPTOR);
                int result = getOffset();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getLimit: {
                data.enforceInterface(DESCRIPTOR);
                int result = getLimit();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getWidth: {
                data.enforceInterface(DESCRIPTOR);
                int result = getWidth();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getHeight: {
                data.enforceInterface(DESCRIPTOR);
                int result = getHeight();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getDepth: {
                data.enforceInterface(DESCRIPTOR);
                int result = getDepth();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getSize: {
                data.enforceInterface(DESCRIPTOR);
                int result = getSize();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getIndex: {
                data.enforceInterface(DESCRIPTOR);
                int result = getIndex();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getPoiCount: {
                data.enforceInterface(DESCRIPTOR);
                int result = getPoiCount();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getOptions: {
                data.enforceInterface(DESCRIPTOR);
                // A Bundle reply uses the same flag, so a null Bundle from the implementation
                // reaches the client as null.
                Bundle result = getOptions();
                reply.writeNoException();
                writeParcelable(reply, result);
                return true;
            }
            case TRANSACTION_getInfo: {
                data.enforceInterface(DESCRIPTOR);
                Bundle result = getInfo();
                reply.writeNoException();
                writeParcelable(reply, result);
                return true;
            }
            case TRANSACTION_getMeta: {
                data.enforceInterface(DESCRIPTOR);
                Bundle result = getMeta();
                reply.writeNoException();
                writeParcelable(reply, result);
                return true;
            }
            case TRANSACTION_getDetails: {
                data.enforceInterface(DESCRIPTOR);
                Bundle result = getDetails();
                reply.writeNoException();
                writeParcelable(reply, result);
                return true;
            }
            case TRANSACTION_init: {
                data.enforceInterface(DESCRIPTOR);
                // init, stop and refresh return nothing, yet the reply is still written, and the
                // client's call blocks until the method returns.
                init();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_stop: {
                data.enforceInterface(DESCRIPTOR);
                stop();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_refresh: {
                data.enforceInterface(DESCRIPTOR);
                refresh();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getName: {
                data.enforceInterface(DESCRIPTOR);
                String result = getName();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_getTitle: {
                data.enforceInterface(DESCRIPTOR);
                String result = getTitle();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_getLabel: {
                data.enforceInterface(DESCRIPTOR);
                String result = getLabel();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_setIntOption: {
                data.enforceInterface(DESCRIPTOR);
                // The single int argument sits right after the token, where the proxy wrote it.
                int value = data.readInt();
                setIntOption(value);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setStringOption: {
                data.enforceInterface(DESCRIPTOR);
                // The value may be null, since the proxy writes it with writeString.
                String value = data.readString();
                setStringOption(value);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setBooleanOption: {
                data.enforceInterface(DESCRIPTOR);
                // Any nonzero int reads as true, matching the 1 the proxy writes for true.
                boolean value = data.readInt() != 0;
                setBooleanOption(value);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_submitString: {
                data.enforceInterface(DESCRIPTOR);
                String value = data.readString();
                // Unlike the setters, submitString returns an int, which the proxy waits to read.
                int result = submitString(value);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_submitInt: {
                data.enforceInterface(DESCRIPTOR);
                int value = data.readInt();
                int result = submitInt(value);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getFavorites: {
                data.enforceInterface(DESCRIPTOR);
                List<NewFavoritePoi> result = getFavorites();
                reply.writeNoException();
                // writeTypedList writes the element count and then each element, or -1 for a null
                // list; createTypedArrayList on the client reads back the same form.
                reply.writeTypedList(result);
                return true;
            }
            case TRANSACTION_getHistory: {
                data.enforceInterface(DESCRIPTOR);
                List<HistoryPoi> result = getHistory();
                reply.writeNoException();
                // Same list encoding as getFavorites, with HistoryPoi elements.
                reply.writeTypedList(result);
                return true;
            }
            case TRANSACTION_searchByKeyword: {
                data.enforceInterface(DESCRIPTOR);
                // The parameter uses the flag-then-object form from writeParcelable, so flag 0
                // hands the implementation a null param.
                KeySearchParam param = data.readInt() != 0 ? KeySearchParam.CREATOR.createFromParcel(data) : null;
                // The callback binder is read after the parameter, the order in which the proxy
                // writes them. The reply goes out once searchByKeyword returns; the callback is a
                // separate path back to the client.
                SearchCallback callback = SearchCallbackStub.asInterface(data.readStrongBinder());
                searchByKeyword(param, callback);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_searchAround: {
                data.enforceInterface(DESCRIPTOR);
                NearbySearchParam param = data.readInt() != 0 ? NearbySearchParam.CREATOR.createFromParcel(data) : null;
                SearchCallback callback = SearchCallbackStub.asInterface(data.readStrongBinder());
                searchAround(param, callback);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_searchAlongWay: {
                data.enforceInterface(DESCRIPTOR);
                // Each param class's createFromParcel must read exactly what its writeToParcel
                // wrote. Otherwise the callback binder that follows is read from the wrong
                // position.
                AlongSearchParam param = data.readInt() != 0 ? AlongSearchParam.CREATOR.createFromParcel(data) : null;
                SearchCallback callback = SearchCallbackStub.asInterface(data.readStrongBinder());
                searchAlongWay(param, callback);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_applyConfig: {
                data.enforceInterface(DESCRIPTOR);
                // A 0 flag passes null; otherwise the Bundle is rebuilt from the data that
                // follows.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                int result = applyConfig(bundle);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_applyBundle: {
                data.enforceInterface(DESCRIPTOR);
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // The int result of applyBundle follows the header, as with applyConfig.
                int result = applyBundle(bundle);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_isEnabled: {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isEnabled();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_addPoi: {
                data.enforceInterface(DESCRIPTOR);
                // addPoi and deletePoi return nothing; the reply is the header only.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                addPoi(bundle);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_deletePoi: {
                data.enforceInterface(DESCRIPTOR);
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                deletePoi(bundle);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_goSearch: {
                data.enforceInterface(DESCRIPTOR);
                goSearch();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setMute: {
                data.enforceInterface(DESCRIPTOR);
                // Any nonzero int mutes.
                boolean mute = data.readInt() != 0;
                setMute(mute);
                reply.writeNoException();
                return true;
            }
            // Binder's descriptor query is answered with DESCRIPTOR and needs no interface token.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                // Codes not listed above reach Binder's default handler.
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Client-side RemoteBinder that turns each method into one transaction on the remote binder.
     * Every method obtains a data Parcel, writes DESCRIPTOR and then its arguments in the order
     * onTransact reads them, and hands it to call. Methods with a result read it and recycle the
     * reply in finally, while void methods recycle it at once.
     */
    static final class Proxy implements RemoteBinder {
        /**
         * The service's binder. Every call waits on it, so a slow service also stalls the calling
         * thread.
         */
        private final IBinder remote;

        /**
         * Created by asInterface when the binder has no matching local interface in this process.
         */
        Proxy(IBinder remote) {
            this.remote = remote;
        }

        /**
         * Sends data (recycled here) and returns the reply after its exception header; the caller
         * recycles the reply.
         */
        static Parcel call(IBinder remote, int code, Parcel data) throws RemoteException {
            // Obtained from Parcel's pool; on success, ownership passes to the caller.
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes the transaction synchronous: it returns after the service has
                // written the whole reply.
                remote.transact(code, data, reply, 0);
                // Rethrows on the client an exception that the service side wrote into the reply;
                // otherwise it moves past the header.
                reply.readException();
            } catch (RemoteException | RuntimeException e) {
                // On this path the caller never receives the reply, so it is recycled here before
                // rethrowing.
                reply.recycle();
                throw e;
            } finally {
                // This runs even when call throws, so callers must not touch data after passing
                // it.
                data.recycle();
            }
            return reply;
        }

        /**
         * Returns the remote binder rather than the proxy, so passing this object on sends the
         * service's binder.
         */
        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public int getVersion() throws RemoteException {
            // Obtained here and handed to call, which recycles it; the method must not recycle it
            // again.
            Parcel data = Parcel.obtain();
            // Every request opens with the interface token that onTransact checks before reading
            // arguments.
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getVersion, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public String resolveString(String packageName, String appKey) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // Written in the order onTransact reads them.
            data.writeString(packageName);
            data.writeString(appKey);
            Parcel reply = call(remote, TRANSACTION_resolveString, data);
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public boolean registerListener(String session, RemoteEventListener listener) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(session);
            // Sends the listener's binder so the service can call it; a null listener goes as a
            // null binder.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            Parcel reply = call(remote, TRANSACTION_registerListener, data);
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void checkPermission(String session) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(session);
            // The reply holds only the header, which call has already checked, so it is recycled
            // at once.
            call(remote, TRANSACTION_checkPermission, data).recycle();
        }

        @Override
        public int lookupId(String session) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(session);
            Parcel reply = call(remote, TRANSACTION_lookupId, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public TNRemoteLocation getLocation(String session) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(session);
            Parcel reply = call(remote, TRANSACTION_getLocation, data);
            try {
                // Reads the flag written by writeParcelable: 0 means the service returned null;
                // otherwise the location follows.
                return reply.readInt() != 0 ? TNRemoteLocation.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getStatusCode() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getStatusCode, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getMode() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getMode, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getErrorCode() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getErrorCode, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getLevel() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getLevel, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getPriority() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getPriority, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getOffset() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getOffset, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getLimit() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getLimit, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getWidth() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getWidth, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getHeight() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getHeight, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getDepth() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getDepth, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getSize() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getSize, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getIndex() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getIndex, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int getPoiCount() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getPoiCount, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public Bundle getOptions() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getOptions, data);
            try {
                // Same flag handling as getLocation; a null Bundle stays null.
                return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public Bundle getInfo() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getInfo, data);
            try {
                return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public Bundle getMeta() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getMeta, data);
            try {
                return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public Bundle getDetails() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getDetails, data);
            try {
                return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void init() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // Blocks until the service's init returns, though no value comes back.
            call(remote, TRANSACTION_init, data).recycle();
        }

        @Override
        public void stop() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            call(remote, TRANSACTION_stop, data).recycle();
        }

        @Override
        public void refresh() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            call(remote, TRANSACTION_refresh, data).recycle();
        }

        @Override
        public String getName() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getName, data);
            try {
                // readString gives null when the service returned null.
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public String getTitle() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getTitle, data);
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public String getLabel() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getLabel, data);
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void setIntOption(int value) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // The int goes right after the token, where onTransact's readInt expects it.
            data.writeInt(value);
            call(remote, TRANSACTION_setIntOption, data).recycle();
        }

        @Override
        public void setStringOption(String value) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // null is allowed and reaches the service as null.
            data.writeString(value);
            call(remote, TRANSACTION_setStringOption, data).recycle();
        }

        @Override
        public void setBooleanOption(boolean value) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // true becomes 1 and false 0, as onTransact's readInt() != 0 expects.
            data.writeInt(value ? 1 : 0);
            call(remote, TRANSACTION_setBooleanOption, data).recycle();
        }

        @Override
        public int submitString(String value) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(value);
            Parcel reply = call(remote, TRANSACTION_submitString, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int submitInt(int value) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(value);
            Parcel reply = call(remote, TRANSACTION_submitInt, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public List<NewFavoritePoi> getFavorites() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getFavorites, data);
            try {
                // Builds new objects through CREATOR. A null list from the service comes back as
                // null, and an empty one as an empty list.
                return reply.createTypedArrayList(NewFavoritePoi.CREATOR);
            } finally {
                reply.recycle();
            }
        }

        @Override
        public List<HistoryPoi> getHistory() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_getHistory, data);
            try {
                // The creator must match the element type the service wrote, here HistoryPoi.
                return reply.createTypedArrayList(HistoryPoi.CREATOR);
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void searchByKeyword(KeySearchParam param, SearchCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // writeParcelable adds the 1/0 flag that onTransact checks before using CREATOR.
            writeParcelable(data, param);
            // The callback must follow the parameter, because onTransact reads it second.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            call(remote, TRANSACTION_searchByKeyword, data).recycle();
        }

        @Override
        public void searchAround(NearbySearchParam param, SearchCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, param);
            // Same layout as searchByKeyword: flagged parameter first, then the callback binder.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            call(remote, TRANSACTION_searchAround, data).recycle();
        }

        @Override
        public void searchAlongWay(AlongSearchParam param, SearchCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, param);
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            call(remote, TRANSACTION_searchAlongWay, data).recycle();
        }

        @Override
        public int applyConfig(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // A null bundle is sent as a lone 0 flag and arrives as null.
            writeParcelable(data, bundle);
            Parcel reply = call(remote, TRANSACTION_applyConfig, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int applyBundle(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, bundle);
            Parcel reply = call(remote, TRANSACTION_applyBundle, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public boolean isEnabled() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            Parcel reply = call(remote, TRANSACTION_isEnabled, data);
            try {
                // Any nonzero int means true.
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void addPoi(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, bundle);
            // Returns once the service's addPoi returns; nothing is read from the reply beyond the
            // header.
            call(remote, TRANSACTION_addPoi, data).recycle();
        }

        @Override
        public void deletePoi(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, bundle);
            call(remote, TRANSACTION_deletePoi, data).recycle();
        }

        @Override
        public void goSearch() throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // No arguments besides the token; the call still waits for the service to finish
            // goSearch.
            call(remote, TRANSACTION_goSearch, data).recycle();
        }

        @Override
        public void setMute(boolean mute) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(mute ? 1 : 0);
            call(remote, TRANSACTION_setMute, data).recycle();
        }
    }
}
