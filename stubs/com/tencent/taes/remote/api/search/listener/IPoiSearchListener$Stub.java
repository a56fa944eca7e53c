// Stand-in for the Tencent TAES SDK POI search AIDL callback stub; top-level under this name because its users import it so (outside code, no registry serves it).
package com.tencent.taes.remote.api.search.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.search.bean.PoiSearchResult;

public abstract class IPoiSearchListener$Stub extends Binder implements IPoiSearchListener {
    private static final String DESCRIPTOR = "com.tencent.taes.remote.api.search.listener.IPoiSearchListener";
    static final int TRANSACTION_onResult = 1;

    public IPoiSearchListener$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IPoiSearchListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IPoiSearchListener) {
            return (IPoiSearchListener) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_onResult) {
            data.enforceInterface(DESCRIPTOR);
            String bundle = data.readString();
            PoiSearchResult result = data.readInt() != 0 ? PoiSearchResult.CREATOR.createFromParcel(data) : null;
            onResult(bundle, result);
            reply.writeNoException();
            return true;
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    private static class Proxy implements IPoiSearchListener {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onResult(String bundle, PoiSearchResult poiSearchResult) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(bundle);
                if (poiSearchResult != null) {
                    data.writeInt(1);
                    poiSearchResult.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                remote.transact(TRANSACTION_onResult, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
