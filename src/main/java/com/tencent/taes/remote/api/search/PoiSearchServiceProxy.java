/*
 * Client-side marshaller for the POI search service, returned by
 * IPoiSearchService$Stub.asInterface when the service lives in another process. Each method
 * obtains request and reply parcels and writes the interface token and arguments in the order the
 * stub reads them. It then makes a blocking transact with the stub's code, rethrows any remote
 * exception through readException, and reads a return value where one exists. Both parcels are
 * recycled in finally, so they return to the pool even when the call fails.
 */
package com.tencent.taes.remote.api.search;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.location.bean.LatLng;
import com.tencent.taes.remote.api.search.bean.PoiSearchResult;
import com.tencent.taes.remote.api.search.bean.SearchPoi;
import com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener;
import com.tencent.taes.remote.api.search.listener.IPoiSearchListener;

class PoiSearchServiceProxy implements IPoiSearchService {

    private IBinder mRemote;

    PoiSearchServiceProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public String searchKeyWord(String keyword, IPoiSearchListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IPoiSearchService.class.getCanonicalName());
            data.writeString(keyword);
            // A null listener is sent as a null binder instead of failing on the client side.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            // Flags 0 makes this a two-way call: the calling thread blocks until the service has
            // run onTransact and filled the reply.
            mRemote.transact(IPoiSearchService$Stub.TRANSACTION_searchKeyWord, data, reply, 0);
            // This must come before readString, because it consumes the marker the stub writes
            // first or rethrows the exception the service reported.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void cancelSearch(String searchId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IPoiSearchService.class.getCanonicalName());
            data.writeString(searchId);
            mRemote.transact(IPoiSearchService$Stub.TRANSACTION_cancelSearch, data, reply, 0);
            reply.readException();
        } finally {

            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void showPoiResult(String poiInfoListString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IPoiSearchService.class.getCanonicalName());
            data.writeString(poiInfoListString);
            mRemote.transact(IPoiSearchService$Stub.TRANSACTION_showPoiResult, data, reply, 0);
            reply.readException();
        } finally {

            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void showSearchResult(PoiSearchResult searchPoiResult) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IPoiSearchService.class.getCanonicalName());
            // The presence flag, 1 or 0, comes before the object so that the stub can rebuild
            // null; the stub reads this int before it calls CREATOR.
            if (searchPoiResult != null) {
                data.writeInt(1);
                searchPoiResult.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            mRemote.transact(IPoiSearchService$Stub.TRANSACTION_showSearchResult, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void showPoiDetail(SearchPoi searchPoi) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IPoiSearchService.class.getCanonicalName());
            if (searchPoi != null) {
                data.writeInt(1);
                searchPoi.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            mRemote.transact(IPoiSearchService$Stub.TRANSACTION_showPoiDetail, data, reply, 0);
            reply.readException();
        } finally {

            reply.recycle();
            data.recycle();
        }

    }

    @Override
    public String searchNearbyLatLng(String keyword, LatLng latLng, IPoiSearchListener iPoiSearchListener) throws RemoteException {
        String searchRid = "";
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IPoiSearchService.class.getCanonicalName());
            data.writeString(keyword);
            // The write order is keyword, flag, LatLng, listener, which is exactly the sequence
            // the stub's searchNearbyLatLng case reads.
            if (latLng != null) {
                data.writeInt(1);
                latLng.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeStrongBinder(iPoiSearchListener != null ? iPoiSearchListener.asBinder() : null);
            mRemote.transact(IPoiSearchService$Stub.TRANSACTION_searchNearbyLatLng, data, reply, 0);
            reply.readException();
            searchRid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return searchRid;
    }

    @Override
    public void searchKeyWordByRoad(String keyword, IPoiSearchByRoadListener iPoiSearchListener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IPoiSearchService.class.getCanonicalName());
            data.writeString(keyword);
            data.writeStrongBinder(iPoiSearchListener != null ? iPoiSearchListener.asBinder() : null);
            mRemote.transact(IPoiSearchService$Stub.TRANSACTION_searchKeyWordByRoad, data, reply, 0);
            // The stub writes no return value for this call, so only the exception marker is read.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The same string that every method writes as its interface token.
     */
    public String getInterfaceDescriptor() {
        return IPoiSearchService.class.getCanonicalName();
    }

}
