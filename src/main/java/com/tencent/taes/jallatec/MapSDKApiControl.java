/*
 * Adapts the NaviApi interface onto the Taes navigation SDK and a broadcast channel, turning each
 * request into a checked call that reports an integer result code. Most methods follow one shape:
 * check the inputs and the navigation state, call TaesSDK or BroadCastUtils inside a try, then
 * report through CommonDataModelUtil, with 10000 marking success and any exception becoming 10020.
 * Broadcast-based requests get a request id back and park their callback in FeedbackExecutor under
 * that id, so these methods report only failures themselves and the result arrives later.
 * Route-plan and special-POI requests made during navigation are stored in mNaviRequest and
 * navigation is stopped; the listener installed by the constructor replays them once navigation
 * reports that it has stopped. The class also holds at most one MapSurfaceWidget, created by
 * addSurface and torn down by removedSurface.
 */
package com.tencent.taes.jallatec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;

import com.jallatec.navi.api2.NaviApi;
import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.info.MapFeaturesInfo;
import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.info.RouteRemainInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.SpeedLimitInfo2;
import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.navi.sdk.bean.model.CommonParam;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.AlongWayParam;
import com.jallatec.navi.request.AroundSearchParam;
import com.jallatec.navi.request.EditFavoriteParam;
import com.jallatec.navi.request.KeywordSearchParam;
import com.jallatec.navi.request.MapFeatureParam;
import com.jallatec.navi.request.RoutePlanParam;
import com.jallatec.navi.request.ViaParam;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.taes.TaesSDK;
import com.tencent.taes.jallatec.broadcast.BroadCastUtils;
import com.tencent.taes.jallatec.broadcast.FeedbackExecutor;
import com.tencent.taes.jallatec.broadcast.OnListenerExecutor;
import com.tencent.taes.jallatec.constant.MapConst;
import com.tencent.taes.jallatec.constant.SearchTypesConst;
import com.tencent.taes.jallatec.utils.CommonDataModelUtil;
import com.tencent.taes.jallatec.utils.ConvertRequestUtils;
import com.tencent.taes.jallatec.utils.GuideInfoUtils;
import com.tencent.taes.jallatec.utils.LogUtils;
import com.tencent.taes.jallatec.utils.MapViewModeUtils;
import com.tencent.taes.jallatec.utils.NaviUtils;
import com.tencent.taes.jallatec.utils.PoiSearchUtil;
import com.tencent.taes.jallatec.utils.RequestSupportUtils;
import com.tencent.taes.jallatec.utils.WeCarPoiUtils;
import com.tencent.taes.jallatec.vo.FrontTrafficVO;
import com.tencent.taes.jallatec.vo.NaviToRequest;
import com.tencent.taes.jallatec.vo.RequestRoutePlan;
import com.tencent.taes.jallatec.vo.RequestSpecialPoi;
import com.tencent.taes.jallatec.widget.MapSurfaceWidget;
import com.tencent.taes.remote.api.routeguide.bean.WecarPoi;
import com.tencent.taes.remote.api.routeguide.listener.OnSearchRouteCondInfoListener;

import java.util.ArrayList;
import java.util.List;

public class MapSDKApiControl implements NaviApi, MapConst {

    private static final String TAG = "MapSDKApiControl";


    /**
     * Widget bound to the external Surface, or null when none is attached. addSurface replaces it,
     * removedSurface tears it down and sets it back to null, and dispatchTouchEvent drops events
     * while it is null.
     */
    private MapSurfaceWidget mMapSurfaceWidget;

    /**
     * Callback that OnListenerExecutor invokes when navigation stops; the constructor supplies the
     * only implementation shown, which replays a deferred request.
     */
    public interface OnStatusChangeListener {
        void onNaviStop();
    }

    // 导航中收到的请求，待导航停止后再执行
    NaviToRequest mNaviRequest = new NaviToRequest();

    public MapSDKApiControl() {
        // Registers the replay listener on the shared OnListenerExecutor singleton. A request that
        // requestRoutePlanOrNavi or specialPoiNavi deferred while navigating is therefore carried
        // out only after the stop broadcast they send has taken effect.
        OnListenerExecutor.getInstance().setStatusListener(new OnStatusChangeListener() {
            @Override
            public void onNaviStop() {
                LogUtils.i(TAG, "onNaviStop type : " + mNaviRequest.requestType);
                try {
                    // Returns here when nothing is pending, leaving the stored state as it is.
                    if (!mNaviRequest.isValid()) {
                        return;
                    }
                    // Replays with the values captured at request time, including the already
                    // converted preference and the already built via list, so no validation runs
                    // again here.
                    if (mNaviRequest.isRoutePlan()) {
                        RequestRoutePlan planRequest = mNaviRequest.routePlan;
                        startNavi(planRequest.action, planRequest.startPoi, planRequest.endPoi, planRequest.preference,
                                planRequest.vias);
                    } else if (mNaviRequest.isSpecialPoi()) {
                        RequestSpecialPoi specialPoi = mNaviRequest.specialPoi;
                        // Re-registers the original callback under the new request id, so a caller
                        // who got no synchronous result still receives the special-POI outcome.
                        naviToSpecialPoi(specialPoi.actionType, specialPoi.poiType, specialPoi.callback);
                    }
                    // Runs only after a replay that did not throw; an exception skips it and
                    // leaves the stored request untouched.
                    mNaviRequest.resetType();
                } catch (Exception e){
                    // A replay failure is only logged; the callback of the deferred request is not
                    // notified from here.
                    e.printStackTrace();
                    LogUtils.i(TAG, "onNaviStop exception!");
                }
            }
        });
    }

    @Override
    public void getArrivedFrontPoiInfo(String poiId, ResultCallback<RouteRemainInfo> callback) {

    }

    @Override
    public void cancelNavi(ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "cancelNavi");
        int errorCode = 0;
        boolean inNavi = NaviUtils.isInNavi();
        String errorMsg = null;
        // Uses callbackData, which receives every outcome, success included: 10004 when no
        // navigation is running, 10000 once the stop broadcast is sent, and 10020 if sending it
        // throws.
        if (!inNavi) {
            errorCode = 10004;
        } else {
            try {
                // The same stop broadcast, with argument 1, is sent by the deferral paths of
                // requestRoutePlanOrNavi and specialPoiNavi before their requests are replayed.
                BroadCastUtils.startStopNavi(1);
                errorCode = 10000;
            } catch (Exception e) {
                errorMsg = e.getLocalizedMessage();
                e.printStackTrace();
                errorCode = 10020;
            }
        }
        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    @Override
    public void selectRoute(int selectIndex, ResultCallback<ResultInfo> callback) {
        // Valid indexes run from 0 to the plan count minus one. With 3 plans, indexes 0, 1 and 2
        // pass while 3 or -1 give 10001; with no plans the result is 10004 whatever the index.
        int routeCount = TaesSDK.getRouteGuideApi().getRoutePlanCount();
        LogUtils.i(TAG, "selectRoute index:" + selectIndex + ", routeCount:" + routeCount);
        int errorCode = 0;
        String errorMsg = null;
        if (routeCount < 1) {
            errorCode = 10004;
        } else{
            if (selectIndex < 0 || selectIndex > TaesSDK.getRouteGuideApi().getRoutePlanCount() - 1) {
                errorCode = 10001;
            } else {
                try {
                    TaesSDK.getRouteGuideApi().selectRoutePlanIndex(selectIndex, true);
                    errorCode = 10000;
                } catch (Exception e) {
                    errorMsg = e.getLocalizedMessage();
                    e.printStackTrace();
                    errorCode = 10020;
                }
            }
        }
        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    @Override
    public void getFrontTraffic(int distance, ResultCallback<TrafficSummaryInfo> callback) {
        LogUtils.i(TAG, "getFrontTraffic distance: " + distance);
        boolean inNavi = NaviUtils.isInNavi();
        int errorCode = 0;
        String errorMsg = null;
        if (!inNavi) {
            errorCode = 10004;
        } else {
            try {
                // The result comes back asynchronously through this listener. The JSON string is
                // parsed into FrontTrafficVO and its front-traffic text is wrapped as the summary;
                // a null parse or an empty text fails the callback with 10023.
                OnSearchRouteCondInfoListener listener = new OnSearchRouteCondInfoListener() {
                    @Override
                    public void onRoadCondInfo(String info) {
                        LogUtils.i(TAG, "getFrontTraffic onRoadCondInfo , info: " + info);
                        Gson gson = new Gson();
                        FrontTrafficVO frontTrafficVO = gson.fromJson(info, new TypeToken<FrontTrafficVO>() {
                        }.getType());
                        if (frontTrafficVO == null || TextUtils.isEmpty(frontTrafficVO.getFrontTrafficResult())) {
                            CommonDataModelUtil.callbackCommonFail(10023, null, callback);
                            return;
                        }

                        String trafficInfo = frontTrafficVO.getFrontTrafficResult();
                        LogUtils.i(TAG, "getFrontTraffic trafficInfo " + trafficInfo);
                        // Anonymous TrafficSummaryInfo with a fixed result code of 10000 and no
                        // extras; it captures trafficInfo from the enclosing effectively final
                        // local.
                        TrafficSummaryInfo trafficSummaryInfo = new TrafficSummaryInfo() {
                            @Override
                            public String getTrafficSummary() {
                                return trafficInfo;
                            }

                            @Override
                            public Bundle getExtras() {
                                return null;
                            }

                            @Override
                            public int getResultCode() {
                                return 10000;
                            }
                        };

                        callback.onSuccess(trafficSummaryInfo);
                    }
                };
                TaesSDK.getRouteGuideApi().searchRouteCondInfo(distance, listener);

                // Here 10000 only means that the query was submitted. It suppresses the
                // synchronous failure below, and the success or the 10023 failure is delivered
                // later from onRoadCondInfo.
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.getLocalizedMessage();
                errorCode = 10020;
            }
        }
        // This method sends only failures, because on success the callback belongs to the listener
        // above.
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    @Override
    public void getHighwayExitInfo(int distance, ResultCallback<HighwayExitInfo> callback) {

    }

    @Override
    public void getMapSupportedFeatures(ResultCallback<MapFeaturesInfo> callback) {

    }

    public void getRunningMapFeatures(ResultCallback<MapFeaturesInfo> callback) {

    }

    /**
     * 获取导航信息
     */
    @Override
    public void getGuideInfo(ResultCallback<GuideInfo> callback) {
        LogUtils.i(TAG, "getGuideInfo");
        int errorCode = 0;
        boolean inNavi = NaviUtils.isInNavi();
        String errorMsg = null;
        if (!inNavi) {
            errorCode = 10004;
        } else {
            try {

                // Unlike the broadcast-based getters, GuideInfoUtils builds the guide info
                // synchronously and hands it to onSuccess before this method returns.
                callback.onSuccess(GuideInfoUtils.getGuidingInfoModel());

                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.getLocalizedMessage();
                errorCode = 10020;
            }
        }
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    @Override
    public void getRoutePlanInfo(ResultCallback<RoutePlanInfo> callback) {
        int routePlanCount = TaesSDK.getRouteGuideApi().getRoutePlanCount();
        LogUtils.i(TAG, "getRoutePlanInfo RoutePlanCount:" + routePlanCount);
        int errorCode = 0;
        String errorMsg = null;
        // A null callback is rejected first, since the result can only be delivered through it.
        // Otherwise the request is allowed when at least one route plan exists or navigation is
        // running, and it gets 10004 only when both are missing.
        if (callback == null) {
            LogUtils.e(TAG, "getRoutePlanInfo callback == null");
            errorCode = 10001;
        } else if (routePlanCount <= 0 && !NaviUtils.isInNavi()) {
            LogUtils.e(TAG, "getRoutePlanInfo no route plan!");
            errorCode = 10004;
        } else {
            try {
                // The broadcast returns an id, and FeedbackExecutor keeps the callback under that
                // id until the matching reply arrives; most methods below repeat this pairing.
                String requestId = BroadCastUtils.getRoutePlanInfo();
                FeedbackExecutor.getInstance().setListener(requestId, callback);
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.getLocalizedMessage();
                errorCode = 10020;
            }
        }
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    @Override
    public void getSpeedLimitInfo(ResultCallback<SpeedLimitInfo2> callback) {

    }

    @Override
    public void getTrafficSummaryInfo(String routeId, ResultCallback<TrafficSummaryInfo> callback) {

    }


    public void rerouting(ResultCallback<ResultInfo> callback) {

    }

    public void commonRequest(CommonParam request, ResultCallback<ResultInfo> callback) {

    }

    @Override
    public void setMapFeaturesRunningState(MapFeatureParam request, ResultCallback<ResultInfo> callback) {

    }

    /**
     * 特殊POI导航
     */
    @Override
    public void specialPoiNavi(int actionType, int poiType, final ResultCallback<RoutePlanInfo> callback) {
        // The log line is built up across the branches and written once at the end, so every path,
        // rejections included, leaves one entry with its reason appended.
        StringBuilder stringBuilder = new StringBuilder("specialPoiNavi actionType = ");
        stringBuilder.append(actionType);
        stringBuilder.append(", poiType = ");
        stringBuilder.append(poiType);

        int errorCode = 0;
        String errorMsg = null;
        // Both the action type and the POI type must pass RequestSupportUtils before anything is
        // sent; if either fails, the result is 10001.
        if (!RequestSupportUtils.isSupportSpecialNaviActionType(actionType) || !RequestSupportUtils.isSupportSpecialPoiType(poiType)) {
            stringBuilder.append(" actionType or poiType is error!!!");
            errorCode = 10001;
        } else {
            try {
                // While navigating, the request is stored and then the current navigation is
                // stopped. onNaviStop then runs naviToSpecialPoi with the same callback.
                if (NaviUtils.isInNavi()) {
                    stringBuilder.append(" isInNavi, stop navi first! ");

                    RequestSpecialPoi requestPlanHandleInfo = new RequestSpecialPoi();
                    requestPlanHandleInfo.actionType = actionType;
                    requestPlanHandleInfo.poiType = poiType;
                    requestPlanHandleInfo.callback = callback;
                    mNaviRequest.setRequest(requestPlanHandleInfo);
                    BroadCastUtils.startStopNavi(1);

                } else {
                    naviToSpecialPoi(actionType, poiType, callback);
                }
                // On success neither branch calls the callback here. It is either registered at
                // once by naviToSpecialPoi, or stored with the deferred request and registered on
                // replay.
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.getLocalizedMessage();
                errorCode = 10020;
            }
        }
        LogUtils.i(TAG, stringBuilder.toString());

        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * Shared by the direct path and the onNaviStop replay. It sends the broadcast and registers
     * the callback under the returned request id, and leaves all validation to its callers.
     */
    final void naviToSpecialPoi(int actionType, int poiType, final ResultCallback<RoutePlanInfo> callback) {
        String requestId = BroadCastUtils.specialPoiNavi(actionType, poiType);

        FeedbackExecutor.getInstance().setListener(requestId, callback);
    }

    /**
     * 请求路线规划或导航
     *
     * @param request 请求参数
     */
    @Override
    public void requestRoutePlanOrNavi(RoutePlanParam request, final ResultCallback<RoutePlanInfo> callback) {
        StringBuilder stringBuilder = new StringBuilder("requestRoutePlanOrNavi ");

        int errorCode = 0;
        String errorMsg = null;
        // Checks run in order and the first failure wins. A null request gives 10001, strategy 2
        // gives 10028, any other unsupported strategy gives 10001, and a destination without
        // coordinates gives 10014; the start POI may be null.
        if (request == null) {
            stringBuilder.append("request == null!");
            errorCode = 10001;
        } else if (request.getStrategy() == 2) {
            stringBuilder.append("BackData is not support!");
            errorCode = 10028;
        } else if (!RequestSupportUtils.isSupportPlanActionType(request.getStrategy())) {
            stringBuilder.append("action: ").append(request.getStrategy()).append(" invalid！");
            errorCode = 10001;
        } else if (request.getEndPoi() == null || request.getEndPoi().getLatLng() == null) {
            stringBuilder.append("getDestPoi invalid!");
            errorCode = 10014;
        } else {

            stringBuilder.append("action:").append(request.getStrategy()).append(",");
            stringBuilder.append("destPoi:").append(request.getEndPoi().getName()).append(",");
            ArrayList<WecarPoi> wecarPoiArray = null;
            // Only the first two via points are converted, in order, and any entries beyond the
            // second are ignored. A missing POI or missing coordinates at either position fails at
            // once with 10015, returning before the log call at the end.
            if (request.getViaPois() != null && !request.getViaPois().isEmpty()) {
                wecarPoiArray = new ArrayList<>();
                if (request.getViaPois().size() > 0) {
                    Poi poi = request.getViaPois().get(0);
                    if (poi == null || poi.getLatLng() == null) {
                        errorCode = 10015;
                        stringBuilder.append("via 1 invalid!");
                        CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
                        return;
                    }

                    stringBuilder.append("via 1:").append(poi.getName()).append(",");

                    wecarPoiArray.add(WeCarPoiUtils.getWeCarPoi(poi));
                }
                if (request.getViaPois().size() > 1) {
                    Poi poi = request.getViaPois().get(1);
                    if (poi == null || poi.getLatLng() == null) {
                        errorCode = 10015;
                        stringBuilder.append("via 2 invalid!");
                        CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
                        return;
                    }

                    stringBuilder.append("via 2:").append(poi.getName()).append(",");

                    wecarPoiArray.add(WeCarPoiUtils.getWeCarPoi(poi));
                }
            }

            try {
                Poi startPoi = request.getStartPoi();
                // A null start POI is passed on to the route guide API as null rather than
                // rejected.
                WecarPoi startWecarPoi = startPoi == null ? null : WeCarPoiUtils.getWeCarPoi(request.getStartPoi());
                WecarPoi endWecarPoi = WeCarPoiUtils.getWeCarPoi(request.getEndPoi());

                // The route type is converted into the Taes preference id before either path runs.
                // A deferred request therefore stores the converted value, and the replay does not
                // convert it again.
                int naviPreference = ConvertRequestUtils.convertPreferenceStrategy(request.getRouteType());

                stringBuilder.append("naviPreference:").append(naviPreference).append(",");

                // While navigating, the prepared arguments are stored and navigation is stopped;
                // startNavi then runs from the onNaviStop listener installed by the constructor.
                if (NaviUtils.isInNavi()) {
                    stringBuilder.append("isInNavi, stop navi first! ");
                    RequestRoutePlan requestPlanHandleInfo = new RequestRoutePlan();
                    requestPlanHandleInfo.action = request.getStrategy();
                    requestPlanHandleInfo.startPoi = startWecarPoi;
                    requestPlanHandleInfo.endPoi = endWecarPoi;
                    requestPlanHandleInfo.preference = naviPreference;
                    requestPlanHandleInfo.vias = wecarPoiArray;
                    mNaviRequest.setRequest(requestPlanHandleInfo);
                    BroadCastUtils.startStopNavi(1);
                } else {
                    startNavi(request.getStrategy(), startWecarPoi, endWecarPoi, naviPreference, wecarPoiArray);
                }
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 10020;
                errorMsg = e.getLocalizedMessage();
            }
        }
        LogUtils.i(TAG, stringBuilder.toString());

        // Success is reported at once with a null RoutePlanInfo, whether the route was requested
        // now or deferred. startNavi registers no listener, so the plan itself never comes back
        // through this callback.
        if (errorCode == 10000) {
            if (callback != null) {
                callback.onSuccess((RoutePlanInfo)null);
            }
        } else {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * Forwards directly to the route guide API with a null final argument, so no completion is
     * observed here; callers count a return without an exception as success.
     */
    final void startNavi(int action, WecarPoi startPoi, WecarPoi endPoi, int naviPreference, ArrayList<WecarPoi> vias) {
        LogUtils.i(TAG, "startNavi");
        TaesSDK.getRouteGuideApi().requestRoutePlanOrNavi(action, startPoi, endPoi, naviPreference, vias, null);
    }

    /**
     * 修改导航途径点
     *
     * @param request  请求参数
     */
    @Override
    public void modifyNaviVia(ViaParam request, ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "modifyNaviVia");

        // Starts at 10001 so that the branch which finds an unusable POI, and never assigns a
        // code, still reports 10001.
        int errorCode = 10001;
        String errorMsg = null;
        // Requires real navigation, checked with isInRealNavi rather than isInNavi, and reports
        // 2002 otherwise.
        boolean inRealNavi = NaviUtils.isInRealNavi();
        if (!inRealNavi) {
            errorCode = 2002;
        } else {
            if (request == null || !RequestSupportUtils.isSupportModifyViaType(request.getViaIndex())) {
                LogUtils.e(TAG, "modifyNaviVia request is null or actionType invalid!");
                errorCode = 10001;
            } else {
                try {
                    // A via index of 0 adds the request's POI as a pass node by name, address and
                    // coordinates. Any other index accepted by isSupportModifyViaType removes all
                    // pass nodes and ignores the POI.
                    if (request.getViaIndex() != 0) {
                        LogUtils.i(TAG, "modifyNaviVia deleteAllPassNode");
                        TaesSDK.getRouteGuideApi().deleteAllPassNode();
                        errorCode = 10000;
                    } else {
                        Poi poi = request.getPoi();
                        if (poi == null || poi.getLatLng() == null) {
                            LogUtils.e(TAG, "modifyNaviVia add poi is invalid!");
                        } else {
                            LogUtils.i(TAG, "modifyNaviVia addPassnode " + poi.getLatLng().getLatitude() + ","
                                    + poi.getLatLng().getLongitude());
                            TaesSDK.getRouteGuideApi().addPassnode(poi.getName(), poi.getAddress(),
                                    poi.getLatLng().getLatitude(), poi.getLatLng().getLongitude());
                            errorCode = 10000;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg = e.getLocalizedMessage();
                    errorCode = 10020;
                }
            }
        }

        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }


    /**
     * 打开地图
     */
    @Override
    public void launchMap(ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "launchMap");
        int errorCode = 0;
        String errorMsg = null;
        try {
            // openCloseApp gets 0 here, 1 in exitMap, and 0 with an extra 1001 in backToMap. In
            // each case the callback gets 10000 as soon as the broadcast is sent, without waiting
            // on the app.
            BroadCastUtils.openCloseApp(0);
            errorCode = 10000;
        } catch (Exception e) {
            errorMsg = e.getLocalizedMessage();
            e.printStackTrace();
            errorCode = 10020;
        }
        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    /**
     * 返回地图
     */
    @Override
    public void backToMap(ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "backToMap");
        int errorCode = 0;
        String errorMsg = null;
        try {
            BroadCastUtils.openCloseApp(0, 1001);
            errorCode = 10000;
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = e.getLocalizedMessage();
            errorCode = 10020;
        }
        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    /**
     * 关闭地图
     */
    @Override
    public void exitMap(ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "exitMap");
        int errorCode = 0;
        String errorMsg = null;
        try {
            BroadCastUtils.openCloseApp(1);
            errorCode = 10000;
        } catch (Exception e) {
            errorMsg = e.getLocalizedMessage();
            e.printStackTrace();
            errorCode = 10020;
        }
        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    /**
     * 打开目的地搜索页面
     *
     * @param request  请求参数
     */
    @Override
    public void openDestinationSearch(KeywordSearchParam request, ResultCallback<ResultInfo> callback) {
        int errorCode = 0;
        String errorMsg = null;
        String keyword = null;
        // A null request is not rejected: searchKeyword is then called with a null keyword.
        if (request != null) {
            keyword = request.getKeyword();
            request.getCity();
        }
        LogUtils.i(TAG, "openDestinationSearch keyword:" + keyword);
        try {
            TaesSDK.getPoiSearchApi().searchKeyword(keyword);
            errorCode = 10000;
        } catch (Exception e) {
            errorMsg = e.getLocalizedMessage();
            e.printStackTrace();
            errorCode = 10020;
        }
        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    /**
     * 地图缩放
     */
    @Override
    public void mapZoomInOut(int mapZoomType, ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "mapZoomInOut zoomType:" + mapZoomType);
        int errorCode = 0;
        String errorMsg = null;
        // Types 2 and 3 are checked first and give 10028; every other type goes through
        // isMapZoomTypeSupport and gives 10001 if unsupported.
        if (mapZoomType == 2 || mapZoomType == 3) {
            LogUtils.e(TAG, "zoomType unSupport");
            errorCode = 10028;
        } else if (!RequestSupportUtils.isMapZoomTypeSupport(mapZoomType)) {
            LogUtils.e(TAG, "zoomType invalid!");
            errorCode = 10001;
        } else {
            try {
                // The first argument of operateMap differs per caller: 1 here, 2 in setMapViewMode
                // and 0 in switchTraffic, each with its own second value.
                String requestId = BroadCastUtils.operateMap(1, mapZoomType);
                FeedbackExecutor.getInstance().setListener(requestId, callback);
                errorCode = 10000;
            } catch (Exception e) {
                errorMsg = e.getLocalizedMessage();
                e.printStackTrace();
                errorCode = 10020;
            }

        }
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * 设置地图视图
     */
    @Override
    public void setMapViewMode(int jallatecViewMode, ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "setMapViewMode jallatecViewMode:" + jallatecViewMode);
        int errorCode = 0;
        String errorMsg = null;
        // Mode 4 is refused with 10028 ahead of the support check, the same way mapZoomInOut
        // handles its types 2 and 3.
        if (jallatecViewMode == 4) {
            LogUtils.e(TAG, "NORTH_UP_3D not support!");
            errorCode = 10028;
        } else if (!RequestSupportUtils.isMapViewModeSupport(jallatecViewMode)) {
            LogUtils.e(TAG, "viewMode invalid!");
            errorCode = 10001;
        } else {
            try {
                int taesMapMode;
                // Mode 3 does not name a target mode. The current Taes mode is read, with -1L as
                // the argument, and convertNextMapViewMode picks the mode that follows it; every
                // other mode is mapped one to one by MapViewModeUtils.
                if (jallatecViewMode == 3) {
                    int currentMapMode = TaesSDK.getMapApi().getMapMode(-1L);
                    taesMapMode = ConvertRequestUtils.convertNextMapViewMode(currentMapMode);
                    LogUtils.i(TAG, "convertNextMapViewMode current mapMode:" + currentMapMode);
                } else {
                    taesMapMode = MapViewModeUtils.getTaesMapMode(jallatecViewMode);
                }

                LogUtils.i(TAG, "convertNextMapViewMode next taesMapMode:" + taesMapMode);
                String requestId = BroadCastUtils.operateMap(2, taesMapMode);
                FeedbackExecutor.getInstance().setListener(requestId, callback);
                errorCode = 10000;
            } catch (Exception e) {
                errorMsg = e.getLocalizedMessage();
                e.printStackTrace();
                errorCode = 10020;
            }
        }

        // Only failures are reported here, through callbackData rather than callbackCommonFail;
        // the success result is left to FeedbackExecutor.
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
        }
    }

    /**
     * 查看导航全览
     */
    @Override
    public void naviFullView(ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "naviFullView");
        int errorCode = 0;
        boolean inNavi = NaviUtils.isInNavi();
        String errorMsg = null;
        // Outside navigation the call answers 10004 without touching the route guide API. Inside
        // it, chooseNaviOverView runs synchronously and 10000 is reported right after.
        if (!inNavi) {
            errorCode = 10004;
        } else {
            try {
                TaesSDK.getRouteGuideApi().chooseNaviOverView();
                errorCode = 10000;
            } catch (Exception e) {
                errorMsg = e.getLocalizedMessage();
                e.printStackTrace();
                errorCode = 10020;
            }
        }
        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    /**
     * 打开关闭路况
     *
     * @param showTraffic  是否显示路况，true显示
     */
    @Override
    public void switchTraffic(boolean showTraffic, ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "switchTraffic switchOn:" + showTraffic);

        int errorCode = 0;
        String errorMsg = null;
        // The flag is inverted into the broadcast value: true, meaning show traffic, becomes 0,
        // and false becomes 1.
        int showTrafficInt = showTraffic ? 0 : 1;
        try {
            String requestId = BroadCastUtils.operateMap(0, showTrafficInt);
            FeedbackExecutor.getInstance().setListener(requestId, callback);
            errorCode = 10000;
        } catch (Exception e) {
            errorMsg = e.getLocalizedMessage();
            e.printStackTrace();
            errorCode = 10020;
        }

        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * 展示我的位置
     *
     * @param showOnMap 是否在地图上显示
     */
    @Override
    public void showMyLocation(boolean showOnMap, ResultCallback<GeoDecodeInfo> callback) {
        LogUtils.i(TAG, "showMyLocation showOnMap:" + showOnMap);
        int errorCode = 0;
        String errorMsg = null;
        try {
            // The flag is sent as it is, and the GeoDecodeInfo result comes back later through
            // FeedbackExecutor under the returned id.
            String requestId = BroadCastUtils.showMyLocation(showOnMap);

            FeedbackExecutor.getInstance().setListener(requestId, callback);
            errorCode = 10000;
        } catch (Exception e) {
            errorMsg = e.getLocalizedMessage();
            errorCode = 10020;
            e.printStackTrace();
        }
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * 跳转到收藏夹页面
     *
     * @param favoriteType  收藏夹类型
     */
    @Override
    public void goFavorite(int favoriteType, ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "goFavorite type:" + favoriteType);
        int errorCode = 0;
        String errorMsg = null;
        // The type is only validated. goFavoritePage takes no type, so every supported type opens
        // the same page.
        if (!RequestSupportUtils.isGoFavoriteSupport(favoriteType)) {
            LogUtils.e(TAG, "type invalid!");
            errorCode = 10001;
        } else {
            try {
                TaesSDK.getPoiSearchApi().goFavoritePage();
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.getLocalizedMessage();
                errorCode = 10020;
            }
        }
        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    /**
     * AR导航开关，仅回调成功
     */
    @Override
    public void switchARNavigation(boolean openAR, ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "switchARNavigation switchOn:" + openAR);
        CommonDataModelUtil.callbackData(10000, null, callback);
    }

    /**
     * 下载离线地图
     *
     * @param cityIds  离线地图城市ID列表
     */
    @Override
    public void downloadOfflineMap(List<String> cityIds, ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "downloadOfflineMap list size: " + ((cityIds == null) ? 0 : cityIds.size()));

        int errorCode = 0;
        String errorMsg = null;

        // A null or empty list is rejected with 10001 before any broadcast. Otherwise the whole
        // list goes out in one downloadMap request, with one callback registered for it.
        if (cityIds == null || cityIds.isEmpty()) {
            LogUtils.e(TAG, "list null");
            errorCode = 10001;
        } else {
            try {
                String requestId = BroadCastUtils.downloadMap(cityIds);

                FeedbackExecutor.getInstance().setListener(requestId, callback);
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.getLocalizedMessage();
                errorCode = 10020;
            }
        }
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
        }
    }

    /**
     * 跳转到离线地图下载页面
     */
    @Override
    public void goOfflineMapDownload(ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "goOfflineMapDownload");
        int errorCode = 0;
        String errorMsg = null;

        try {
            // As with launchMap, success is reported once the broadcast is sent.
            BroadCastUtils.goOfflineMapDownload();
            errorCode = 10000;
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = e.getLocalizedMessage();
            errorCode = 10020;
        }
        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    /**
     * 关键字搜索
     *
     * @param searchAction 搜索与结果回调的action
     * @param request  搜索请求
     */
    @Override
    public void searchByKeyword(int searchAction, KeywordSearchParam request, ResultCallback<PoiListInfo> callback) {
        LogUtils.i(TAG, "searchByKeyword searchAction:" + searchAction);

        int errorCode = 0;
        String errorMsg = null;
        // Only actions 0 and 1 are accepted, and action 0 also needs a callback, so a null
        // callback is allowed only with action 1.
        if (searchAction != 1 && searchAction != 0) {
            LogUtils.e(TAG, "searchByKeyword searchAction invalid");
            errorCode = 10001;
        } else if (request == null) {
            LogUtils.e(TAG, "searchByKeyword request == null");
            errorCode = 10001;
        } else if (TextUtils.isEmpty(request.getKeyword()) &&
                request.getPoiType() == null) {
            LogUtils.e(TAG, "searchByKeyword keyword or poiType == null");
            errorCode = 10001;
        } else if (searchAction == 0 && callback == null) {
            LogUtils.e(TAG, "searchByKeyword callback == null!");
            errorCode = 10001;
        } else {
            // The keyword wins over the POI type, and the type name is used only when the keyword
            // is empty. A request with an empty keyword and a POI type whose name is empty still
            // ends in 10001 below.
            String keyword = null;
            if (!TextUtils.isEmpty(request.getKeyword())) {
                keyword = request.getKeyword();
            } else if (request.getPoiType() != null && !TextUtils.isEmpty(request.getPoiType().getTypeName())) {
                keyword = request.getPoiType().getTypeName();
            }
            if (TextUtils.isEmpty(keyword)) {
                LogUtils.e(TAG, "searchByKeyword keyword == null");
                errorCode = 10001;
            } else {
                try {
                    // The city from the request is forwarded unchanged, null included.
                    String requestId = BroadCastUtils.searchKeyword(searchAction, keyword, request.getCity());

                    FeedbackExecutor.getInstance().setListener(requestId, callback);
                    errorCode = 10000;
                } catch (Exception e) {
                    errorMsg = e.getLocalizedMessage();
                    e.printStackTrace();
                    errorCode = 10020;
                }
            }
        }

        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * 周边搜索
     *
     * @param searchAction  搜索与结果回调的action
     */
    @Override
    public void searchAround(int searchAction, AroundSearchParam searchParam, ResultCallback<PoiListInfo> callback) {
        LogUtils.i(TAG, "searchAround searchAction: " + searchAction);
        int errorCode = 0;
        String errorMsg = null;
        // Unlike searchByKeyword there is no POI-type fallback, so an empty keyword is rejected
        // with 10001 just like a null request.
        if (searchParam == null || TextUtils.isEmpty(searchParam.getKeyword())) {
            errorCode = 10001;
            LogUtils.e(TAG, "searchAround request == null!");
        } else if (searchAction != 0 && searchAction != 1) {
            errorCode = 10001;
            LogUtils.e(TAG, "searchAround searchAction invalid!");
        } else if (searchAction == 0 && callback == null) {
            errorCode = 10001;
            LogUtils.e(TAG, "searchAround callback == null!");
        } else {

            try {
                // Radius and center are passed on without any checks.
                String requestId = BroadCastUtils.searchAround(searchAction, searchParam.getKeyword(),
                        searchParam.getRadius(), searchParam.getCenter());
                FeedbackExecutor.getInstance().setListener(requestId, callback);
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.getLocalizedMessage();
                errorCode = 10020;
            }
        }
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * 顺路搜索
     *
     * @param searchParam  请求数据
     */
    @Override
    public void alongTheWaySearch(int searchAction, AlongWayParam searchParam, ResultCallback<PoiListInfo> callback) {
        LogUtils.i(TAG, "alongTheWaySearch searchAction: " + searchAction);
        int errorCode = 0;
        String errorMsg = null;
        if (searchParam == null) {
            LogUtils.e(TAG, "alongTheWaySearch request == null!");
            errorCode = 10001;
        } else if (!NaviUtils.isInNavi() && TaesSDK.getRouteGuideApi().getRoutePlanCount() <= 0) {
            LogUtils.e(TAG, "not inNavi & no route plan!");
            errorCode = 10004;
        } else if (searchAction != 0 && searchAction != 1) {
            LogUtils.e(TAG, "alongTheWaySearch searchAction invalid!");
            errorCode = 10001;
        } else if (searchAction == 0 && callback == null) {
            LogUtils.e(TAG, "alongTheWaySearch callback == null!");
            errorCode = 10001;
        } else {
            String keyword;
            if (!TextUtils.isEmpty(searchParam.getKeyword())) {
                keyword = searchParam.getKeyword();
            } else {
                // With no keyword, SearchTypesConst.getKeyWord looks up the text from the param's
                // radius value; a value that yields an empty keyword is rejected with 10001 below.
                keyword = SearchTypesConst.getKeyWord(searchParam.getRadius());
            }


            if (TextUtils.isEmpty(keyword)) {
                LogUtils.e(TAG, "alongTheWaySearch keyword == null or searchType invalid!");
                errorCode = 10001;
            } else {
                try {
                    // Unlike the other searches, this one goes through PoiSearchUtil, which takes
                    // the callback directly instead of it being registered with FeedbackExecutor
                    // here; the constant 1 is passed as its second argument.
                    PoiSearchUtil.poiSearch(searchAction, 1, keyword, callback);
                    errorCode = 10000;
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg = e.getLocalizedMessage();
                    errorCode = 10020;
                }
            }

        }

        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * 逆地理编码
     *
     * @param request  请求参数
     */
    @Override
    public void requestGeoDecoder(GeoPoint2 request, ResultCallback<GeoDecodeInfo> callback) {
        LogUtils.i(TAG, "requestGeoDecoder");
        int errorCode = 0;
        String errorMsg = null;
        // Both the point and the callback are required, since the decoded address reaches the
        // caller only through the callback.
        if (request == null || callback == null) {
            LogUtils.e(TAG, "latLng == null or callback == null");
            errorCode = 10001;
        } else {
            try {
                String requestId = BroadCastUtils.geoDecoder(request.getLatitude(), request.getLongitude());

                FeedbackExecutor.getInstance().setListener(requestId, callback);
                errorCode = 10000;
            }catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.getLocalizedMessage();
                errorCode = 10020;
            }
        }
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }


    /**
     * 设置导航路线偏好
     *
     * @param routeStrategy  偏好值
     */
    @Override
    public void setRoutePlanStrategy(int routeStrategy, ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "setRoutePlanStrategy strategy:" + routeStrategy);
        int errorCode = 0;
        String errorMsg = null;
        // requestRoutePlanOrNavi converts its route type with the same convertPreferenceStrategy,
        // so both entry points share one mapping. Here the preference is applied at once and the
        // outcome is reported synchronously through callbackData.
        if (!RequestSupportUtils.isSupportRoutePlanStrategy(routeStrategy)) {
            LogUtils.e(TAG, "setRoutePlanStrategy strategy invalid!");
            errorCode = 10001;
        } else {
            try {
                int preferenceId = ConvertRequestUtils.convertPreferenceStrategy(routeStrategy);
                LogUtils.i(TAG, "setRoutePlanStrategy strategy:" + routeStrategy + ", preferenceId: " + preferenceId);
                TaesSDK.getRouteGuideApi().setRoutePreference(preferenceId);
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.getLocalizedMessage();
                errorCode = 10020;
            }
        }

        CommonDataModelUtil.callbackData(errorCode, errorMsg, callback);
    }

    /**
     * 收藏兴趣点管理
     *
     * @param request  请求参数
     */
    @Override
    public void editFavoritePois(EditFavoriteParam request, ResultCallback<ResultInfo> callback) {
        LogUtils.i(TAG, "editFavoritePois");
        int errorCode = 0;
        String errorMsg = null;
        // Checks run in order. The POI must have coordinates, then getFavoriteCount is checked as
        // the action and getOperation as the favorite type, where 3 gets 10028 and any other
        // unsupported type gets 10001.
        if (request == null || request.getPoi() == null || request.getPoi().getLatLng() == null) {
            LogUtils.e(TAG, "request == null || request.getPoi() == null || request.getPoi().getLatLng() == null");
            errorCode = 10001;
        } else if (!RequestSupportUtils.isEditFavoriteActionSupport(request.getFavoriteCount())) {
            LogUtils.e(TAG, "action invalid");
            errorCode = 10001;
        } else if (request.getOperation() == 3) {
            errorCode = 10028;
            LogUtils.e(TAG, "FavoriteType TYPE_ALL not support");
        } else if (!RequestSupportUtils.isEditFavoriteTypeSupport(request.getOperation())) {
            LogUtils.e(TAG, "FavoriteType invalid");
            errorCode = 10001;
        } else {
            try {
                // The operation value and the whole POI go to setHomeOrCompanyAddr, and the
                // outcome comes back later under the returned request id.
                String requestId = BroadCastUtils.setHomeOrCompanyAddr(request.getOperation(), request.getPoi());
                FeedbackExecutor.getInstance().setListener(requestId, callback);
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 10020;
                errorMsg = e.getLocalizedMessage();
            }
        }

        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * 获取收藏夹
     *
     * @param favoriteType  收藏夹类型
     */
    @Override
    public void getFavoritePois(int favoriteType, ResultCallback<FavoritePoisInfo> callback) {
        LogUtils.i(TAG, "getFavoritePois favoriteType:" + favoriteType);
        int errorCode = 0;
        String errorMsg = null;
        if (callback == null) {
            LogUtils.e(TAG, "getFavoritePois callback == null");
            errorCode = 10001;
        } else if (!RequestSupportUtils.isGetFavoriteTypeSupport(favoriteType)) {
            LogUtils.e(TAG, "getFavoritePois favoriteType invalid");
            errorCode = 10001;
        } else {
            try {
                // The broadcast's return value is not used. The callback is kept under the fixed
                // key "GetFavorite", so replies are matched by that key rather than a per-request
                // id, and every call registers under the same key.
                BroadCastUtils.getFavoritePois(favoriteType);
                FeedbackExecutor.getInstance().setListener("GetFavorite", callback);
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 10020;
                errorMsg = e.getLocalizedMessage();
            }
        }
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * 获取历史记录
     */
    @Override
    public void getHistoryPois(int maxCount, ResultCallback<HistoryPoisInfo> callback) {
        LogUtils.i(TAG, "getHistoryPois maxCount:" + maxCount);
        int errorCode = 0;
        String errorMsg = null;
        // maxCount must be positive and a callback must be present. getFrequentPois applies the
        // same rules and sends the same getHistory broadcast, differing only in the "Frequent"
        // label in place of "History".
        if (maxCount <= 0) {
            LogUtils.e(TAG, "getHistoryPois maxCount invalid");
            errorCode = 10001;
        } else if (callback == null) {
            LogUtils.e(TAG, "getHistoryPois callback == null");
            errorCode = 10001;
        } else {
            try {
                String requestId = BroadCastUtils.getHistory(maxCount, "History");
                FeedbackExecutor.getInstance().setListener(requestId, callback);
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 10020;
                errorMsg = e.getLocalizedMessage();
            }
        }
        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }

    /**
     * 获取常去历史
     */
    @Override
    public void getFrequentPois(int maxCount, ResultCallback<FrequentPoisInfo> callback) {
        LogUtils.i(TAG, "getFrequentPois maxCount:" + maxCount);
        int errorCode = 0;
        String errorMsg = null;
        if (maxCount <= 0) {
            LogUtils.e(TAG, "getFrequentPois maxCount invalid");
            errorCode = 10001;
        } else if (callback == null) {
            LogUtils.e(TAG, "getFrequentPois callback == null");
            errorCode = 10001;
        } else {
            try {
                String requestId = BroadCastUtils.getHistory(maxCount, "Frequent");
                FeedbackExecutor.getInstance().setListener(requestId, callback);
                errorCode = 10000;
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 10020;
                errorMsg = e.getLocalizedMessage();
            }
        }

        if (errorCode != 10000) {
            CommonDataModelUtil.callbackCommonFail(errorCode, errorMsg, callback);
        }
    }


    @Override
    public boolean addSurface(final Surface surface, int type, int width, int height) {
        // Any existing widget is cleared and dropped first, so at most one widget exists and a
        // second call replaces the first. The return value is the new widget's addSurface result.
        LogUtils.e(TAG, "addSurface:" + mMapSurfaceWidget);
        if (mMapSurfaceWidget != null) {
            mMapSurfaceWidget.clear();
            mMapSurfaceWidget = null;
        }

        mMapSurfaceWidget = new MapSurfaceWidget();
        return mMapSurfaceWidget.addSurface(surface, type, width, height);
    }

    /**
     * This six-argument variant logs and returns false for any input, and leaves mMapSurfaceWidget
     * unchanged.
     */
    public boolean addSurface(Surface surface, int x, int y, int width, int height, int i) {
        LogUtils.i(TAG, "addSurface 6 params not support!");
        return false;
    }

    /**
     * 移除地图窗口
     */
    @Override
    public boolean removedSurface(Surface surface, int type) {
        LogUtils.e(TAG, "removedSurface:" + mMapSurfaceWidget);
        // Returns false when no widget exists. Otherwise the widget is removed, then cleared, then
        // released, and the result of clear is returned.
        if (mMapSurfaceWidget == null) {
            LogUtils.i(TAG, "removedSurface mMapSurfaceWidget null");
            return false;
        }
        mMapSurfaceWidget.remove();
        boolean clear = mMapSurfaceWidget.clear();
        mMapSurfaceWidget = null;
        return clear;
    }

    /**
     * 分发触摸事件
     *
     * @param event 触摸事件
     */
    public void dispatchTouchEvent(MotionEvent event) {
        LogUtils.i(TAG, "dispatchTouchEvent mMapSurfaceWidget = " + mMapSurfaceWidget);
        // Touch events are forwarded only while a widget exists; otherwise they are dropped
        // without notice.
        if (mMapSurfaceWidget != null) {
            mMapSurfaceWidget.dispatchTouchEvent(event);
        }
    }

}
