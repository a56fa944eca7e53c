/*
 * Caller side of IWidgetSurfaceInfo. Each getter sends its code through transact. It then either
 * reads one int, double or flagged Surface from the reply or, when transact returns null, asks
 * sDefaultImpl for the same value. The reply parcel passes from transact to the getter, which
 * recycles it after reading, directly or through readInt and readDouble.
 */
package jallatec.naviservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * Client-side proxy for IWidgetSurfaceInfo, with the codes of IWidgetSurfaceInfo$Stub. When the
 * remote does not handle a code, the default implementation (if one is set) answers instead.
 */
class WidgetSurfaceInfoProxy implements IWidgetSurfaceInfo {
    /**
     * Static and shared by all proxies; while it is null, replies to unhandled codes are read like
     * handled ones.
     */
    static IWidgetSurfaceInfo sDefaultImpl;
    private IBinder remote;

    WidgetSurfaceInfoProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends the call and returns the reply positioned after the exception header, or null when the
     * default implementation must answer.
     */
    private Parcel transact(int code) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.IWidgetSurfaceInfo");
            // Binder transact returns false when the remote did not handle the code. The fallback
            // applies only if a default exists; otherwise the reply is read as usual.
            if (!this.remote.transact(code, _data, _reply, 0) && sDefaultImpl != null) {
                _reply.recycle();
                return null;
            }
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
    public Surface getWidgetSurface() throws RemoteException {
        Parcel _reply = transact(IWidgetSurfaceInfo$Stub.TRANSACTION_getWidgetSurface);
        if (_reply == null) {
            return sDefaultImpl.getWidgetSurface();
        }
        try {
            // A leading int of 0 means no Surface was sent, giving null; otherwise the Surface is
            // unparcelled from the bytes that follow.
            return _reply.readInt() != 0 ? Surface.CREATOR.createFromParcel(_reply) : null;
        } finally {
            _reply.recycle();
        }
    }

    /**
     * Reads one int and recycles the reply even if the read throws.
     */
    private static int readInt(Parcel _reply) {
        try {
            return _reply.readInt();
        } finally {
            _reply.recycle();
        }
    }

    private static double readDouble(Parcel _reply) {
        try {
            return _reply.readDouble();
        } finally {
            _reply.recycle();
        }
    }

    @Override
    public int getAction() throws RemoteException {
        Parcel _reply = transact(IWidgetSurfaceInfo$Stub.TRANSACTION_getAction);
        return _reply == null ? sDefaultImpl.getAction() : readInt(_reply);
    }

    @Override
    public int getHeight() throws RemoteException {
        Parcel _reply = transact(IWidgetSurfaceInfo$Stub.TRANSACTION_getHeight);
        return _reply == null ? sDefaultImpl.getHeight() : readInt(_reply);
    }

    @Override
    public int getWidth() throws RemoteException {
        Parcel _reply = transact(IWidgetSurfaceInfo$Stub.TRANSACTION_getWidth);
        return _reply == null ? sDefaultImpl.getWidth() : readInt(_reply);
    }

    @Override
    public int getRoadHeight() throws RemoteException {
        Parcel _reply = transact(IWidgetSurfaceInfo$Stub.TRANSACTION_getRoadHeight);
        return _reply == null ? sDefaultImpl.getRoadHeight() : readInt(_reply);
    }

    @Override
    public int getRoadWidth() throws RemoteException {
        Parcel _reply = transact(IWidgetSurfaceInfo$Stub.TRANSACTION_getRoadWidth);
        return _reply == null ? sDefaultImpl.getRoadWidth() : readInt(_reply);
    }

    /**
     * Offsets are doubles and go through readDouble; the type read must match what the remote
     * writes for this code.
     */
    @Override
    public double getOffsetX() throws RemoteException {
        Parcel _reply = transact(IWidgetSurfaceInfo$Stub.TRANSACTION_getOffsetX);
        return _reply == null ? sDefaultImpl.getOffsetX() : readDouble(_reply);
    }

    @Override
    public double getOffsetY() throws RemoteException {
        Parcel _reply = transact(IWidgetSurfaceInfo$Stub.TRANSACTION_getOffsetY);
        return _reply == null ? sDefaultImpl.getOffsetY() : readDouble(_reply);
    }
}
