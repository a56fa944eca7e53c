/*
 * Forwards INaviServer calls from this process to a remote server object as Binder transactions
 * and decodes the replies. Each method writes the token and its arguments, sends them, and
 * recycles its parcels in a finally block. Every call except the last waits for a reply. Replies
 * are decoded by type: a boolean comes back as an int where nonzero means true, a string or binder
 * is read directly, and a model carries a presence marker. Observers and INaviInfo travel as
 * binder references, so the server receives handles to live objects in this process rather than
 * copies. Unhandled codes are rerouted to the stub's default implementation when one is set.
 */
package jallatec.naviservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.TransferModel;

import jallatec.locationservice.ILocationService;
import jallatec.locationservice.ILocationService$Stub;

/**
 * Client-side Binder proxy for INaviServer, the counterpart of INaviServer$Stub: same token and
 * transaction codes 1 to 15.
 */
class NaviServerProxy implements INaviServer {
    static INaviServer sDefaultImpl;
    /**
     * All calls are sent through this server binder, and asBinder returns it unchanged.
     */
    private IBinder remote;

    NaviServerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * The observer is sent as a binder reference, so the server gets a handle through which it can
     * make INaviObserver calls back into this process. A null observer is written as a null binder
     * and is not rejected here.
     */
    @Override
    public boolean registerNaviObserver(INaviObserver observer) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            _data.writeStrongBinder(observer != null ? observer.asBinder() : null);
            // The fallback test runs before readException. An unhandled code with a default
            // implementation set returns that implementation's result at once, and the finally
            // block still recycles both parcels.
            if (!this.remote.transact(1, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().registerNaviObserver(observer);
            }
            // readException rethrows any exception the server recorded, and only then does the
            // reply hold the result int. This order must match how the server writes its reply.
            _reply.readException();
            // The result arrives as an int. For example, 1 or any other nonzero value gives true,
            // while 0 leaves _result at false.
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            // This runs on every path, including the early return to the default implementation
            // and any thrown RemoteException.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean unregisterNaviObserver(INaviObserver observer) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            _data.writeStrongBinder(observer != null ? observer.asBinder() : null);
            if (!this.remote.transact(2, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().unregisterNaviObserver(observer);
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
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (!this.remote.transact(3, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().muteNaviAudio();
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
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (!this.remote.transact(4, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().unmuteNaviAudio();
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
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (!this.remote.transact(5, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().goHome();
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
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (!this.remote.transact(6, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().goCompany();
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
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            _data.writeString(keyword);
            _data.writeDouble(latLonX);
            _data.writeDouble(latLonY);
            if (!this.remote.transact(7, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().searchNearby(keyword, latLonX, latLonY);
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
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (!this.remote.transact(8, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().stopNavi();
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
    public boolean naviTo(String address) throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            _data.writeString(address);
            if (!this.remote.transact(9, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().naviTo(address);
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
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            _data.writeStrongBinder(naviInfo != null ? naviInfo.asBinder() : null);
            if (!this.remote.transact(10, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().naviToByNaviInfo(naviInfo);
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
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (!this.remote.transact(11, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().getLocationRoadInfo();
            }
            _reply.readException();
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
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (!this.remote.transact(12, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().getLocationService();
            }
            _reply.readException();
            return ILocationService$Stub.asInterface(_reply.readStrongBinder());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public TransferModel invokeNaviAPI(TransferModel eas) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (eas != null) {
                _data.writeInt(1);
                eas.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (!this.remote.transact(13, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().invokeNaviAPI(eas);
            }
            _reply.readException();
            // For example, a reply marker of 0 returns null, while any nonzero marker builds a new
            // TransferModel from the rest of the reply through its CREATOR.
            return _reply.readInt() != 0 ? TransferModel.CREATOR.createFromParcel(_reply) : null;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int invokeNaviAPIAsync(TransferModel eas) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (eas != null) {
                _data.writeInt(1);
                eas.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (!this.remote.transact(14, _data, _reply, 0) && INaviServer$Stub.getDefaultImpl() != null) {
                return INaviServer$Stub.getDefaultImpl().invokeNaviAPIAsync(eas);
            }
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void invokeNaviAPIAsyncOneway(TransferModel eas) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviServer");
            if (eas != null) {
                _data.writeInt(1);
                eas.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // With no reply to read, the only other path is the default implementation, taken when
            // the code was unhandled and an implementation is set.
            if (!this.remote.transact(15, _data, null, 1) && INaviServer$Stub.getDefaultImpl() != null) {
                INaviServer$Stub.getDefaultImpl().invokeNaviAPIAsyncOneway(eas);
            }
        } finally {
            _data.recycle();
        }
    }
}
