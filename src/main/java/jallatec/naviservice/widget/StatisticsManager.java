/*
 * Collects navigation statistics and sends them as events through StatisticsUtils: route planning,
 * start and finish of guidance, via points, changes to favorites, and highway, congestion and
 * general-guidance scene data. The single instance keeps a 10-entry LruCache of StatisticsRoute
 * records keyed by destination. It also uses per-vendor state in MapStatusCache, namely the
 * in-progress record and the via-point baseline, which the notify methods fill and the report
 * methods read. notifyRoutePlan or notifyRouteProgram builds the record, and notifyRouteProgram
 * stores it as in progress. notifyGuide then sends the start event from it, via points are
 * reported under its primary key, and the stop types send the finish event and clear the state.
 * For vendors 0 and 1 a missing POI type code first starts a map search with a 10-second timeout,
 * and the report is sent from an observer.
 */
package jallatec.naviservice.widget;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;

import com.jallatec.dataprovidersdk.UploadToEnum;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.base.PoiType;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.navi.model.client.SearchAround;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.sdk.navi.model.service.LocationInfo;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspRoutePlanInfo;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.location.NaviLocationManager;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.util.CoordinateTransform;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.StatisticsUtils;
import jallatec.naviservice.widget.entity.RouteOptions;
import jallatec.naviservice.widget.entity.StatisticsPoiInfo;
import jallatec.naviservice.widget.entity.StatisticsRoute;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * @file StatisticsManager.java
 * @brief 统计项采集管理器， 管理整个项目中的统计项采集以及封装
 */
public class StatisticsManager {
    private static final String TAG = "StatisticsManager";
    /**
     * These three values select which removals diffFavorites reports; they are final ints with
     * constant initializers, so the switch there can use them as case labels, and dropping final
     * would stop it compiling.
     */
    private final int specialCompareType = 1;
    private final int normalCompareType = 2;
    private final int allCompareType = 3;
    /**
     * Set once from the first getInstance call and used for every MapManager and
     * NaviLocationManager lookup made through it.
     */
    Context context;
    /**
     * volatile so that a thread seeing a non-null value in the unlocked check of getInstance also
     * sees a fully built instance.
     */
    private volatile static StatisticsManager instance = null;
    /**
     * @brief 线程安全的单例
     */
    public static StatisticsManager getInstance(Context context){
        // Double-checked locking: the lock is only taken while no instance exists, so only the
        // first caller's context is stored and any context passed later is ignored.
        if(instance == null){
            synchronized(StatisticsManager.class){
                if(instance == null){
                    instance = new StatisticsManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * @brief 私有构造
     */
    private StatisticsManager(Context context){
        this.context = context;

        /**防抖动RxJava*/
        createRoadConditionSubject();
        // Both subjects are created before the constructor returns, so the signal methods can push
        // into them from the first use of the singleton.
        createGuidingInfoSubject();
    }

    /**
     * 拥堵统计时间防抖
     */
    private io.reactivex.subjects.PublishSubject<Boolean> roadConditionSubject;
    /**
     * 引导时路况统计时间防抖
     */
    private io.reactivex.subjects.PublishSubject<Boolean> guidingInfoSubject;

    /**
     * sample passes on only the most recent signal once per 30-second window and emits nothing for
     * a window with no signal; for example, 100 signals inside one window reach
     * RoadConditionConsumer as a single call. The timed sample runs its timer on the RxJava
     * computation scheduler.
     */
    private void createRoadConditionSubject() {
        NaviLog.logDebug(TAG, "createRoadConditionSubject");
        roadConditionSubject = io.reactivex.subjects.PublishSubject.create();
        roadConditionSubject.sample(30, TimeUnit.SECONDS).subscribe(new RoadConditionConsumer(this),new RoadConditionErrorConsumer(this));
    }

    /**
     * Same 30-second sampling as the road-condition subject, feeding GuidingInfoConsumer, with
     * GuidingInfoErrorConsumer receiving any error.
     */
    private void createGuidingInfoSubject() {
        NaviLog.logDebug(TAG, "createGuidingInfoSubject");
        guidingInfoSubject = io.reactivex.subjects.PublishSubject.create();
        guidingInfoSubject.sample(30, TimeUnit.SECONDS).subscribe(new GuidingInfoConsumer(this), new GuidingInfoErrorConsumer(this));
    }

    public void signalRoadConditionUpdate() {
        // Each call only offers a tick to the sampled stream; the consumer does the work at most
        // once every 30 seconds however often this is called.
        if(roadConditionSubject != null) roadConditionSubject.onNext(true);
    }

    public void signalGuidingInfoUpdate() {
        if(guidingInfoSubject != null) guidingInfoSubject.onNext(true);
    }
    /**
     * 通知当前高速状态是否有变化
     */
    public void notifyHighwayStatusChanged(boolean isOnHighway,int mapVendor){
        // The widget map's configured vendor is compared with the caller's vendor so that only the
        // vendor shown in the widget produces highway events; changes from other vendors are
        // logged and dropped.
        int guidingMapVendor = MapManager.getInstance(context).getMapForWidget().getConfig().getMapVendor();
        NaviLog.logDebug(TAG,String.format("notifyHighwayStatusChanged isOnHighway:%s guidingMapVendor:%s mapVendor:%s",isOnHighway,guidingMapVendor,mapVendor));
        /**只有引导中才统计高速和拥堵*/
        if(guidingMapVendor == mapVendor) {
            reportHighwayIncident(isOnHighway);
        }
    }

    /**
     * @brief 发车到 APP 操作统计 统计通知接口
     * @param naviPushMSGData 发车到 APP 解析数据模型信息
     * @param mapVendor       地图id
     */
    public void sendToCarStatistics(NaviPushMSGData naviPushMSGData,int mapVendor) {
        NaviLog.logDebug(TAG,"sendToCarStatistics");
        if (null == naviPushMSGData) {
            return;
        }
        // Only the name, coordinates and sending package are taken from the push data; the package
        // name later becomes navigation_source in the start-navigation event.
        StatisticsPoiInfo statisticsPoiInfo = new StatisticsPoiInfo();
        statisticsPoiInfo.setName(naviPushMSGData.getPoiName());
        statisticsPoiInfo.setLatLng(new LatLng(naviPushMSGData.getPoiLatitude(), naviPushMSGData.getPoiLongitude()));
        statisticsPoiInfo.setFromPackageName(naviPushMSGData.getPackageName());
        // getInstance returns this same singleton, so the plan is recorded in the shared cache.
        StatisticsManager.getInstance(NaviApp.getInstance()).notifyRoutePlan(statisticsPoiInfo, mapVendor);
    }

    /**
     * 规划统计
     * @param statisticsPoiInfo 终点信息
     * @param mapVendor 规划地图厂商
     */
    public void notifyRoutePlan(StatisticsPoiInfo statisticsPoiInfo, int mapVendor){
        NaviLog.logDebug(TAG,"notifyRoutePlan endPoiInfo:"+statisticsPoiInfo);
        if(statisticsPoiInfo == null){
            return;
        }
        // An earlier plan to the same destination is reused and keeps its cached end POI and
        // vendor; only a new destination creates a record and adds it to the 10-entry LRU cache.
        StatisticsRoute statisticsData = findStatisticsData(statisticsPoiInfo.getLatLng());
        if(statisticsData == null){
            statisticsData = new StatisticsRoute();
            statisticsData.setMapVendor(mapVendor);
            /**规划时终点如果和之前的一样不清理缓存
             * 终点不一样终点和规划结果作为key，进行相应的缓存*/
            statisticsData.setEndPoi(statisticsPoiInfo);
            statisticsCache.put(statisticsPoiInfo, statisticsData);
        }

        /**规划时间*/
        statisticsData.setStartTime(System.currentTimeMillis());
        /**起点通过LocationManager获取起点信息并转换*/
        LocationInfo locationInfo = NaviLocationManager.getInstance(NaviApp.getApplication()).getLocationInfo();

        // The start time was just reset, even for a reused record; reportStartNavi sends it as
        // depature_time and reportStopNavi measures the navigation duration from it. A null
        // location leaves any earlier start POI in place.
        if (locationInfo != null) {
            StatisticsPoiInfo curPoi = new StatisticsPoiInfo();
            curPoi.setCity(locationInfo.getCity());
            curPoi.setProvince(locationInfo.getProvince());
            curPoi.setLatLng(locationInfo.getLatLng());
            // When the location has no address the NaviCache cache key fills the name, and the
            // address then copies the name.
            curPoi.setName(TextUtils.isEmpty(locationInfo.getAddress()) ? NaviCache.getInstance(NaviApp.getApplication()).getCacheKey() : locationInfo.getAddress());
            curPoi.setAddress(curPoi.getName());
            statisticsData.setStartPoi(curPoi);
        }
        // Called on each plan, whether the record is new or reused; the resulting id is sent as
        // primary_key_ID on the events built from this record.
        statisticsData.assignGuidePrimaryId();
        NaviLog.logDebug(TAG,"notifyRoutePlan curLoc:"+(locationInfo == null ? "null" : locationInfo.toString()));
        NaviLog.logDebug(TAG,"notifyRoutePlan statisticsData:"+statisticsData);
    }

    /**
     * 手动添加途经点统计
     * @param newPoiInfos 目前的途经点列表
     * @param mapVendor 地图id
     * @return 是否有新添加的途经点
     */
    public boolean notifyViaPoiInfos(List<PoiInfo> newPoiInfos,int mapVendor){
        // Via points not already in the vendor's cached list are collected into newViaPoiInfos and
        // reported one by one; the return value tells the caller whether any new point appeared.
        List<PoiInfo> newViaPoiInfos = new ArrayList<>();
        boolean reRequestRoute = filterNewViaPoints(newPoiInfos,newViaPoiInfos,mapVendor);
        sendViaInfoStatistics(newViaPoiInfos,mapVendor);
        return reRequestRoute;
    }

    /**
     * 检查有无新添加的途经点, 过滤原有地图缓存的
     * @param newPoiInfos 目前的途经点列表
     * @param addViaPoiInfos 过滤出的新添加的途经点列表
     * @param mapVendor 地图id
     * @return boolean 是否有新添加的途经点
     */
    public boolean filterNewViaPoints(List<PoiInfo> newPoiInfos,List<PoiInfo> addViaPoiInfos, int mapVendor){
        boolean reRequestRoute = false;
        /**对比cache中的地图关键项*/
        MapStatusCache mapStatusCache = MapManager.getInstance(context).getMapCache(mapVendor);
        // The vendor's cached via-point list is the baseline; it is null before the first call and
        // after clearViaPoints.
        List<PoiInfo> cacheViaPoiInfos = mapStatusCache.getPoiList();
        NaviLog.logDebug(TAG,String.format("notifyPOIInfos viaPoiInfos:%s cacheViaPoiInfos:%s",newPoiInfos,cacheViaPoiInfos));

        // A null list returns false and leaves the cached baseline untouched.
        if(newPoiInfos == null){
            return false;
        }
        // With no baseline every incoming point counts as new, so a non-empty list returns true
        // and an empty one returns false.
        if(cacheViaPoiInfos == null){
            for (PoiInfo poiInfo:newPoiInfos) {
                addViaPoiInfos.add(poiInfo);
                reRequestRoute = true;
            }
        }else{
            for (PoiInfo newViaInfo:newPoiInfos) {
                boolean exit = false;
                for (PoiInfo cacheViaInfo:cacheViaPoiInfos) {
                    // A point matches only on exact double equality of latitude and longitude; a
                    // point without coordinates never matches and is always reported as new.
                    if(newViaInfo.getLatLng() != null && cacheViaInfo.getLatLng() != null && newViaInfo.getLatLng().getLatitude() == cacheViaInfo.getLatLng().getLatitude() && newViaInfo.getLatLng().getLongitude() == cacheViaInfo.getLatLng().getLongitude()){
                        exit = true;
                        break;
                    }
                }
                if(exit == false){
                    addViaPoiInfos.add(newViaInfo);
                    reRequestRoute = true;
                }
            }
        }
        // The incoming list becomes the next baseline, so only additions are detected and removals
        // are not reported. Example: baseline [A, B] and input [B, C] add C and return true, and
        // the baseline becomes [B, C].
        MapManager.getInstance(context).getMapCache(mapVendor).setPoiList(newPoiInfos);
        return reRequestRoute;
    }

    /**
     *  地图回调路由选导航开始
     * @param rspRoutePlanInfo 路由回调信息
     * @param choiceRoute 所选线路
     */
    public void notifyRouteProgram(RspRoutePlanInfo rspRoutePlanInfo,int choiceRoute){
        NaviLog.logDebug(TAG,String.format("notifyRouteProgram selectIndex:%s rspRoutePlanInfo:%s",choiceRoute,rspRoutePlanInfo));

        // A missing or empty route list ends here, before any statistics state changes.
        if (rspRoutePlanInfo == null || rspRoutePlanInfo.getRouteInfoList() == null || rspRoutePlanInfo.getRouteInfoList().size() <= 0) {
            return;
        }
        try {
            // choiceRoute indexes the route list directly; an out-of-range value such as -1 throws
            // inside this try, the catch below only logs it, and nothing is sent.
            RouteInfo routeInfo = rspRoutePlanInfo.getRouteInfoList().get(choiceRoute);
            PoiInfo endPoiInfo = rspRoutePlanInfo.getEndPOI();
            int mapVendor = rspRoutePlanInfo.getMapVendor();

            List<PoiInfo> newViaPoiInfos = new ArrayList<>();
            boolean isReRequestRoute = false;
            // Via points are compared with the vendor baseline only when the response carries
            // some; otherwise the baseline is left as it was.
            if(rspRoutePlanInfo.getViaPOIInfos()!= null && rspRoutePlanInfo.getViaPOIInfos().size() > 0){
                isReRequestRoute = filterNewViaPoints(rspRoutePlanInfo.getViaPOIInfos(),newViaPoiInfos,rspRoutePlanInfo.getMapVendor());
            }
            MapStatusCache mapStatusCache = MapManager.getInstance(context).getMapCache(mapVendor);
            StatisticsRoute cacheStatisticsData = mapStatusCache.getStatisticsNaving();
            NaviLog.logDebug(TAG,String.format("notifyRouteProgram sbAddViaPoiInfo:%s cacheStatisticsData:%s",isReRequestRoute,cacheStatisticsData));

            //有新增途经点且已有导航中的统计项时，只发送新增途经点的统计
            if(isReRequestRoute && cacheStatisticsData != null){
                // New via points while a record is already in progress count as a reroute: only
                // the added via points are reported, and the in-progress record keeps its planning
                // data.
                sendViaInfoStatistics(newViaPoiInfos,mapVendor);
                return;
            }
            // Reuses the record cached for this destination, for example one made by
            // notifyRoutePlan, or builds one; a null end POI gives null and the method returns
            // below.
            StatisticsRoute statisticsRoute = getOrCreateStatisticsData(rspRoutePlanInfo.getStartPOI(),endPoiInfo,mapVendor);
            RouteOptions routeOptions = new RouteOptions();
            // The route distance is cast to int, dropping any fraction.
            routeOptions.setDistance((int) routeInfo.getDistance());
            routeOptions.setStrategy(routeInfo.getStrategy());
            routeOptions.setChoiceRoute(choiceRoute);

            if(statisticsRoute != null){
                statisticsRoute.setTime(System.currentTimeMillis());
                statisticsRoute.setRouteOptions(routeOptions);
            }else{
                return;
            }
            // notifyStartGuide, reportLaunchingWayPoi and reportStopNavi later read this
            // in-progress record. It must be stored before the via-point reports just below, which
            // take their primary_key_ID from it.
            mapStatusCache.setStatisticsNaving(statisticsRoute);
            sendViaInfoStatistics(newViaPoiInfos,mapVendor);
            // The planning event goes out at once when the end POI already has a type code or the
            // vendor is not 0 or 1; otherwise a POI search fills in the type first.
            if(endPoiInfo == null || endPoiInfo.getType() == null || TextUtils.isEmpty(endPoiInfo.getType().getTypeCode()) == true){
                if(isStatisticsVendor(mapVendor) == false){
                    /**不需要补全POIType的厂商直接发*/
                    reportRouteProgram(statisticsRoute);
                }else{
                    // 不传POIType且为信任厂商，通过keyword&经纬度传给下来的厂商查询POIType，
                    /** 主动搜索POIType，搜到后再发送*/
                    io.reactivex.Observable<PoiInfo> observable = searchPoiType(endPoiInfo.getName(), endPoiInfo.getLatLng().getLatitude(), endPoiInfo.getLatLng().getLongitude(), rspRoutePlanInfo.getMapVendor());
                    // The search subscribes on the computation scheduler, so RouteProgramObserver
                    // receives the found POI or the timeout error off the calling thread; the
                    // planning event is then sent from that observer, not from here.
                    observable.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                              .subscribe(new RouteProgramObserver(this,endPoiInfo,statisticsRoute));
                    NaviLog.logDebug(TAG,String.format("notifyRouteProgram statisticsData:%s",statisticsRoute));
                }
            }else{
                reportRouteProgram(statisticsRoute);
            }
        }catch (Exception e){
            NaviLog.logDebug(TAG,String.format("notifyRouteProgram error:%s",e));
        }
    }

    /**
     * 引导统计
     * @param type 引导状态
     * @param mapVendor 地图id
     * @param mapGuideInfo 传递变化引导
     */
    public void notifyGuide(int type, int mapVendor, MapGuideInfo mapGuideInfo) {
        NaviLog.logDebug(TAG, String.format("notifyGuide state:%s mapVendor:%s", type, mapVendor));
        // Only the listed type values have an effect; any other value is logged and ignored.
        switch (type) {
            case 0:
                // Type 0 drops every cached plan record, so a later plan to a known destination
                // starts a fresh record.
                if (statisticsCache != null && statisticsCache.size() > 0) {
                    statisticsCache.evictAll();
                }
                break;
            case 1:
                // Type 1 resets the preset route choice and clears the vendor's via-point
                // baseline, so the next comparison counts every via point as new.
                setChoiceRoute(-1);
                clearViaPoints(mapVendor);
                break;
            case 16:
            case 33:
                // Types 16 and 33 both start guidance statistics for the vendor.
                notifyStartGuide(mapVendor);
                break;
            case 17:
            case 35:
                /**路线变了导航终点还在，过滤掉之前有结果的引导点*/
                clearViaPoints(mapVendor);
                // Via points are cleared before the finish event so that a later route to the same
                // destination reports its via points again.
                notifyStopGuide(mapVendor, mapGuideInfo);

                /**如果是引导中的厂商则发送空的路况及拥堵通知*/
                int guidingMapVendor = MapManager.getInstance(context).getMapForWidget().getConfig().getMapVendor();
                NaviLog.logDebug(TAG,String.format("statisicsForScene guidingMapVendor:%s mapVendor:%s",guidingMapVendor,mapVendor));
                // Only the vendor currently shown in the widget sends a general-information event
                // with zero values and a congestion event whose level, distance and time are all
                // 0.
                if(guidingMapVendor == mapVendor) {
                    reportGeneralInformation(null);
                    reportCongestionIncident(0, 0, 0);
                }
                // notifyHighwayStatusChanged repeats the vendor check itself, so a vendor that is
                // not guiding sends no highway event.
                notifyHighwayStatusChanged(false, mapVendor);
                break;
        }
    }


    /**
     * 结束导航统计
     * @param mapVendor 地图id
     * @param mapGuideInfo 结束导航的引导信息
     */
    private void notifyStopGuide(int mapVendor, MapGuideInfo mapGuideInfo) {
        // The finish event is sent only when the guide info names this same vendor; a null guide
        // info or an event from another vendor leaves the in-progress record in place.
        NaviLog.logDebug(TAG, "notifyStopGuide mapguide:" + mapGuideInfo);
        /**在进行结束动作是一个统计结束的动作*/
        if (mapGuideInfo != null && mapGuideInfo.getEventMapVendor() == mapVendor) {
            /**完成之后当前导航对应的缓存数据缓存清除*/
            reportStopNavi(mapGuideInfo);
        }
    }

    /**
     * 开始导航
     * @param mapVendor 地图id
     */
    private void notifyStartGuide(int mapVendor) {
        MapStatusCache cache = MapManager.getInstance(context).getMapCache(mapVendor);
        StatisticsRoute cacheStatisticsNaving = cache.getStatisticsNaving();
        NaviLog.logDebug(TAG,"notifyStartGuide cacheStatisticsNaving:"+cacheStatisticsNaving);

        // When a plan record is already in progress, the start event is sent right away from it.
        if (cacheStatisticsNaving != null) {
            reportStartNavi(cacheStatisticsNaving);
            return;
        }
        // Without a record the map is asked for the route: a request model with protocol id 3410
        // goes, after a one-second delay, to RequestTimeoutConsumer together with the vendor proxy
        // and a StartGuideObserver for this vendor.
        BaseMapProxy mapProxy = MapManager.getInstance(context).getMap(mapVendor).getVendor();
        /**地图获取路线信息*/
        NaviBaseModel naviBaseModel = new NaviBaseModel();
        naviBaseModel.setProtocolID(3410);
        naviBaseModel.setMapVendor(mapVendor);
        StartGuideObserver observer = new StartGuideObserver(this,mapProxy,mapVendor);
        /**延迟1秒后再向地图请求路线信息*/
        io.reactivex.Observable.just(1)
                .delay(1L, TimeUnit.SECONDS)
                .subscribe(new RequestTimeoutConsumer(this,mapProxy,naviBaseModel,observer));
    }

    /**
     * POIType补全
     * @param keywords 关键字信息
     * @param latitude 纬度
     * @param longitude 经度
     * @param mapVendor 地图Id
     */
    private io.reactivex.Observable<PoiInfo> searchPoiType(String keywords, double latitude, double longitude, int mapVendor){
        NaviLog.logDebug(TAG,String.format("-----searchPOIType keyword:%s, lat:%s, long:%s",keywords,latitude,longitude));
        BaseMapProxy mapProxy = MapManager.getInstance(context).getMap(mapVendor).getVendor();

        // The search is a keyword search around a centre point, and the centre goes into the
        // extras under CENTER_LATLNG.
        SearchAround searchAround = new SearchAround();
        searchAround.setKeywords(keywords);
        Bundle extraData = new Bundle();
        LatLng latLng = new LatLng(latitude,longitude);
        extraData.putParcelable("CENTER_LATLNG", latLng);
        searchAround.setExtraData(extraData);

        // The returned Observable is cold, so PoiSearchSource starts the search only when a caller
        // subscribes. If no item arrives within 10 seconds of subscribing or of the previous item,
        // timeout ends the stream with a TimeoutException for the subscriber to handle.
        PoiSearchSource poiSearchSource = new PoiSearchSource(this,mapProxy,searchAround);
        /**10秒超时*/
        io.reactivex.Observable<PoiInfo> observable = io.reactivex.Observable.create(poiSearchSource).timeout(10, TimeUnit.SECONDS);

        return observable;
    }

    /**
     * 发送规划及开始导航统计，终点缺少POIType时先搜索补全
     * @param statisticsRoute 统计封装对象
     */
    void sendStatisticsData(StatisticsRoute statisticsRoute, int mapVendor){
        // Applies the same type-completion rule as the other senders, but sends both the planning
        // and the start events once the end POI is complete.
        NaviLog.logDebug(TAG,String.format("sendStatisticsData:%s mapVendor:%s",statisticsRoute.toString(),mapVendor));
        StatisticsPoiInfo statisticsPoiInfo = statisticsRoute.getEndPoi();
        if(statisticsPoiInfo == null || statisticsPoiInfo.getType() == null || TextUtils.isEmpty(statisticsPoiInfo.getType().getTypeCode()) == true){
            if(isStatisticsVendor(mapVendor) == false){
                /**不需要补全POIType的厂商直接发*/
                sendAllStartNaviStatistics(statisticsRoute, mapVendor);
            } else {
                /**不传POIType且为信任厂商，通过keyword&经纬度传给下来的厂商查询POIType，搜到后再发送*/
                io.reactivex.Observable<PoiInfo> observable = searchPoiType(statisticsPoiInfo.getName(), statisticsPoiInfo.getLatLng().getLatitude(), statisticsPoiInfo.getLatLng().getLongitude(), mapVendor);
                // StatisticsSendObserver gets the end POI, the record and the vendor so that it
                // can send both events after the search finishes or fails.
                observable.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                          .subscribe(new StatisticsSendObserver(this,statisticsPoiInfo,statisticsRoute,mapVendor));
            }
        } else {
            sendAllStartNaviStatistics(statisticsRoute, mapVendor);
        }
    }

    /**
     * Planning is reported before start, and both events carry the record's primary_key_ID.
     */
    void sendAllStartNaviStatistics(StatisticsRoute statisticsRoute, int mapVendor) {
        NaviLog.logDebug(TAG, String.format("statisicsAllStartNaviInfo statisticsData:%s mapVendor:%s", statisticsRoute, mapVendor));
        reportRouteProgram(statisticsRoute);
        reportStartNavi(statisticsRoute);
    }

    /**
     * Holds the last reported cancel source; it is written only to the stop log line and reset to
     * null after each finish event, and no event field carries it.
     */
    private String cancelNaviBy = null;
    /**
     * 记录取消导航的来源
     * @param cancelNaviBy 取消导航的来源
     */
    public void notifyCancelNavi(String cancelNaviBy) {
        NaviLog.logDebug(TAG, "notifyCancelNavi:" + cancelNaviBy);
        this.cancelNaviBy = cancelNaviBy;
    }


    public void sendViaInfoStatistics(List<PoiInfo> sbAddViaPoiInfos, int mapVendor) {
        NaviLog.logDebug(TAG,String.format("sendViaInfoStatistics viaPoiInfos:%s mapVendor:%s",sbAddViaPoiInfos,mapVendor));

        // A null or empty list sends nothing; each point is handled separately, so each may start
        // its own POI search.
        if(sbAddViaPoiInfos != null && sbAddViaPoiInfos.size() > 0){
            for (PoiInfo poiInfo:sbAddViaPoiInfos) {
                sendViaPoiInfo(poiInfo,mapVendor);
            }
        }
    }

    /**
     * 发送途经点统计，缺少POIType时先搜索补全
     * @param viaPoiInfo PoiInfo 模型
     */
    public void sendViaPoiInfo(PoiInfo viaPoiInfo, int mapVendor) {
        NaviLog.logDebug(TAG,String.format("sendViaInfoStatistics viaPoiInfo:%s mapVendor:%s",viaPoiInfo,mapVendor));
        if(viaPoiInfo == null){
            return;
        }
        // The earlier null check already returned, so this condition only tests for a missing type
        // code.
        if (viaPoiInfo == null || viaPoiInfo.getType() == null || TextUtils.isEmpty(viaPoiInfo.getType().getTypeCode()) == true) {
            if(isStatisticsVendor(mapVendor) == false){
                /**不需要补全POIType的厂商直接发*/
                reportLaunchingWayPoi(viaPoiInfo,mapVendor);
            }else{
                /**不传POIType且为信任厂商，通过keyword&经纬度传给下来的厂商查询POIType，搜到之后作为一个完整消息发送*/
                double lat = 0;
                // A via point without coordinates is searched around latitude 0, longitude 0.
                double lng = 0;
                if(viaPoiInfo.getLatLng() != null){
                    lat = viaPoiInfo.getLatLng().getLatitude();
                    lng = viaPoiInfo.getLatLng().getLongitude();
                }
                /**主动搜索POIType，搜到后再发送*/
                io.reactivex.Observable<PoiInfo> observable = searchPoiType(viaPoiInfo.getName(), lat, lng, mapVendor);
                // ViaInfoObserver receives the search result together with the original via point
                // and vendor, and the via-point event is sent from there.
                observable
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .subscribe(new ViaInfoObserver(this,viaPoiInfo,mapVendor));
            }
        } else {
            reportLaunchingWayPoi(viaPoiInfo,mapVendor);
        }
    }

    /*----------------------------------------------------进一步封装的统计，不可见-----------------------------------------------------*/
    void reportRouteProgram(StatisticsRoute statisticsRoute) {
        NaviLog.logDebug(TAG, "statisicsRouteProgram:" + statisticsRoute.toString());
        Map<String, Object> param = new HashMap<>();
        int mapVendor = statisticsRoute.getMapVendor();
        // Vendor ids map to the fixed codes in toAppOfNavigationCode; an unmapped vendor sends an
        // empty string.
        String appOfNavigation = toAppOfNavigationCode(mapVendor);
        StatisticsPoiInfo startPoiInfo = statisticsRoute.getStartPoi();
        StatisticsPoiInfo endPoiInfo = statisticsRoute.getEndPoi();

        /**put起点信息*/
        putDepartureInfo(startPoiInfo,param);

        /**put终点信息*/
        putDestinationInfo(endPoiInfo, param);

        // Keys such as depature and distiance are the event's field names as spelled here;
        // renaming them changes what the receiving statistics see.
        param.put("app_of_navigation", appOfNavigation);
        RouteOptions routeOptions = statisticsRoute.getRouteOptions();
        if(routeOptions!= null){
            // Route index and strategy are sent as strings while distance stays an int; without
            // route options none of these three keys are sent.
            param.put("route", routeOptions.getChoiceRoute()+"");           //是第几条路线
            param.put("route_distiance", routeOptions.getDistance());        //距离
            param.put("route_strategy", routeOptions.getStrategy()+"");      //策略
        }

        // planning_time comes from the time set in notifyRouteProgram, not from the start time set
        // in notifyRoutePlan.
        param.put("planning_time", new Date(statisticsRoute.getTime()));           //规划时间
        // default_navi_app codes the system default vendor, which can differ from the vendor that
        // planned the route.
        param.put("default_navi_app", toAppOfNavigationCode(MapManager.getInstance(context).getDefaultVendor()));  //系统默认导航应用
        // The start and finish events built from this record carry the same primary key, as do
        // via-point events while it is the in-progress record, so they can be joined as one trip.
        param.put("primary_key_ID", statisticsRoute.getGuidePrimaryId());

        // The planning event goes through trackEvent, while the scene events below use
        // trackEventWithType with UploadToEnum.SCENE.
        StatisticsUtils.trackEvent("NaviService_planning", param);
    }

    private void putDepartureInfo(StatisticsPoiInfo statisticsPoiInfo, Map<String,Object> param){
        if(statisticsPoiInfo != null){
            // Coordinates and the favorite flag are added only when the POI has coordinates; the
            // flag is "1" when a favorite lies within 20 metres.
            if(statisticsPoiInfo.getLatLng() != null){
                param.put("depature_longitude", statisticsPoiInfo.getLatLng().getLongitude());
                param.put("depature_latitude", statisticsPoiInfo.getLatLng().getLatitude());
                param.put("whether_depature_collected", isFavoriteLatLng(statisticsPoiInfo.getLatLng()) ? "1" : "0");
            }
            param.put("depature_poi", statisticsPoiInfo.getName()); //地点名称
            // Province and city are concatenated with an empty string, so a null value is sent as
            // the text "null"; name and address are put as they are, null included.
            param.put("depature_province", statisticsPoiInfo.getProvince()+"");
            param.put("depature_city", statisticsPoiInfo.getCity()+"");
            param.put("depature_position", statisticsPoiInfo.getAddress());
            param.put("depature_poi_type", statisticsPoiInfo.getType()!= null ? statisticsPoiInfo.getType().getTypeCode() : "");  //POIType
        }
    }

    /**
     * Mirrors putDepartureInfo with destination_ keys, using the same 20-metre favorite test and
     * the same text conversion of city and province.
     */
    private void putDestinationInfo(StatisticsPoiInfo statisticsPoiInfo, Map<String,Object> param){
        if(statisticsPoiInfo != null){
            if(statisticsPoiInfo.getLatLng() != null){
                param.put("destination_longitude", statisticsPoiInfo.getLatLng().getLongitude());  //经度
                param.put("destination_latitude", statisticsPoiInfo.getLatLng().getLatitude());   //纬度
                param.put("whether_destination_collected", isFavoriteLatLng(statisticsPoiInfo.getLatLng()) ? "1" : "0"); //是否已经收藏
            }
            param.put("destination_position", statisticsPoiInfo.getAddress()); //地点描述
            param.put("destination_poi", statisticsPoiInfo.getName()); //地点名称
            param.put("destination_poi_type", statisticsPoiInfo.getType() !=null ? statisticsPoiInfo.getType().getTypeCode() : ""); //POIType
            param.put("destination_city", statisticsPoiInfo.getCity()+"");
            param.put("destination_province", statisticsPoiInfo.getProvince()+"");
        }
    }

    private void reportStartNavi(StatisticsRoute statisticsRoute) {
        NaviLog.logDebug(TAG, "statisicsStartNavi:" + statisticsRoute.toString());
        Map<String, Object> param = new HashMap<>();
        int mapVendor = statisticsRoute.getMapVendor();
        String appOfNavigation = toAppOfNavigationCode(mapVendor);
        StatisticsPoiInfo startPoiInfo = statisticsRoute.getStartPoi();
        StatisticsPoiInfo endPoiInfo = statisticsRoute.getEndPoi();

        /**put起点信息*/
        putDepartureInfo(startPoiInfo,param);
        /**起点收藏类型*/
        if(startPoiInfo != null){
            // The collected-type codes come from getFavoriteTypeByLatLng: 3, 1 or 2 for a favorite
            // within 20 metres, and 4 when none is near or there are no coordinates.
            param.put("depature_collected_type", Integer.toString(getFavoriteTypeByLatLng(startPoiInfo.getLatLng()))); //起点收藏点的类型
        }
        /**put终点信息*/
        putDestinationInfo(endPoiInfo, param);
        if(endPoiInfo != null){
            // The end point's collected type is sent under the key depature_destination_type,
            // spelled as here.
            param.put("depature_destination_type", Integer.toString(getFavoriteTypeByLatLng(endPoiInfo.getLatLng()))); //终点收藏点的类型
            // In this class only sendToCarStatistics sets a package name on an end POI.
            param.put("navigation_source", endPoiInfo.getFromPackageName()); //来源包名
        }

        param.put("app_of_navigation",appOfNavigation);
        RouteOptions routeOptions = statisticsRoute.getRouteOptions();
        if(routeOptions!= null){
            param.put("route", routeOptions.getChoiceRoute()+"");           //是第几条路线
            param.put("route_distiance", routeOptions.getDistance());        //距离
            param.put("route_strategy", routeOptions.getStrategy()+"");      //策略
        }

        // depature_time is the start time set by notifyRoutePlan; records created only through
        // getOrCreateStatisticsData get no start time from this class.
        param.put("depature_time", new Date(statisticsRoute.getStartTime()));     //开始导航时间
        param.put("default_navi_app", toAppOfNavigationCode(MapManager.getInstance(context).getDefaultVendor()));   //系统默认导航应用

        param.put("primary_key_ID", statisticsRoute.getGuidePrimaryId());
        StatisticsUtils.trackEvent("NaviService_begin_navi", param);
    }

    private void reportStopNavi(MapGuideInfo mapGuideInfo) {
        NaviLog.logDebug(TAG, "statisicsStopNavi:" + mapGuideInfo + "; cancelNaviBy:" + cancelNaviBy);
        MapStatusCache cache = MapManager.getInstance(context).getMapCache(mapGuideInfo.getEventMapVendor());
        StatisticsRoute statisticsNaving = cache.getStatisticsNaving();
        // Without an in-progress record for the event's vendor, nothing is sent and no state is
        // reset.
        if (statisticsNaving != null) {
            /**结束引导时主动调用，上发数据*/
            Map<String, Object> param = new HashMap<>();
            // navigation_duration below is computed by StatisticsUtils.positiveDelta from the
            // record's start time and the current time.
            param.put("app_of_navigation", toAppOfNavigationCode(statisticsNaving.getMapVendor()));
            /**导航时长：当前时间-导航开始时间*/
            param.put("navigation_duration", StatisticsUtils.positiveDelta(statisticsNaving.getStartTime(), System.currentTimeMillis()));
            // whether_fullly is "1" when the remaining distance is below 50: 30 gives "1" and 50
            // gives "0".
            param.put("distiance_to_destination", mapGuideInfo.getRemainDistance()); //终点距离
            /**是否剩余50米*/
            param.put("whether_fullly", mapGuideInfo.getRemainDistance() < 50 ? "1" : "0");  //是否走完全程
            param.put("end_time", new Date(System.currentTimeMillis()));
            param.put("primary_key_ID", statisticsNaving.getGuidePrimaryId());

            StatisticsUtils.trackEvent("NaviService_finish_navi", param);
            /**当前统计的结束导航状态结束*/
            cancelNaviBy = null;
            // Clearing the vendor's in-progress record and the whole plan cache after sending
            // means the next plan starts a new record with a new primary key.
            resetMapVendorState(mapGuideInfo.getEventMapVendor());
        }
    }

    void reportLaunchingWayPoi(PoiInfo viaPoiInfo,int mapVendor) {
        NaviLog.logDebug(TAG, String.format("statisicsPOIInfos viaPoiInfo:%s ",viaPoiInfo));
        if(viaPoiInfo == null){
            return;
        }
        MapStatusCache cache = MapManager.getInstance(context).getMapCache(mapVendor);
        // The via-point event takes its primary key from the vendor's in-progress record.
        StatisticsRoute statisticsData = cache.getStatisticsNaving();
        NaviLog.logDebug(TAG, String.format("statisicsPOIInfos statisticsData:%s ",statisticsData));

        try{
            Map<String, Object> param = new HashMap<>();
            param.put("app_of_navigation",toAppOfNavigationCode(mapVendor));

            if(viaPoiInfo.getLatLng()!= null){
                param.put("launching_way_longitude", viaPoiInfo.getLatLng().getLongitude()); //经度
                param.put("launching_way_latitude", viaPoiInfo.getLatLng().getLatitude());   //纬度
            }
            param.put("launching_way_poi", viaPoiInfo.getName()); //地点名称
            param.put("launching_way_position", viaPoiInfo.getAddress()); //地点描述
            param.put("launching_way_poi_type", viaPoiInfo.getType() != null ? viaPoiInfo.getType().getTypeCode() : ""); //POIType
            param.put("launching_way_time", new Date(System.currentTimeMillis())); //时间

            // With no in-progress record the id lookup throws, the catch logs it, and the event is
            // not tracked.
            param.put("primary_key_ID", statisticsData.getGuidePrimaryId());
            StatisticsUtils.trackEvent("NaviService_launching_way", param);
        }catch(Throwable e){
            NaviLog.logWarn(TAG, "statisicsPOIInfos exception:");
            e.printStackTrace();
        }
    }

    void reportFavoritePosition(FavoritePoiInfo favoritePoiInfo,int collectedOperateType,int mapVendor) {
        NaviLog.logDebug(TAG, "statisicsFavorites:" + favoritePoiInfo);
        if(favoritePoiInfo == null){
            return;
        }
        String appOfNavigation = toAppOfNavigationCode(mapVendor);
        String defaultNaviApp = toAppOfNavigationCode(MapManager.getInstance(context).getDefaultVendor());
        Map<String, Object> param = new HashMap<>();
        param.put("app_of_navigation", appOfNavigation);

        // Coordinates go in only when the favorite has a POI with coordinates; a missing type code
        // is sent as a single space, unlike the empty string the other events use.
        PoiInfo collectedPoiInfo = favoritePoiInfo.getPoiInfo();

        if(collectedPoiInfo != null){
            /**收藏点经纬度*/
            if(collectedPoiInfo.getLatLng() != null){
                param.put("collected_longitude", collectedPoiInfo.getLatLng().getLongitude()); //经度
                param.put("collected_latitude", collectedPoiInfo.getLatLng().getLatitude());   //纬度
            }
        }
        /**收藏点的poi*/
        param.put("collected_poi", favoritePoiInfo.getPoiInfo().getName()); //地点名称
        /**收藏点地址*/
        param.put("collected_position", favoritePoiInfo.getPoiInfo().getAddress()); //地点描述
        /**收藏点的POIType*/
        param.put("collected_poi_type", (collectedPoiInfo != null && collectedPoiInfo.getType() != null) ? collectedPoiInfo.getType().getTypeCode() : " ");
        param.put("collected_time", new Date(System.currentTimeMillis())); //时间
        /**收藏时车辆的经纬度*/
        double nowLat = 0;
        double nowLon = 0;

        LocationInfo locationInfo = NaviLocationManager.getInstance(context).getLocationInfo();
        if (locationInfo != null && locationInfo.getLatLng() != null) {
            // The vehicle position is converted from WGS-84 to GCJ-02 before sending; without a
            // location the values 0, 0 are sent.
            double[] locations = CoordinateTransform.wgs84ToGcj02(locationInfo.getLatLng().getLatitude(), locationInfo.getLatLng().getLongitude());
            nowLat = locations[0];
            nowLon = locations[1];
        }
        param.put("now_latitude",nowLat);
        param.put("now_longitude",nowLon);
        // collected_type maps the favorite type through favoriteTypeToCollectedType;
        // collected_operate_type is 1 for an addition and 2 for a removal, as produced by
        // diffFavorites.
        param.put("collected_type",Integer.toString(favoriteTypeToCollectedType(favoritePoiInfo.getFavoriteType())));
        param.put("collected_operate_type", Integer.toString(collectedOperateType));
        param.put("default_navi_app", defaultNaviApp);

        StatisticsUtils.trackEvent("NaviService_position_collection", param);
    }

    /**
     * Distance, time and level are sent unchanged as a scene event; notifyGuide sends all zeros
     * when the guiding vendor stops.
     */
    void reportCongestionIncident(int trafficDurationLevel , int trafficDurationDistiance , int trafficDurationTime) {
        Map<String, Object> param = new HashMap<>();
        param.put("traffic_duration_distiance", trafficDurationDistiance);
        param.put("traffic_duration_time", trafficDurationTime);
        param.put("congestion_level", trafficDurationLevel);
        StatisticsUtils.trackEventWithType("NaviService_congestion_incident", param,UploadToEnum.SCENE);
    }

    /**
     * @param isOnHighway 是否是高速
     */
    private void reportHighwayIncident(boolean isOnHighway) {
        // highway_type_change is 1 on entering a highway and 2 on leaving it; notifyGuide sends 2
        // on stop through notifyHighwayStatusChanged(false).
        Map<String, Object> param = new HashMap<>();
        param.put("highway_type_change", isOnHighway ? 1 : 2);
        StatisticsUtils.trackEventWithType("NaviService_expressway_incident", param,UploadToEnum.SCENE);
    }

    void reportGeneralInformation(MapGuideInfo mapguide) {
        Map<String, Object> param = new HashMap<>();
        if (mapguide != null) {
            param.put("distiance_to_destination", mapguide.getRemainDistance()); //剩余距离
            param.put("duration_to_destination", mapguide.getRemainTime()); //剩余时间
            // The arrival time is now plus remainTime times 1000 milliseconds, so remainTime is
            // taken as seconds: 600 gives a time 600000 ms, ten minutes, ahead.
            param.put("time_to_destination", new Date(System.currentTimeMillis() + mapguide.getRemainTime() * 1000));//到达时间
        } else {
            // A null guide sends zeros, and time_to_destination is then the number 0 rather than a
            // Date.
            param.put("distiance_to_destination", 0);
            param.put("duration_to_destination", 0);
            param.put("time_to_destination", 0);
        }
        StatisticsUtils.trackEventWithType("NaviService_general_information", param,UploadToEnum.SCENE);
    }
    /*-------------------------------------------------------------规划&结束&获取统计项缓存------------------------------------------------------------*/

    /**
     * 全局统计项数据
     */
    private LruCache<StatisticsPoiInfo, StatisticsRoute> statisticsCache = new LruCache<>(10);

    private final int maxCachedPois = 50;
    private final int maxSearchResults = 20;

    /**
     * 通过新的终点找到之前终点比对是否相等
     * @param endPoiLatLng 终点坐标
     */
    public StatisticsRoute findStatisticsData(LatLng endPoiLatLng) {
        if (endPoiLatLng == null) {
            return null;
        }
        NaviLog.logDebug(TAG, "getStatisticsData mLruCache = " + statisticsCache);
        Set<StatisticsPoiInfo> set = null;
        /**遍历缓存比较是否有缓存*/
        Map<StatisticsPoiInfo, StatisticsRoute> maps = statisticsCache.snapshot();
        // snapshot copies the cache, so the loop reads a copy, and a hit returns the stored record
        // without marking it as recently used.
        set = maps.keySet();

        for (StatisticsPoiInfo key : set) {
            // Each key is a StatisticsPoiInfo compared with a LatLng, so whether a key matches
            // depends on StatisticsPoiInfo.equals; the first match in the snapshot wins.
            if (key.equals(endPoiLatLng)) {
                StatisticsRoute route = maps.get(key);
                return route;
            }
        }
        return null;
    }

    /**
     * 创建或者找到统计的数据
     * @param startPoiInfo 起点信息
     * @param endPoiInfo 终点信息
     * @param mapVendor 地图id
     */
    public StatisticsRoute getOrCreateStatisticsData(PoiInfo startPoiInfo,PoiInfo endPoiInfo, int mapVendor) {
        if (endPoiInfo == null) {
            NaviLog.logDebug(TAG, "getStatisticsData endPoi = null");
            return null;
        }
        // An existing record for the destination is returned unchanged, even when mapVendor
        // differs from its stored vendor.
        StatisticsRoute route = findStatisticsData(endPoiInfo.getLatLng());
        if (route != null) {
            return route;
        }
        NaviLog.logDebug(TAG, "getStatisticsData null, create");
        // A new record takes its start POI from the current location; here the address falls back
        // to the NaviCache cache key and the name copies the address, the reverse of
        // notifyRoutePlan.
        StatisticsRoute data = new StatisticsRoute();
        /**找不到有效对象重新创建*/
        LocationInfo locationInfo = NaviLocationManager.getInstance(NaviApp.getApplication()).getLocationInfo();
        /**起点通过LocationManager获取起点信息并转化*/
        if (locationInfo != null) {
            StatisticsPoiInfo curPoi = new StatisticsPoiInfo();
            curPoi.setCity(locationInfo.getCity());
            curPoi.setLatLng(locationInfo.getLatLng());
            curPoi.setProvince(locationInfo.getProvince());
            /**如果没有返回地址用缓存值填充*/
            curPoi.setAddress(TextUtils.isEmpty(locationInfo.getAddress()) ? NaviCache.getInstance(NaviApp.getApplication()).getCacheKey() : locationInfo.getAddress());
            curPoi.setName(curPoi.getAddress());
            data.setStartPoi(curPoi);
        }
        NaviLog.logDebug(TAG, "getStatisticsData Create curLoc:" + (locationInfo == null ? "null" : locationInfo.toString()));
        /**终点存入缓存*/
        if (endPoiInfo != null) {
            // Only coordinates, address, name and type are copied to the end POI; city, province
            // and package name are not set here.
            StatisticsPoiInfo statisticsPoiInfo = new StatisticsPoiInfo();
            statisticsPoiInfo.setLatLng(endPoiInfo.getLatLng());
            statisticsPoiInfo.setAddress(endPoiInfo.getAddress());
            statisticsPoiInfo.setName(endPoiInfo.getName());
            statisticsPoiInfo.setType(endPoiInfo.getType());
            data.setEndPoi(statisticsPoiInfo);
            // The new record goes into the 10-entry LRU cache keyed by its end POI; an eleventh
            // destination evicts the least recently used one.
            statisticsCache.put(statisticsPoiInfo, data);
        }
        data.setMapVendor(mapVendor);
        // Vendor and primary id are assigned only when a record is created here.
        data.assignGuidePrimaryId();
        return data;
    }

    /**
     * Starts at -1, and notifyGuide type 1 sets it back to -1.
     */
    int choiceRoute = -1;
    /*------------------------------预置线路记录------------------------------------*/
    public void setChoiceRoute(int choice) {
        NaviLog.logDebug(TAG, "setChoiceRoute choiceRoute:" + choice);
        this.choiceRoute = choice;
    }
    private void clearViaPoints(int mapVendor) {
        MapStatusCache cache = MapManager.getInstance(context).getMapCache(mapVendor);
        List<PoiInfo> viaPoints = cache.getPoiList();
        if(viaPoints != null){
            // The list is emptied in place before the reference is dropped, so code still holding
            // that list also sees it empty; filterNewViaPoints then finds no baseline.
            viaPoints.clear();
            cache.setPoiList(null);
        }
    }
    /**
     * 重置地图统计状态
     * @param mapVendor 地图id
     */
    private void resetMapVendorState(int mapVendor) {
        MapStatusCache cache = MapManager.getInstance(context).getMapCache(mapVendor);
        /**清除当前地图状态*/
        cache.setStatisticsNaving(null);
        /**清除统计项缓存*/
        if(statisticsCache != null && statisticsCache.size() > 0){
            // evictAll empties the whole plan cache, including records that belong to other
            // vendors.
            statisticsCache.evictAll();
        }
    }
    /*------------------------------收藏夹操作记录------------------------------------*/
    private void searchFavoritesPoiType(FavoritePoiInfo favoritePoiInfo,int operateType,int mapVendor){
        NaviLog.logDebug(TAG,String.format("searchFavoritesPOIType favoritePoiInfo:%s mapVendor:%s",favoritePoiInfo,mapVendor));

        PoiType poiType = favoritePoiInfo.getPoiInfo().getType();
        // Same rule as the route senders: search first only for vendors 0 and 1 when the type code
        // is missing, and use 0 for any missing coordinate.
        if(poiType == null || TextUtils.isEmpty(poiType.getTypeCode()) == true){
            if(isStatisticsVendor(mapVendor) == false){
                reportFavoritePosition(favoritePoiInfo,operateType,mapVendor);
            }else{
                /**不传POIType且为信任厂商，通过keyword&经纬度传给下来的厂商查询POIType，搜到之后作为一个完整消息发送*/
                double lat = favoritePoiInfo.getPoiInfo().getLatLng() != null ? favoritePoiInfo.getPoiInfo().getLatLng().getLatitude() : 0;
                double lng = favoritePoiInfo.getPoiInfo().getLatLng() != null ? favoritePoiInfo.getPoiInfo().getLatLng().getLongitude() : 0;
                /**主动搜索POIType，搜到后再发送*/
                io.reactivex.Observable<PoiInfo> observable = searchPoiType(favoritePoiInfo.getPoiInfo().getName(), lat, lng, mapVendor);

                // FavoritePoiTypeObserver receives the search result with the favorite, the
                // operation and the vendor, and the favorite event is reported from there.
                observable.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                          .subscribe(new FavoritePoiTypeObserver(this,favoritePoiInfo,operateType,mapVendor));
            }
        } else {
            reportFavoritePosition(favoritePoiInfo,operateType,mapVendor);
        }

    }

    private boolean isFavoriteLatLng(LatLng endPoiInfo) {
        NaviLog.logDebug(TAG, "isFavoriteLatLng latLng:" + endPoiInfo);
        if (endPoiInfo == null) {
            return false;
        }
        // Favorites are always read from the map returned for id 3600, whichever vendor the point
        // came from.
        List<FavoritePoiInfo> favoritePoiInfoList = MapManager.getInstance(NaviApp.getInstance()).getMapForOpenApi(3600).getConfig().getFavPois();
        float[] results = new float[1];
        if (favoritePoiInfoList != null) {
            for (FavoritePoiInfo favoritePoiInfo : favoritePoiInfoList) {
                final PoiInfo collectedInfo = favoritePoiInfo.getPoiInfo();
                if (collectedInfo.getLatLng() == null) {
                    continue;
                }
                // Location.distanceBetween writes the distance in metres into results[0];
                // favorites without coordinates are skipped.
                Location.distanceBetween(
                        collectedInfo.getLatLng().getLatitude(), collectedInfo.getLatLng().getLongitude(),
                        endPoiInfo.getLatitude(), endPoiInfo.getLongitude(), results);
                // The first favorite within 20 metres ends the search with true.
                if (results[0] <= 20) {
                    return true;
                }
            }
        }
        return false;
    }

    private int getFavoriteTypeByLatLng(LatLng endPoiInfo) {
        NaviLog.logDebug(TAG, "getFavoriteTypeByLatLng latLng:" + endPoiInfo);

        if (endPoiInfo == null) {
            // A null position maps to -1, which favoriteTypeToCollectedType turns into 4.
            return favoriteTypeToCollectedType(-1);
        }
        List<FavoritePoiInfo> favoritePoiInfoList = MapManager.getInstance(NaviApp.getInstance()).getMapForOpenApi(3600).getConfig().getFavPois();
        int favouriteType = -1;
        float[] results = new float[1];
        if (favoritePoiInfoList != null) {
            for (FavoritePoiInfo favoritePoiInfo : favoritePoiInfoList) {
                final PoiInfo collectedInfo = favoritePoiInfo.getPoiInfo();
                if (collectedInfo.getLatLng() == null) {
                    continue;
                }
                Location.distanceBetween(
                        collectedInfo.getLatLng().getLatitude(), collectedInfo.getLatLng().getLongitude(),
                        endPoiInfo.getLatitude(), endPoiInfo.getLongitude(), results);
                // The loop does not stop at a match, so the last favorite within 20 metres in list
                // order decides: a type-1 favorite at 5 m followed by a type-2 favorite at 15 m
                // gives type 2, sent as collected type 2.
                if (results[0] <= 20) {
                    favouriteType = favoritePoiInfo.getFavoriteType();
                }
            }
        }
        return favoriteTypeToCollectedType(favouriteType);
    }

    /**
     * 通知发送收藏点信息
     * @param newFavoritePois 新的收藏点列表
     * @param oldFavoritePois 旧的收藏点列表
     * @param mapVendor 地图vendor
     */
    public void compareNormalFavorites(List<FavoritePoiInfo> newFavoritePois , List<FavoritePoiInfo> oldFavoritePois,int mapVendor) {
        NaviLog.logDebug(TAG, "compareNomalFavorites");

        int compareType = normalCompareType;
        // A null new list skips the comparison, so here even the removal of every favorite reports
        // nothing.
        if(newFavoritePois != null) {
            List<FavoriteCollectedOperate> needStaticsFavorites = diffFavorites(newFavoritePois, oldFavoritePois, compareType);
            Iterator<FavoriteCollectedOperate> iterator = needStaticsFavorites.iterator();
            while (iterator.hasNext()){
                FavoriteCollectedOperate favoriteCollectedOperate = iterator.next();
                searchFavoritesPoiType(favoriteCollectedOperate.getFavoritePoiInfo(),favoriteCollectedOperate.getFavCollectedType(),mapVendor);
            }
        }
    }

    public void compareSpecialFavorites(List<FavoritePoiInfo> newFavoritePois , List<FavoritePoiInfo> oldFavoritePois, int mapVendor){
        // Same as compareNormalFavorites except that removals are reported only for favorites of
        // type 1 or 2.
        NaviLog.logDebug(TAG, "compareSpecialFavorites");
        int compareType = specialCompareType;
        if(newFavoritePois != null) {
            List<FavoriteCollectedOperate> needStaticsFavorites = diffFavorites(newFavoritePois, oldFavoritePois, compareType);
            Iterator<FavoriteCollectedOperate> iterator = needStaticsFavorites.iterator();
            while (iterator.hasNext()){
                FavoriteCollectedOperate favoriteCollectedOperate = iterator.next();
                searchFavoritesPoiType(favoriteCollectedOperate.getFavoritePoiInfo(),favoriteCollectedOperate.getFavCollectedType(),mapVendor);
            }
        }
    }

    public List<FavoriteCollectedOperate> diffFavorites(List<FavoritePoiInfo> newFavoritePois, List<FavoritePoiInfo> oldFavoritePois,int compareType){
        List<FavoriteCollectedOperate> needStaticsFavorites = null;

        /**如果有一个为空，那么收藏的数量等同于删除，或者添加所有收藏夹中的数据*/
        if(newFavoritePois == null && oldFavoritePois == null){
            // Both lists null returns null rather than an empty list.
            return null;
        }else if(newFavoritePois == null){
            // A null new list reports every old favorite as a removal (operation 2).
            Iterator<FavoritePoiInfo> iterator = oldFavoritePois.iterator();
            needStaticsFavorites = new ArrayList<>(oldFavoritePois.size());
            while (iterator.hasNext()){
                FavoritePoiInfo favoritePoiInfo = iterator.next();
                needStaticsFavorites.add(new FavoriteCollectedOperate(favoritePoiInfo, 2));
            }
            return needStaticsFavorites;
        }else if(oldFavoritePois == null){
            // A null old list reports every new favorite as an addition (operation 1); neither
            // shortcut filters by compareType.
            Iterator<FavoritePoiInfo> iterator = newFavoritePois.iterator();
            needStaticsFavorites = new ArrayList<>(newFavoritePois.size());
            while (iterator.hasNext()){
                FavoritePoiInfo favoritePoiInfo = iterator.next();
                needStaticsFavorites.add(new FavoriteCollectedOperate(favoritePoiInfo, 1));
            }
            return needStaticsFavorites;
        }
        NaviLog.logDebug(TAG,String.format("compareToFavorite newFavPois.size:%s oldFavoritePois.size:%s",newFavoritePois.size(),oldFavoritePois.size()));
        // addIndexMaps maps each new favorite's index to the index of its matching old favorite or
        // to -1; the second loop checks its values to find old favorites that nothing matched.
        // With an empty old list it stays empty and every new favorite is an addition.
        Map<Integer,Integer> addIndexMaps = new HashMap<>();
        int addIndex = 0;
        needStaticsFavorites = new ArrayList<>();

        for (FavoritePoiInfo newFavoritePoiInfo:newFavoritePois) {
            int oldFavIndex = 0;
            boolean exist = false;
            for (FavoritePoiInfo oldFavoritePoiInfo:oldFavoritePois) {
                //判断收藏点类型是否相同
                if(newFavoritePoiInfo.getFavoriteType() == oldFavoritePoiInfo.getFavoriteType()){
                    // A match needs the same favorite type and exactly equal latitude and
                    // longitude; favorites without coordinates never match.
                    if(newFavoritePoiInfo.getPoiInfo().getLatLng() != null
                            && oldFavoritePoiInfo.getPoiInfo().getLatLng() != null
                            && (newFavoritePoiInfo.getPoiInfo().getLatLng().getLatitude() == oldFavoritePoiInfo.getPoiInfo().getLatLng().getLatitude()
                            && newFavoritePoiInfo.getPoiInfo().getLatLng().getLongitude() == oldFavoritePoiInfo.getPoiInfo().getLatLng().getLongitude())){
                        exist = true;
                        // Storing the match overwrites any -1 written for this new index by
                        // earlier non-matching old entries; two new favorites can match the same
                        // old one, and both then count as existing.
                        addIndexMaps.put(addIndex,oldFavIndex);
                        break;
                    }
                }
                addIndexMaps.put(addIndex,-1);
                oldFavIndex++;
            }
            addIndex ++;
            NaviLog.logDebug(TAG,String.format("compareToFavorite add name:%s exist:%s",newFavoritePoiInfo.getPoiInfo().getName(),exist));
            // Unmatched new favorites are additions for every compare type; only removals depend
            // on compareType.
            if(exist == false){
                needStaticsFavorites.add(new FavoriteCollectedOperate(newFavoritePoiInfo,1));
            }
        }

        int oldIndex = 0;
        for (FavoritePoiInfo oldNormalFavoritePois:oldFavoritePois) {
            // An old index that is no value in addIndexMaps was matched by no new favorite and
            // counts as removed. Example: old [A type 0, B type 1] and new [A type 0, C type 0]
            // give {0:0, 1:-1}; C is added, and B is reported as removed in special and all modes
            // but skipped in normal mode.
            if(addIndexMaps.containsValue(oldIndex) == false){
                switch (compareType){
                    case normalCompareType:
                        if(oldNormalFavoritePois.getFavoriteType() == 0){
                            NaviLog.logDebug(TAG,String.format("compareToFavorite delete name:%s",oldNormalFavoritePois.getPoiInfo().getName()));
                            needStaticsFavorites.add(new FavoriteCollectedOperate(oldNormalFavoritePois,2));
                        }
                        break;
                    case specialCompareType:
                        if(oldNormalFavoritePois.getFavoriteType() == 1 || oldNormalFavoritePois.getFavoriteType() == 2){
                            NaviLog.logDebug(TAG,String.format("compareToFavorite delete name:%s",oldNormalFavoritePois.getPoiInfo().getName()));
                            needStaticsFavorites.add(new FavoriteCollectedOperate(oldNormalFavoritePois,2));
                        }
                        break;
                    case allCompareType:
                        NaviLog.logDebug(TAG,String.format("compareToFavorite delete name:%s",oldNormalFavoritePois.getPoiInfo().getName()));
                        needStaticsFavorites.add(new FavoriteCollectedOperate(oldNormalFavoritePois,2));
                        break;
                    default:
                        break;
                }
            }
            oldIndex++;
        }

        return needStaticsFavorites;
    }

    /**
     * 不分普通与特殊收藏点直接统计
     * @param newFavoritePois 新的收藏点
     * @param oldFavoritePois 旧的收藏点
     * @param mapVendor 地图ID
     */
    public void compareAllFavorites(List<FavoritePoiInfo> newFavoritePois, List<FavoritePoiInfo> oldFavoritePois, int mapVendor) {
        // Unlike the normal and special variants, a null new list is passed on to diffFavorites,
        // which then reports every old favorite as removed; removals of every favorite type are
        // reported.
        int compareType = allCompareType;
        List<FavoriteCollectedOperate> needStaticsFavorites = diffFavorites(newFavoritePois,oldFavoritePois,compareType);
        Iterator<FavoriteCollectedOperate> iterator = needStaticsFavorites.iterator();
        while (iterator.hasNext()){
            FavoriteCollectedOperate favoriteCollectedOperate = iterator.next();
            searchFavoritesPoiType(favoriteCollectedOperate.getFavoritePoiInfo(),favoriteCollectedOperate.getFavCollectedType(),mapVendor);
        }
    }

    private String toAppOfNavigationCode(int mapVendor) {
        String appOfNavigation = "";
        // Vendors 0, 1, 2, 4, 5 and 6 map to the codes "1", "2", "4", "5", "6" and "7"; any other
        // vendor, 3 included, gives an empty string.
        switch (mapVendor) {
            case 0:
                appOfNavigation = "1";
                break;
            case 1:
                appOfNavigation = "2";
                break;
            case 2:
                appOfNavigation = "4";
                break;
            case 4:
                appOfNavigation = "5";
                break;
            case 5:
                appOfNavigation = "6";
                break;
            case 6:
                appOfNavigation = "7";
                break;
        }
        return appOfNavigation;
    }

    /**
     * 是否需要先搜索补全POIType的厂商
     */
    private boolean isStatisticsVendor(int mapVendor){
        // Only vendors 0 and 1 trigger a POI-type search before a planning, start, via-point or
        // favorite report whose type code is missing; every other vendor reports at once.
        return(mapVendor == 0 || 1 == mapVendor );
    }

    private int favoriteTypeToCollectedType(int type) {
        // Favorite types 0, 1 and 2 become collected types 3, 1 and 2; anything else, including
        // the -1 used when no favorite is near, becomes 4.
        switch (type) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return 4;
    }

}
