/*
 * Server-side Binder base for the by-road POI listener. It registers itself as the local
 * implementation and sends incoming calls to the abstract onResult. asInterface returns that local
 * object within the same process and otherwise wraps the binder in the Proxy, so callers use one
 * type either way.
 */
package com.tencent.taes.remote.api.search.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 异步接口
 */
public abstract class IPoiSearchByRoadListener$Stub extends Binder implements IPoiSearchByRoadListener {
    private static final String DESCRIPTOR = "com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener";
    /**
     * Must equal the code the Proxy sends; onTransact compares against the literal 1.
     */
    static final int TRANSACTION_onResult = 1;

    public IPoiSearchByRoadListener$Stub() {
        attachInterface(this, "com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener");
    }

    public static IPoiSearchByRoadListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iin = iBinder.queryLocalInterface("com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener");
        // A local object of the right type means the caller is in the same process, so calls skip
        // marshalling.
        if (iin == null || !(iin instanceof IPoiSearchByRoadListener)) {
            return new IPoiSearchByRoadListener$Stub$Proxy(iBinder);
        }
        return (IPoiSearchByRoadListener) iin;
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // The interface transaction asks for the descriptor; any other unknown code goes to
            // Binder.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener");
            return true;
        }
        // A parcel whose token differs is rejected, then the strings are read in the order the
        // Proxy wrote them.
        data.enforceInterface("com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener");
        onResult(data.readString(), data.readString());
        reply.writeNoException();
        return true;
    }
}
