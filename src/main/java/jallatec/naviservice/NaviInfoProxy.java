/*
 * Caller side of INaviInfo over a remote binder. Every getter goes through call, which sends the
 * interface token and code synchronously and returns the reply; the getter then reads a single
 * String or double and recycles the reply. The type read must match what INaviInfo$Stub writes for
 * the same code.
 */
package jallatec.naviservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Reads a remote INaviInfo, one getter per transaction (codes of INaviInfo$Stub).
 */
class NaviInfoProxy implements INaviInfo {
    private IBinder remote;

    NaviInfoProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * The returned reply belongs to the caller, which must recycle it. On failure it is recycled
     * here before rethrowing, and the request parcel is always recycled.
     */
    private Parcel call(int code) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(INaviInfo$Stub.DESCRIPTOR);
            // Flags 0 makes this a two-way call that blocks until the remote replies.
            this.remote.transact(code, _data, _reply, 0);
            // Rethrows an exception the remote wrote in place of writeNoException; otherwise it
            // leaves the reply positioned at the value.
            _reply.readException();
            return _reply;
        } catch (RemoteException | RuntimeException e) {
            _reply.recycle();
            throw e;
        } finally {
            _data.recycle();
        }
    }

    @Override
    public String getTitle() throws RemoteException {
        Parcel _reply = call(INaviInfo$Stub.TRANSACTION_getTitle);
        try {
            return _reply.readString();
        } finally {
            _reply.recycle();
        }
    }

    @Override
    public double getLongitude() throws RemoteException {
        Parcel _reply = call(INaviInfo$Stub.TRANSACTION_getLongitude);
        try {
            return _reply.readDouble();
        } finally {
            _reply.recycle();
        }
    }

    @Override
    public double getLatitude() throws RemoteException {
        Parcel _reply = call(INaviInfo$Stub.TRANSACTION_getLatitude);
        try {
            return _reply.readDouble();
        } finally {
            _reply.recycle();
        }
    }

    @Override
    public String getSender() throws RemoteException {
        Parcel _reply = call(INaviInfo$Stub.TRANSACTION_getSender);
        try {
            return _reply.readString();
        } finally {
            _reply.recycle();
        }
    }

    @Override
    public String getMessageID() throws RemoteException {
        Parcel _reply = call(INaviInfo$Stub.TRANSACTION_getMessageID);
        try {
            return _reply.readString();
        } finally {
            _reply.recycle();
        }
    }
}
