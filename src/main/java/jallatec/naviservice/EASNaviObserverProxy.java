/*
 * Wraps a remote Binder so callers can send navigation observer callbacks to another process. Each
 * of the four methods writes the interface token, a presence flag and the model into a pooled
 * Parcel, then transacts under its own code from 1 to 4. The two plain methods wait for a reply
 * and rethrow any remote exception, while the two Async methods send one-way and read nothing
 * back. When the remote does not handle a code, the call goes to the default implementation from
 * IEASNaviObserver$Stub, if one is set.
 */
package jallatec.naviservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.EASTransferModel;

class EASNaviObserverProxy implements IEASNaviObserver {
    public static IEASNaviObserver sDefaultImpl;
    /**
     * The Binder of the other process; every call goes through it, and asBinder hands it back
     * unchanged.
     */
    private IBinder remote;

    EASNaviObserverProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onEASNaviAPICallback(EASTransferModel model) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiving stub compares this token before reading any arguments, so it must
            // match that side's descriptor exactly.
            data.writeInterfaceToken("jallatec.naviservice.IEASNaviObserver");
            // The int 1 or 0 tells the reader whether a model follows, which lets a null model
            // cross the boundary without a write from the model itself.
            if (model != null) {
                data.writeInt(1);
                model.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // transact returns false when the remote does not handle code 1; only then, and only
            // if a default implementation exists, does the call run locally instead of reading the
            // reply.
            if (this.remote.transact(1, data, reply, 0) || IEASNaviObserver$Stub.getDefaultImpl() == null) {
                // Rethrows on this side any exception that the remote wrote into the reply.
                reply.readException();
                return;
            }
            IEASNaviObserver$Stub.getDefaultImpl().onEASNaviAPICallback(model);
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onEASNaviAPICallbackAsync(EASTransferModel model) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.naviservice.IEASNaviObserver");
            if (model != null) {
                data.writeInt(1);
                model.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flag 1 makes the call one-way, so there is no reply parcel, the caller does not
            // block, and remote exceptions are not reported.
            if (this.remote.transact(2, data, null, 1) || IEASNaviObserver$Stub.getDefaultImpl() == null) {
                return;
            }
            IEASNaviObserver$Stub.getDefaultImpl().onEASNaviAPICallbackAsync(model);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void onEASNaviNotify(EASTransferModel model) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.naviservice.IEASNaviObserver");
            if (model != null) {
                data.writeInt(1);
                model.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (this.remote.transact(3, data, reply, 0) || IEASNaviObserver$Stub.getDefaultImpl() == null) {
                reply.readException();
                return;
            }
            IEASNaviObserver$Stub.getDefaultImpl().onEASNaviNotify(model);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onEASNaviNotifyAsync(EASTransferModel model) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.naviservice.IEASNaviObserver");
            if (model != null) {
                data.writeInt(1);
                model.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 4 and the one-way flag must match the stub's handling of onEASNaviNotifyAsync.
            if (this.remote.transact(4, data, null, 1) || IEASNaviObserver$Stub.getDefaultImpl() == null) {
                return;
            }
            IEASNaviObserver$Stub.getDefaultImpl().onEASNaviNotifyAsync(model);
        } finally {
            data.recycle();
        }
    }
}
