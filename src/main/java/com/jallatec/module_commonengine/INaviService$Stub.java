/*
 * Turns incoming Binder transactions for INaviService into calls on the abstract methods that a
 * subclass implements. asInterface gives callers either this object directly or a NaviServiceProxy
 * wrapper. onTransact checks the interface token, reads each code's arguments in a fixed order and
 * calls the matching method. Only the two surface calls put a value in the reply. Every other
 * request answers with an empty success reply, so any data it produces can come back only through
 * a channel such as the INaviCallback objects registered with codes 1 and 2.
 */
package com.jallatec.module_commonengine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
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
 * Receiving side of INaviService, extended by the engine app.
 */
public abstract class INaviService$Stub extends Binder implements INaviService {
    /**
     * The token must equal what the caller writes at the head of each parcel. enforceInterface
     * checks it, and it is the name returned for INTERFACE_TRANSACTION.
     */
    static final String DESCRIPTOR = "com.jallatec.module_commonengine.INaviService";

    public INaviService$Stub() {
        // Registers this object under DESCRIPTOR so that queryLocalInterface in the same process
        // returns it instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null. A binder living in this process yields the object itself, so calls
     * skip parceling. Anything else is wrapped in NaviServiceProxy.
     */
    public static INaviService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (localInterface instanceof INaviService) {
            return (INaviService) localInterface;
        }
        return new NaviServiceProxy(iBinder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // This is answered before enforceInterface because a caller asking for the descriptor
        // sends no interface token.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside 1–40 go to Binder.onTransact, which handles the system codes and reports
        // false for unknown ones.
        if (code < 1 || code > 40) {
            return super.onTransact(code, data, reply, flags);
        }
        // Reads the interface token first and throws SecurityException on a mismatch, so a parcel
        // meant for another interface never reaches the switch.
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1: {
                // The strong binder is converted to an INaviCallback. Cases 1 and 2 read the same
                // layout, so unrRegister receives an object built the same way as the one
                // registered.
                INaviCallback callback = INaviCallback$Stub.asInterface(data.readStrongBinder());
                register(callback);
                break;
            }
            case 2: {
                INaviCallback callback = INaviCallback$Stub.asInterface(data.readStrongBinder());
                unrRegister(callback);
                break;
            }
            case 3: {
                // A leading int acts as a null flag: 0 gives a null Surface, and anything else
                // means a Surface parcel follows. The later ints must be read in the caller's
                // write order: width, height, densityDpi.
                Surface surface = data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null;
                int width = data.readInt();
                int height = data.readInt();
                int densityDpi = data.readInt();
                boolean result = addSurface(surface, width, height, densityDpi);
                // This case returns a value, so it writes the reply itself and returns, skipping
                // the shared ending. For example, a successful addSurface leaves the no-exception
                // header followed by 1.
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 4: {
                Surface surface = data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null;
                int displayId = data.readInt();
                boolean result = removedSurface(surface, displayId);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 5: {
                // The id is read before the bean's null flag. requestRoutePlanOrNaviCallback
                // declares the same long id.
                long id = data.readLong();
                IRoutePlanRequestBean request = data.readInt() != 0 ? IRoutePlanRequestBean.CREATOR.createFromParcel(data) : null;
                requestRoutePlanOrNavi(id, request);
                break;
            }
            case 6: {
                cancelNavi();
                break;
            }
            case 7: {
                int routeIndex = data.readInt();
                selectRoute(routeIndex);
                break;
            }
            case 8: {
                int searchNum = data.readInt();
                getHighwayExitInfo(searchNum);
                break;
            }
            case 9: {
                getGuideInfo();
                break;
            }
            case 10: {
                int searchNum = data.readInt();
                getFrontTraffic(searchNum);
                break;
            }
            case 11: {
                String currentDistrict = data.readString();
                getArrivedFrontPoiInfo(currentDistrict);
                break;
            }
            case 12: {
                getRoutePlanInfo();
                break;
            }
            case 13: {
                IModifyViaPoiRequestBean request = data.readInt() != 0 ? IModifyViaPoiRequestBean.CREATOR.createFromParcel(data) : null;
                modifyNaviVia(request);
                break;
            }
            case 14: {
                int posType = data.readInt();
                int searchKey = data.readInt();
                specialPoiNavi(posType, searchKey);
                break;
            }
            case 15: {
                getSpeedLimitInfo();
                break;
            }
            case 16: {
                long id = data.readLong();
                int pageIndex = data.readInt();
                // The layout is id, then pageIndex, then the flag and bean. Case 17 reads the same
                // layout, and case 18 drops the id.
                IKeywordSearchRequestBean request = data.readInt() != 0 ? IKeywordSearchRequestBean.CREATOR.createFromParcel(data) : null;
                searchByKeyword(id, pageIndex, request);
                break;
            }
            case 17: {
                long id = data.readLong();
                int pageIndex = data.readInt();
                ISearchAroundRequestBean request = data.readInt() != 0 ? ISearchAroundRequestBean.CREATOR.createFromParcel(data) : null;
                searchAround(id, pageIndex, request);
                break;
            }
            case 18: {
                int pageIndex = data.readInt();
                ISearchAlongWayRequestBean request = data.readInt() != 0 ? ISearchAlongWayRequestBean.CREATOR.createFromParcel(data) : null;
                alongTheWaySearch(pageIndex, request);
                break;
            }
            case 19: {
                ILatLngBean latLng = data.readInt() != 0 ? ILatLngBean.CREATOR.createFromParcel(data) : null;
                requestGeoDecoder(latLng);
                break;
            }
            case 20: {
                IEditFavoriteRequestBean request = data.readInt() != 0 ? IEditFavoriteRequestBean.CREATOR.createFromParcel(data) : null;
                editFavoritePois(request);
                break;
            }
            case 21: {
                int getType = data.readInt();
                getFavoritePois(getType);
                break;
            }
            case 22: {
                int getType = data.readInt();
                getHistoryPois(getType);
                break;
            }
            case 23: {
                int getType = data.readInt();
                getFrequentPois(getType);
                break;
            }
            case 24: {
                launchMap();
                break;
            }
            case 25: {
                backToMap();
                break;
            }
            case 26: {
                exitMap();
                break;
            }
            case 27: {
                // createStringArrayList returns null when the caller wrote a null list, so
                // downloadOfflineMap must accept null as well as an empty list.
                List<String> cityCodes = data.createStringArrayList();
                downloadOfflineMap(cityCodes);
                break;
            }
            case 28: {
                goOfflineMapDownload();
                break;
            }
            case 29: {
                IKeywordSearchRequestBean request = data.readInt() != 0 ? IKeywordSearchRequestBean.CREATOR.createFromParcel(data) : null;
                openDestinationSearch(request);
                break;
            }
            case 30: {
                int favoriteId = data.readInt();
                goFavorite(favoriteId);
                break;
            }
            case 31: {
                // Booleans travel as ints, and any nonzero value means true. Cases 34 and 35
                // decode the same way.
                boolean simulationNavi = data.readInt() != 0;
                showMyLocation(simulationNavi);
                break;
            }
            case 32: {
                int zoomInOut = data.readInt();
                mapZoomInOut(zoomInOut);
                break;
            }
            case 33: {
                int viewMode = data.readInt();
                setMapViewMode(viewMode);
                break;
            }
            case 34: {
                boolean open = data.readInt() != 0;
                switchTraffic(open);
                break;
            }
            case 35: {
                boolean open = data.readInt() != 0;
                switchARNavigation(open);
                break;
            }
            case 36: {
                String cityName = data.readString();
                getTrafficSummaryInfo(cityName);
                break;
            }
            case 37: {
                naviFullView();
                break;
            }
            case 38: {
                int strategy = data.readInt();
                setRoutePlanStrategy(strategy);
                break;
            }
            case 39: {
                getMapSupportedFeatures();
                break;
            }
            case 40: {
                ISetMapFeaturesRunningStateBean request = data.readInt() != 0 ? ISetMapFeaturesRunningStateBean.CREATOR.createFromParcel(data) : null;
                setMapFeaturesRunningState(request);
                break;
            }
        }
        // Every case that breaks out of the switch lands here. The reply holds only the
        // no-exception header, so the caller's readException sees success even though the method
        // returns nothing.
        reply.writeNoException();
        return true;
    }
}
