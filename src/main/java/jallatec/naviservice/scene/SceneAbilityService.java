package jallatec.naviservice.scene;

import android.os.Bundle;
import android.text.TextUtils;

import com.jallatec.lbsnavilib.widget.entity.DestChangedModel;
import com.jallatec.sdk.awareness.BaseAbilityCollectorService;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviGetHighwayExit;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.client.NaviSpecialPoi;
import com.jallatec.sdk.navi.model.client.SearchAlongWay;
import com.jallatec.sdk.navi.model.client.SearchAround;
import com.jallatec.sdk.navi.model.client.SearchByKeyword;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspHighwayExitInfo;
import com.jallatec.sdk.navi.model.service.RspPoiResult;
import com.jallatec.sdk.navi.model.service.RspRoutePlanResult;
import com.jallatec.sdk.smartscene.DataModel;
import com.jallatec.sdk.smartscene.ServiceModel;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapVendorInfo;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.util.CoordinateTransform;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.Utils2;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.widget.PatternManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SceneAbilityService extends BaseAbilityCollectorService {

    private static final String TAG = "SceneAbilityService";
    /**
     * Hot stream that carries incoming scene calls to the consumers; it stays null until onCreate
     * runs initSubject, so a call arriving earlier would fail with a NullPointerException on
     * onNext.
     */
    private io.reactivex.subjects.PublishSubject<ServiceModel> modelSubject;

    public SceneAbilityService() {
    }

    @Override
    public void onCreate() {
        // The base service is initialised first, then the subject is built, so the subject exists
        // before any scene call can be delivered through onCallService.
        super.onCreate();
        initSubject();
    }

    /**
     * Only enqueues the model and returns at once; the actual handling and any vendor request
     * happen later on the main thread, so this method never reports success or failure itself.
     */
    @Override
    public void onCallService(ServiceModel serviceModel) {
        NaviLog.logDebug(TAG, "onCallService serviceModel:" + serviceModel);

        // RxJava 2 subjects reject null items by throwing, so a null model is dropped here instead
        // of breaking the stream.
        if (serviceModel != null) {
            modelSubject.onNext(serviceModel);
        }
    }

    private void initSubject() {
        NaviLog.logDebug(TAG, "init");
        modelSubject = io.reactivex.subjects.PublishSubject.create();
        // A PublishSubject emits on whichever thread calls onNext, so subscribeOn(newThread) only
        // affects the subscription step; observeOn(mainThread) is what moves every delivered model
        // onto the main thread. Items pushed before this subscribe would be lost, which is why it
        // runs inside initSubject.
        modelSubject.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SceneEventConsumer(this), new SceneErrorConsumer(this));
    }

    /**
     * Routes one model to its handler by id string; an unknown id falls through to default and
     * gets no reply from this method, and a handler exception is logged rather than propagated, so
     * this method itself also sends no reply in that case.
     */
    public void handleServiceModel(ServiceModel serviceModel) {
        NaviLog.logDebug(TAG, "handleMapEvent:" + serviceModel);

        if (serviceModel == null) {
            return;
        }

        try {
            // Switching on a null id throws a NullPointerException, which the catch below turns
            // into a log line instead of a crash.
            switch (serviceModel.getId()) {
                case "IHU_NaviService_services_naviHomeOrCompany":
                    // 导航去家/公司
                    navigateHomeOrCompany(serviceModel);
                    break;
                case "IHU_NaviService_services_alertLowLevel":
                    alertLowLevel(serviceModel);
                    break;
                case "IHU_NaviService_services_alongSearchNavigation": {
                    // 沿途搜索
                    searchAlongWay(serviceModel);
                    break;
                }
                case "IHU_NaviService_services_keyWordSearchNavigation": {
                    // 关键字搜索导航
                    searchByKeyword(serviceModel);
                    break;
                }
                case "IHU_NaviService_services_perimeterSearchNavigation": {
                    // 周边搜索导航
                    searchAround(serviceModel);
                    break;
                }
                case "IHU_NaviService_services_gainHighSpeedServiceArea": {
                    // 高速服务区
                    queryServiceArea(serviceModel);
                    break;
                }
                case "IHU_NaviService_services_gainHighSpeedExit": {
                    //高速出口
                    queryHighSpeedExit(serviceModel);
                    break;
                }
                case "IHU_NaviService_services_startNavigationByGPS": {
                    //GPS导航
                    startNavigationByGps(serviceModel);
                    break;
                }
                case "IHU_NaviService_services_cancelNavi": {
                    //取消导航
                    cancelNavi(serviceModel);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            NaviLog.logError(TAG, "handleMapEvent Error:" + e);
            e.printStackTrace();
        }
    }

    //取消导航
    private void cancelNavi(final ServiceModel serviceModel) {
        NaviBaseModel clientModel = new NaviBaseModel();
        // The cancel request carries nothing but its protocol id; the vendor's answer goes to
        // InvokeSdkObserver through sendRequest like any other direct request.
        clientModel.setProtocolID(3403);
        sendRequest(clientModel, serviceModel);
    }

    //查询高速出口
    private void queryHighSpeedExit(final ServiceModel serviceModel) {
        // The exit query is sent with no parameters, so the vendor decides which exit applies; a
        // response whose protocol id is 3409 is mapped by exitResultData.
        NaviGetHighwayExit getHighwayExit = new NaviGetHighwayExit();

        sendRequest(getHighwayExit, serviceModel);
    }

    private void queryServiceArea(final ServiceModel serviceModel) {
        // Answers from guidance state already held by the widget map config, without sending any
        // vendor request.
        MapVendorInfo mapInfo = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget();
        // isGuiding is checked before the null test, so a non-guiding map replies with the output
        // data untouched; replyResult ignores a null model.
        if (!mapInfo.getConfig().isGuiding() || serviceModel == null) {
            replyResult(serviceModel);
            return;
        }

        MapGuideInfo mapGuideInfo = mapInfo.getConfig().getGuideInfo();
        // With no guide info or an empty service-area name the output data is left as it was, but
        // the model is still replied to so the caller is never left waiting.
        if (mapGuideInfo != null && !TextUtils.isEmpty(mapGuideInfo.getSapaName())) {
            Map<String, DataModel> mapGuideDataModel = serviceAreaData(mapInfo.getConfig().getGuideInfo());
            serviceModel.setOutputData(mapGuideDataModel);
        }

        replyResult(serviceModel);
    }


    //GPS导航
    private void startNavigationByGps(final ServiceModel serviceModel) {
        // Every input field is optional; an empty or missing map replies at once without planning
        // a route. Example: a map holding only destLatitude "30.5" and destLongitude "114.3" plans
        // with strategy 0, action 0, no via point and an empty name.
        Map<String, DataModel> dataModelMap = serviceModel.getInputData();
        if (dataModelMap == null || dataModelMap.size() <= 0) {
            replyResult(serviceModel);
            return;
        }

        int strategy = 0;
        // The containsKey and null checks cover an absent key and a key mapped to null; a present
        // but unparseable value is passed to the parser with 0 as the fallback.
        if (dataModelMap.containsKey("strategy") && dataModelMap.get("strategy") != null) {
            strategy = Utils2.parseIntOrDefault(dataModelMap.get("strategy").getValue(), 0);
        }

        int action = 0;
        if (dataModelMap.containsKey("action") && dataModelMap.get("action") != null) {
            action = Utils2.parseIntOrDefault(dataModelMap.get("action").getValue(), 0);
        }

        double destLongitude = 0;
        if (dataModelMap.containsKey("destLongitude") && dataModelMap.get("destLongitude") != null) {
            destLongitude = Utils2.parseDoubleOrDefault(dataModelMap.get("destLongitude").getValue(), 0);
        }
        double destLatitude = 0;
        if (dataModelMap.containsKey("destLatitude") && dataModelMap.get("destLatitude") != null) {
            destLatitude = Utils2.parseDoubleOrDefault(dataModelMap.get("destLatitude").getValue(), 0);
        }
        // Coordinates are normalised to GCJ-02, stored as {latitude, longitude}. "gcj02" in any
        // letter case is left alone, while "wgs84" and "bd09ll" match case-sensitively; for
        // example "WGS84" passes the gcj02 test, hits default, and the raw values are kept
        // unconverted.
        if (dataModelMap.containsKey("destCoordType") && dataModelMap.get("destCoordType") != null) {
            String type = dataModelMap.get("destCoordType").getValue();
            if (!TextUtils.isEmpty(type) && !type.equalsIgnoreCase("gcj02")) {
                double[] gcjLatLng = {destLatitude, destLongitude};
                switch (type) {
                    case "wgs84":
                        gcjLatLng = CoordinateTransform.wgs84ToGcj02(destLatitude, destLongitude);
                        break;
                    case "bd09ll":
                        gcjLatLng = CoordinateTransform.bd09ToGcj02(destLatitude, destLongitude);
                        break;
                    default:
                        break;
                }
                destLatitude = gcjLatLng[0];
                destLongitude = gcjLatLng[1];
            }
        }

        String destPoiname = "";
        if (dataModelMap.containsKey("destPoiname") && dataModelMap.get("destPoiname") != null) {
            destPoiname = dataModelMap.get("destPoiname").getValue();
        }
        PoiInfo destPoint = null;
        // A destination exists only when both coordinates are nonzero, so a point with latitude 0
        // or longitude 0 counts as missing and planRoute replies without routing.
        if (destLatitude != 0 && destLongitude != 0) {
            destPoint = new PoiInfo();
            destPoint.setLatLng(new LatLng(destLatitude, destLongitude));
            destPoint.setName(destPoiname);
        }

        double viaLongitude = 0;
        if (dataModelMap.containsKey("viaLongitude") && dataModelMap.get("viaLongitude") != null) {
            viaLongitude = Utils2.parseDoubleOrDefault(dataModelMap.get("viaLongitude").getValue(), 0);
        }
        double viaLatitude = 0;
        if (dataModelMap.containsKey("viaLatitude") && dataModelMap.get("viaLatitude") != null) {
            viaLatitude = Utils2.parseDoubleOrDefault(dataModelMap.get("viaLatitude").getValue(), 0);
        }
        // Same GCJ-02 normalisation as the destination, applied to the optional via point with the
        // same case rules.
        if (dataModelMap.containsKey("viaCoordType") && dataModelMap.get("viaCoordType") != null) {
            String type = dataModelMap.get("viaCoordType").getValue();
            if (!TextUtils.isEmpty(type) && !type.equalsIgnoreCase("gcj02")) {
                double[] gcjLatLng = {viaLatitude, viaLongitude};
                switch (type) {
                    case "wgs84":
                        gcjLatLng = CoordinateTransform.wgs84ToGcj02(viaLatitude, viaLongitude);
                        break;
                    case "bd09ll":
                        gcjLatLng = CoordinateTransform.bd09ToGcj02(viaLatitude, viaLongitude);
                        break;
                    default:
                        break;
                }
                viaLatitude = gcjLatLng[0];
                viaLongitude = gcjLatLng[1];
            }
        }

        String viaPoiname = "";
        if (dataModelMap.containsKey("viaPoiname") && dataModelMap.get("viaPoiname") != null) {
            viaPoiname = dataModelMap.get("viaPoiname").getValue();
        }
        PoiInfo viaPoint = null;
        // As with the destination, a via point needs both coordinates nonzero; otherwise the route
        // is planned without one.
        if (viaLatitude != 0 && viaLongitude != 0) {
            viaPoint = new PoiInfo();
            viaPoint.setLatLng(new LatLng(viaLatitude, viaLongitude));
            viaPoint.setName(viaPoiname);
        }

        planRoute(serviceModel, destPoint, action, strategy, viaPoint);
    }

    /**
     * Without a destination it replies immediately; otherwise it wraps the single via point in a
     * one-element list and hands the plan to showChangeDestDialog, which may raise a
     * destination-change event instead of sending the request.
     */
    private void planRoute(final ServiceModel serviceModel, PoiInfo destPoint, int action,
                           int strategy, PoiInfo viaPoiInfo) {
        if (destPoint != null) {
            NaviRoutePlan planRoute = new NaviRoutePlan(destPoint);
            planRoute.setStrategy(strategy);
            planRoute.setAction(action);

            if (viaPoiInfo != null) {
                List<PoiInfo> viaPoiInfos = new ArrayList<>(1);
                viaPoiInfos.add(viaPoiInfo);
                planRoute.setViaPoiInfos(viaPoiInfos);
            }

            showChangeDestDialog(planRoute, serviceModel);
        } else {
            replyResult(serviceModel);
        }
    }

    private void searchAlongWay(final ServiceModel serviceModel) {
        // Along-route search is only meaningful during guidance, so when the widget map is not
        // guiding the model is replied to unchanged.
        boolean isGuiding = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget()
                .getConfig().isGuiding();
        if (!isGuiding) {
            replyResult(serviceModel);
            return;
        }

        Map<String, DataModel> dataModelMap = serviceModel.getInputData();
        if (dataModelMap == null || dataModelMap.size() <= 0) {
            replyResult(serviceModel);
            return;
        }

        // A missing or unparseable poiType becomes 0 and is passed to the SearchAlongWay
        // constructor as is.
        int poiType = 0;
        if (dataModelMap.containsKey("poiType") && dataModelMap.get("poiType") != null) {
            poiType = Utils2.parseIntOrDefault(dataModelMap.get("poiType").getValue(), 0);
        }

        int action = 0;
        if (dataModelMap.containsKey("action") && dataModelMap.get("action") != null) {
            action = Utils2.parseIntOrDefault(dataModelMap.get("action").getValue(), 0);
        }

        searchAlongWayWithType(serviceModel, poiType, action);
    }

    /**
     * The action is clamped before sending: any value above 1 becomes 0, while 0, 1 and negative
     * values pass through, so action 2 is sent as 0 but -1 stays -1. ConfigUtils.isActionSupported
     * decides whether it travels as a request field or as "ACTION" in the extra Bundle.
     */
    private void searchAlongWayWithType(final ServiceModel serviceModel, int poiType, int action) {
        SearchAlongWay alongWay = new SearchAlongWay(poiType);
        Bundle bundle = new Bundle();
        if (ConfigUtils.isActionSupported()) {
            // action 直接设置到请求参数
            if (action <= 1) {
                alongWay.setAction(action);
            } else {
                alongWay.setAction(0);
            }
        } else {
            // action 放入扩展参数
            if (action <= 1) {
                bundle.putInt("ACTION", action);
            } else {
                bundle.putInt("ACTION", 0);
            }
        }
        // The Bundle is attached even when it stays empty, which happens whenever the action is
        // set on the request itself.
        alongWay.setExtraData(bundle);
        // The observer receives the original unclamped action, so for input 2 the request carries
        // 0 while SearchOrModifyViaObserver still sees 2.
        sendSearchRequest(serviceModel, alongWay, action);
    }

    /**
     * Differs from sendAroundSearchRequest only in the observer type; the timeout operator turns a
     * vendor that stays silent for 10 seconds into an error delivered to the observer.
     */
    private void sendSearchRequest(final ServiceModel serviceModel, NaviBaseModel clientBaseModel, int action) {
        MapManager.getInstance(NaviApp.getApplication())
                .getMapForOpenApi(3410)
                .getVendor()
                .dispatchAsyncRequest(clientBaseModel)
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(new SearchOrModifyViaObserver(this, action, serviceModel));
    }

    /**
     * A keyword key that is present but empty replies without searching, but a missing keyword key
     * leaves keyword as "" and the search is still sent; for example {"action": "1"} issues a
     * keyword search with an empty keyword.
     */
    private void searchByKeyword(final ServiceModel serviceModel) {
        Map<String, DataModel> dataModelMap = serviceModel.getInputData();
        if (dataModelMap == null || dataModelMap.size() <= 0) {
            replyResult(serviceModel);
            return;
        }

        String keyword = "";
        if (dataModelMap.containsKey("keyword") && dataModelMap.get("keyword") != null) {
            keyword = dataModelMap.get("keyword").getValue(); // 搜索关键字
            if (TextUtils.isEmpty(keyword)) {
                replyResult(serviceModel);
                return;
            }
        }

        int action = 0;
        if (dataModelMap.containsKey("action") && dataModelMap.get("action") != null) {
            action = Utils2.parseIntOrDefault(dataModelMap.get("action").getValue(), 0);
        }

        sendKeywordRequest(serviceModel, keyword, action);
    }

    /**
     * Uses the same action clamping and placement as the along-route search, then goes through
     * sendAroundSearchRequest, so keyword and nearby searches share SearchOrNaviObserver.
     */
    private void sendKeywordRequest(final ServiceModel serviceModel, String keyword, int action) {
        SearchByKeyword searchByKeyword = new SearchByKeyword();
        searchByKeyword.setKeywords(keyword);
        // 扩展参数
        Bundle bundle = new Bundle();
        if (ConfigUtils.isActionSupported()) {
            // action 直接设置到请求参数
            if (action <= 1) {
                searchByKeyword.setAction(action);
            } else {
                searchByKeyword.setAction(0);
            }
        } else {
            // action 放入扩展参数
            if (action <= 1) {
                bundle.putInt("ACTION", action);
            } else {
                bundle.putInt("ACTION", 0);
            }
        }
        searchByKeyword.setExtraData(bundle);
        sendAroundSearchRequest(serviceModel, searchByKeyword, action);
    }

    /**
     * Follows the same keyword rules as searchByKeyword: present but empty replies at once, absent
     * searches with "". It additionally reads an optional center point and radius.
     */
    private void searchAround(final ServiceModel serviceModel) {
        Map<String, DataModel> dataModelMap = serviceModel.getInputData();
        if (dataModelMap == null || dataModelMap.size() <= 0) {
            replyResult(serviceModel);
            return;
        }

        String keyword = "";
        if (dataModelMap.containsKey("keyword") && dataModelMap.get("keyword") != null) {
            keyword = dataModelMap.get("keyword").getValue();
            if (TextUtils.isEmpty(keyword)) {
                replyResult(serviceModel);
                return;
            }
        }

        int action = 0;
        if (dataModelMap.containsKey("action") && dataModelMap.get("action") != null) {
            action = Utils2.parseIntOrDefault(dataModelMap.get("action").getValue(), 0);
        }
        double centerLongitude = 0;
        if (dataModelMap.containsKey("centerLongitude") && dataModelMap.get("centerLongitude") != null) {
            centerLongitude = Utils2.parseDoubleOrDefault(dataModelMap.get("centerLongitude").getValue(), 0);
        }
        double centerLatitude = 0;
        if (dataModelMap.containsKey("centerLatitude") && dataModelMap.get("centerLatitude") != null) {
            centerLatitude = Utils2.parseDoubleOrDefault(dataModelMap.get("centerLatitude").getValue(), 0);
        }
        // Same GCJ-02 normalisation and letter-case rules as in startNavigationByGps, applied to
        // the search center.
        if (dataModelMap.containsKey("centerCoordType") && dataModelMap.get("centerCoordType") != null) {
            String type = dataModelMap.get("centerCoordType").getValue();
            if (!TextUtils.isEmpty(type) && !type.equalsIgnoreCase("gcj02")) {
                double[] gcjLatLng = {centerLatitude, centerLongitude};
                switch (type) {
                    case "wgs84":
                        gcjLatLng = CoordinateTransform.wgs84ToGcj02(centerLatitude, centerLongitude);
                        break;
                    case "bd09ll":
                        gcjLatLng = CoordinateTransform.bd09ToGcj02(centerLatitude, centerLongitude);
                        break;
                    default:
                        break;
                }
                centerLatitude = gcjLatLng[0];
                centerLongitude = gcjLatLng[1];
            }
        }
        // The radius defaults to 3000 both when the key is missing and when its value cannot be
        // parsed; no range check is applied, so a negative value is sent as given.
        int radius = 3000;
        if (dataModelMap.containsKey("radius") && dataModelMap.get("radius") != null) {
            radius = Utils2.parseIntOrDefault(dataModelMap.get("radius").getValue(), 3000);
        }

        sendAroundRequest(serviceModel, keyword, action, centerLatitude, centerLongitude, radius);
    }

    /**
     * Builds the nearby search with the same action clamping as the other searches; the center and
     * radius are added only as described below.
     */
    private void sendAroundRequest(final ServiceModel serviceModel, String keyword, int action,
                                   double centerLatitude, double centerLongitude, int radius) {
        SearchAround searchAround = new SearchAround();
        searchAround.setKeywords(keyword);
        Bundle bundle = new Bundle();
        if (ConfigUtils.isActionSupported()) {
            // action 直接设置到请求参数
            if (action <= 1) {
                searchAround.setAction(action);
            } else {
                searchAround.setAction(0);
            }
        } else {
            // action 放入扩展参数
            if (action <= 1) {
                bundle.putInt("ACTION", action);
            } else {
                bundle.putInt("ACTION", 0);
            }
        }

        // A center is sent only when both coordinates are nonzero; otherwise none is set and the
        // vendor chooses the search origin. ConfigUtils.isCenterLatLngSupported picks the request
        // field or the "CENTER_LATLNG" Bundle entry.
        if (centerLatitude != 0 && centerLongitude != 0) {
            if (ConfigUtils.isCenterLatLngSupported()) {
                searchAround.setCenterLatLng(new LatLng(centerLatitude, centerLongitude));
            } else {
                // 中心点放入扩展参数
                bundle.putParcelable("CENTER_LATLNG", new LatLng(centerLatitude, centerLongitude));
            }
        }
        searchAround.setExtraData(bundle);
        searchAround.setSearchRadius(radius);
        sendAroundSearchRequest(serviceModel, searchAround, action);
    }

    /**
     * Shared by keyword and nearby searches; the action passed to SearchOrNaviObserver is the
     * unclamped input value.
     */
    private void sendAroundSearchRequest(final ServiceModel serviceModel, NaviBaseModel clientBaseModel, int action) {
        MapManager.getInstance(NaviApp.getApplication())
                .getMapForOpenApi(3410)
                .getVendor()
                .dispatchAsyncRequest(clientBaseModel)
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(new SearchOrNaviObserver(this, action, serviceModel));
    }

    /**
     * Unlike most handlers, an empty or missing input map returns without calling replyResult.
     */
    private void alertLowLevel(final ServiceModel serviceModel) {
        Map<String, DataModel> dataModelMap = serviceModel.getInputData();
        if (dataModelMap == null || dataModelMap.size() <= 0) {
            return;
        }

        int poiType;
        String keyword;
        // Only a lowLevelType of exactly "0" selects the charging-station keyword with poiType 5;
        // any other value, including an absent key, selects the fuel-station keyword with poiType
        // 4.
        if (dataModelMap.containsKey("lowLevelType") && dataModelMap.get("lowLevelType") != null && "0".equals(dataModelMap.get("lowLevelType").getValue())) {
            // 搜索关键字
            keyword = "充电站";
            poiType = 5;
        } else {
            // 搜索关键字
            keyword = "加油站";
            poiType = 4;
        }

        // 0-否；其他-是
        boolean isOpenNavi = true;
        // Navigation defaults to on and only the exact string "0" turns it off, so "false" or "no"
        // still count as on.
        if (dataModelMap.containsKey("isOpenNavi") && dataModelMap.get("isOpenNavi") != null) {
            isOpenNavi = !"0".equals(dataModelMap.get("isOpenNavi").getValue());
        }

        // lon and lat are used as given; no coordinate-type conversion is applied on this path.
        double longitude = 0;
        if (dataModelMap.containsKey("lon") && dataModelMap.get("lon") != null) {
            longitude = Utils2.parseDoubleOrDefault(dataModelMap.get("lon").getValue(), 0);
        }
        double latitude = 0;
        if (dataModelMap.containsKey("lat") && dataModelMap.get("lat") != null) {
            latitude = Utils2.parseDoubleOrDefault(dataModelMap.get("lat").getValue(), 0);
        }

        alertLowLevelRequest(keyword, poiType, isOpenNavi, latitude, longitude, serviceModel);
    }

    /**
     * An empty or missing input map returns without a reply. naviType "1" selects type 1 and
     * anything else 0; isPreview "0" selects action 0 and anything else, including an absent key,
     * action 1.
     */
    private void navigateHomeOrCompany(final ServiceModel serviceModel) {
        Map<String, DataModel> dataModelMap = serviceModel.getInputData();
        if (dataModelMap == null || dataModelMap.size() <= 0) {
            return;
        }

        int type = 0;
        if (dataModelMap.containsKey("naviType") && dataModelMap.get("naviType") != null && "1".equals(dataModelMap.get("naviType").getValue())) {
            type = 1;
        }

        int action = 1;
        if (dataModelMap.containsKey("isPreview") && dataModelMap.get("isPreview") != null && "0".equals(dataModelMap.get("isPreview").getValue())) {
            action = 0;
        }

        // 导航模型
        NaviSpecialPoi naviSpecialPoi = new NaviSpecialPoi(type, action);
        NaviLog.logDebug(TAG, String.format("naviHomeOrCompany type:%s action:%s", type, action));
        // showChangeDestDialog looks up the stored commute destination only when this model's
        // protocol id is 3400; for any other id it sends the request directly.
        showChangeDestDialog(naviSpecialPoi, serviceModel);
    }

    /**
     * Chooses between two request shapes and always sends through sendRequest, so the answer goes
     * to InvokeSdkObserver rather than the search observers.
     */
    private void alertLowLevelRequest(String keyword, int poiType, boolean isOpenNavi, double latitude, double longitude, final ServiceModel serviceModel) {
        // Along-route search requires both active navigation and isOpenNavi; for example
        // navigating with isOpenNavi false falls to the nearby search without an action but with
        // the center point.
        boolean bAlongWaySearch = MapManager.getInstance(NaviApp.getInstance()).isNavigating() &&
                isOpenNavi;
        NaviBaseModel clientBaseModel;
        if (bAlongWaySearch) {
            // 沿途搜索
            SearchAlongWay searchAlongWay = new SearchAlongWay(poiType);
            if (ConfigUtils.isActionSupported()) {
                searchAlongWay.setAction(1);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION", 1);
                searchAlongWay.setExtraData(bundle);
            }
            clientBaseModel = searchAlongWay;
        } else {
            SearchAround searchAround = new SearchAround();
            searchAround.setKeywords(keyword);
            Bundle bundle = new Bundle();
            // The nearby search sets action 1 only when navigation was requested; no radius is set
            // here, so SearchAround keeps its own default.
            if (isOpenNavi) {
                if (ConfigUtils.isActionSupported()) {
                    searchAround.setAction(1);
                } else {
                    bundle.putInt("ACTION", 1); // 扩展参数
                }
            }
            if (latitude != 0 && longitude != 0) {
                if (ConfigUtils.isCenterLatLngSupported()) {
                    searchAround.setCenterLatLng(new LatLng(latitude, longitude));
                } else {
                    // 中心点放入扩展参数
                    bundle.putParcelable("CENTER_LATLNG", new LatLng(latitude, longitude));
                }
            }
            searchAround.setExtraData(bundle);
            clientBaseModel = searchAround;
        }

        sendRequest(clientBaseModel, serviceModel);
    }

    /**
     * Extracts a destination by protocol id: 3400 reads the stored commute POI (any nonzero poi
     * type maps to 1) for the default vendor, 3401 reads the plan's destination, via points,
     * action and strategy, and other ids leave the destination null so the request is always sent
     * directly.
     */
    final void showChangeDestDialog(final NaviBaseModel clientBaseModel, final ServiceModel serviceModel) {
        int poiType = 0;
        PoiInfo destPoiInfo = null;
        List<PoiInfo> viaPoiInfos = null;
        int action = 0;
        int strategy = 0;
        switch (clientBaseModel.getProtocolID()) {
            case 3400:
                NaviSpecialPoi specialPoiModel = (NaviSpecialPoi) clientBaseModel;
                poiType = specialPoiModel.getPoiType() == 0 ? 0 : 1;
                final int mapType = MapManager.getInstance(NaviApp.getInstance()).getDefaultVendor();
                destPoiInfo = PatternManager.getInstance().getCommuteInfo(poiType, mapType);
                break;
            case 3401:
                NaviRoutePlan naviRoutePlan = (NaviRoutePlan) clientBaseModel;
                destPoiInfo = naviRoutePlan.getDestPoiInfo();
                viaPoiInfos = naviRoutePlan.getViaPoiInfos();
                action = naviRoutePlan.getAction();
                strategy = naviRoutePlan.getStrategy();
                break;
            default:
                break;
        }

        MapVendorInfo mapInfo = MapManager.getInstance(NaviApp.getApplication()).getMapForWidget();
        NaviLog.logInfo(TAG, String.format("showChangeDestDialog mapInfo.getConfig().isGuiding():%s destPoiInfo:%s",
                mapInfo.getConfig().isGuiding(), destPoiInfo));

        // 满足条件时通过事件显示修改目的地弹窗, 否则直接发送请求
        if (mapInfo.getConfig().checkNaviState(false) && destPoiInfo != null && action != 2) {
            DestChangedModel model = new DestChangedModel(destPoiInfo);
            model.setMapVendor(clientBaseModel.getMapVendor());
            model.setAction(action);
            model.setStrategy(strategy);
            if (viaPoiInfos != null) {
                model.setViaPoiInfos(viaPoiInfos);
            }
            model.setProtocolID(5010);
            RxBus.getInstance().post(new MapEvent(3021, model));
            replyResult(serviceModel);
        } else {
            sendRequest(clientBaseModel, serviceModel);
        }

    }

    /**
     * Generic send path for requests that need no search-specific handling; InvokeSdkObserver
     * receives this service and the scene model, and a 10 second silence from the vendor reaches
     * it as a timeout error.
     */
    final void sendRequest(NaviBaseModel clientBaseModel, final ServiceModel serviceModel) {
        MapManager.getInstance(NaviApp.getApplication())
                .getMapForOpenApi(3410)
                .getVendor()
                .dispatchAsyncRequest(clientBaseModel)
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(new InvokeSdkObserver(this, serviceModel));
    }

    /**
     * Converts a vendor response into scene output values by protocol id. Every branch yields a
     * map, so the result is never null: a null response or an unlisted id gives an empty map.
     */
    Map<String, DataModel> createSuccessModel(final NaviBaseModel naviBaseModel) {
        Map<String, DataModel> dataModelMap = new HashMap<>();
        if (naviBaseModel == null) {
            return dataModelMap;
        }
        switch (naviBaseModel.getProtocolID()) {
            case 3401:
                dataModelMap = routeResultData(naviBaseModel);
                break;
            case 3201:
            case 3202:
            case 3203:
                dataModelMap = poiResultData(naviBaseModel);
                break;
            case 3409:
                dataModelMap = exitResultData(naviBaseModel);
                break;
            default:
                break;
        }
        return dataModelMap;
    }

    /**
     * Only the first route is reported. Values pass through Double.toString, so a time of 1200
     * becomes "1200.0" whatever numeric type the getter returns.
     */
    private Map<String, DataModel> routeResultData(final NaviBaseModel naviBaseModel) {
        Map<String, DataModel> dataModelMap = new HashMap<>();
        if (naviBaseModel instanceof RspRoutePlanResult) {
            RspRoutePlanResult planRouteResult = (RspRoutePlanResult) naviBaseModel;
            // A response of another type or with an empty route list yields an empty map rather
            // than partial data.
            if (planRouteResult != null && planRouteResult.getRouteInfoList() != null &&
                    planRouteResult.getRouteInfoList().size() > 0) {
                RouteInfo routeInfo = (RouteInfo) planRouteResult.getRouteInfoList().get(0);

                dataModelMap = new HashMap<>();
                DataModel dataModel = new DataModel();
                dataModel.setId("remainTIme");
                dataModel.setValue(Double.toString(routeInfo.getTime()));
                dataModelMap.put(dataModel.getId(), dataModel);
                dataModel = new DataModel();
                dataModel.setId("remainDistance");
                dataModel.setValue(Double.toString(routeInfo.getDistance()));
                dataModelMap.put(dataModel.getId(), dataModel);
            }
        }

        return dataModelMap;
    }

    /**
     * The caller has already checked that the guide info is non-null with a non-empty service-area
     * name; type and distance are written as decimal integer strings.
     */
    private Map<String, DataModel> serviceAreaData(MapGuideInfo mapGuideInfo) {
        Map<String, DataModel> dataModelMap = new HashMap<>();

        DataModel dataModel = new DataModel();
        dataModel.setId("serviceAreaName");
        dataModel.setValue(mapGuideInfo.getSapaName());
        dataModelMap.put(dataModel.getId(), dataModel);

        dataModel = new DataModel();
        dataModel.setId("serviceAreaType");
        dataModel.setValue(Integer.toString(mapGuideInfo.getSapaType()));
        dataModelMap.put(dataModel.getId(), dataModel);

        dataModel = new DataModel();
        dataModel.setId("serviceAreaDistance");
        dataModel.setValue(Integer.toString(mapGuideInfo.getSapaDistance()));
        dataModelMap.put(dataModel.getId(), dataModel);

        return dataModelMap;
    }

    /**
     * A response that is not an RspHighwayExitInfo yields an empty map; otherwise four keys are
     * always written, even if their values are empty.
     */
    private Map<String, DataModel> exitResultData(final NaviBaseModel naviBaseModel) {
        Map<String, DataModel> dataModelMap = new HashMap<>();

        if (naviBaseModel instanceof RspHighwayExitInfo) {
            RspHighwayExitInfo rspHighwayExitInfo = (RspHighwayExitInfo) naviBaseModel;
            if (rspHighwayExitInfo != null) {
                dataModelMap = new HashMap<>();

                DataModel dataModel = new DataModel();
                dataModel.setId("exitNumber");
                dataModel.setValue(rspHighwayExitInfo.getExitNumStr());
                dataModelMap.put(dataModel.getId(), dataModel);

                dataModel = new DataModel();
                dataModel.setId("exitDirection");
                dataModel.setValue(rspHighwayExitInfo.getExitDirection());
                dataModelMap.put(dataModel.getId(), dataModel);

                dataModel = new DataModel();
                dataModel.setId("etaTime");
                dataModel.setValue(Long.toString(rspHighwayExitInfo.getEtaTime()));
                dataModelMap.put(dataModel.getId(), dataModel);

                dataModel = new DataModel();
                dataModel.setId("etaDistance");
                dataModel.setValue(Long.toString(rspHighwayExitInfo.getEtaDistance()));
                dataModelMap.put(dataModel.getId(), dataModel);
            }
        }

        return dataModelMap;
    }

    /**
     * Only the first POI is reported, and the same name, address, coordinates and distance are
     * written under two sets of keys, destination_* and poi*, so readers of either naming find the
     * values.
     */
    private Map<String, DataModel> poiResultData(final NaviBaseModel naviBaseModel) {
        Map<String, DataModel> dataModelMap = new HashMap<>();
        if (naviBaseModel instanceof RspPoiResult) {
            final List<PoiInfo> poiInfoList = ((RspPoiResult) naviBaseModel).getPoiInfoList();
            if (poiInfoList != null && poiInfoList.size() > 0) {
                PoiInfo poiInfo = poiInfoList.get(0);

                dataModelMap = new HashMap<>();
                // A null first entry leaves the map empty; the coordinate keys are written only
                // when the POI carries a LatLng, so those four keys can be absent while the others
                // are present.
                if (poiInfo != null) {
                    DataModel dataModel = new DataModel();
                    dataModel.setId("destination_position");
                    dataModel.setValue(poiInfo.getName());
                    dataModelMap.put(dataModel.getId(), dataModel);

                    dataModel = new DataModel();
                    dataModel.setId("destination_poi");
                    dataModel.setValue(poiInfo.getAddress());
                    dataModelMap.put(dataModel.getId(), dataModel);

                    if (poiInfo.getLatLng() != null) {
                        dataModel = new DataModel();
                        dataModel.setId("destination_longitude");
                        dataModel.setValue(Double.toString(poiInfo.getLatLng().getLongitude()));
                        dataModelMap.put(dataModel.getId(), dataModel);

                        dataModel = new DataModel();
                        dataModel.setId("destination_latitude");
                        dataModel.setValue(Double.toString(poiInfo.getLatLng().getLatitude()));
                        dataModelMap.put(dataModel.getId(), dataModel);
                    }

                    dataModel = new DataModel();
                    dataModel.setId("route_distance");
                    dataModel.setValue(Integer.toString(poiInfo.getDistance()));
                    dataModelMap.put(dataModel.getId(), dataModel);

                    dataModel = new DataModel();
                    dataModel.setId("poiName");
                    dataModel.setValue(poiInfo.getName());
                    dataModelMap.put(dataModel.getId(), dataModel);

                    dataModel = new DataModel();
                    dataModel.setId("poiAddress");
                    dataModel.setValue(poiInfo.getAddress());
                    dataModelMap.put(dataModel.getId(), dataModel);

                    if (poiInfo.getLatLng() != null) {
                        dataModel = new DataModel();
                        dataModel.setId("poiLongitude");
                        dataModel.setValue(Double.toString(poiInfo.getLatLng().getLongitude()));
                        dataModelMap.put(dataModel.getId(), dataModel);

                        dataModel = new DataModel();
                        dataModel.setId("poiLatitude");
                        dataModel.setValue(Double.toString(poiInfo.getLatLng().getLatitude()));
                        dataModelMap.put(dataModel.getId(), dataModel);
                    }

                    dataModel = new DataModel();
                    dataModel.setId("poiDistance");
                    dataModel.setValue(Integer.toString(poiInfo.getDistance()));
                    dataModelMap.put(dataModel.getId(), dataModel);
                }
            }
        }

        return dataModelMap;
    }

    /**
     * A null model is ignored. Any Throwable from callbackServiceResult is caught and logged, so a
     * failed delivery never reaches the handler or observer that called this.
     */
    final void replyResult(final ServiceModel serviceModel) {
        if (serviceModel == null) {
            return;
        }

        try {
            callbackServiceResult(serviceModel);
        } catch (Throwable throwable) {
            NaviLog.logError(TAG, "naviSceneCallback Error:" + throwable);
            throwable.printStackTrace();
        }
    }
}
