/*
 * Turns each INaviService call into one synchronous Binder transaction on the IBinder given at
 * construction. Every method follows the same steps. It obtains two pooled Parcels and writes the
 * interface token, then the arguments in parameter order. It calls transact with that method's
 * fixed code, lets readException rethrow any failure the service reported, reads a result where
 * there is one, and recycles both Parcels in finally. The receiving side must read the same types
 * in the same order, so any change to a signature here needs a matching change in the service's
 * dispatch.
 */
package com.jallatec.module_commonengine;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import com.jallatec.module_commonengine.ipc.IEditFavoriteRequestBean;
import com.jallatec.module_commonengine.ipc.IKeywordSearchRequestBean;
import com.jallatec.module_commonengine.ipc.ILatLngBean;
import com.jallatec.module_commonengine.ipc.IModifyViaPoiRequestBean;
import com.jallatec.module_commonengine.ipc.IRoutePlanRequestBean;
import com.jallatec.module_commonengine.ipc.ISearchAlongWayRequestBean;
import com.jallatec.module_commonengine.ipc.ISearchAroundRequestBean;
import com.jallatec.module_commonengine.ipc.ISetMapFeaturesRunningStateBean;

import java.util.List;

/**
 * Client-side proxy of INaviService; a Parcelable argument is sent as a presence flag and its fields.
 */
class NaviServiceProxy implements INaviService {
    /**
     * The only state the proxy holds, fixed for its lifetime and shared by all calls from any
     * thread. When the hosting process dies, transact on it throws a RemoteException
     * (DeadObjectException); the field itself never changes.
     */
    private final IBinder remote;

    /**
     * remote must be non-null, because every method calls remote.transact on it directly. The
     * constructor is package-private, so only code in this package can wrap a binder.
     */
    NaviServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Returns the wrapped binder unchanged, so two proxies built over the same binder report the
     * same asBinder() object.
     */
    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void register(INaviCallback callback) throws RemoteException {
        // Both Parcels come from the platform pool and must go back through recycle; neither may
        // be used once the finally block has run.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token is written first on every call so that the receiving side can check the
            // transaction was meant for this interface. DESCRIPTOR must equal the string the
            // service checks, or every call is refused.
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // A null callback becomes a null binder and is not rejected on this side; what the
            // service does with it is up to the service.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 1 selects register on the service side. Flags 0 means the call is not one-way,
            // so this thread blocks until the service replies, even though no value comes back.
            remote.transact(1, data, reply, 0);
            // Reads the exception header that the service wrote into the reply and rethrows any
            // failure in this thread; without this step such errors would be dropped silently.
            reply.readException();
        } finally {
            // Recycling in finally returns both Parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void unrRegister(INaviCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // Same wire layout as register but with code 2, so the service receives the binder of
            // the same callback object it was given before.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean addSurface(Surface surface, int width, int height, int densityDpi) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // Surface is Parcelable. The leading int tells the receiver whether fields follow: 1
            // followed by the surface's own data, or a bare 0 for null.
            if (surface != null) {
                data.writeInt(1);
                // Flags 0 means the surface is written as a plain argument, without
                // PARCELABLE_WRITE_RETURN_VALUE.
                surface.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // These three ints always follow the flag. With a null surface at 1920x720 and 160
            // dpi, the data is the token, then 0, 1920, 720 and 160.
            data.writeInt(width);
            data.writeInt(height);
            data.writeInt(densityDpi);
            remote.transact(3, data, reply, 0);
            reply.readException();
            // The result int sits in the reply after the exception header. Any nonzero value reads
            // as true, so 1 and -1 both give true and only 0 gives false.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean removedSurface(Surface surface, int displayId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            if (surface != null) {
                data.writeInt(1);
                // Same presence-flag encoding as addSurface, so a null surface here also sends
                // only the 0.
                surface.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // displayId is the only value after the surface flag, unlike the three ints that
            // addSurface sends; the code is 4.
            data.writeInt(displayId);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void requestRoutePlanOrNavi(long id, IRoutePlanRequestBean request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // id goes first, as a 64-bit long, before the flag. For example, id 42 with a non-null
            // request writes the token, long 42, int 1, and then the request's fields.
            data.writeLong(id);
            // A null request is not an error on this side: only the 0 flag is sent, and the
            // service receives no bean.
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void cancelNavi() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // Argument-free calls like this one send only the interface token. getGuideInfo,
            // getRoutePlanInfo and the others like them differ only in their transaction code.
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void selectRoute(int routeIndex) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // routeIndex is not range-checked here; a negative or too-large index reaches the
            // service unchanged.
            data.writeInt(routeIndex);
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getHighwayExitInfo(int searchNum) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // searchNum is sent unchanged. getFrontTraffic below uses the identical one-int
            // layout, with code 10 instead of 8.
            data.writeInt(searchNum);
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getGuideInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getFrontTraffic(int searchNum) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            data.writeInt(searchNum);
            remote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getArrivedFrontPoiInfo(String currentDistrict) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // writeString accepts null, so a null currentDistrict travels as a null string instead
            // of failing in the proxy.
            data.writeString(currentDistrict);
            remote.transact(11, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getRoutePlanInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void modifyNaviVia(IModifyViaPoiRequestBean request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // The via-point request uses the same 1-or-0 presence flag, so a null request sends
            // only the 0.
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void specialPoiNavi(int posType, int searchKey) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // posType is written before searchKey. Both are plain ints, so swapping the order on
            // either side would silently exchange their meanings.
            data.writeInt(posType);
            data.writeInt(searchKey);
            remote.transact(14, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getSpeedLimitInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            remote.transact(15, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void searchByKeyword(long id, int pageIndex, IKeywordSearchRequestBean request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // Layout is the token, long id, int pageIndex, the presence flag, then the request
            // fields. searchAround below uses exactly this layout with code 17 instead of 16.
            data.writeLong(id);
            data.writeInt(pageIndex);
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(16, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void searchAround(long id, int pageIndex, ISearchAroundRequestBean request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            data.writeLong(id);
            data.writeInt(pageIndex);
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(17, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void alongTheWaySearch(int pageIndex, ISearchAlongWayRequestBean request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // There is no id here, only pageIndex followed by the flag, so the receiver must not
            // expect a leading long for code 18.
            data.writeInt(pageIndex);
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(18, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void requestGeoDecoder(ILatLngBean latLng) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // A null latLng sends only the 0 flag and no coordinate fields.
            if (latLng != null) {
                data.writeInt(1);
                latLng.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(19, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void editFavoritePois(IEditFavoriteRequestBean request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(20, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getFavoritePois(int getType) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // getFavoritePois, getHistoryPois and getFrequentPois share this one-int layout and
            // differ only in their codes, 21, 22 and 23.
            data.writeInt(getType);
            remote.transact(21, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getHistoryPois(int getType) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            data.writeInt(getType);
            remote.transact(22, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getFrequentPois(int getType) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            data.writeInt(getType);
            remote.transact(23, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void launchMap() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // launchMap, backToMap and exitMap carry no arguments and are told apart only by codes
            // 24, 25 and 26.
            remote.transact(24, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void backToMap() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            remote.transact(25, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void exitMap() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            remote.transact(26, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void downloadOfflineMap(List<String> cityCodes) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // writeStringList writes the list size followed by each string, and writes -1 for a
            // null list, so a null list and an empty list stay distinct on the wire.
            data.writeStringList(cityCodes);
            remote.transact(27, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void goOfflineMapDownload() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            remote.transact(28, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void openDestinationSearch(IKeywordSearchRequestBean request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // Reuses IKeywordSearchRequestBean, but without the id and pageIndex that
            // searchByKeyword sends before it.
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(29, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void goFavorite(int favoriteId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // favoriteId is sent as a plain int with no check; code 30.
            data.writeInt(favoriteId);
            remote.transact(30, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void showMyLocation(boolean simulationNavi) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // The boolean travels as an int, 1 for true and 0 for false, the same encoding that
            // the boolean replies are decoded from.
            data.writeInt(simulationNavi ? 1 : 0);
            remote.transact(31, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void mapZoomInOut(int zoomInOut) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            data.writeInt(zoomInOut);
            remote.transact(32, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setMapViewMode(int viewMode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            data.writeInt(viewMode);
            remote.transact(33, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void switchTraffic(boolean open) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // Same boolean-to-int encoding as showMyLocation; switchARNavigation below does the
            // same with code 35.
            data.writeInt(open ? 1 : 0);
            remote.transact(34, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void switchARNavigation(boolean open) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            data.writeInt(open ? 1 : 0);
            remote.transact(35, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getTrafficSummaryInfo(String cityName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // As with currentDistrict, a null cityName is passed on as a null string.
            data.writeString(cityName);
            remote.transact(36, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void naviFullView() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            remote.transact(37, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setRoutePlanStrategy(int strategy) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // strategy is not validated here, and any int value reaches the service.
            data.writeInt(strategy);
            remote.transact(38, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getMapSupportedFeatures() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // The reply holds only the exception header; the proxy reads no feature data from it.
            remote.transact(39, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setMapFeaturesRunningState(ISetMapFeaturesRunningStateBean request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INaviService$Stub.DESCRIPTOR);
            // Last code in use is 40; a new method has to take the next free code on both the
            // proxy side and the service side.
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(40, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
