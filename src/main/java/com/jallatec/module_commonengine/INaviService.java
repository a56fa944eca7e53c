/*
 * Declares every request a client can make on the navigation service over Binder; each call can
 * throw RemoteException when the transaction fails or the service process has died. Only
 * addSurface and removedSurface return a value. Every other method is void, so its results can
 * only arrive later and asynchronously. NaviServiceProxy implements each method as one transaction
 * with a fixed code. Those codes follow the declaration order, from 1 for register to 40 for
 * setMapFeaturesRunningState, so moving or inserting a method here shifts nothing by itself, but
 * the codes on both sides must still agree.
 */
package com.jallatec.module_commonengine;

import android.os.IInterface;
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
 * Requests this service sends to the AD-Navi engine app (com.jallatec.adnavi); the answers come
 * back through the registered INaviCallback.
 */
public interface INaviService extends IInterface {
    /**
     * Sends callback.asBinder(), or a null binder when callback is null, so unrRegister should be
     * given the same callback object in order to name the same binder.
     */
    void register(INaviCallback callback) throws RemoteException;

    void unrRegister(INaviCallback callback) throws RemoteException;

    /**
     * One of only two calls whose reply carries a value: true when the service writes a nonzero
     * int. A null surface is accepted and sent as an absent value, while width, height and
     * densityDpi are still sent.
     */
    boolean addSurface(Surface surface, int width, int height, int densityDpi) throws RemoteException;

    /**
     * Takes a displayId instead of the size values that addSurface sends; the boolean is decoded
     * the same way, from a nonzero reply int.
     */
    boolean removedSurface(Surface surface, int displayId) throws RemoteException;

    /**
     * id travels as a long ahead of the request bean; searchByKeyword and searchAround carry the
     * same leading id.
     */
    void requestRoutePlanOrNavi(long id, IRoutePlanRequestBean request) throws RemoteException;

    void cancelNavi() throws RemoteException;

    void selectRoute(int routeIndex) throws RemoteException;

    void getHighwayExitInfo(int searchNum) throws RemoteException;

    void getGuideInfo() throws RemoteException;

    void getFrontTraffic(int searchNum) throws RemoteException;

    void getArrivedFrontPoiInfo(String currentDistrict) throws RemoteException;

    void getRoutePlanInfo() throws RemoteException;

    void modifyNaviVia(IModifyViaPoiRequestBean request) throws RemoteException;

    void specialPoiNavi(int posType, int searchKey) throws RemoteException;

    void getSpeedLimitInfo() throws RemoteException;

    /**
     * pageIndex follows id on the wire; alongTheWaySearch takes a pageIndex but no id.
     */
    void searchByKeyword(long id, int pageIndex, IKeywordSearchRequestBean request) throws RemoteException;

    void searchAround(long id, int pageIndex, ISearchAroundRequestBean request) throws RemoteException;

    void alongTheWaySearch(int pageIndex, ISearchAlongWayRequestBean request) throws RemoteException;

    void requestGeoDecoder(ILatLngBean latLng) throws RemoteException;

    void editFavoritePois(IEditFavoriteRequestBean request) throws RemoteException;

    void getFavoritePois(int getType) throws RemoteException;

    void getHistoryPois(int getType) throws RemoteException;

    void getFrequentPois(int getType) throws RemoteException;

    void launchMap() throws RemoteException;

    void backToMap() throws RemoteException;

    void exitMap() throws RemoteException;

    /**
     * cityCodes goes through Parcel.writeStringList, so a null list is sent rather than rejected.
     */
    void downloadOfflineMap(List<String> cityCodes) throws RemoteException;

    void goOfflineMapDownload() throws RemoteException;

    void openDestinationSearch(IKeywordSearchRequestBean request) throws RemoteException;

    void goFavorite(int favoriteId) throws RemoteException;

    void showMyLocation(boolean simulationNavi) throws RemoteException;

    void mapZoomInOut(int zoomInOut) throws RemoteException;

    void setMapViewMode(int viewMode) throws RemoteException;

    void switchTraffic(boolean open) throws RemoteException;

    void switchARNavigation(boolean open) throws RemoteException;

    void getTrafficSummaryInfo(String cityName) throws RemoteException;

    void naviFullView() throws RemoteException;

    void setRoutePlanStrategy(int strategy) throws RemoteException;

    void getMapSupportedFeatures() throws RemoteException;

    void setMapFeaturesRunningState(ISetMapFeaturesRunningStateBean request) throws RemoteException;
}
