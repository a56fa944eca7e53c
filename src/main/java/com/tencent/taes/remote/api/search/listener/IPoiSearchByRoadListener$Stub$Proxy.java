/*
 * Client-side proxy that turns an onResult call into a Binder transaction on the wrapped IBinder.
 * It writes the interface token and the two strings, sends them under TRANSACTION_onResult, and
 * then rethrows any exception the remote side recorded in the reply.
 */
package com.tencent.taes.remote.api.search.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IPoiSearchByRoadListener$Stub$Proxy implements IPoiSearchByRoadListener {
    private IBinder mRemote;

    IPoiSearchByRoadListener$Stub$Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener";
    }

    public void onResult(String bundle, String poiSearchResult) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The token lets the receiving stub's enforceInterface confirm that the call targets
            // this interface.
            _data.writeInterfaceToken("com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener");
            _data.writeString(bundle);
            _data.writeString(poiSearchResult);
            // Flags of 0 make this a blocking call that waits for the reply.
            this.mRemote.transact(IPoiSearchByRoadListener$Stub.TRANSACTION_onResult, _data, _reply, 0);
            _reply.readException();
        } finally {
            // Both pooled parcels are returned even when transact throws.
            _reply.recycle();
            _data.recycle();
        }
    }
}
