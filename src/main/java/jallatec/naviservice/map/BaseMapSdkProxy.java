/*
 * Bridges a vendor map SDK (MapApi, held in naviSdk) to the navigation service's protocol requests
 * and its RxBus event stream. Each handleProtocol method builds a task object from this proxy and
 * the request model and returns createRequestObservable of it; the package-private methods that
 * take an ObservableEmitter turn the service model into an SDK request and hand the SDK a callback
 * that holds the request and emitter. The synchronous entry points call waitForSdkConnect first
 * and then reuse those same methods with a null emitter, so their outcome never reaches the
 * caller. SDK pushes arrive through the MapEventListener methods, are converted into map entities
 * tagged with getVendorId(), and are posted as MapEvent objects. Lifecycle start, stop and release
 * drive the base-class map-state hooks and the connect or lost handling, while the static
 * serviceLock and serviceCondition are shared by every instance.
 */
package jallatec.naviservice.map;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;

import com.jallatec.lbsnavilib.widget.entity.LastMileNaviModel;
import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;
import com.jallatec.navi.api.MapApi;
import com.jallatec.navi.callback.Lifecycle;
import com.jallatec.navi.callback.MapEventListener;
import com.jallatec.navi.info.CommuteInfo;
import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.navi.info.ParkingPoisInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.TripInfo;
import com.jallatec.navi.model.FavoritePoi;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.LaneInfo2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.RouteInfo2;
import com.jallatec.navi.model.SearchPoi2;
import com.jallatec.navi.model.TrafficInfo2;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.base.PoiType;
import com.jallatec.sdk.navi.model.client.MapOperaShowMyLocation;
import com.jallatec.sdk.navi.model.client.NaviGetHighwayExit;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.client.NaviSpecialPoi;
import com.jallatec.sdk.navi.model.client.RequestFrequentPois;
import com.jallatec.sdk.navi.model.client.RequestHistoryPois;
import com.jallatec.sdk.navi.model.client.SearchAlongWay;
import com.jallatec.sdk.navi.model.client.SearchAround;
import com.jallatec.sdk.navi.model.client.SearchByKeyword;
import com.jallatec.sdk.navi.model.client.UserFavoritePoiEdit;
import com.jallatec.sdk.navi.model.client.UserGetFavoritePois;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.sdk.navi.model.service.NaviStatus;
import com.jallatec.sdk.navi.model.service.NaviTripReporter;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspPoiResult;
import com.jallatec.sdk.navi.model.service.RspRoutePlanInfo;
import com.jallatec.sdk.navi.model.service.RspRouteSelected;
import com.jallatec.sdk.navi.model.service.TrafficInfo;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.util.CoordinateTransform;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.map.entity.MapCurrentLocSummaryInfo;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.map.entity.MapHomeCompany;
import jallatec.naviservice.map.entity.MapLastMileInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.map.entity.mapsdk.EditFavoriteRequest;
import jallatec.naviservice.map.entity.mapsdk.FeaturesRunningState;
import jallatec.naviservice.map.entity.mapsdk.KeywordSearchRequest;
import jallatec.naviservice.map.entity.mapsdk.LatLngInfo;
import jallatec.naviservice.map.entity.mapsdk.PoiInfo2;
import jallatec.naviservice.map.entity.mapsdk.RoutePlanRequest;
import jallatec.naviservice.map.entity.mapsdk.SearchAlongWayRequest;
import jallatec.naviservice.map.entity.mapsdk.SearchAroundRequest;
import jallatec.naviservice.widget.StatisticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Abstract adapter: subclasses supply the naviSdk instance and four hooks, namely turn-icon
 * conversion, the POI-type category map and its lookup, arrived-POI filtering, and map-state
 * refresh. This one object is registered both as the SDK's MapEventListener and, through init, as
 * the object handed to the SDK.
 */
public abstract class BaseMapSdkProxy extends BaseMapProxy implements MapEventListener, Lifecycle {
    /**
     * Tag passed to every NaviLog call in this class; it is protected and non-final, so a subclass
     * can replace it to tell vendors apart in the logs.
     */
    protected String logTag = "BaseMapSDKProxy";

    protected boolean enabled = true;
    /**
     * Stays null until a subclass assigns it and becomes null again after releaseSdk. The
     * emitter-taking methods dereference it without a check, so they may only run while an SDK is
     * present; the sync entry points guard themselves with waitForSdkConnect.
     */
    public MapApi naviSdk;

    /**
     * One static fair lock shared by every proxy instance. pushRoute holds it for the whole route
     * request and its wait, so concurrent pushes from any vendor run one at a time in arrival
     * order.
     */
    public static ReentrantLock serviceLock = new ReentrantLock(true);
    /**
     * Condition tied to serviceLock. Anything that signals it must hold serviceLock; without a
     * signal, pushRoute's await simply runs out after 10 seconds.
     */
    public static Condition serviceCondition = serviceLock.newCondition();

    /**
     * Maps an SDK turn-icon id to the id the service publishes; parseGuideInfo stores the result
     * as the guide's turnId.
     */
    protected abstract int convertTurnIcon(int turnIconId);

    /**
     * 初始化SDK，增加 MapEventListener 的订阅者
     */
    @Override
    public void initSdk() {
        // The base initialisation runs first, then refreshMapState, then SDK wiring. The listener
        // is registered before init is called, and if naviSdk is still null neither step happens,
        // although refreshMapState has already run.
        super.initSdk();

        refreshMapState();
        if (naviSdk != null) {
            naviSdk.setMapEventListener(this);
            NaviLog.logDebug(logTag, "setMapEventListener" );
            naviSdk.init(this);
        }
    }

    /**
     * 构造
     * @param context
     */
    public BaseMapSdkProxy(Context context) {
        super(context);
    }

    /**
     * 释放资源
     */
    @Override
    public void releaseSdk() {
        // Destroys and clears the SDK, after which isMapAvailable returns false. Calling it again does
        // nothing because of the null check.
        NaviLog.logDebug(logTag, String.format("release"));
        if (naviSdk != null) {
            naviSdk.destory();
            naviSdk = null;
        }
    }

    @Override
    protected boolean isMapAvailable() {
        // Availability here means only that naviSdk is non-null, so it turns false after
        // releaseSdk.
        NaviLog.logDebug(logTag,String.format("isMapAPISupportted"));
        return naviSdk != null;
    }

    /**
     * 获取历史目的地
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3415(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("getHistoryPoisRx reqModel:%s",reqModel));
        // The request model goes to the task constructor twice, once in each of two slots; the
        // same pattern appears in every handleProtocol method below.
        return createRequestObservable(new HistoryPoisTask(this, reqModel, reqModel));
    }

    /**
     * 获取历史目的地
     * @param reqModel
     * @param innerCallback
     */
    final void getHistoryPois(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        // The cast assumes a RequestHistoryPois; any other model type throws ClassCastException
        // before anything is sent to the SDK. Only maxCount reaches the SDK, while the callback
        // also keeps the typed request for building its result.
        RequestHistoryPois requestHistoryPois = (RequestHistoryPois) reqModel;
        naviSdk.getAPIControl().getHistoryPois(requestHistoryPois.getMaxCount(),
                new HistoryPoisCallback(BaseMapSdkProxy.this, reqModel, innerCallback, reqModel, requestHistoryPois));
    }

    /**
     * 获取收藏夹目的地
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3600(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("getFavoriteInfoRx reqModel:%s",reqModel));
        return createRequestObservable(new FavoriteInfoTask(this, reqModel, reqModel));
    }

    /**
     * 获取收藏夹数据
     * @param reqModel
     * @param innerCallback
     */
    final void getFavoriteInfo(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviLog.logDebug(logTag, String.format("getFavoriteInfo reqModel:%s",reqModel));
        UserGetFavoritePois requestFavoritePois = (UserGetFavoritePois) reqModel;
        // The caller's original type is kept here because the switch below changes only the value
        // sent to the SDK.
        int favoriteType = requestFavoritePois.getFavoriteType();
        int queryType;
        // Types 1 and 2 pass through unchanged, and every other value, including the -1 sent by
        // requestFavoritePoisForDim, becomes 3. The callback receives the original favoriteType, not queryType.
        switch (requestFavoritePois.getFavoriteType()) {
            case 1:
                queryType = 1;
                break;
            case 2:
                queryType = 2;
                break;
            default:
                queryType = 3;
                break;
        }

        naviSdk.getAPIControl().getFavoritePois(queryType, new FavoritePoisCallback(BaseMapSdkProxy.this, reqModel, innerCallback,reqModel,favoriteType));
    }

    /**
     * 解析收藏夹数据
     * @param iFavoritesInfo
     * @return
     */
    List<FavoritePoiInfo> parseFavoritePoiInfo(int queryType, FavoritePoisInfo iFavoritesInfo) {
        // Turns an SDK favourites result into service FavoritePoiInfo entries. iFavoritesInfo and
        // its list must be non-null, because toString and size are called at once. With queryType
        // 3 only entries of favourite type 1 or 2 survive: for example, source types [1, 5, 2]
        // give two entries. Any other queryType, such as the 0 used by onFavoriteChanged, keeps
        // every entry.
        NaviLog.logDebug(logTag, String.format("parseFavoritePoiInfo iFavoritesInfo:%s", iFavoritesInfo.toString()));
        // The capacity is the source size, but the returned list can be shorter once the queryType
        // 3 filter drops entries.
        List<FavoritePoiInfo> favoritePois = new ArrayList<>(iFavoritesInfo.getFavoritePois().size());
        for (FavoritePoi iFavoritePoiModel : iFavoritesInfo.getFavoritePois()) {
            FavoritePoiInfo favoritePoiInfo = new FavoritePoiInfo();
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.setUid(iFavoritePoiModel.getUid());
            poiInfo.setAddress(iFavoritePoiModel.getAddress());
            poiInfo.setName(iFavoritePoiModel.getName());
            poiInfo.setDistance(iFavoritePoiModel.getDistance());
            // Coordinates and POI type are copied only when the source has them, so unlike
            // parseSearchResult a favourite may end up with no PoiType at all.
            if (iFavoritePoiModel.getLatLng() != null) {
                poiInfo.setLatLng(new LatLng(iFavoritePoiModel.getLatLng().getLatitude(), iFavoritePoiModel.getLatLng().getLongitude()));
            }
            if (iFavoritePoiModel.getPOIType() != null) {
                PoiType poiType = new PoiType();
                poiType.setTypeCode(iFavoritePoiModel.getPOIType().getTypeCode());
                poiType.setTypeName(iFavoritePoiModel.getPOIType().getTypeName());
                poiInfo.setType(poiType);
            }
            favoritePoiInfo.setPoiInfo(poiInfo);
            int favoriteType = iFavoritePoiModel.getFavoriteType();
            favoritePoiInfo.setFavoriteType(favoriteType);

            // Any queryType other than 3 adds every entry unfiltered and skips the home/company
            // check below.
            if (queryType != 3) {
                favoritePois.add(favoritePoiInfo);
                continue;
            }
            // 查询类型为3时，过滤掉不属于home、company的收藏夹目的地
            if (favoriteType != 1 && favoriteType != 2) {
                continue;
            }
            favoritePois.add(favoritePoiInfo);
        }
        return favoritePois;
    }

    /**
     * 编辑收藏夹数据
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3601(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("favoriteEditRx reqModel:%s",reqModel));
        return createRequestObservable(new FavoriteEditTask(this, reqModel, reqModel));
    }

    /**
     * 编辑收藏夹数据
     * @param reqModel
     * @param innerCallback
     */
    final void favoriteEdit(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviLog.logDebug(logTag, String.format("favoriteEdit reqModel:%s",reqModel));
        UserFavoritePoiEdit requestFavoritePoiEdit = (UserFavoritePoiEdit) reqModel;

        int favoritePoiType;
        // This mapping differs from getFavoriteInfo: types 1 and 2 pass through and everything
        // else becomes 0, not 3. For example, a request with type 7 is sent as 0.
        switch (requestFavoritePoiEdit.getFavoriteType()) {
            case 1:
                favoritePoiType = 1;
                break;
            case 2:
                favoritePoiType = 2;
                break;
            default:
                favoritePoiType = 0;
                break;
        }

        // Without coordinates no edit request is sent, and innerCallback gets parameter error
        // 10001.
        if (requestFavoritePoiEdit.getLatLng() != null) {
            LatLng latLng = requestFavoritePoiEdit.getLatLng();
            LatLngInfo mapLatLng = new LatLngInfo(latLng.getLatitude(), latLng.getLongitude(), latLng.getCoordType());
            String address;
            // TextUtils.isEmpty is true for both null and an empty string, so in either case the
            // POI name is sent in place of the address.
            if(TextUtils.isEmpty(requestFavoritePoiEdit.getAddress())){
                address = requestFavoritePoiEdit.getPoiName();
            }else {
                address = requestFavoritePoiEdit.getAddress();
            }
            // The coordinate type from the request travels with the latitude and longitude inside
            // LatLngInfo, so the SDK receives it unconverted.
            PoiInfo2 poiInfo = new PoiInfo2(requestFavoritePoiEdit.getPoiName(), address, "", mapLatLng);
            EditFavoriteRequest editFavoriteRequest = new EditFavoriteRequest(favoritePoiType, poiInfo);
            // BaseMapCallback carries only the request and the emitter and is the generic reply
            // used by operations that need no result parsing, such as cancelNavi and exitMap.
            naviSdk.getAPIControl().editFavoritePois(editFavoriteRequest,new BaseMapCallback<>(reqModel,innerCallback));
        } else {
            notifyError(reqModel, 10001, innerCallback);
        }
    }

    /**
     * 关键字搜索
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3201(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("searchByKeywordRx reqModel:%s",reqModel));
        return createRequestObservable(new KeywordSearchTask(this, reqModel, reqModel));
    }

    /**
     * 关键字搜索
     * @param reqModel
     * @param innerCallback
     */
    final void searchByKeyword(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviLog.logDebug(logTag, String.format("searchByKeyword reqModel:%s",reqModel));
        SearchByKeyword searchByKeyword = (SearchByKeyword) reqModel;
        Bundle bundle = searchByKeyword.getExtraData();
        // The request's own action counts only when the search-action config is on; otherwise it
        // starts at 0. An "ACTION" key in the extra bundle then overrides it whatever the config
        // says. For example, with the config off and a bundle holding ACTION = 2, the SDK receives
        // 2.
        int action = ConfigUtils.isSearchActionEnabled() ? searchByKeyword.getAction() : 0;
        if (bundle !=null && bundle.containsKey("ACTION")) {
            // try to get action from bundle
            action = bundle.getInt("ACTION", 0);
        }
        // Only the keywords and the search city are forwarded; every other field of
        // SearchByKeyword stays behind.
        KeywordSearchRequest keywordSearchRequest = new KeywordSearchRequest(searchByKeyword.getKeywords(), searchByKeyword.getSearchCity());
        naviSdk.getAPIControl()
                .searchByKeyword(action,keywordSearchRequest,new SearchByKeywordCallback(BaseMapSdkProxy.this, reqModel, innerCallback,reqModel));
    }

    /**
     * Converts SDK search hits into an RspPoiResult tied to the original request. The POI type map
     * is loaded at most once per call, and only when POI categories are enabled, then reused for
     * every item.
     */
    RspPoiResult parseSearchResult(NaviBaseModel requestBaseModel, List<SearchPoi2> iSearchPoiList) {
        NaviLog.logDebug(logTag, String.format("parseSearchResult onSuccess:%s", requestBaseModel));
        RspPoiResult rspPoiResult = new RspPoiResult(requestBaseModel);

        List<PoiInfo> poiInfoList = new ArrayList<>(iSearchPoiList.size());

        HashMap<String, Long> poiTypeMap = null;
        if (ConfigUtils.isPoiCategoryEnabled()) {
            poiTypeMap = loadPoiTypeMap();
        }

        // One try block wraps the whole loop, so an exception on one item stops conversion of that
        // item and the rest. Entries added before it are kept and still returned, and the error is
        // only logged.
        try {
            for (int i = 0; i < iSearchPoiList.size(); i++) {
                Poi iPoiModel = iSearchPoiList.get(i);
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setName(iPoiModel.getName());
                GeoPoint2 iMapLatLng = iPoiModel.getLatLng();
                if (iMapLatLng != null) {
                    LatLng latLng = new LatLng(iMapLatLng.getLatitude(), iMapLatLng.getLongitude());
                    poiInfo.setLatLng(latLng);
                }
                poiInfo.setAddress(iPoiModel.getAddress());
                poiInfo.setUid(iPoiModel.getUid());
                poiInfo.setDistance(iPoiModel.getDistance());

                // Every entry gets a PoiType, empty when the SDK supplied none, so consumers never
                // see a null type on search results.
                PoiType poiType = new PoiType();
                PoiType2 iPoiType = iPoiModel.getPOIType();
                if (iPoiType != null) {
                    poiType.setTypeCode(iPoiType.getTypeCode());
                    poiType.setTypeName(iPoiType.getTypeName());
                }
                poiInfo.setType(poiType);

                // With categories enabled, the phone number is set to an empty string and the
                // category id is looked up by type code through the subclass hook, using the map
                // loaded above.
                if (ConfigUtils.isPoiCategoryEnabled()) {
                    poiInfo.setPhoneNumber("");
                    poiInfo.setPoiTypeCategory(getPoiTypeCategoryId(poiTypeMap, poiType.getTypeCode()));
                }

                if (iSearchPoiList.get(i) instanceof SearchPoi2) {
                    iSearchPoiList.get(i).getSearchPoiTag();
                }
                poiInfoList.add(poiInfo);
            }
        } catch (Exception e) {
            NaviLog.logError(logTag, String.format("parseSearchResult Error! ex:%s", e));
        }

        // The list is attached even when the loop ended early, so a partial result looks the same
        // to callers as a complete one.
        rspPoiResult.setPoiInfoList(poiInfoList);

        return rspPoiResult;
    }

    /**
     * Subclass hook that resolves a type code to a category id within the map returned by
     * loadPoiTypeMap.
     */
    protected abstract long getPoiTypeCategoryId(HashMap<String, Long> poiTypeMap, String typeCode);

    /**
     * Subclass hook that supplies the type-code-to-category map used by parseSearchResult.
     */
    protected abstract HashMap<String, Long> loadPoiTypeMap();

    /**
     * 搜索附近POI
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3202(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("searchAroundRx reqModel:%s",reqModel));
        return createRequestObservable(new AroundSearchTask(this, reqModel, reqModel));
    }

    /**
     * 搜索附近POI
     * @param reqModel
     * @param innerCallback
     */
    final void searchAround(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviLog.logDebug(logTag, String.format("searchAround reqModel:%s",reqModel));
        SearchAround searchAround = (SearchAround) reqModel;
        Bundle bundle = searchAround.getExtraData();
        // The centre follows the same gate as action: the request's centre is used only with the
        // search-centre config on, and a "CENTER_LATLNG" parcelable in the bundle replaces it
        // regardless of that config.
        LatLng centerPoint = ConfigUtils.isSearchCenterEnabled() ? searchAround.getCenterLatLng() : null;
        if (bundle != null && bundle.containsKey("CENTER_LATLNG")) {
            // try to get center point from bundle
            centerPoint = (LatLng) bundle.getParcelable("CENTER_LATLNG");
        }
        LatLngInfo mapLatlng = null;
        // With no centre, a null LatLngInfo goes into the request; when a centre exists, its
        // coordinate type is forwarded unchanged.
        if (centerPoint != null) {
            mapLatlng = new LatLngInfo(centerPoint.getLatitude(), centerPoint.getLongitude(), centerPoint.getCoordType());
        }
        int action = ConfigUtils.isSearchActionEnabled() ? searchAround.getAction() : 0;
        if (bundle != null && bundle.containsKey("ACTION")) {
            // try to get action from bundle
            action = bundle.getInt("ACTION", 0);
        }
        // Keywords and radius come straight from the request model, together with the centre
        // resolved above.
        SearchAroundRequest searchAroundRequest = new SearchAroundRequest(searchAround.getKeywords(), searchAround.getSearchRadius(), mapLatlng);
        NaviLog.logDebug(logTag, String.format("searchAround searchAroundRequest:%s",searchAroundRequest));
        naviSdk.getAPIControl().searchAround(action,searchAroundRequest,new SearchAroundCallback(BaseMapSdkProxy.this, reqModel,innerCallback,reqModel));
    }

    /**
     * 沿途搜索POI
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3203(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("alongTheWaySearchRx reqModel:%s",reqModel));
        return createRequestObservable(new AlongTheWaySearchTask(this, reqModel, reqModel));
    }

    /**
     * 沿途搜索POI
     * @param reqModel
     * @param innerCallback
     */
    final void alongTheWaySearch(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviLog.logDebug(logTag, String.format("alongTheWaySearch reqModel:%s",reqModel));
        SearchAlongWay searchAlongWay = (SearchAlongWay) reqModel;
        int type;
        String keyword;
        // Search types 1 to 10 each map to a fixed Chinese keyword and the same numeric type; any
        // other value sends type 0 with an empty keyword. For example, search type 9 is sent as
        // type 9 with the keyword in its case.
        switch (searchAlongWay.getSearchType()) {
            case 1:
                keyword = "卫生间";
                type = 1;
                break;
            case 2:
                keyword = "银行";
                type = 2;
                break;
            case 3:
                keyword = "维修站";
                type = 3;
                break;
            case 4:
                keyword = "加油站";
                type = 4;
                break;
            case 5:
                keyword = "充电站";
                type = 5;
                break;
            case 6:
                keyword = "酒店";
                type = 6;
                break;
            case 7:
                keyword = "洗车";
                type = 7;
                break;
            case 8:
                keyword = "美食";
                type = 8;
                break;
            case 9:
                keyword = "服务区";
                type = 9;
                break;
            case 10:
                keyword = "景点";
                type = 10;
                break;
            default:
                keyword = "";
                type = 0;
                break;
        }

        Bundle bundle = searchAlongWay.getExtraData();
        // Same action rule as keyword search: the request action is gated by config, and a bundle
        // "ACTION" key overrides it.
        int action = ConfigUtils.isSearchActionEnabled() ? searchAlongWay.getAction() : 0;
        if (bundle != null && bundle.containsKey("ACTION")) {
            // try to get action from bundle
            action = bundle.getInt("ACTION", 0);
        }
        SearchAlongWayRequest searchAlongWayRequest = new SearchAlongWayRequest(type,keyword);
        NaviLog.logDebug(logTag, String.format("alongTheWaySearch searchAlongWayRequest:%s",searchAlongWayRequest));
        naviSdk.getAPIControl().alongTheWaySearch(action, searchAlongWayRequest, new AlongTheWayCallback(this, reqModel, innerCallback,reqModel));
    }

    /**
     * 修改路线途经点
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3405(NaviBaseModel reqModel) {
        // Wraps the request in a ModifyViaTask; no via-point logic lives in this class.
        NaviLog.logDebug(logTag, String.format("modifyNaviViaRx reqModel:%s",reqModel));
        return createRequestObservable(new ModifyViaTask(this, reqModel, reqModel));
    }

    /**
     * 修改路线途经点
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3400(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("modifyNaviVia reqModel:%s",reqModel));
        // Wraps the request in a SpecialPoiNaviTask, the task built around the same NaviSpecialPoi
        // model that specialPoiNavi casts to.
        return createRequestObservable(new SpecialPoiNaviTask(this, reqModel, reqModel));
    }

    /**
     * 公司、家 引导
     * @param reqModel
     * @param innerCallback
     */
    final void specialPoiNavi(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviSpecialPoi naviSpecialPoi = (NaviSpecialPoi) reqModel;
        NaviLog.logDebug(logTag, String.format("specialPoiNavi naviSpecialPoi:%s", naviSpecialPoi));
        int action = naviSpecialPoi.getAction();
        // The POI type is reduced to two values: 0 stays 0 and any other value becomes 1. For
        // example, 2 or -1 are both sent as 1.
        int poiType = naviSpecialPoi.getPoiType() == 0 ? 0 : 1;
        String packageName = naviSpecialPoi.getPackageName();
        // The calling package is recorded for statistics before the SDK request goes out.
        setStatisticsFromPackage(packageName);
        // The emitter is passed twice to SpecialPoiNaviCallback, along with the normalised poiType
        // rather than the raw one.
        naviSdk.getAPIControl().specialPoiNavi(action,poiType,new SpecialPoiNaviCallback(BaseMapSdkProxy.this, reqModel,innerCallback,reqModel,poiType,innerCallback));
        NaviLog.logDebug(logTag, "specialPoiNavi end");
    }

    /**
     * A valid index returns a one-element list holding only that route; any out-of-range index
     * returns every route. For example, with three routes, index 1 gives [route 1], while -1 or 3
     * give all three.
     */
    List<RouteInfo> parseRouteInfos(List<RouteInfo2> iRouteInfos, int iCurrentRouteIndex) {
        NaviLog.logDebug(logTag, String.format("parseRouteInfos iRouteInfos:%s， iRouteInfos:%s", iRouteInfos, iCurrentRouteIndex));
        List<RouteInfo> rspRouteInfos = new ArrayList<>(iRouteInfos.size());
        if (iCurrentRouteIndex >=0 && iCurrentRouteIndex < iRouteInfos.size()) {
            RouteInfo routeInfo = parseRouteInfo(iRouteInfos.get(iCurrentRouteIndex));
            rspRouteInfos.add(routeInfo);
        } else {
            for (int i = 0; i < iRouteInfos.size(); i++) {
                RouteInfo routeInfo = parseRouteInfo(iRouteInfos.get(i));
                rspRouteInfos.add(routeInfo);
            }
        }
        return rspRouteInfos;
    }

    /**
     * Copies strategy, distance, tag, time and light count, then the per-segment traffic. A
     * failure while copying traffic is logged and the route is returned without traffic data.
     */
    private RouteInfo parseRouteInfo(RouteInfo2 iRouteInfo) {
        RouteInfo routeInfo = new RouteInfo();
        routeInfo.setStrategy(iRouteInfo.getRouteStrategy());
        routeInfo.setDistance(iRouteInfo.getRouteDistance());
        routeInfo.setRouteTag(iRouteInfo.getRouteTag());
        routeInfo.setTime(iRouteInfo.getRouteTime());
        routeInfo.setTrafficLights(iRouteInfo.getTrafficLights());
        try {
            List<TrafficInfo2> iTrafficInfos = iRouteInfo.getTrafficInfos();
            // A null or empty traffic list leaves the route's traffic list unset rather than set
            // to an empty list.
            if (iTrafficInfos != null && iTrafficInfos.size() > 0) {
                List<TrafficInfo> trafficInfos = new ArrayList<>(iTrafficInfos.size());
                for (TrafficInfo2 iTrafficInfo : iTrafficInfos) {
                    TrafficInfo trafficInfo = new TrafficInfo();
                    // The percentage is copied as-is here, whereas parseTrafficCondition
                    // multiplies it by 100 for road-condition events.
                    trafficInfo.setPercent(iTrafficInfo.getInPercent());
                    trafficInfo.setSegIndex(iTrafficInfo.getIndex());
                    trafficInfo.setTmcStatus(iTrafficInfo.getTrafficLevel());
                    trafficInfos.add(trafficInfo);
                }
                routeInfo.setTrafficInfos(trafficInfos);
            }
        } catch (Exception e) {
            NaviLog.logDebug(logTag, "pareseRoutePlanResult Error:"+e);
            e.printStackTrace();
        }
        return routeInfo;
    }

    /**
     * 获取service 选择路线
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3402(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("selectRouteRx reqModel:%s", reqModel));
        return createRequestObservable(new SelectRouteTask(this, reqModel, reqModel));
    }

    /**
     * 设置算路偏好
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3406(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("setRoutePreferRx reqModel:%s",reqModel));
        return createRequestObservable(new SetRoutePreferTask(this, reqModel, reqModel));
    }

    /**
     * 路线规划
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3401(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("requestRoutePlanOrNaviRx reqModel:%s",reqModel));
        return createRequestObservable(new RoutePlanOrNaviTask(this, reqModel, reqModel));
    }

    /**
     * 路线规划
     * @param reqModel
     * @param innerCallback
     */
    final void requestRoutePlanOrNavi(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviRoutePlan naviRoutePlan = (NaviRoutePlan) reqModel;
        NaviLog.logDebug(logTag, String.format("requestRoutePlanOrNavi naviRoutePlan:%s", naviRoutePlan));
        // startRoutePlan runs before the destination and vias are checked, so it runs even when
        // the request turns out to have no usable destination.
        startRoutePlan(naviRoutePlan);
        PoiInfo2 mapDestPoi = null;
        // A destination is built only when both the POI and its coordinates exist; otherwise a
        // null destination is sent to the SDK.
        if (naviRoutePlan.getDestPoiInfo() != null && naviRoutePlan.getDestPoiInfo().getLatLng() != null) {
            LatLng latLng = naviRoutePlan.getDestPoiInfo().getLatLng();
            mapDestPoi = new PoiInfo2(naviRoutePlan.getDestPoiInfo().getName(), naviRoutePlan.getDestPoiInfo().getAddress(), naviRoutePlan.getDestPoiInfo().getUid(), new LatLngInfo(latLng.getLatitude(), latLng.getLongitude(), latLng.getCoordType()));
        }
        List<Poi> mapViaPois = null;
        // A null via list counts as zero vias, and the SDK then receives null rather than an empty
        // list.
        int viaSize = naviRoutePlan.getViaPoiInfos() != null ? naviRoutePlan.getViaPoiInfos().size() : 0;
        if (viaSize > 0) {
            mapViaPois = new ArrayList<>(viaSize);
            for (PoiInfo viaInfo: naviRoutePlan.getViaPoiInfos()) {
                // Null via entries and vias without coordinates are dropped. For example, three
                // vias with one lacking coordinates send two, and if all lack coordinates an
                // empty, non-null list is sent.
                if (viaInfo !=null && viaInfo.getLatLng() != null) {
                    LatLng latLng = viaInfo.getLatLng();
                    mapViaPois.add(new PoiInfo2(viaInfo.getName(), viaInfo.getAddress(), viaInfo.getUid(), new LatLngInfo(latLng.getLatitude(), latLng.getLongitude(), latLng.getCoordType())));
                }
            }
        }
        NaviLog.logDebug(logTag, String.format("requestRoutePlanOrNavi mapStartPoi:%s mapDestPoi:%s mapViaPois:%s", null, mapDestPoi, mapViaPois));
        int action = naviRoutePlan.getAction();
        int strategyIndex = naviRoutePlan.getStrategy();
        // The start POI is always null, which the log line above also prints, so route planning
        // starts from wherever the SDK takes as the start.
        RoutePlanRequest routePlanRequest = new RoutePlanRequest(action, strategyIndex, null, mapDestPoi, mapViaPois);
        naviSdk.getAPIControl()
                .requestRoutePlanOrNavi(routePlanRequest, new RoutePlanOrNaviCallback(BaseMapSdkProxy.this, reqModel,innerCallback,reqModel));
        NaviLog.logDebug(logTag, "requestRoutePlanOrNavi end");
    }

    /**
     * 获取出口信息
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3409(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("getHighwayExitRx reqModel:%s", reqModel));
        return createRequestObservable(new HighwayExitTask(this, reqModel, reqModel));
    }

    /**
     * 获取出口信息
     * @param reqModel
     * @param innerCallback
     */
    final void getHighwayExit(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviGetHighwayExit naviGetHighwayExit = (NaviGetHighwayExit) reqModel;
        NaviLog.logDebug(logTag, String.format("getHighwayExitRx getHighwayExit:%s", naviGetHighwayExit));
        // Only the request's action is forwarded; HighwayExitCallback builds the reply.
        naviSdk.getAPIControl().getHighwayExitInfo(naviGetHighwayExit.getAction(),
                new HighwayExitCallback(BaseMapSdkProxy.this, reqModel, innerCallback,reqModel));
    }

    /**
     * 全览
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3404(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("naviFullViewRx reqModel:%s",reqModel));
        return createRequestObservable(new NaviFullViewTask(this, reqModel, reqModel));
    }

    /**
     * 请求前方电台分布
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3408(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("requestFrontTrafficRadioRx reqModel:%s",reqModel));
        return createRequestObservable(new FrontTrafficRadioTask(this, reqModel, reqModel));
    }

    /**
     * 取消导航
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3403(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("cancelNaviRx reqModel:%s", reqModel));
        return createRequestObservable(new CancelNaviTask(this, reqModel, reqModel));
    }

    /**
     * 取消导航
     * @param reqModel
     * @param innerCallback
     */
    final void cancelNavi(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviLog.logDebug(logTag, String.format("cancelNavi reqModel:%s", reqModel));
        // reqModel may be null here because stopNaviSync calls this with no request and no
        // emitter.
        naviSdk.getAPIControl().cancelNavi(new BaseMapCallback<>(reqModel,innerCallback));
    }

    /**
     * 退出地图
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3006(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("exitMapRx reqModel:%s", reqModel));
        return createRequestObservable(new ExitMapTask(this, reqModel, reqModel));
    }

    /**
     * 退出地图
     * @param reqModel
     * @param innerCallback
     */
    final void exitMap(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviLog.logDebug(logTag, String.format("exitMap reqModel:%s",reqModel));
        naviSdk.getAPIControl().exitMap(new BaseMapCallback<>(reqModel, innerCallback));
    }

    /**
     * 地图缩放
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3000(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("mapZoomInOutRx reqModel:%s",reqModel));
        return createRequestObservable(new MapZoomTask(this, reqModel, reqModel));
    }

    /**
     * 设置地图视图模式
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3001(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("setMapViewModeRx reqModel:%s",reqModel));
        return createRequestObservable(new SetMapViewModeTask(this, reqModel, reqModel));
    }

    /**
     * 获取路况摘要信息
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("getTrafficSummaryInfoRx reqModel:%s",reqModel));
        return createRequestObservable(new TrafficSummaryTask(this, reqModel, reqModel));
    }

    /**
     * 返回地图
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3003(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("backToMapRx reqModel:%s",reqModel));
        return createRequestObservable(new BackToMapTask(this, reqModel, reqModel));
    }

    /**
     * 返回地图
     * @param reqModel
     * @param innerCallback
     */
    final void backToMap(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviLog.logDebug(logTag, String.format("backToMap"));
        // 根据地图状态，选择返回地图还是启动地图
        NaviStatus naviStatus = MapManager.getInstance(appContext).getMapCache(getVendorId()).getNaviStatus();
        if (naviStatus.getMapStatus() != 1 && naviStatus.getMapStatus() != -1) {
            naviSdk.getAPIControl().backToMap(new BackToMapCallback(BaseMapSdkProxy.this, reqModel, innerCallback, reqModel, innerCallback));
        } else {
            naviSdk.getAPIControl().launchMap(new LaunchMapCallback(BaseMapSdkProxy.this, reqModel, innerCallback, reqModel, innerCallback));
        }
    }

    /**
     * 切换实时路况
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3004(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("switchTrafficRx reqModel:%s",reqModel));
        return createRequestObservable(new SwitchTrafficTask(this, reqModel, reqModel));
    }

    /**
     * 显示自车位置
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3005(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("showMyLocationRx reqModel:%s", reqModel));
        return createRequestObservable(new ShowMyLocationTask(this, reqModel, reqModel));
    }

    /**
     * 显示自车位置
     * @param reqModel
     * @param innerCallback
     */
    final void showMyLocation(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        MapOperaShowMyLocation showMyLocationModel = (MapOperaShowMyLocation) reqModel;
        NaviLog.logDebug(logTag, String.format("showMyLocationRx showMyLocationModel:%s", showMyLocationModel));
        ShowMyLocationCallback mapCommandCallback = new ShowMyLocationCallback(BaseMapSdkProxy.this, reqModel, innerCallback,reqModel);
        // Only action 0 means show-all, and every other action sends false. showMyLocationSync() uses
        // 1, so it always sends false.
        boolean showAll = (showMyLocationModel.getAction() == 0);
        naviSdk.getAPIControl().showMyLocation(showAll, mapCommandCallback);
    }

    /**
     * 请求路线规划信息
     * @param reqModel
     * @return
     */
    @Override
    public io.reactivex.Observable<NaviBaseModel> getNaviStatusRx(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("getRouteInfoRx reqModel:%s", reqModel));
        return createRequestObservable(new GetRouteInfoTask(this, reqModel, reqModel));
    }

    /**
     * 获取路线规划信息
     * @param reqModel
     * @param innerCallback
     */
    final void getRouteInfoInner(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        NaviLog.logDebug(logTag, String.format("getRouteInfoInner reqModel:%s", reqModel));
        // Uses RoutePlanCallback, while getCurrentRouteInfo sends the same SDK query with
        // CurrentRouteCallback and a chosen route index.
        naviSdk.getAPIControl().getRoutePlanInfo(new RoutePlanCallback(BaseMapSdkProxy.this, reqModel, innerCallback,reqModel));
    }

    /**
     * 解析规划路线响应
     * @param reqModel
     * @param iRoutePlanInfo
     * @param iCurrentRouteIndex
     * @return
     */
    RspRoutePlanInfo parseRoutePlanInfo(NaviBaseModel reqModel, RoutePlanInfo iRoutePlanInfo, int iCurrentRouteIndex) {
        // Builds the plan reply from routes, vias, start and end. Throwable is caught, so a
        // failure returns the reply filled up to that point; the vendor id is set last and stays
        // unset after any failure.
        NaviLog.logDebug(logTag, String.format("parseRoutePlaneInfo reqModel:%s", reqModel));
        RspRoutePlanInfo rspRoutePlanInfo = new RspRoutePlanInfo(reqModel);
        try {
            List<RouteInfo2> iRouteInfos = iRoutePlanInfo.getRouteInfos();
            if (iRouteInfos != null) {
                // The index is passed through parseRouteInfos, so -1, as sent by
                // onRouteInfoChanged, yields every route.
                List<RouteInfo> routeInfoList = parseRouteInfos(iRouteInfos, iCurrentRouteIndex);
                rspRoutePlanInfo.setRouteInfoList(routeInfoList);
            }
            List<Poi> iViaPois = iRoutePlanInfo.getViaPois();
            if (iViaPois != null) {
                List<PoiInfo> viaPoiInfos = new ArrayList<>(iViaPois.size());
                // Via POIs carry name, coordinates, address and type only; uid and distance are
                // not copied, unlike search results.
                for (Poi iPoiModel: iViaPois) {
                    PoiInfo poiModel = new PoiInfo();
                    poiModel.setName(iPoiModel.getName());
                    if (iPoiModel.getLatLng() != null) {
                        LatLng latLng = new LatLng(iPoiModel.getLatLng().getLatitude(), iPoiModel.getLatLng().getLongitude());
                        poiModel.setLatLng(latLng);
                    }
                    poiModel.setAddress(iPoiModel.getAddress());

                    PoiType poiType = new PoiType();
                    if (iPoiModel.getPOIType() != null) {
                        poiType.setTypeCode(iPoiModel.getPOIType().getTypeCode());
                        poiType.setTypeName(iPoiModel.getPOIType().getTypeName());
                    }
                    poiModel.setType(poiType);
                    viaPoiInfos.add(poiModel);
                }
                rspRoutePlanInfo.setViaPOIInfos(viaPoiInfos);
            }
            // Start and end POIs are converted the same way as vias, with a PoiType always present
            // even when the SDK gave none.
            Poi mapStartPoi = iRoutePlanInfo.getStartPoi();
            if (mapStartPoi != null) {
                PoiInfo startPOIModel = new PoiInfo();
                if (mapStartPoi.getLatLng() != null) {
                    LatLng latLng = new LatLng(mapStartPoi.getLatLng().getLatitude(), mapStartPoi.getLatLng().getLongitude());
                    startPOIModel.setLatLng(latLng);
                }
                PoiType poiType = new PoiType();
                if (mapStartPoi.getPOIType() != null) {
                    poiType.setTypeName(mapStartPoi.getPOIType().getTypeName());
                    poiType.setTypeCode(mapStartPoi.getPOIType().getTypeCode());
                }
                startPOIModel.setType(poiType);
                startPOIModel.setAddress(mapStartPoi.getAddress());
                startPOIModel.setName(mapStartPoi.getName());
                rspRoutePlanInfo.setStartPOI(startPOIModel);
            }
            Poi mapEndPoi = iRoutePlanInfo.getEndPoi();
            if (mapEndPoi != null) {
                PoiInfo endPOIModel = new PoiInfo();
                if (mapEndPoi.getLatLng() != null) {
                    LatLng latLng = new LatLng(mapEndPoi.getLatLng().getLatitude(), mapEndPoi.getLatLng().getLongitude());
                    endPOIModel.setLatLng(latLng);
                }
                PoiType poiType = new PoiType();
                if (mapEndPoi.getPOIType() != null) {
                    poiType.setTypeName(mapEndPoi.getPOIType().getTypeName());
                    poiType.setTypeCode(mapEndPoi.getPOIType().getTypeCode());
                }
                endPOIModel.setType(poiType);
                endPOIModel.setAddress(mapEndPoi.getAddress());
                endPOIModel.setName(mapEndPoi.getName());
                rspRoutePlanInfo.setEndPOI(endPOIModel);
            }
            rspRoutePlanInfo.setMapVendor(getVendorId());
        } catch (Throwable e) {
            NaviLog.logError(logTag, "parseRoutePlaneInfo Error:" + e);
        }
        return rspRoutePlanInfo;
    }

    /**
     * 获取当前路线信息
     * @param reqModel
     * @return
     */
    @Override
    public io.reactivex.Observable<NaviBaseModel> handleProtocol3410(final NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("getCurrentRouteInfoRx reqModel:%s", reqModel));
        return createRequestObservable(new RouteInfoTask(this, reqModel, reqModel));
    }

    /**
     * Unlike its neighbours this method is not final, and the route index it receives goes to
     * CurrentRouteCallback rather than being applied here.
     */
    void getCurrentRouteInfo(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback, int iCurrentRouteIndex) {
        NaviLog.logDebug(logTag, String.format("getCurrentRouteInfo choiceRoute:%s", iCurrentRouteIndex));
        naviSdk.getAPIControl().getRoutePlanInfo(new CurrentRouteCallback(BaseMapSdkProxy.this, reqModel, innerCallback, reqModel, iCurrentRouteIndex));
    }

    /**
     * 获取常去地点
     * @param reqModel
     * @return
     */
    @Override
    public io.reactivex.Observable<NaviBaseModel> handleProtocol3602(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("getFrequentPlacesRx reqModel:%s",reqModel));
        return createRequestObservable(new FrequentPlacesTask(this, reqModel, reqModel));
    }

    /**
     * 获取常去地点
     * @param reqModel
     * @param innerCallback
     */
    final void getFrequentPlaces(NaviBaseModel reqModel, io.reactivex.ObservableEmitter<NaviBaseModel> innerCallback) {
        RequestFrequentPois requestFrequentPois = (RequestFrequentPois) reqModel;
        NaviLog.logDebug(logTag, String.format("getFrequentPlaces requestFrequentPois:%s",requestFrequentPois));
        // Only maxCount is forwarded, while FrequentPoisCallback keeps the typed request.
        naviSdk.getAPIControl().getFrequentPois(requestFrequentPois.getMaxCount(),
                new FrequentPoisCallback(BaseMapSdkProxy.this, reqModel, innerCallback,reqModel,requestFrequentPois));
    }

    /**
     * 设置导航点
     * @param poiName 导航点名称
     * @param longtitude 经度
     * @param latitude 纬度
     * @return 返回是否请求成功
     */
    @Override
    public boolean startNaviTo(String poiName, double longtitude, double latitude) {
        NaviLog.logDebug(logTag, String.format("Call startNavi : %s", poiName));

        // False is returned only when the SDK is not connected; true means the request was sent,
        // not that planning succeeded.
        if( !waitForSdkConnect() ) {
            return false;
        }

        PoiInfo info = new PoiInfo();
        // The parameters arrive as longitude then latitude, but LatLng is built latitude first, so
        // the order here is intentional.
        info.setLatLng( new LatLng(latitude,longtitude) );
        info.setName( poiName );
        NaviRoutePlan iNaviRoutePlanModel = new NaviRoutePlan(info);
        iNaviRoutePlanModel.setAction(0);
        // The emitter is null, so any result or error from the SDK callback is not reported back
        // to this method's caller.
        requestRoutePlanOrNavi(iNaviRoutePlanModel, null);
        NaviLog.logDebug(logTag, "Call startNavi end");
        return true;
    }

    /**
     * 搜索附近
     * @param poiName 搜索关键字
     * @param lat 纬度
     * @param lon 经度
     * @return 返回是否请求成功
     */
    @Override
    public boolean searchNearby(String poiName, double lat, double lon) {
        NaviLog.logDebug(logTag, String.format("searchNearby: %s", poiName));

        if( !waitForSdkConnect() ) {
            return false;
        }

        SearchAround searchAround = new SearchAround();
        searchAround.setKeywords(poiName);
        // Action 1 is fixed for this entry point, and no bundle is set, so no bundle override can
        // change it.
        searchAround.setAction(1);
        // searchAround reads this centre only when the search-centre config is on, and there is
        // no bundle here. With the config off, the search goes out with no centre.
        searchAround.setCenterLatLng(new LatLng(lat, lon));
        searchAround(searchAround, null);
        NaviLog.logDebug(logTag, String.format("searchNearby: %s end", poiName));
        return true;
    }

    /**
     * 导航信息推送
     * @param naviPushMSG
     */
    @Override
    public void pushRoute(NaviPushMSGRoute naviPushMSG) {
        NaviLog.logDebug(logTag, String.format("getRouteInfoInBackground baseModel:" +naviPushMSG));
        // A missing SDK or message ends the call silently; unlike startNaviTo there is no result
        // to tell the caller.
        if( !waitForSdkConnect() || naviPushMSG==null ) {
            return;
        }

        NaviPushMSGData data = (NaviPushMSGData)naviPushMSG.getNaviBaseModel();
        if( data==null ) {
            return;
        }

        // 过滤无效坐标
        if (Double.doubleToLongBits(data.getPoiLatitude()) == Double.doubleToLongBits(0)
                || Double.doubleToLongBits(data.getPoiLongitude()) == Double.doubleToLongBits(0)) {
            return;
        }

        PoiInfo info = new PoiInfo();
        info.setLatLng( new LatLng(data.getPoiLatitude(),data.getPoiLongitude()) );
        info.setName( data.getPoiName() );

        NaviRoutePlan naviRoutingPlan = new NaviRoutePlan(info);
        // Pushed routes are requested with action 2, unlike startNaviTo, which uses 0.
        naviRoutingPlan.setAction(2);

        // The static lock is held across subscribe and await, so a second pushRoute from any
        // instance blocks here until this one finishes or times out.
        serviceLock.lock();
        try{
            io.reactivex.Observable<NaviBaseModel> callback = handleProtocol3401(naviRoutingPlan);
            // The observable is cut off after 10 seconds, and RouteTrafficObserver receives the
            // original push message rather than the route-plan model.
            callback.timeout(10L, TimeUnit.SECONDS).subscribe(new RouteTrafficObserver(BaseMapSdkProxy.this, naviPushMSG));
            // await releases serviceLock while waiting and takes it back before returning. This
            // thread blocks for up to 10000 ms unless the condition is signalled first.
            serviceCondition.await(10000, TimeUnit.MILLISECONDS);

        } catch (Exception e) {
            NaviLog.logError(logTag, String.format("getRouteInfoInBackground Exception error:%s", e.getMessage()));
        }
        finally {
            serviceLock.unlock();
        }

        NaviLog.logDebug(logTag, String.format("getRouteInfoInBackground naviPushMSG:%s", naviPushMSG));
        return;
    }

    /**
     * 回家
     */
    @Override
    public void goHomeSync() {
        NaviLog.logDebug(logTag, "goHomeSync");

        if( !waitForSdkConnect() ) {
            return;
        }
        // Sends a special-POI navigation with a null innerCallback. goCompanySync differs only in the
        // first constructor argument.
        specialPoiNavi(new NaviSpecialPoi(0, 1), null);
        NaviLog.logDebug(logTag, "goHomeSync ends");
    }

    /**
     * 去公司
     */
    @Override
    public void goCompanySync() {
        NaviLog.logDebug(logTag, "goCompanySync");

        if( !waitForSdkConnect() ) {
            return;
        }

        // Identical to goHomeSync apart from the first NaviSpecialPoi argument, which is 1 here
        // instead of 0.
        specialPoiNavi(new NaviSpecialPoi(1, 1), null);
        NaviLog.logDebug(logTag, "goCompanySync end");
    }

    /**
     * 结束导航
     */
    @Override
    public void stopNaviSync() {
        NaviLog.logDebug(logTag, "stopNaviSync");

        if( !waitForSdkConnect() ) {
            return;
        }
        // Both arguments are null, so cancelNavi sends the SDK a BaseMapCallback with no request
        // and no emitter.
        cancelNavi(null, null);
        NaviLog.logDebug(logTag, "stopNaviSync end");
    }

    /**
     * 打开地图
     */
    @Override
    public void launchMapSync() {
        NaviLog.logDebug(logTag, "launchMapSync");

        if( !waitForSdkConnect() ) {
            return;
        }
        // Goes through backToMap, so whether the map is launched or resumed depends on the cached
        // map status.
        backToMap(null, null);
        NaviLog.logDebug(logTag, "launchMapSync end");
    }

    @Override
    public void exitMapSync() {
        NaviLog.logDebug(logTag, "exitMapSync");

        if( !waitForSdkConnect() ) {
            return;
        }
        // exitMap receives no request or emitter, so the SDK reply is not reported anywhere.
        exitMap(null, null);
        NaviLog.logDebug(logTag, "exitMapSync end");
    }

    /**
     * 获取当前位置信息
     * @param lat 纬度
     * @param lon 经度
     */
    @Override
    public void requestLocalInfo(double lat, double lon) {
        NaviLog.logDebug(logTag, String.format("requestLocalInfo lat:%s lon:%s",lat,lon));

        if( !waitForSdkConnect() ) {
            return;
        }

        // The input is treated as WGS-84 and converted to GCJ-02 before decoding; element 0 is the
        // latitude and element 1 the longitude, matching the LatLngInfo argument order.
        double[] mapLatLon = CoordinateTransform.wgs84ToGcj02(lat, lon);
        LatLngInfo mapLatLng = new LatLngInfo(mapLatLon[0], mapLatLon[1], "gcj02");

        // GeoDecodeCallback gets no request or emitter, so whatever it produces does not come back
        // through this method.
        naviSdk.getAPIControl().requestGeoDecoder(mapLatLng,new GeoDecodeCallback(BaseMapSdkProxy.this,null,null));
        NaviLog.logDebug(logTag, String.format("requestLocalInfo lat:%s lon:%s end",lat,lon));
    }

    /**
     * The address fields are copied by chained setters; coordinates are set only when the SDK
     * supplied them. onAdAreaChanged relies on this for its two events.
     */
    MapGeoDecodeInfo parseGeoDecodeInfo(GeoDecodeInfo iGeoDecodeInfo) {
        MapGeoDecodeInfo mapGeoDecodeInfo = new MapGeoDecodeInfo(getVendorId())
                .setAddress(iGeoDecodeInfo.getAddress())
                .setFormatedAddress(iGeoDecodeInfo.getFormatedAddress())
                .setProvince(iGeoDecodeInfo.getProvince())
                .setCity(iGeoDecodeInfo.getCity())
                .setCityCode(iGeoDecodeInfo.getCityCode())
                .setAdcode(iGeoDecodeInfo.getAdCode())
                .setAdName(iGeoDecodeInfo.getAdName())
                .setCountry(iGeoDecodeInfo.getCountry())
                .setCountryCode(iGeoDecodeInfo.getCountryCode());
        if (iGeoDecodeInfo.getLatLng() != null) {
            GeoPoint2 iMapLatLng = iGeoDecodeInfo.getLatLng();
            mapGeoDecodeInfo.setLatLng(new LatLng(iMapLatLng.getLatitude(), iMapLatLng.getLongitude()));
        }
        return mapGeoDecodeInfo;
    }

    /**
     * 打开目的地搜索
     */
    @Override
    public void openDestinationSearchSync() {
        NaviLog.logDebug(logTag, "openDestinationSearchSync");

        if( !waitForSdkConnect() ) {
            return;
        }
        // The search screen is opened with an empty keyword and city, and the reply callback has
        // no request or emitter.
        KeywordSearchRequest keywordSearchRequest = new KeywordSearchRequest("","");
        naviSdk.getAPIControl().openDestinationSearch(keywordSearchRequest, new BaseMapCallback<>(null, null));
        NaviLog.logDebug(logTag, "openDestinationSearchSync end");
    }

    /**
     * 显示自车位置
     */
    @Override
    public void showMyLocationSync() {
        NaviLog.logDebug(logTag, "showMyLocation");

        if( !waitForSdkConnect() ) {
            return;
        }
        MapOperaShowMyLocation mapOperaShowMyLocation = new MapOperaShowMyLocation();
        mapOperaShowMyLocation.setAction(1);
        showMyLocation(mapOperaShowMyLocation, null);
        NaviLog.logDebug(logTag, "showMyLocation end");
    }

    /**
     * 获取前方诱导出口信息
     */
    @Override
    public void getHighwayExitSync() {
        NaviLog.logDebug(logTag, "getHighwayExit");

        if( !waitForSdkConnect() ) {
            return;
        }
        NaviGetHighwayExit naviGetHighwayExit = new NaviGetHighwayExit();
        // Action 1 is fixed, and the null emitter means the exit info is not returned to the
        // caller.
        naviGetHighwayExit.setAction(1);
        getHighwayExit(naviGetHighwayExit, null);
        NaviLog.logDebug(logTag, "getHighwayExit end");
    }

    /**
     * 获取历史目的地
     */
    @Override
    protected void getHistoryDestination() {
        NaviLog.logDebug(logTag, "getHistoryDestination");

        if (!waitForSdkConnect()) {
            return;
        }
        RequestHistoryPois requestHistoryPois = new RequestHistoryPois();
        // A default RequestHistoryPois is sent, so maxCount is whatever that model defaults to.
        // The reply is cut off after 10 seconds and handled by HistoryPoisObserver.
        handleProtocol3415(requestHistoryPois).timeout(10L, TimeUnit.SECONDS).subscribe(new HistoryPoisObserver(this));
        NaviLog.logDebug(logTag, "getHistoryDestination end");
    }

    /**
     * 获取收藏夹目的地
     */
    @Override
    protected void requestFavoritePoisForDim() {
        NaviLog.logDebug(logTag, "requestFavoritePoisForDimSync");
        if (!waitForSdkConnect()) {
            return;
        }
        // Favourite type -1 takes the default branch in getFavoriteInfo and is queried as type 3,
        // so only home and company entries come back.
        UserGetFavoritePois userGetFavoritePois = new UserGetFavoritePois(-1);
        handleProtocol3600(userGetFavoritePois).timeout(10L, TimeUnit.SECONDS).subscribe(new FavoritePoisSyncObserver(this));
        NaviLog.logDebug(logTag, "requestFavoritePoisForDimSync end");
    }

    /**
     * 处理地图服务断开
     */
    private void onMapServiceLost() {
        // Three steps run in order: status 17 is posted if the cached state says guiding, map
        // state is refreshed if this vendor is the default, and status 9 is posted every time.
        if (MapManager.getInstance(appContext).getMapCache(getVendorId()).isGuiding()) {
            NaviLog.logDebug(logTag, String.format("%s is guiding, trigger stop guiding status when map sdk disconnect",getVendorId()));
            MapStatusInfo iMapStatusModel = new MapStatusInfo(getVendorId()).setStatus(17);
            RxBus.getInstance().post(new MapEvent(2002, iMapStatusModel));
        }

        // 地图sdk异常断开，刷新地图 状态（清理状态）
        if (getVendorId() == MapManager.getInstance(appContext).getDefaultVendor()) {
            refreshMapState();
        }

        MapStatusInfo mapStatusInfo = new MapStatusInfo(getVendorId()).setStatus(9);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * 异步处理地图服务连接
     */
    private void refreshAfterConnect() {
        // Emits a single item through the scheduler from io.reactivex.schedulers.Schedulers.computation(), so
        // PostInitRefreshConsumer runs there rather than inline in start().
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(new PostInitRefreshConsumer(this));
    }

    /**
     * 请求导航引导信息
     */
    public void requestNaviGuideInfo() {
        NaviLog.logDebug(logTag, "requestNaviGuideInfo");

        if( !waitForSdkConnect() ) {
            return;
        }
        // The null request and emitter mean the guide info is handled inside NaviGuideInfoCallback
        // rather than returned here.
        naviSdk.getAPIControl().getGuideInfo(new NaviGuideInfoCallback(BaseMapSdkProxy.this, null, null));
        NaviLog.logDebug(logTag, "requestNaviGuideInfo end");
    }

    @Override
    public void setMapFeaturesRunningState(int guidingMapVendor, int defaultMapVendor) {
        if (!waitForSdkConnect()) {
            return;
        }
        NaviLog.logDebug(logTag, String.format("setMapFeaturesRunningState guidingMapVendor:%s, defaultMapVendor:%s, getMapVendor():%s", guidingMapVendor, defaultMapVendor, getVendorId()));
        // 按引导地图和默认地图计算可运行的功能位
        int canRunState = 0;
        if (guidingMapVendor == getVendorId()) {
            // 当前地图是引导中的地图
            canRunState = 14;
        }

        if (defaultMapVendor == getVendorId()) {
            canRunState = canRunState | 1 | 0x20 | 0x10;
        }

        if (defaultMapVendor == getVendorId() && !MapManager.getInstance().isNavigating()) {
            canRunState |= 8;
        }
        NaviLog.logDebug(logTag, "setMapFeaturesRunningState canRunState:" + canRunState);
        FeaturesRunningState featuresRunningState = new FeaturesRunningState(canRunState);

        // Throwable is caught, so a failing SDK call is only logged and the sync entry point
        // returns normally.
        try {
            naviSdk.getAPIControl().setMapFeaturesRunningState(featuresRunningState, new FeaturesRunningStateCallback(BaseMapSdkProxy.this));
        } catch (Throwable e) {
            NaviLog.logError(logTag, "setMapFeaturesRunningState Error:" + e);
        }
    }

    /**
     * Asks the SDK which features it supports; the answer goes to MapFeaturesQueryCallback, and
     * any Throwable from the call is only logged.
     */
    final void checkMapSupportedFeatures() {
        try {
            naviSdk.getAPIControl().getMapSupportedFeatures(new MapFeaturesQueryCallback(this));
        } catch (Throwable e) {
            NaviLog.logDebug(logTag, "getMapSupportedFeatures Error："+e);
        }
    }

    /**
     * 地图状态变化
     * @param i
     */
    @Override
    public void onMapStatusChanged(final int i) {
        NaviLog.logDebug(logTag, String.format("onMapStatusChanged state:%s",i));

        // The raw SDK status is published unchanged under event 2002, the same event
        // onMapServiceLost uses for statuses 17 and 9.
        MapStatusInfo iMapStatusInfo = new MapStatusInfo(getVendorId()).setStatus(i);
        RxBus.getInstance().post(new MapEvent(2002,iMapStatusInfo));
    }

    /**
     * 收藏夹更新
     * @param iFavoritesInfo
     */
    @Override
    public void onFavoriteChanged(FavoritePoisInfo iFavoritesInfo) {
        NaviLog.logDebug(logTag, String.format("onFavoriteChanged iFavoritesInfo:%s", iFavoritesInfo));
        // A null info, a null list or an empty list posts nothing, so a change that empties all
        // favourites produces no 2023 event.
        if (iFavoritesInfo == null || iFavoritesInfo.getFavoritePois() == null || iFavoritesInfo.getFavoritePois().size() <= 0) {
            return;
        }
        MapFavoritesInfo mapFavoritesInfo = new MapFavoritesInfo(getVendorId());
        // queryType 0 skips the home/company filter, so every favourite is published.
        List<FavoritePoiInfo> favoritePoiInfos = parseFavoritePoiInfo(0, iFavoritesInfo);
        mapFavoritesInfo.setFavPoiList(favoritePoiInfos);
        RxBus.getInstance().post(new MapEvent(2023, mapFavoritesInfo));
    }

    /**
     * 路线信息变化
     * @param iRoutePlanInfo
     */
    @Override
    public void onRouteInfoChanged(RoutePlanInfo iRoutePlanInfo) {
        NaviLog.logDebug(logTag, String.format("onRouteInfoChanged iRoutePlanInfo:%s", iRoutePlanInfo));
        if ( iRoutePlanInfo != null) {
            int currentRouteIndex = iRoutePlanInfo.getCurrentRouteIndex();
            // Index -1 makes the plan contain every route, while the selected index is reported
            // separately in RspRouteSelected.
            RspRoutePlanInfo rspRoutePlanInfo = parseRoutePlanInfo(null, iRoutePlanInfo, -1);
            RspRouteSelected rspSelectedRouteResult = new RspRouteSelected(null);
            rspSelectedRouteResult.setRouteSelectedIndex(currentRouteIndex);
            rspSelectedRouteResult.setMapVendor(getVendorId());
            rspSelectedRouteResult.setRouteInfoList(rspRoutePlanInfo.getRouteInfoList());
            RxBus.getInstance().post(new MapEvent(1204,rspSelectedRouteResult));

            // 统计上报
            StatisticsManager.getInstance(NaviApp.getInstance()).setChoiceRoute(currentRouteIndex);
            StatisticsManager.getInstance(NaviApp.getInstance()).notifyRouteProgram(rspRoutePlanInfo, currentRouteIndex);
        }
    }

    /**
     * 导航信息变化
     * @param guideInfoModel
     */
    @Override
    public void onGuideInfoChanged(GuideInfo guideInfoModel) {
        NaviLog.logDebug(logTag, String.format("onGuideInfoChanged guideInfoModel:%s", guideInfoModel));

        // A null guide model also yields null from parseGuideInfo, so guideInfoModel is non-null
        // below.
        MapGuideInfo mapGuideInfo = parseGuideInfo(guideInfoModel);
        if (mapGuideInfo == null) {
            return;
        }

        RxBus.getInstance().post(new MapEvent(2000, mapGuideInfo));

        // 限速点
        if (guideInfoModel.getCameraType() != 4) {
            int cameraSpeed = guideInfoModel.getCameraSpeed();
            MapSpeedLimitInfo mapSpeedLimitInfo = new MapSpeedLimitInfo(getVendorId()).setSpeedLimit(cameraSpeed);
            RxBus.getInstance().post(new MapEvent(2001, mapSpeedLimitInfo));
        }
    }

    /**
     * Returns null when guide info is missing or looks idle, and otherwise copies every guide
     * field, converting the turn icon through the subclass hook.
     */
    MapGuideInfo parseGuideInfo(GuideInfo guideInfo) {
        MapGuideInfo mapGuideInfo = new MapGuideInfo(getVendorId());
        // No guide info, or a remaining distance of 0 together with an empty current road name, is
        // treated as not guiding. Null is returned and onGuideInfoChanged posts nothing.
        if (guideInfo == null || guideInfo.getRemainDistance() == 0 && TextUtils.isEmpty(guideInfo.getCurrentRoadName())) {
            NaviLog.logDebug(logTag, String.format("guide info routeAlldis is 0,maybe not in navi guiding,ignore :%s, ",guideInfo));
            return null;
        }
        mapGuideInfo.setGuideType(guideInfo.getGuideType());
        mapGuideInfo.setRoadType(guideInfo.getRoadType());
        mapGuideInfo.setTurnId(convertTurnIcon(guideInfo.getTurnIconId()));
        mapGuideInfo.setCarDirection(guideInfo.getCarDirection());
        mapGuideInfo.setCurRoadName(guideInfo.getCurrentRoadName());
        mapGuideInfo.setNextRoadName(guideInfo.getNextRoadName());
        mapGuideInfo.setNextTurnTime(guideInfo.getNextTurnTime());
        mapGuideInfo.setNextTurnDistance(guideInfo.getNextTurnDistance());
        mapGuideInfo.setRemainDistance(guideInfo.getRemainDistance());
        mapGuideInfo.setRemainTime(guideInfo.getRemainTime());
        mapGuideInfo.setSapaType(guideInfo.getServiceAreaType());
        mapGuideInfo.setSapaName(guideInfo.getServiceAreaName());
        mapGuideInfo.setSapaDistance(guideInfo.getServiceAreaDistance());
        mapGuideInfo.setCameraType(guideInfo.getCameraType());
        mapGuideInfo.setCameraDistance(guideInfo.getCameraDistance());
        mapGuideInfo.setCameraSpeed(guideInfo.getCameraSpeed());
        // Whether custom TBT is enabled comes from this vendor's map cache, not from the SDK.
        mapGuideInfo.setCustomTBTEnabled(MapManager.getInstance(NaviApp.getApplication()).getMapCache(getVendorId()).isCustomTBTEnabled());
        try {
            // Both reads share one try block, so if the electricity getter throws, the oil value
            // is not set either.
            mapGuideInfo.setRemainEctricity(guideInfo.getRemainEctricity());
            mapGuideInfo.setRemainOil(guideInfo.getRemainOil());
        } catch (AbstractMethodError e) {
            // 旧版SDK未实现该接口时忽略
        }

        return mapGuideInfo;
    }

    /**
     * 高速出口信息更新
     */
    @Override
    public void onHighwayExitInfoUpdate(HighwayExitInfo iHighwayExitInfoModel) {
        NaviLog.logDebug(logTag, String.format("onHighwayExitInfoUpdate iHighwayExitInfoModel:%s", iHighwayExitInfoModel));
        // A null exit model posts nothing; otherwise the number, direction, distance and time are
        // copied unchanged.
        if (iHighwayExitInfoModel != null) {
            MapHighwayExitInfo mapHighwayExitInfo = new MapHighwayExitInfo(getVendorId());
            mapHighwayExitInfo.setExitNumber(iHighwayExitInfoModel.getExitSerialNumber());
            mapHighwayExitInfo.setExitDirection(iHighwayExitInfoModel.getExitDirection());
            mapHighwayExitInfo.setEtaDistance(iHighwayExitInfoModel.getETADistance());
            mapHighwayExitInfo.setEtaTime(iHighwayExitInfoModel.getETATime());
            RxBus.getInstance().post(new MapEvent(2013, mapHighwayExitInfo));
        }
    }

    /**
     * 发送导航点到车机
     * @param iPoiInfo
     */
    @Override
    public void onSendPOIToCar(Poi iPoiInfo) {
        // Only logs; no event is posted for a POI sent to the car.
        NaviLog.logDebug(logTag, String.format("onSendPOIToCar iPoiInfo:%s", iPoiInfo));
    }

    /**
     * 到达最后一公里提示
     * @param iPoiInfo
     */
    @Override
    public void onArrivedLastMile(Poi iPoiInfo) {
        NaviLog.logDebug(logTag, String.format("onArrivedLastMile iPoiInfo:%s", iPoiInfo));
        // The last-mile event needs coordinates; a POI without them is ignored.
        if (iPoiInfo != null && iPoiInfo.getLatLng() != null) {
            LastMileNaviModel lastMileNaviInfo = new LastMileNaviModel(getVendorId());
            GeoPoint2 iMapLatLng = iPoiInfo.getLatLng();
            lastMileNaviInfo.setLat(iMapLatLng.getLatitude())
                    .setLon(iMapLatLng.getLongitude())
                    .setName(iPoiInfo.getName())
                    .setAddress(iPoiInfo.getAddress());
            RxBus.getInstance().post(new MapEvent(2005, new MapLastMileInfo(getVendorId()).setDestInfo(lastMileNaviInfo)));
        }
    }

    /**
     * 区域发生变化
     * @param iLocationInfoModel
     */
    @Override
    public void onAdAreaChanged(GeoDecodeInfo iLocationInfoModel) {
        NaviLog.logDebug(logTag, String.format("onAdAreaChanged iLocationInfoModel:%s",iLocationInfoModel));
        if (iLocationInfoModel != null) {
            MapGeoDecodeInfo mapGeoDecodeInfo = parseGeoDecodeInfo(iLocationInfoModel);
            RxBus.getInstance().post(new MapEvent(2007, mapGeoDecodeInfo));

            // The location summary event reuses the decoded address, so it is posted right after
            // event 2007 with the same text.
            MapCurrentLocSummaryInfo mapCurrentLocSummaryInfo = new MapCurrentLocSummaryInfo(getVendorId())
                    .setCurLocSummaryInfo(mapGeoDecodeInfo.getAddress());
            RxBus.getInstance().post(new MapEvent(2004, mapCurrentLocSummaryInfo));
        }
    }

    /**
     * 路况信息
     * @param iTrafficConditionInfo
     */
    @Override
    public void onTrafficConditionsChanged(com.jallatec.navi.info.TrafficInfo2 iTrafficConditionInfo) {
        NaviLog.logDebug(logTag, String.format("onTrafficConditionsChanged iTrafficConditionInfo:%s",  iTrafficConditionInfo));
        if (iTrafficConditionInfo != null) {
            MapRoadConditionEntity mapRoadConditionEntity = parseTrafficCondition(iTrafficConditionInfo);
            RxBus.getInstance().post(new MapEvent(2008, mapRoadConditionEntity));
        }
    }

    /**
     * Builds a road-condition entity from SDK traffic. Distances are copied, and the segment count
     * and list are set only when the segment list is non-null.
     */
    private MapRoadConditionEntity parseTrafficCondition(com.jallatec.navi.info.TrafficInfo2 iTrafficInfo) {
        MapRoadConditionEntity mapRoadConditionEntity = new MapRoadConditionEntity(getVendorId());
        mapRoadConditionEntity.setTotal_distance(iTrafficInfo.getTotalDistance());
        mapRoadConditionEntity.setResidual_distance(iTrafficInfo.getRemainDistance());
        if (iTrafficInfo.getTrafficSegInfos() != null) {
            List<TrafficInfo2> tmcInfoList = iTrafficInfo.getTrafficSegInfos();
            List<MapRoadConditionEntity.TmcInfoBean> iTrafficInfos = new ArrayList<>(tmcInfoList.size());
            mapRoadConditionEntity.setTmc_segment_size(tmcInfoList.size());
            for (TrafficInfo2 tmcInfo : tmcInfoList) {
                MapRoadConditionEntity.TmcInfoBean trafficInfo = new MapRoadConditionEntity.TmcInfoBean();
                trafficInfo.setTmc_segment_number(tmcInfo.getIndex());
                // The fraction is multiplied by 100 and truncated to an int before conversion to
                // text. For example, 0.256 becomes "25".
                trafficInfo.setTmc_segment_percent(Integer.toString((int)(tmcInfo.getInPercent()*100.0)));
                trafficInfo.setTmc_segment_distance(Integer.toString(tmcInfo.getTrafficDistance()));
                trafficInfo.setTmc_status(Integer.toString(tmcInfo.getTrafficLevel()));
                trafficInfo.setTmc_traveltime(Integer.toString(tmcInfo.getTrafficTime()));
                iTrafficInfos.add(trafficInfo);
            }
            mapRoadConditionEntity.setTmc_info(iTrafficInfos);
        }
        return mapRoadConditionEntity;
    }

    /**
     * 车道线信息
     * @param iLanesInfo
     */
    @Override
    public void onLanesInfoChanged(com.jallatec.navi.info.LaneInfo2 iLanesInfo) {
        NaviLog.logDebug(logTag, String.format("onLanesInfoChanged iLanesInfo:%s", iLanesInfo));

        MapLanesInfo mapLanesInfo = new MapLanesInfo(getVendorId());
        // This first value is always overwritten below: a non-empty lane list sets true and
        // anything else sets false.
        mapLanesInfo.setDrive_way_enabled(iLanesInfo != null && iLanesInfo.isLanesEnable());

        if (iLanesInfo != null && iLanesInfo.getLanes() != null && iLanesInfo.getLanes().size() > 0) {
            mapLanesInfo.setDrive_way_enabled(true);
            mapLanesInfo.setDrive_way_size(iLanesInfo.getLanes().size());
            List<MapLanesInfo.DriveWayInfoBean> driveWayInfoBeanList = new ArrayList<>();
            for (LaneInfo2 iMapLaneInfo : iLanesInfo.getLanes()) {
                MapLanesInfo.DriveWayInfoBean driveWayInfoBean = new MapLanesInfo.DriveWayInfoBean();
                driveWayInfoBean.setDrive_way_number(iMapLaneInfo.getLaneIndex());
                // The lane icon id is published as text, without a conversion step like the one
                // used for turn icons.
                driveWayInfoBean.setDrive_way_lane_Back_icon(Integer.toString(iMapLaneInfo.getLaneIconId()));
                driveWayInfoBeanList.add(driveWayInfoBean);
            }
            mapLanesInfo.setDrive_way_info(driveWayInfoBeanList);
        } else {
            mapLanesInfo.setDrive_way_enabled(false);
        }
        // The lanes event is posted every time, including for a null model, in which case lanes
        // are reported as disabled.
        RxBus.getInstance().post(new MapEvent(2009, mapLanesInfo));
    }

    /**
     * 通勤推送
     * @param iCommuteInfo
     */
    @Override
    public void onCommutePush(CommuteInfo iCommuteInfo) {
        NaviLog.logDebug(logTag, String.format("onCommutePush iCommuteInfo:%s", iCommuteInfo));
        // The commute event needs traffic data. Its segment list comes from parseTrafficCondition,
        // while total distance and ETA come straight from the traffic info.
        if (iCommuteInfo != null && iCommuteInfo.getTrafficCondition() != null) {
            com.jallatec.navi.info.TrafficInfo2 iTrafficConditionInfo = iCommuteInfo.getTrafficCondition();
            MapRoadConditionEntity mapRoadConditionEntity = parseTrafficCondition(iTrafficConditionInfo);
            MapHomeCompany homeCompany = new MapHomeCompany(getVendorId());

            homeCompany.setTotaldistance(iTrafficConditionInfo.getTotalDistance());
            homeCompany.setType(iCommuteInfo.getCommuteType());
            homeCompany.setEta(iTrafficConditionInfo.getTotalTime());
            homeCompany.setTmcInfoBeans(mapRoadConditionEntity.getTmc_info());
            RxBus.getInstance().post(new MapEvent(2011, homeCompany));
        }

    }

    /**
     * 目的地停车场
     * @param parkingPoisInfo
     */
    @Override
    public void onDestinationParkingUpdate(ParkingPoisInfo parkingPoisInfo) {
        NaviLog.logDebug(logTag, "onDestinationParkingUpdate");
        if (parkingPoisInfo != null && parkingPoisInfo.getParkingPois() != null && parkingPoisInfo.getParkingPois().size() > 0) {
            // Only the vendor id is posted; the parking POIs themselves are not attached to the
            // event.
            RxBus.getInstance().post(new MapEvent(2106, getVendorId()));
        }
    }

    /**
     * 导航统计更新
     * @param iTripReporter
     */
    @Override
    public void onTripReporterUpdate(TripInfo iTripReporter) {
        NaviLog.logDebug(logTag, "onTripReporterUpdate iTripReporter" + iTripReporter);
        // Throwable is caught, so a failing getter only drops this trip event.
        if (iTripReporter != null) {
            try {
                NaviTripReporter naviTripReporter = new NaviTripReporter();
                naviTripReporter.setMapVendor(getVendorId());
                naviTripReporter.setTripAveSpeed(Integer.toString(iTripReporter.getTripAveSpeed()));
                naviTripReporter.setTripDriveTime(Integer.toString(iTripReporter.getTripDriveTime()));
                naviTripReporter.setTripDriveDistance(Integer.toString(iTripReporter.getTripDriveDistance()));
                RxBus.getInstance().post(new MapEvent(1215, naviTripReporter));
            } catch (Throwable e) {
                NaviLog.logDebug(logTag, "onTripReporterUpdate Error:"+e);
            }
        }
    }

    @Override
    public void start() {
        // The base ready hook runs before the asynchronous refresh is scheduled.
        super.onMapReady();
        NaviLog.logDebug(logTag, String.format("%s onServiceConnect",getVendorId()));
        refreshAfterConnect();
    }

    @Override
    public void stop() {
        // The base pause hook runs first, then the lost-service handling posts its status events.
        super.onMapPause();
        NaviLog.logDebug(logTag, String.format("%s onMapServiceDisconnected",getVendorId()));
        onMapServiceLost();
    }

    @Override
    public void release() {
        // Same path as stop except that the base stop hook runs; both post the lost-service
        // events.
        super.onMapStop();
        NaviLog.logDebug(logTag, String.format("%s onMapServiceDied",getVendorId()));
        onMapServiceLost();
    }

    @Override
    public boolean addSurface(Surface pSurface, int pCoordinateType, int pSurfaceWidth, int pSurfaceHeight, int pWidth, int pHeight) {
        NaviLog.logWarn(logTag, String.format("addWidgetSurface surface:%s", pSurface));
        if (!waitForSdkConnect()) {
            return false;
        }
        // Only the surface, coordinate type and surface size are forwarded to the SDK, and its
        // result is returned directly.
        return naviSdk.getAPIControl().addSurface(pSurface,pCoordinateType,pSurfaceWidth,pSurfaceHeight);
    }

    @Override
    public boolean removeSurface(Surface pSurface, int type) {
        NaviLog.logWarn(logTag, String.format("removeWidgetSurface surface:%s", pSurface));
        if (!waitForSdkConnect()) {
            return false;
        }
        // The SDK result is returned directly; false also comes back when the SDK is not
        // connected.
        return naviSdk.getAPIControl().removedSurface(pSurface,type);
    }

    /**
     * 切换AR导航
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3007(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag,String.format("switchARNavigation reqModel:"+reqModel));
        // Wraps the request in a SwitchARTask; this class builds no AR request itself.
        return createRequestObservable(new SwitchARTask(this, reqModel, reqModel));
    }

    /**
     * 离线包下载
     * @param reqModel
     * @return
     */
    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3008(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag,String.format("downloadOfflineMap reqModel:"+reqModel));
        // Wraps the request in an OfflineMapDownloadTask.
        return createRequestObservable(new OfflineMapDownloadTask(this, reqModel, reqModel));
    }

    /**
     * 跳转离线地图下载
     * @param reqModel
     * @return
     */
    @Override
    public io.reactivex.Observable<NaviBaseModel> handleProtocol3009(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag, String.format("goOfflineMapDown reqModel:" + reqModel));
        // Wraps the request in an OfflineMapStartTask.
        return createRequestObservable(new OfflineMapStartTask(this, reqModel, reqModel));
    }

    /**
     * 获取当前限速
     * @param reqModel
     * @return
     */
    @Override
    public io.reactivex.Observable<NaviBaseModel> handleExtendedRequest(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag,String.format("getSpeedLimit reqModel:" +reqModel));

        // Wraps the request in a SpeedLimitTask for the extended request path.
        return createRequestObservable(new SpeedLimitTask(this,reqModel,reqModel));
    }

    /**
     * 获取前方POI信息
     * @param reqModel
     * @return
     */
    @Override
    public io.reactivex.Observable<NaviBaseModel> handleExtendedQuery(NaviBaseModel reqModel) {
        NaviLog.logDebug(logTag,String.format("getArrivedFrontPoiInfo reqModel:%s,iSpeedLimitInfo:",reqModel));

        // Wraps the request in an ArrivedFrontPoiTask for the extended query path.
        return createRequestObservable(new ArrivedFrontPoiTask(this,reqModel,reqModel));
    }

    /**
     * Subclass hook that narrows a POI list by the given filter value.
     */
    protected abstract List<Poi> filterArrivedPois(List<Poi> poiList, long filter);

    /**
     * Subclass hook run by initSdk and by onMapServiceLost when this vendor is the default.
     */
    protected abstract void refreshMapState();
}
