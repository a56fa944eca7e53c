/*
 * Turns each IEASNaviServer call into one Binder round trip to the server; every call waits for
 * the reply except the last, which is one-way. Each method follows the same sequence. It obtains
 * parcels, writes the interface token and then the arguments, and calls transact. It falls back to
 * the stub's default implementation when the remote does not handle the code. Otherwise it reads
 * the exception header and the result, then recycles the parcels. Arguments are plain values,
 * binders for observer and navigation-info objects, or an EASTransferModel behind a presence
 * marker.
 */
package jallatec.naviservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.EASTransferModel;

import jallatec.locationservice.ILocationService;
import jallatec.locationservice.ILocationService$Stub;

/**
 * Client-side Binder proxy for IEASNaviServer. Each method packs its arguments into a Parcel,
 * sends them under a fixed transaction code (1 to 15) and unpacks the reply. The codes and the
 * write order in every method must match what the receiving side reads. A renumbered or reordered
 * call still compiles and goes through, but is served wrongly.
 */
class EASNaviServerProxy implements IEASNaviServer {
    public static IEASNaviServer instance;
    /**
     * Every call goes through this one binder, and asBinder returns it, so the proxy is identified
     * by the remote object rather than by itself.
     */
    private IBinder remote;

    /**
     * The binder is stored as given and is not checked here. A wrong remote only shows up when it
     * rejects the interface token on the first call.
     */
    EASNaviServerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Passing the observer's binder rather than a copy gives the server a reference through which
     * it can call the observer in this process.
     */
    @Override
    public boolean registerNaviObserver(IEASNaviObserver observer) throws RemoteException {
        // Both parcels are taken from the shared pool and returned in the finally block. This also
        // happens when transact or readException throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            // The receiving side checks this token before reading any argument, so it must stay
            // identical to the descriptor the server enforces.
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // A null observer is not rejected here; it is sent as a null binder.
            _data.writeStrongBinder(observer != null ? observer.asBinder() : null);
            // transact returns false when the remote does not handle this code. Only then, and
            // only if a default implementation is installed, the call is served locally. Without a
            // default, the reply is still read below.
            if (!this.remote.transact(1, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().registerNaviObserver(observer);
            }
            // This must come before the result is read. It rethrows an exception raised on the
            // server side, and the result int only follows the exception header.
            _reply.readException();
            // Booleans travel as ints, and any nonzero value counts as true.
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            // The reply is recycled before the data. Each parcel is recycled exactly once on every
            // path, including the early return through the default implementation.
            _data.recycle();
        }
    }

    @Override
    public boolean unregisterNaviObserver(IEASNaviObserver observer) throws RemoteException {
        // Laid out exactly like registration but sent under code 2. Only the observer's binder
        // crosses the process, so the server sees nothing of the Java object except that binder.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            _data.writeStrongBinder(observer != null ? observer.asBinder() : null);
            if (!this.remote.transact(2, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().unregisterNaviObserver(observer);
            }
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean muteNaviAudio() throws RemoteException {
        // No arguments follow the token. The request is only the interface token under code 3, and
        // the reply is an exception header followed by one int.
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // When the fallback is taken, the local result is returned and the reply parcel is
            // never read, though the finally block still recycles it.
            if (!this.remote.transact(3, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().muteNaviAudio();
            }
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean unmuteNaviAudio() throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            if (!this.remote.transact(4, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().unmuteNaviAudio();
            }
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean goHome() throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // Codes 5 and 6 differ only in the number sent. Swapping them would still compile and
            // succeed, but each call would be served as the other.
            if (!this.remote.transact(5, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().goHome();
            }
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean goCompany() throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            if (!this.remote.transact(6, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().goCompany();
            }
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean searchNearby(String keyword, double latLonX, double latLonY) throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // keyword is written first, then X before Y. Swapped coordinates would not fail
            // anywhere; the server would simply read them reversed.
            _data.writeString(keyword);
            _data.writeDouble(latLonX);
            _data.writeDouble(latLonY);
            // If the default implementation is used, it gets the original arguments rather than
            // the parcel, so the write order above does not affect it.
            if (!this.remote.transact(7, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().searchNearby(keyword, latLonX, latLonY);
            }
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean stopNavi() throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            if (!this.remote.transact(8, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().stopNavi();
            }
            // As in the other calls without arguments, the reply holds only the exception header
            // and one int read as a boolean.
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean naviTo(String address) throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // A null address is not rejected here; writeString encodes it as a null string.
            _data.writeString(address);
            if (!this.remote.transact(9, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().naviTo(address);
            }
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean naviToByNaviInfo(INaviInfo naviInfo) throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // The navigation info is passed as a binder object, not copied field by field; null is
            // sent as a null binder.
            _data.writeStrongBinder(naviInfo != null ? naviInfo.asBinder() : null);
            if (!this.remote.transact(10, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                // The local fallback gets the caller's own INaviInfo object directly, not a binder
                // to it.
                return IEASNaviServer$Stub.getDefaultImpl().naviToByNaviInfo(naviInfo);
            }
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getLocationRoadInfo() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // Code 11 sends no arguments. The whole answer is the single string after the
            // exception header.
            if (!this.remote.transact(11, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().getLocationRoadInfo();
            }
            _reply.readException();
            // This is null if the server wrote a null string.
            return _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public ILocationService getLocationService() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // Code 12 also carries no arguments. This answer is an object reference, so a binder
            // is read from the reply instead of a value.
            if (!this.remote.transact(12, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().getLocationService();
            }
            _reply.readException();
            // The service arrives as a raw binder and is wrapped into an ILocationService proxy
            // for the caller.
            return ILocationService$Stub.asInterface(_reply.readStrongBinder());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public EASTransferModel invokeNaviAPI(EASTransferModel eas) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // The marker int says whether a model follows: 1 means a model follows and 0 means
            // null. The reader checks it before creating the object, so it must be written before
            // writeToParcel.
            if (eas != null) {
                _data.writeInt(1);
                // Flag 0 writes the model as an ordinary argument, not as a return value. The
                // receiver rebuilds it through EASTransferModel.CREATOR only after reading the
                // marker.
                eas.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (!this.remote.transact(13, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().invokeNaviAPI(eas);
            }
            _reply.readException();
            // This mirrors the request marker: a zero from the server yields null rather than an
            // empty model.
            return _reply.readInt() != 0 ? EASTransferModel.CREATOR.createFromParcel(_reply) : null;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int invokeNaviAPIAsync(EASTransferModel eas) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The request is laid out exactly as for invokeNaviAPI; only the code differs.
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            if (eas != null) {
                _data.writeInt(1);
                eas.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Unlike the one-way variant, flag 0 keeps this call synchronous, so the caller blocks
            // until the server writes its int reply.
            if (!this.remote.transact(14, _data, _reply, 0) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                return IEASNaviServer$Stub.getDefaultImpl().invokeNaviAPIAsync(eas);
            }
            _reply.readException();
            // The int is returned as the server wrote it; it is not interpreted here.
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void invokeNaviAPIAsyncOneway(EASTransferModel eas) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IEASNaviServer");
            // The same marker layout again. A null model still sends a valid one-way request that
            // holds just the token and a zero.
            if (eas != null) {
                _data.writeInt(1);
                eas.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flag 1 makes the call one-way. It returns without waiting, there is no reply parcel,
            // and exceptions thrown on the server never reach the caller. That is why only the
            // data parcel is obtained and recycled.
            if (!this.remote.transact(15, _data, null, 1) && IEASNaviServer$Stub.getDefaultImpl() != null) {
                // The local default runs only when transact returns false. That path then
                // completes synchronously on the caller's thread, unlike the one-way remote path.
                IEASNaviServer$Stub.getDefaultImpl().invokeNaviAPIAsyncOneway(eas);
            }
        } finally {
            _data.recycle();
        }
    }
}
