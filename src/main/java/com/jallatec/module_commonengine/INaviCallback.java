/*
 * Declares the calls the navigation engine makes into this process to deliver state changes and
 * results. Each call carries one parcelable bean, except onMapStatusChanged, which takes a bare
 * int, and three searches or route requests also carry a long id. The on… methods report changes
 * with no matching request. Most …Callback methods share their stem with a request that
 * INaviService$Stub dispatches, such as cancelNavi and cancelNaviCallback. Every call crosses
 * Binder, so each may throw RemoteException when the other process has died or the call cannot be
 * delivered.
 */
package com.jallatec.module_commonengine;

import android.os.IInterface;
import android.os.RemoteException;

import com.jallatec.module_commonengine.ipc.IApiResponseBaseModelBean;
import com.jallatec.module_commonengine.ipc.IArrivedFrontPoiInfoBean;
import com.jallatec.module_commonengine.ipc.ICommuteInfoBean;
import com.jallatec.module_commonengine.ipc.IFavoritesInfoBean;
import com.jallatec.module_commonengine.ipc.IFrequentPoisBean;
import com.jallatec.module_commonengine.ipc.IGuidingInfoModelBean;
import com.jallatec.module_commonengine.ipc.IHighwayExitInfoModelBean;
import com.jallatec.module_commonengine.ipc.IHistoryPoisBean;
import com.jallatec.module_commonengine.ipc.ILanesInfoBean;
import com.jallatec.module_commonengine.ipc.ILocationInfoModelBean;
import com.jallatec.module_commonengine.ipc.IMapFeaturesSupportedBean;
import com.jallatec.module_commonengine.ipc.IParkingPoisBean;
import com.jallatec.module_commonengine.ipc.IPoiInfoBean;
import com.jallatec.module_commonengine.ipc.IPoiSearchResultBean;
import com.jallatec.module_commonengine.ipc.IRoutePlanInfoBean;
import com.jallatec.module_commonengine.ipc.ISpeedLimitInfoBean;
import com.jallatec.module_commonengine.ipc.ITrafficConditionInfoBean;
import com.jallatec.module_commonengine.ipc.ITrafficSummaryInfoModelBean;
import com.jallatec.module_commonengine.ipc.ITripReporterBean;

/**
 * Callbacks the AD-Navi engine sends back to this service (transaction codes 1 to 52, in the
 * order below).
 */
public interface INaviCallback extends IInterface {
    /**
     * Under the declaration-order numbering this is code 1. Counting on from here,
     * searchByKeywordCallBack is code 13 and reroutingCallback is code 52. Adding, removing or
     * moving a method shifts every later code, so both processes must build against this same
     * list. The int status is passed through unchanged, and its values are not defined here.
     */
    void onMapStatusChanged(int i) throws RemoteException;

    void onFavoriteChanged(IFavoritesInfoBean iFavoritesInfoBean) throws RemoteException;

    void onRouteInfoChanged(IRoutePlanInfoBean iRoutePlanInfoBean) throws RemoteException;

    void onGuideInfoChanged(IGuidingInfoModelBean iGuidingInfoModelBean) throws RemoteException;

    void onHighwayExitInfoUpdate(IHighwayExitInfoModelBean iHighwayExitInfoModelBean) throws RemoteException;

    /**
     * onSendPOIToCar and onArrivedLastMile carry the same IPoiInfoBean type, so a receiver can
     * tell them apart only by which method was called.
     */
    void onSendPOIToCar(IPoiInfoBean iPoiInfoBean) throws RemoteException;

    void onArrivedLastMile(IPoiInfoBean iPoiInfoBean) throws RemoteException;

    /**
     * Uses the same location bean as showMyLocationCallBack and requestGeoDecoderCallback.
     */
    void onAdAreaChanged(ILocationInfoModelBean iLocationInfoModelBean) throws RemoteException;

    void onTrafficConditionsChanged(ITrafficConditionInfoBean iTrafficConditionInfoBean) throws RemoteException;

    void onLanesInfoChanged(ILanesInfoBean iLanesInfoBean) throws RemoteException;

    void onCommutePush(ICommuteInfoBean iCommuteInfoBean) throws RemoteException;

    /**
     * Pairs with showMyLocation (code 31 in INaviService$Stub). It is spelled CallBack with a
     * capital B, as is searchByKeywordCallBack, while the rest use Callback, so any lookup by name
     * must match exactly.
     */
    void showMyLocationCallBack(ILocationInfoModelBean iLocationInfoModelBean) throws RemoteException;

    /**
     * The long id has the same type as the id that INaviService$Stub reads first for
     * searchByKeyword (code 16). searchAroundCallback and requestRoutePlanOrNaviCallback likewise
     * mirror the ids of codes 17 and 5.
     */
    void searchByKeywordCallBack(long id, IPoiSearchResultBean iPoiSearchResultBean) throws RemoteException;

    void searchAroundCallback(long id, IPoiSearchResultBean iPoiSearchResultBean) throws RemoteException;

    /**
     * Carries no id, matching its request (code 18), which sends only a page index and a bean.
     */
    void alongTheWaySearchCallback(IPoiSearchResultBean iPoiSearchResultBean) throws RemoteException;

    void requestGeoDecoderCallback(ILocationInfoModelBean iLocationInfoModelBean) throws RemoteException;

    /**
     * Shares ITrafficSummaryInfoModelBean with getTrafficSummaryInfoCallback, so both deliveries
     * use one structure.
     */
    void guidanceFrontTrafficInfoCallback(ITrafficSummaryInfoModelBean iTrafficSummaryInfoModelBean) throws RemoteException;

    /**
     * Uses the same bean type as onGuideInfoChanged. highwayExitInfoCallback and
     * routePlanInfoCallback likewise mirror onHighwayExitInfoUpdate and onRouteInfoChanged.
     */
    void guidanceInfoCallback(IGuidingInfoModelBean iGuidingInfoModelBean) throws RemoteException;

    void highwayExitInfoCallback(IHighwayExitInfoModelBean iHighwayExitInfoModelBean) throws RemoteException;

    void routePlanInfoCallback(IRoutePlanInfoBean iRoutePlanInfoBean) throws RemoteException;

    /**
     * Named after specialPoiNavi (code 14), but it returns a route plan bean rather than a generic
     * response.
     */
    void specialPoiNaviCallback(IRoutePlanInfoBean iRoutePlanInfoBean) throws RemoteException;

    void requestRoutePlanOrNaviCallback(long id, IRoutePlanInfoBean iRoutePlanInfoBean) throws RemoteException;

    /**
     * From here on, many methods take IApiResponseBaseModelBean. A receiver distinguishes those
     * results only by the method invoked, not by the bean's type.
     */
    void modifyNaviViaCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void editFavoritePoisCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void getFavoritePoisCallback(IFavoritesInfoBean iFavoritesInfoBean) throws RemoteException;

    void getHistoryPoisCallback(IHistoryPoisBean iHistoryPoisBean) throws RemoteException;

    void getFrequentPoisCallback(IFrequentPoisBean iFrequentPoisBean) throws RemoteException;

    void onDestinationParkingUpdate(IParkingPoisBean iParkingPoisBean) throws RemoteException;

    void onTripReporterUpdate(ITripReporterBean iTripReporterBean) throws RemoteException;

    void commonRequestCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void cancelNaviCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void selectRouteCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void launchMapCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void backToMapCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void exitMapCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void openDestinationSearchCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void mapZoomInOutCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void setMapViewModeCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void naviFullViewCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void switchTrafficCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void getTrafficSummaryInfoCallback(ITrafficSummaryInfoModelBean iTrafficSummaryInfoModelBean) throws RemoteException;

    void goFavoriteCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void switchARNavigationCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void downloadOfflineMapCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void goOfflineMapDownloadCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void setRoutePlanStrategyCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    /**
     * getMapSupportedFeaturesCallback and getRunningMapFeaturesCallback share
     * IMapFeaturesSupportedBean, while the state-setting call that follows (code 40 in
     * INaviService$Stub) answers with the generic response bean.
     */
    void getMapSupportedFeaturesCallback(IMapFeaturesSupportedBean iMapFeaturesSupportedBean) throws RemoteException;

    void getRunningMapFeaturesCallback(IMapFeaturesSupportedBean iMapFeaturesSupportedBean) throws RemoteException;

    void setMapFeaturesRunningStateCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;

    void getSpeedLimitInfoCallback(ISpeedLimitInfoBean iSpeedLimitInfoBean) throws RemoteException;

    void getArrivedFrontPoiInfoCallback(IArrivedFrontPoiInfoBean iArrivedFrontPoiInfoBean) throws RemoteException;

    /**
     * This is the last method, code 52. No request of the same stem appears among codes 1–40 of
     * INaviService$Stub.
     */
    void reroutingCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException;
}
