/*
 * Turns incoming INaviCallback transactions into calls on the subclass. Codes 1 to 52 share one
 * path. It checks the token, reads that code's arguments and calls the matching method. It then
 * writes a no-exception header and, for every code except 1, an int marker followed by the bean
 * the method received. setDefaultImpl and getDefaultImpl keep one fallback INaviCallback in
 * NaviCallbackProxy.sDefaultImpl.
 */
package com.jallatec.module_commonengine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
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
 * Receiving side of INaviCallback. Each code reads what NaviCallbackProxy writes and, for a bean,
 * writes the bean back after the call (in-out parameter).
 */
public abstract class INaviCallback$Stub extends Binder implements INaviCallback {
    private static final String DESCRIPTOR = "com.jallatec.module_commonengine.INaviCallback";

    public INaviCallback$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder, the local object when queryLocalInterface yields an
     * INaviCallback, and a NaviCallbackProxy otherwise; instanceof also sends a null local
     * interface to the proxy.
     */
    public static INaviCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (localInterface instanceof INaviCallback) {
            return (INaviCallback) localInterface;
        }
        return new NaviCallbackProxy(iBinder);
    }

    /**
     * Sets the fallback only once: it returns false when one is already set or when impl is null,
     * so a later call cannot replace the first.
     */
    public static boolean setDefaultImpl(INaviCallback impl) {
        if (NaviCallbackProxy.sDefaultImpl != null || impl == null) {
            return false;
        }
        NaviCallbackProxy.sDefaultImpl = impl;
        return true;
    }

    /**
     * Null until a call to setDefaultImpl succeeds.
     */
    public static INaviCallback getDefaultImpl() {
        return NaviCallbackProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is handled before the range check, so descriptor queries work
        // without a token.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside 1 to 52 go to Binder's own handling before enforceInterface runs, so they
        // are never checked against this descriptor.
        if (code < 1 || code > 52) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws when the token differs, so no method below runs for a caller of another
        // interface.
        data.enforceInterface(DESCRIPTOR);
        // Holds the bean read for the current code and decides what the reply carries. It stays
        // null for code 1 and whenever the request's marker was 0.
        Parcelable bean = null;
        switch (code) {
            // Code 1 is the only code whose argument is a bare int; its reply ends after the
            // no-exception header.
            case 1: {
                int i = data.readInt();
                onMapStatusChanged(i);
                break;
            }
            // Codes 2 to 52 read an int marker first: a nonzero marker means the bean follows and
            // is rebuilt by its CREATOR, and 0 passes null to the method. Codes 2 and 25 both
            // carry IFavoritesInfoBean.
            case 2: {
                IFavoritesInfoBean iFavoritesInfoBean = data.readInt() != 0 ? IFavoritesInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iFavoritesInfoBean;
                onFavoriteChanged(iFavoritesInfoBean);
                break;
            }
            // IRoutePlanInfoBean arrives under codes 3, 20, 21 and 22, so only the code decides
            // which method runs.
            case 3: {
                IRoutePlanInfoBean iRoutePlanInfoBean = data.readInt() != 0 ? IRoutePlanInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iRoutePlanInfoBean;
                onRouteInfoChanged(iRoutePlanInfoBean);
                break;
            }
            // Codes 4 and 18 share IGuidingInfoModelBean and reach onGuideInfoChanged and
            // guidanceInfoCallback respectively.
            case 4: {
                IGuidingInfoModelBean iGuidingInfoModelBean = data.readInt() != 0 ? IGuidingInfoModelBean.CREATOR.createFromParcel(data) : null;
                bean = iGuidingInfoModelBean;
                onGuideInfoChanged(iGuidingInfoModelBean);
                break;
            }
            // Codes 5 and 19 both carry IHighwayExitInfoModelBean, routed to different methods.
            case 5: {
                IHighwayExitInfoModelBean iHighwayExitInfoModelBean = data.readInt() != 0 ? IHighwayExitInfoModelBean.CREATOR.createFromParcel(data) : null;
                bean = iHighwayExitInfoModelBean;
                onHighwayExitInfoUpdate(iHighwayExitInfoModelBean);
                break;
            }
            // Codes 6 and 7 both read an IPoiInfoBean, for onSendPOIToCar and onArrivedLastMile
            // respectively.
            case 6: {
                IPoiInfoBean iPoiInfoBean = data.readInt() != 0 ? IPoiInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iPoiInfoBean;
                onSendPOIToCar(iPoiInfoBean);
                break;
            }
            case 7: {
                IPoiInfoBean iPoiInfoBean = data.readInt() != 0 ? IPoiInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iPoiInfoBean;
                onArrivedLastMile(iPoiInfoBean);
                break;
            }
            // ILocationInfoModelBean serves codes 8, 12 and 16, and the reply writes it back in
            // each case.
            case 8: {
                ILocationInfoModelBean iLocationInfoModelBean = data.readInt() != 0 ? ILocationInfoModelBean.CREATOR.createFromParcel(data) : null;
                bean = iLocationInfoModelBean;
                onAdAreaChanged(iLocationInfoModelBean);
                break;
            }
            // Codes 9, 10 and 11 each carry a bean type that no other code uses.
            case 9: {
                ITrafficConditionInfoBean iTrafficConditionInfoBean = data.readInt() != 0 ? ITrafficConditionInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iTrafficConditionInfoBean;
                onTrafficConditionsChanged(iTrafficConditionInfoBean);
                break;
            }
            case 10: {
                ILanesInfoBean iLanesInfoBean = data.readInt() != 0 ? ILanesInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iLanesInfoBean;
                onLanesInfoChanged(iLanesInfoBean);
                break;
            }
            case 11: {
                ICommuteInfoBean iCommuteInfoBean = data.readInt() != 0 ? ICommuteInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iCommuteInfoBean;
                onCommutePush(iCommuteInfoBean);
                break;
            }
            case 12: {
                ILocationInfoModelBean iLocationInfoModelBean = data.readInt() != 0 ? ILocationInfoModelBean.CREATOR.createFromParcel(data) : null;
                bean = iLocationInfoModelBean;
                showMyLocationCallBack(iLocationInfoModelBean);
                break;
            }
            // Codes 13, 14 and 22 put a long id before the marker, so the long must be read first.
            // For code 13 the request holds a long id, int 1 and the IPoiSearchResultBean. The
            // reply holds the no-exception header, int 1 and the bean again, but not the id.
            case 13: {
                long id = data.readLong();
                IPoiSearchResultBean iPoiSearchResultBean = data.readInt() != 0 ? IPoiSearchResultBean.CREATOR.createFromParcel(data) : null;
                bean = iPoiSearchResultBean;
                searchByKeywordCallBack(id, iPoiSearchResultBean);
                break;
            }
            case 14: {
                long id = data.readLong();
                IPoiSearchResultBean iPoiSearchResultBean = data.readInt() != 0 ? IPoiSearchResultBean.CREATOR.createFromParcel(data) : null;
                bean = iPoiSearchResultBean;
                searchAroundCallback(id, iPoiSearchResultBean);
                break;
            }
            // Same bean type as codes 13 and 14, but with no leading id.
            case 15: {
                IPoiSearchResultBean iPoiSearchResultBean = data.readInt() != 0 ? IPoiSearchResultBean.CREATOR.createFromParcel(data) : null;
                bean = iPoiSearchResultBean;
                alongTheWaySearchCallback(iPoiSearchResultBean);
                break;
            }
            case 16: {
                ILocationInfoModelBean iLocationInfoModelBean = data.readInt() != 0 ? ILocationInfoModelBean.CREATOR.createFromParcel(data) : null;
                bean = iLocationInfoModelBean;
                requestGeoDecoderCallback(iLocationInfoModelBean);
                break;
            }
            // ITrafficSummaryInfoModelBean is read here and again under code 41.
            case 17: {
                ITrafficSummaryInfoModelBean iTrafficSummaryInfoModelBean = data.readInt() != 0 ? ITrafficSummaryInfoModelBean.CREATOR.createFromParcel(data) : null;
                bean = iTrafficSummaryInfoModelBean;
                guidanceFrontTrafficInfoCallback(iTrafficSummaryInfoModelBean);
                break;
            }
            case 18: {
                IGuidingInfoModelBean iGuidingInfoModelBean = data.readInt() != 0 ? IGuidingInfoModelBean.CREATOR.createFromParcel(data) : null;
                bean = iGuidingInfoModelBean;
                guidanceInfoCallback(iGuidingInfoModelBean);
                break;
            }
            case 19: {
                IHighwayExitInfoModelBean iHighwayExitInfoModelBean = data.readInt() != 0 ? IHighwayExitInfoModelBean.CREATOR.createFromParcel(data) : null;
                bean = iHighwayExitInfoModelBean;
                highwayExitInfoCallback(iHighwayExitInfoModelBean);
                break;
            }
            case 20: {
                IRoutePlanInfoBean iRoutePlanInfoBean = data.readInt() != 0 ? IRoutePlanInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iRoutePlanInfoBean;
                routePlanInfoCallback(iRoutePlanInfoBean);
                break;
            }
            case 21: {
                IRoutePlanInfoBean iRoutePlanInfoBean = data.readInt() != 0 ? IRoutePlanInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iRoutePlanInfoBean;
                specialPoiNaviCallback(iRoutePlanInfoBean);
                break;
            }
            // Another code with a leading long id, in the same layout as codes 13 and 14.
            case 22: {
                long id = data.readLong();
                IRoutePlanInfoBean iRoutePlanInfoBean = data.readInt() != 0 ? IRoutePlanInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iRoutePlanInfoBean;
                requestRoutePlanOrNaviCallback(id, iRoutePlanInfoBean);
                break;
            }
            // IApiResponseBaseModelBean is the bean for codes 23, 24, 30 to 40, 42 to 46, 49 and
            // 52, and each code goes to its own method.
            case 23: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                modifyNaviViaCallback(iApiResponseBaseModelBean);
                break;
            }
            case 24: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                editFavoritePoisCallback(iApiResponseBaseModelBean);
                break;
            }
            // Same bean type as code 2, passed to getFavoritePoisCallback instead.
            case 25: {
                IFavoritesInfoBean iFavoritesInfoBean = data.readInt() != 0 ? IFavoritesInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iFavoritesInfoBean;
                getFavoritePoisCallback(iFavoritesInfoBean);
                break;
            }
            // Codes 26 to 29 each read a bean type used by no other code.
            case 26: {
                IHistoryPoisBean iHistoryPoisBean = data.readInt() != 0 ? IHistoryPoisBean.CREATOR.createFromParcel(data) : null;
                bean = iHistoryPoisBean;
                getHistoryPoisCallback(iHistoryPoisBean);
                break;
            }
            case 27: {
                IFrequentPoisBean iFrequentPoisBean = data.readInt() != 0 ? IFrequentPoisBean.CREATOR.createFromParcel(data) : null;
                bean = iFrequentPoisBean;
                getFrequentPoisCallback(iFrequentPoisBean);
                break;
            }
            case 28: {
                IParkingPoisBean iParkingPoisBean = data.readInt() != 0 ? IParkingPoisBean.CREATOR.createFromParcel(data) : null;
                bean = iParkingPoisBean;
                onDestinationParkingUpdate(iParkingPoisBean);
                break;
            }
            case 29: {
                ITripReporterBean iTripReporterBean = data.readInt() != 0 ? ITripReporterBean.CREATOR.createFromParcel(data) : null;
                bean = iTripReporterBean;
                onTripReporterUpdate(iTripReporterBean);
                break;
            }
            // Codes 30 to 40 form a run that all read IApiResponseBaseModelBean.
            case 30: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                commonRequestCallback(iApiResponseBaseModelBean);
                break;
            }
            case 31: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                cancelNaviCallback(iApiResponseBaseModelBean);
                break;
            }
            case 32: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                selectRouteCallback(iApiResponseBaseModelBean);
                break;
            }
            case 33: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                launchMapCallback(iApiResponseBaseModelBean);
                break;
            }
            case 34: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                backToMapCallback(iApiResponseBaseModelBean);
                break;
            }
            case 35: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                exitMapCallback(iApiResponseBaseModelBean);
                break;
            }
            case 36: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                openDestinationSearchCallback(iApiResponseBaseModelBean);
                break;
            }
            case 37: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                mapZoomInOutCallback(iApiResponseBaseModelBean);
                break;
            }
            case 38: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                setMapViewModeCallback(iApiResponseBaseModelBean);
                break;
            }
            case 39: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                naviFullViewCallback(iApiResponseBaseModelBean);
                break;
            }
            case 40: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                switchTrafficCallback(iApiResponseBaseModelBean);
                break;
            }
            // Breaks the run of response beans with a traffic summary bean, the type code 17 also
            // uses.
            case 41: {
                ITrafficSummaryInfoModelBean iTrafficSummaryInfoModelBean = data.readInt() != 0 ? ITrafficSummaryInfoModelBean.CREATOR.createFromParcel(data) : null;
                bean = iTrafficSummaryInfoModelBean;
                getTrafficSummaryInfoCallback(iTrafficSummaryInfoModelBean);
                break;
            }
            case 42: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                goFavoriteCallback(iApiResponseBaseModelBean);
                break;
            }
            case 43: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                switchARNavigationCallback(iApiResponseBaseModelBean);
                break;
            }
            case 44: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                downloadOfflineMapCallback(iApiResponseBaseModelBean);
                break;
            }
            case 45: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                goOfflineMapDownloadCallback(iApiResponseBaseModelBean);
                break;
            }
            case 46: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                setRoutePlanStrategyCallback(iApiResponseBaseModelBean);
                break;
            }
            // Codes 47 and 48 share IMapFeaturesSupportedBean.
            case 47: {
                IMapFeaturesSupportedBean iMapFeaturesSupportedBean = data.readInt() != 0 ? IMapFeaturesSupportedBean.CREATOR.createFromParcel(data) : null;
                bean = iMapFeaturesSupportedBean;
                getMapSupportedFeaturesCallback(iMapFeaturesSupportedBean);
                break;
            }
            case 48: {
                IMapFeaturesSupportedBean iMapFeaturesSupportedBean = data.readInt() != 0 ? IMapFeaturesSupportedBean.CREATOR.createFromParcel(data) : null;
                bean = iMapFeaturesSupportedBean;
                getRunningMapFeaturesCallback(iMapFeaturesSupportedBean);
                break;
            }
            case 49: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                setMapFeaturesRunningStateCallback(iApiResponseBaseModelBean);
                break;
            }
            // Codes 50 and 51 carry bean types used nowhere else in this switch.
            case 50: {
                ISpeedLimitInfoBean iSpeedLimitInfoBean = data.readInt() != 0 ? ISpeedLimitInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iSpeedLimitInfoBean;
                getSpeedLimitInfoCallback(iSpeedLimitInfoBean);
                break;
            }
            case 51: {
                IArrivedFrontPoiInfoBean iArrivedFrontPoiInfoBean = data.readInt() != 0 ? IArrivedFrontPoiInfoBean.CREATOR.createFromParcel(data) : null;
                bean = iArrivedFrontPoiInfoBean;
                getArrivedFrontPoiInfoCallback(iArrivedFrontPoiInfoBean);
                break;
            }
            // The highest code handled; a new code above 52 also needs the range check widened, or
            // it never reaches this switch.
            case 52: {
                IApiResponseBaseModelBean iApiResponseBaseModelBean = data.readInt() != 0 ? IApiResponseBaseModelBean.CREATOR.createFromParcel(data) : null;
                bean = iApiResponseBaseModelBean;
                reroutingCallback(iApiResponseBaseModelBean);
                break;
            }
        }
        // An exception thrown by the called method leaves onTransact before this line, so no bean
        // is written back in that case.
        reply.writeNoException();
        // Code 1 carried an int rather than a bean, so its reply ends after the header; every
        // other code writes a marker even when its bean is null.
        if (code != 1) {
            if (bean != null) {
                reply.writeInt(1);
                // PARCELABLE_WRITE_RETURN_VALUE tells the bean's writeToParcel that it is writing
                // an outgoing value.
                bean.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                // Mirrors the request: a marker of 0 in gives a null bean, which goes back out as
                // a marker of 0.
                reply.writeInt(0);
            }
        }
        // Returns true for every code in range, telling Binder the transaction was handled.
        return true;
    }
}
