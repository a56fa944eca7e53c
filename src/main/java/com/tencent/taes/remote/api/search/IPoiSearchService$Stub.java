/*
 * Service-side binder dispatcher for the POI search interface. asInterface gives callers either
 * the local implementation or a PoiSearchServiceProxy. Incoming transactions reach onTransact,
 * which checks the interface token, unmarshals the arguments in the order the proxy wrote them,
 * calls the abstract IPoiSearchService method, and writes a no-exception marker plus any return
 * value into the reply. The transaction code constants are shared with the proxy, so both sides
 * must agree on them.
 */
package com.tencent.taes.remote.api.search;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.location.bean.LatLng;
import com.tencent.taes.remote.api.search.bean.PoiSearchResult;
import com.tencent.taes.remote.api.search.bean.SearchPoi;
import com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener$Stub;
import com.tencent.taes.remote.api.search.listener.IPoiSearchListener$Stub;

public abstract class IPoiSearchService$Stub extends Binder implements IPoiSearchService {
    /**
     * The proxy writes this same canonical name as its token, and enforceInterface rejects a call
     * whose token differs.
     */
    private static final String DESCRIPTOR = IPoiSearchService.class.getCanonicalName();

    /**
     * The codes are offsets from FIRST_CALL_TRANSACTION, which is 1. So searchKeyWord is 1, and
     * searchKeyWordByRoad, though listed second, is 7. Each code must stay unique and match what
     * the proxy sends.
     */
    static final int TRANSACTION_searchKeyWord = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_searchKeyWordByRoad = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_cancelSearch = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_showPoiResult = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_showSearchResult = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_showPoiDetail = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_searchNearbyLatLng = IBinder.FIRST_CALL_TRANSACTION + 5;

    /**
     * Registering here is what lets queryLocalInterface return this object to callers in the same
     * process.
     */
    public IPoiSearchService$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder and the implementation itself when the binder is local.
     * Otherwise it returns a proxy that marshals each call across processes.
     */
    public static IPoiSearchService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(IPoiSearchService.class.getCanonicalName());
        if (iin != null && iin instanceof IPoiSearchService) {
            return (IPoiSearchService) iin;
        }
        return new PoiSearchServiceProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        switch (code) {
            // A caller asking for the interface name gets the descriptor back without a token
            // check.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_searchKeyWord: {
                data.enforceInterface(DESCRIPTOR);
                String requestId = this.searchKeyWord(
                        data.readString(),
                        IPoiSearchListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeString(requestId);
                return true;
            }
            case TRANSACTION_cancelSearch: {
                data.enforceInterface(DESCRIPTOR);
                this.cancelSearch(data.readString());
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_showPoiResult: {
                data.enforceInterface(DESCRIPTOR);
                this.showPoiResult(data.readString());
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_showSearchResult: {
                data.enforceInterface(DESCRIPTOR);
                PoiSearchResult arg0;
                // The leading int marks presence: 0 means the sender passed null, and any other
                // value means a PoiSearchResult follows.
                if (data.readInt() != 0) {
                    arg0 = PoiSearchResult.CREATOR.createFromParcel(data);
                } else {
                    arg0 = null;
                }
                this.showSearchResult(arg0);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_showPoiDetail: {
                data.enforceInterface(DESCRIPTOR);
                SearchPoi arg0;
                if (data.readInt() != 0) {
                    arg0 = SearchPoi.CREATOR.createFromParcel(data);
                } else {
                    arg0 = null;
                }
                this.showPoiDetail(arg0);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_searchNearbyLatLng: {

                data.enforceInterface(DESCRIPTOR);

                // The reads go keyword, then the presence flag with an optional LatLng, then the
                // listener binder, which matches the proxy's write order.
                final String keyword = data.readString();
                final LatLng latLng;
                if (data.readInt() != 0) {
                    latLng = LatLng.CREATOR.createFromParcel(data);
                } else {
                    latLng = null;
                }
                String requestId = this.searchNearbyLatLng(keyword, latLng,
                        IPoiSearchListener$Stub.asInterface(data.readStrongBinder()) );

                reply.writeNoException();
                reply.writeString(requestId);
                return true;

            }

            // Unlike the other two searches, this case writes no request id, so the reply carries
            // only the exception marker.
            case TRANSACTION_searchKeyWordByRoad: {
                data.enforceInterface(DESCRIPTOR);
                this.searchKeyWordByRoad(
                        data.readString(),
                        IPoiSearchByRoadListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

        }
        // Codes not listed above go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

}
