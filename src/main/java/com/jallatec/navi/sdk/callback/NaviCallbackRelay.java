/*
 * Receives calls from the navigation service through a Binder stub and passes them on to a
 * NaviClient in one of two ways. Push events are converted by BeanConverter into SDK models and
 * handed to the host's mapEventListener when one is set; otherwise they are dropped. Replies to
 * earlier requests look up a pending ResultCallback, either in a field of the host or, for three
 * keyed requests, in a map under the request id. The bean is converted, and the reply goes to
 * onSuccess when its code equals ResultCodes.RESULT_OK, or to onError with an IApiErrorModelImp
 * otherwise. The slot is then cleared. The host must store the callback before the reply arrives:
 * a reply that finds no stored callback is ignored, and a reply with a null bean is ignored while
 * the callback stays pending.
 */
package com.jallatec.navi.sdk.callback;

import android.util.Log;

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
import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.api.result.ResultCodes;
import com.jallatec.navi.sdk.model.common.IApiErrorModelImp;
import com.jallatec.navi.sdk.model.common.IApiResponseBaseModelImp;
import com.jallatec.navi.sdk.model.response.IArrivedFrontPoiInfoImp;
import com.jallatec.navi.sdk.model.response.IFavoritesInfoImp;
import com.jallatec.navi.sdk.model.response.IFrequentPoisImp;
import com.jallatec.navi.sdk.model.response.IGuidingInfoModelImp;
import com.jallatec.navi.sdk.model.response.IHighwayExitInfoModelImp;
import com.jallatec.navi.sdk.model.response.IHistoryPoisImp;
import com.jallatec.navi.sdk.model.response.ILocationInfoModelImp;
import com.jallatec.navi.sdk.model.response.IMapFeaturesSupportedImp;
import com.jallatec.navi.sdk.model.response.IPoiSearchResultImp;
import com.jallatec.navi.sdk.model.response.IRoutePlanInfoImp;
import com.jallatec.navi.sdk.model.response.ISpeedLimitInfoImp;
import com.jallatec.navi.sdk.model.response.ITrafficSummaryInfoModelImp;

/**
 * Forwards navigation service callbacks to the client's listener and to the
 * pending one-shot result callbacks (10000 is the success result code).
 */
class NaviCallbackRelay extends
        com.jallatec.module_commonengine.INaviCallback$Stub {
    /**
     * The client whose listener and pending-callback fields this relay reads and clears. Each
     * reply reads its callback from these fields once when it arrives (a reply on another binder
     * thread may clear the field meanwhile); nothing is captured when the request is sent.
     */
    final NaviClient host;

    /**
     * Only stores the reference; the relay keeps no state of its own, so each event or reply sees
     * whatever the host's fields hold at the moment it arrives.
     */
    NaviCallbackRelay(NaviClient host) {
        this.host = host;
    }

    /**
     * The int status is passed straight through, with no conversion and no range check.
     */
    @Override
    public void onMapStatusChanged(int status) {
        // Logged at error level under tag AIDL for every status, before the listener check, so
        // status changes reach logcat even when no listener is registered.
        Log.e("AIDL", "当前的地图状态：" + status);
        if (host.mapEventListener != null) {
            host.mapEventListener.onMapStatusChanged(status);
        }
    }

    /**
     * Uses convertFavoritesInfo, the same converter as the getFavoritePoisCallback reply, so the
     * listener and a favorites request get models built the same way; the bean goes to the
     * converter with no null check here.
     */
    @Override
    public void onFavoriteChanged(IFavoritesInfoBean info) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onFavoriteChanged(BeanConverter
                    .convertFavoritesInfo(info));
        }
    }

    /**
     * Push path only: no result code is inspected, so the listener receives the converted route
     * model whatever code it carries, and none of the three pending route-plan slots is read or
     * cleared.
     */
    @Override
    public void onRouteInfoChanged(IRoutePlanInfoBean routePlanInfoBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onRouteInfoChanged(BeanConverter
                    .convertRoutePlanInfo(routePlanInfoBean));
        }
    }

    /**
     * Shares convertGuidingInfo with guidanceInfoCallback, but an unsolicited update never touches
     * host.guideInfoCallback, so a pending guidance request keeps waiting for its own reply.
     */
    @Override
    public void onGuideInfoChanged(IGuidingInfoModelBean guidingInfoBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onGuideInfoChanged(BeanConverter
                    .convertGuidingInfo(guidingInfoBean));
        }
    }

    /**
     * Like the guidance push, this leaves host.highwayExitCallback alone; only
     * highwayExitInfoCallback completes that request.
     */
    @Override
    public void onHighwayExitInfoUpdate(
            IHighwayExitInfoModelBean highwayExitInfoBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onHighwayExitInfoUpdate(BeanConverter
                    .convertHighwayExitInfo(highwayExitInfoBean));
        }
    }

    /**
     * Converted with convertPoiInfo, as in onArrivedLastMile; the listener can tell the two events
     * apart only by which of its methods is called.
     */
    @Override
    public void onSendPOIToCar(IPoiInfoBean poiInfoBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onSendPOIToCar(BeanConverter.convertPoiInfo(poiInfoBean));
        }
    }

    /**
     * Forwarded on the same terms as onSendPOIToCar: listener present, then convert and call, with
     * no result-code check.
     */
    @Override
    public void onArrivedLastMile(IPoiInfoBean poiInfoBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onArrivedLastMile(BeanConverter.convertPoiInfo(poiInfoBean));
        }
    }

    /**
     * convertLocationInfo is also used by the my-location and geo-decoder replies, but neither
     * myLocationCallback nor geoDecoderCallback is read or cleared by this event.
     */
    @Override
    public void onAdAreaChanged(ILocationInfoModelBean locationInfoModelBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onAdAreaChanged(BeanConverter
                    .convertLocationInfo(locationInfoModelBean));
        }
    }

    /**
     * convertTrafficConditionInfo is called nowhere else in this relay, so traffic-condition data
     * reaches the client only through this listener method.
     */
    @Override
    public void onTrafficConditionsChanged(
            ITrafficConditionInfoBean trafficConditionInfoBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener
                    .onTrafficConditionsChanged(BeanConverter
                            .convertTrafficConditionInfo(trafficConditionInfoBean));
        }
    }

    /**
     * Lane data arrives only as a push event; this relay has no request slot for it.
     */
    @Override
    public void onLanesInfoChanged(ILanesInfoBean lanesInfoBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onLanesInfoChanged(BeanConverter
                    .convertLanesInfo(lanesInfoBean));
        }
    }

    /**
     * Commute pushes are forwarded as they arrive; a missing listener drops them without
     * buffering.
     */
    @Override
    public void onCommutePush(ICommuteInfoBean commuteInfoBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onCommutePush(BeanConverter
                    .convertCommuteInfo(commuteInfoBean));
        }
    }

    /**
     * Unlike the other single-slot replies, the branch is chosen on the incoming bean's own code,
     * not on the converted model's, and the conversion runs before the branch even though onError
     * does not receive its result.
     */
    @Override
    public void showMyLocationCallBack(ILocationInfoModelBean bean) {
        ResultCallback callback = host.myLocationCallback;
        if (callback != null && bean != null) {
            ILocationInfoModelImp result = BeanConverter
                    .convertLocationInfo(bean);
            // Worked case: a bean whose code equals ResultCodes.RESULT_OK calls onSuccess with the
            // converted model; any other code calls onError with a model holding that code and the
            // text ResultCodes.getErrorMsg returns for it.
            if (ResultCodes.RESULT_OK == bean.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            // Cleared only after the client's callback returns, so an exception thrown from
            // onSuccess or onError leaves the callback stored and the next location reply would
            // reach it again.
            host.myLocationCallback = null;
        }
    }

    /**
     * Keyed by request id, so several keyword searches can be pending together. For example, with
     * ids 3 and 4 stored, a reply for 4 completes and removes only entry 4, and 3 keeps waiting; a
     * reply for id 9 with no entry does nothing.
     */
    @Override
    public void searchByKeywordCallBack(long id, IPoiSearchResultBean bean) {
        // This is a raw local, so the stored callback's type argument is not checked here. The
        // converted result is handed over whatever type the caller declared.
        ResultCallback callback = host.keywordSearchCallbacks
                .get(id);
        // A null bean with a stored callback falls through without removing the entry, so that
        // request stays pending until another reply for the same id arrives.
        if (callback != null && bean != null) {
            IPoiSearchResultImp result = BeanConverter
                    .convertPoiSearchResult(bean);

            // The branch tests the converted model's code while the error model copies the raw
            // bean's code; both are read from the same reply.
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            // Removal happens after delivery and by the same id used for the lookup, which leaves
            // entries for other ids in place.
            host.keywordSearchCallbacks.remove(id);
        }
    }

    /**
     * Uses its own map, separate from keywordSearchCallbacks, so equal ids do not collide: a reply
     * here with id 5 never touches keyword entry 5.
     */
    @Override
    public void searchAroundCallback(long id, IPoiSearchResultBean bean) {
        ResultCallback callback = host.aroundSearchCallbacks
                .get(id);
        // Same guard as the keyword search: a missing entry or a null bean makes the reply a
        // no-op.
        if (callback != null && bean != null) {
            IPoiSearchResultImp result = BeanConverter
                    .convertPoiSearchResult(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            // Only this id's entry is dropped; other around-search requests remain pending.
            host.aroundSearchCallbacks.remove(id);
        }
    }

    /**
     * Unlike the keyword and around searches, this reply carries no id and reads a single field,
     * so it cannot tell which request it answers; the first reply to arrive consumes whatever
     * callback is stored.
     */
    @Override
    public void alongTheWaySearchCallback(IPoiSearchResultBean bean) {
        ResultCallback callback = host.alongWaySearchCallback;
        if (callback != null && bean != null) {
            IPoiSearchResultImp result = BeanConverter
                    .convertPoiSearchResult(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            // Clearing the field makes any later along-the-way reply a no-op until the host stores
            // a new callback.
            host.alongWaySearchCallback = null;
        }
    }

    /**
     * Shares convertLocationInfo with showMyLocationCallBack, but here the branch tests the
     * converted model's code and the reply goes to geoDecoderCallback, a separate slot.
     */
    @Override
    public void requestGeoDecoderCallback(ILocationInfoModelBean bean) {
        ResultCallback callback = host.geoDecoderCallback;
        if (callback != null && bean != null) {
            ILocationInfoModelImp result = BeanConverter
                    .convertLocationInfo(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            // Cleared after delivery, so a geo-decode request and a my-location request can be
            // pending at the same time without one consuming the other.
            host.geoDecoderCallback = null;
        }
    }

    /**
     * Uses the same converter as getTrafficSummaryInfoCallback but reads frontTrafficCallback, a
     * different slot, so both traffic-summary requests can be pending together.
     */
    @Override
    public void guidanceFrontTrafficInfoCallback(
            ITrafficSummaryInfoModelBean bean) {
        ResultCallback callback = host.frontTrafficCallback;
        if (callback != null && bean != null) {
            ITrafficSummaryInfoModelImp result = BeanConverter
                    .convertTrafficSummaryInfo(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.frontTrafficCallback = null;
        }
    }

    /**
     * The reply path for guidance data; the onGuideInfoChanged push does not consume this slot, so
     * only this method completes guideInfoCallback.
     */
    @Override
    public void guidanceInfoCallback(IGuidingInfoModelBean bean) {
        ResultCallback callback = host.guideInfoCallback;
        if (callback != null && bean != null) {
            IGuidingInfoModelImp result = BeanConverter.convertGuidingInfo(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.guideInfoCallback = null;
        }
    }

    /**
     * Completes highwayExitCallback; a onHighwayExitInfoUpdate push arriving meanwhile goes to the
     * listener and leaves this slot as it is.
     */
    @Override
    public void highwayExitInfoCallback(IHighwayExitInfoModelBean bean) {
        ResultCallback callback = host.highwayExitCallback;
        if (callback != null && bean != null) {
            IHighwayExitInfoModelImp result = BeanConverter
                    .convertHighwayExitInfo(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.highwayExitCallback = null;
        }
    }

    /**
     * One of three route-plan replies, each with its own storage: this one reads
     * routePlanInfoCallback, specialPoiNaviCallback reads specialPoiCallback, and
     * requestRoutePlanOrNaviCallback reads routePlanCallbackMap by id.
     */
    @Override
    public void routePlanInfoCallback(IRoutePlanInfoBean bean) {
        ResultCallback callback = host.routePlanInfoCallback;
        if (callback != null && bean != null) {
            IRoutePlanInfoImp result = BeanConverter
                    .convertRoutePlanInfo(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.routePlanInfoCallback = null;
        }
    }

    /**
     * Same conversion and branching as routePlanInfoCallback, but delivered to specialPoiCallback,
     * so a route-info request is never completed by this reply.
     */
    @Override
    public void specialPoiNaviCallback(IRoutePlanInfoBean bean) {
        ResultCallback callback = host.specialPoiCallback;
        if (callback != null && bean != null) {
            IRoutePlanInfoImp result = BeanConverter
                    .convertRoutePlanInfo(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.specialPoiCallback = null;
        }
    }

    /**
     * The unchecked suppression covers the raw ResultCallback calls below. The lookup is by id,
     * like the two POI searches, so several route or navigation requests can be outstanding at
     * once.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void requestRoutePlanOrNaviCallback(long id,
            IRoutePlanInfoBean bean) {

        ResultCallback callback = host.routePlanCallbackMap
                .get(id);
        // An id with no entry, or a null bean, returns without touching the map.
        if (callback != null && bean != null) {
            IRoutePlanInfoImp result = BeanConverter
                    .convertRoutePlanInfo(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            // Only the entry for this id is removed; entries for other pending route requests
            // stay.
            host.routePlanCallbackMap.remove(id);
        }
    }

    /**
     * Acknowledgement-style reply: the bean is converted to IApiResponseBaseModelImp, and the same
     * object is what onSuccess receives.
     */
    @Override
    public void modifyNaviViaCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.modifyViaCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.modifyViaCallback = null;
        }
    }

    /**
     * Edit replies use editFavoriteCallback, a slot separate from favoritePoisCallback, so an edit
     * reply never completes a pending favorites read.
     */
    @Override
    public void editFavoritePoisCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.editFavoriteCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.editFavoriteCallback = null;
        }
    }

    /**
     * Gives the client the converted favorites model on success; the onFavoriteChanged push uses
     * the same converter but never reads this slot.
     */
    @Override
    public void getFavoritePoisCallback(IFavoritesInfoBean bean) {
        ResultCallback callback = host.favoritePoisCallback;
        if (callback != null && bean != null) {
            IFavoritesInfoImp result = BeanConverter.convertFavoritesInfo(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.favoritePoisCallback = null;
        }
    }

    /**
     * History reply: one slot with no id, so the first reply after a request consumes whichever
     * callback is stored.
     */
    @Override
    public void getHistoryPoisCallback(IHistoryPoisBean bean) {
        ResultCallback callback = host.historyPoisCallback;
        if (callback != null && bean != null) {
            IHistoryPoisImp result = BeanConverter.convertHistoryPois(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.historyPoisCallback = null;
        }
    }

    /**
     * Frequent-POI reply, handled on the same terms as the history reply but with its own slot and
     * converter.
     */
    @Override
    public void getFrequentPoisCallback(IFrequentPoisBean bean) {
        ResultCallback callback = host.frequentPoisCallback;
        if (callback != null && bean != null) {
            IFrequentPoisImp result = BeanConverter.convertFrequentPois(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.frequentPoisCallback = null;
        }
    }

    /**
     * Parking data arrives only as a push; there is no request slot for it, and nothing is
     * delivered without a listener.
     */
    @Override
    public void onDestinationParkingUpdate(IParkingPoisBean iParkingPoisBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onDestinationParkingUpdate(BeanConverter
                    .convertParkingPois(iParkingPoisBean));
        }
    }

    /**
     * Forwarded only to the listener; no result code is checked on this path.
     */
    @Override
    public void onTripReporterUpdate(ITripReporterBean iReportInfoBean) {
        if (host.mapEventListener != null) {
            host.mapEventListener.onTripReporterUpdate(BeanConverter
                    .convertTripReporter(iReportInfoBean));
        }
    }

    /**
     * The only slot read here is routeDetailCallback, so every reply arriving through this method
     * goes to whatever callback that field holds.
     */
    @Override
    public void commonRequestCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.routeDetailCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.routeDetailCallback = null;
        }
    }

    /**
     * Success and failure both end with the slot cleared, so the client's cancel callback runs at
     * most once for each reply that finds it stored.
     */
    @Override
    public void cancelNaviCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.cancelNaviCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.cancelNaviCallback = null;
        }
    }

    /**
     * Route-selection acknowledgement; the result passed to onSuccess is the converted base
     * response, with no route data.
     */
    @Override
    public void selectRouteCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.selectRouteCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.selectRouteCallback = null;
        }
    }

    /**
     * Launch acknowledgement, stored in launchMapCallback, separate from the back-to-map and exit
     * slots, so the three map-lifecycle requests do not consume one another's replies.
     */
    @Override
    public void launchMapCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.launchMapCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.launchMapCallback = null;
        }
    }

    /**
     * Back-to-map acknowledgement with its own slot; a null bean leaves backToMapCallback pending.
     */
    @Override
    public void backToMapCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.backToMapCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.backToMapCallback = null;
        }
    }

    /**
     * Exit acknowledgement; a reply arriving after the slot was cleared, or before any request, is
     * ignored.
     */
    @Override
    public void exitMapCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.exitMapCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.exitMapCallback = null;
        }
    }

    /**
     * Opening the destination search returns only a base response; search results come through the
     * search replies instead.
     */
    @Override
    public void openDestinationSearchCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.destinationSearchCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.destinationSearchCallback = null;
        }
    }

    /**
     * Zoom acknowledgement using a single slot, so two zoom requests in flight share one stored
     * callback.
     */
    @Override
    public void mapZoomInOutCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.mapZoomCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.mapZoomCallback = null;
        }
    }

    /**
     * View-mode acknowledgement, delivered to mapViewModeCallback and then cleared.
     */
    @Override
    public void setMapViewModeCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.mapViewModeCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.mapViewModeCallback = null;
        }
    }

    /**
     * Full-view acknowledgement; the code check and the error model follow the same rule as the
     * other base responses.
     */
    @Override
    public void naviFullViewCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.naviFullViewCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.naviFullViewCallback = null;
        }
    }

    /**
     * The slot read is host.trafficCallback; it is distinct from trafficSummaryCallback and
     * frontTrafficCallback.
     */
    @Override
    public void switchTrafficCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.trafficCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.trafficCallback = null;
        }
    }

    /**
     * Returns the converted summary model on success. It reads trafficSummaryCallback, not the
     * frontTrafficCallback slot that guidanceFrontTrafficInfoCallback uses.
     */
    @Override
    public void getTrafficSummaryInfoCallback(ITrafficSummaryInfoModelBean bean) {
        ResultCallback callback = host.trafficSummaryCallback;
        if (callback != null && bean != null) {
            ITrafficSummaryInfoModelImp result = BeanConverter
                    .convertTrafficSummaryInfo(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.trafficSummaryCallback = null;
        }
    }

    /**
     * Reads host.favoriteCallback, which is separate from editFavoriteCallback and
     * favoritePoisCallback; each favorites-related reply completes only its own slot.
     */
    @Override
    public void goFavoriteCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.favoriteCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.favoriteCallback = null;
        }
    }

    /**
     * AR switch acknowledgement, delivered and then cleared like the other single-slot replies.
     */
    @Override
    public void switchARNavigationCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.arNavigationCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.arNavigationCallback = null;
        }
    }

    /**
     * Reads offlineMapDownloadCallback; goOfflineMapDownloadCallback uses offlineMapStartCallback,
     * so the two offline-map replies complete different requests.
     */
    @Override
    public void downloadOfflineMapCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.offlineMapDownloadCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.offlineMapDownloadCallback = null;
        }
    }

    /**
     * Completes offlineMapStartCallback only; a pending download request in
     * offlineMapDownloadCallback is untouched.
     */
    @Override
    public void goOfflineMapDownloadCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.offlineMapStartCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.offlineMapStartCallback = null;
        }
    }

    /**
     * Strategy-change acknowledgement; on a non-OK code the client sees only the code and its
     * message, not the converted response.
     */
    @Override
    public void setRoutePlanStrategyCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.routePlanStrategyCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.routePlanStrategyCallback = null;
        }
    }

    /**
     * Reads mapSupportedFeaturesCallback, while getRunningMapFeaturesCallback reads
     * supportedFeaturesCallback; both use convertMapFeaturesSupported, so the two requests get the
     * same model type from separate slots.
     */
    @Override
    public void getMapSupportedFeaturesCallback(IMapFeaturesSupportedBean bean) {
        ResultCallback callback = host.mapSupportedFeaturesCallback;
        if (callback != null && bean != null) {
            IMapFeaturesSupportedImp result = BeanConverter
                    .convertMapFeaturesSupported(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.mapSupportedFeaturesCallback = null;
        }
    }

    /**
     * Running-features reply, delivered to host.supportedFeaturesCallback and then cleared.
     */
    @Override
    public void getRunningMapFeaturesCallback(IMapFeaturesSupportedBean bean) {
        ResultCallback callback = host.supportedFeaturesCallback;
        if (callback != null && bean != null) {
            IMapFeaturesSupportedImp result = BeanConverter
                    .convertMapFeaturesSupported(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.supportedFeaturesCallback = null;
        }
    }

    /**
     * Acknowledgement for setting feature running state, kept in mapFeaturesStateCallback apart
     * from both feature-query slots.
     */
    @Override
    public void setMapFeaturesRunningStateCallback(
            IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.mapFeaturesStateCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.mapFeaturesStateCallback = null;
        }
    }

    /**
     * Reads host.navigationCallback, the only slot this method reads, so a rerouting reply
     * completes whatever callback that field holds.
     */
    @Override
    public void reroutingCallback(IApiResponseBaseModelBean bean) {
        ResultCallback callback = host.navigationCallback;
        if (callback != null && bean != null) {
            IApiResponseBaseModelImp result = BeanConverter
                    .convertApiResponseBaseModel(bean);

            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.navigationCallback = null;
        }
    }

    /**
     * Speed-limit reply: converted with convertSpeedLimitInfo, which is called only here in this
     * relay; on a non-OK code onError receives only the code and its message.
     */
    @Override
    public void getSpeedLimitInfoCallback(ISpeedLimitInfoBean bean) {
        ResultCallback callback = host.speedLimitCallback;
        if (callback != null && bean != null) {
            ISpeedLimitInfoImp result = BeanConverter
                    .convertSpeedLimitInfo(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.speedLimitCallback = null;
        }
    }

    /**
     * Last reply in the relay, handled like the others: convert, branch on the converted code,
     * deliver once, then clear arrivedFrontPoiCallback.
     */
    @Override
    public void getArrivedFrontPoiInfoCallback(IArrivedFrontPoiInfoBean bean) {
        ResultCallback callback = host.arrivedFrontPoiCallback;
        if (callback != null && bean != null) {
            IArrivedFrontPoiInfoImp result = BeanConverter
                    .convertArrivedFrontPoiInfo(bean);
            if (ResultCodes.RESULT_OK == result.getResultCode()) {
                callback.onSuccess(result);
            } else {
                IApiErrorModelImp errorModel = new IApiErrorModelImp();
                errorModel.setResultCode(bean.getResultCode());
                errorModel.setErrorMessage(ResultCodes.getErrorMsg(bean.getResultCode()));
                callback.onError(errorModel);
            }
            host.arrivedFrontPoiCallback = null;
        }
    }
}
