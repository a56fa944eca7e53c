/*
 * Tracks navigation sessions per map vendor and turns map events into guide start and stop events
 * for the registered callback. Status events 16 and 33 create and cache a guide event, then an Rx
 * chain runs on the io scheduler. After a 300 ms delay it fetches the current route,
 * reverse-geocodes the destination and dispatches the event. Guide-info and road-condition events
 * update the cached event's remaining distance, time and traffic. Status events 35 and 17 mark the
 * event as stopped, dispatch it and drop it from the cache.
 */
package jallatec.naviservice.scene;

import android.content.Context;
import android.util.SparseArray;

import com.jallatec.sdk.navi.model.service.LocationInfo;
import com.jallatec.sdk.navi.model.service.RspGuideEvent;
import com.jallatec.sdk.navi.model.service.TrafficInfo;

import jallatec.naviservice.location.NaviLocationManager;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.MapRoadConditionEntity.TmcInfoBean;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.openapi.EventCallback;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.Utils2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MapEventSceneManager {

    private static MapEventSceneManager sInstance;

    private Context mContext;

    private EventCallback mCallback;

    private boolean mSupported;

    /**
     * Holds at most one active guide event per vendor number; a new start for the same vendor
     * replaces the earlier entry.
     */
    private SparseArray<RspGuideEvent> mGuideEvents = new SparseArray<>();


    private MapEventSceneManager(Context context, EventCallback callback) {
        mContext = context;
        mCallback = callback;
        mSupported = ConfigUtils.isGuideEventSupported();
        NaviLog.logDebug("MapEventSceneManager", "current OpenAPI support guide event:" + mSupported);
    }

    /**
     * The context and callback from the first call are kept; later calls get the same instance and
     * their arguments are ignored.
     */
    public static synchronized MapEventSceneManager getInstance(Context context, EventCallback callback) {
        if (sInstance == null) {
            synchronized (MapEventSceneManager.class) {
                if (sInstance == null) {
                    sInstance = new MapEventSceneManager(context, callback);
                }
            }
        }
        return sInstance;
    }

    public RspGuideEvent getGuideEvent(int mapType) {
        return mGuideEvents.get(mapType);
    }


    public void handleEvent(MapEvent mapEvent) {
        try {
            // Support is read once in the constructor, so a config change after creation has no
            // effect here.
            if(!mSupported){
                return ;
            }
            int eventCode = mapEvent.getEventCode();
            switch (eventCode) {
                case 1000: // 地图导航信息变化通知
                    final MapGuideInfo guideInfo = (MapGuideInfo) mapEvent.getEventData();
                    onGuideInfoChanged(guideInfo);
                    break;
                case 1002: // 导航状态变化
                    final MapStatusInfo statusInfo = (MapStatusInfo) mapEvent.getEventData();
                    dispatchStatus(statusInfo);
                    break;
                // Road condition updates; other event codes fall through and are ignored.
                case 1008:
                    onRoadCondition((MapRoadConditionEntity) mapEvent.getEventData());
                    break;
            }
        } catch (Throwable ex) {
            NaviLog.logWarnWithThrowable("MapEventSceneManager", "handleEvent ex", ex);
        }
    }


    /**
     * Only refreshes an event already cached for the vendor; guide info that arrives before a
     * start status is dropped.
     */
    private void onGuideInfoChanged(MapGuideInfo guideInfo) {
        NaviLog.logDebug("MapEventSceneManager", "guide info change:" + guideInfo);
        int mapType = guideInfo.getEventMapVendor();
        RspGuideEvent guideEvent = mGuideEvents.get(mapType);
        if (guideEvent != null) {
            NaviLog.logDebug("MapEventSceneManager", "guide info change, refresh cache");
            guideEvent.setRemainDistance(guideInfo.getRemainDistance());
            guideEvent.setRemainTimeInSeconds(guideInfo.getRemainTime());
        }
    }

    /**
     * Replaces the route's traffic list with one TrafficInfo per TMC segment, and only when a
     * started event has route info.
     */
    private void onRoadCondition(MapRoadConditionEntity roadConditionEntity) {
        int mapType = roadConditionEntity.getEventMapVendor();
        RspGuideEvent guideEvent = mGuideEvents.get(mapType);
        if (guideEvent != null && guideEvent.getRouteInfo() != null && roadConditionEntity != null && roadConditionEntity.getTmc_info() != null) {
            List<TmcInfoBean> tmcInfoBeans = roadConditionEntity.getTmc_info();
            List<TrafficInfo> trafficInfos = new ArrayList<>(tmcInfoBeans.size());
            for (TmcInfoBean infoBean : tmcInfoBeans) {
                TrafficInfo trafficInfo = new TrafficInfo();
                // A status that cannot be parsed becomes 0.
                trafficInfo.setTmcStatus(Utils2.parseIntOrDefault(infoBean.getTmc_status(), 0));
                trafficInfo.setSegIndex(infoBean.getTmc_segment_number());
                // Segment percent arrives as 0 to 100 and is stored as a fraction, for example
                // "45" gives 0.45; unparsable text gives 0.
                trafficInfo.setPercent(Utils2.parseDoubleOrDefault(infoBean.getTmc_segment_percent(), 0d) / 100);
                trafficInfos.add(trafficInfo);
            }
            guideEvent.getRouteInfo().setTrafficInfos(trafficInfos);
        }
    }


    void notifyGuideEvent(RspGuideEvent guideEvent) {
        NaviLog.logDebug("MapEventSceneManager", "notifyGuideEvent:" + guideEvent);
        if (mCallback != null) {
            mCallback.dispatchNaviModel(guideEvent);
        }
    }

    /**
     * Builds the id from start time, used map, start location and target location, so two starts
     * differ at least by their millisecond timestamps.
     */
    private int computeEventId(RspGuideEvent guideEvent) {
        return Arrays.hashCode(new Object[]{guideEvent.getGuideStartTime(), guideEvent.getUsedMap(), guideEvent.getStartLocation(), guideEvent.getTargetLocation()});
    }


    private void startGuideEvent(MapStatusInfo statusInfo) {
        // Created outside the try so the catch block can still dispatch it.
        RspGuideEvent guideEvent = new RspGuideEvent(null);
        try {
            NaviLog.logDebug("MapEventSceneManager", "beginNotiGuideStartEvent:" + statusInfo.getMapVendor());
            // The device's own fix is cloned, so later location updates do not alter the start
            // location stored in the event.
            LocationInfo locationInfo = NaviLocationManager.getInstance(mContext).getLocationInfo().clone(); // 使用自己的定位
            guideEvent.setProtocolID(1006);
            guideEvent.setGuideEventType(0);
            guideEvent.setGuideStartTime(System.currentTimeMillis());
            guideEvent.setUsedMap(statusInfo.getMapVendor());
            guideEvent.setStartLocation(locationInfo);
            guideEvent.setCurrentLocation(locationInfo);
            // The id is computed before the pipeline sets the target location, so it reflects the
            // target as it stands at this moment.
            int eventId = computeEventId(guideEvent);
            guideEvent.setGuideEventId(eventId);
            // Cached before the async route fetch so guide-info and road-condition events can
            // update it while the fetch runs.
            mGuideEvents.put(statusInfo.getMapVendor(), guideEvent);

            BaseMapProxy baseMapProxy = MapManager.getInstance(mContext).getMap(statusInfo.getMapVendor()).getVendor();
            // The 300 ms delay comes before the route query; the subscriber dispatches the event,
            // so a start event goes out only after this chain finishes or fails.
            Observable.just(1).delay(300L, TimeUnit.MILLISECONDS).flatMap(new GuideRouteFunction(this, baseMapProxy))
                    .flatMap(new RouteAddressFunction(this, guideEvent)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new GuideStartAddressObserver(this, guideEvent));
        } catch (Throwable e) {
            NaviLog.logWarnWithThrowable("MapEventSceneManager", "beginNotiGuideStartEvent ex", e);
            // If setup fails before subscribing, the partially filled event is still sent so
            // listeners are not left waiting.
            notifyGuideEvent(guideEvent);
        }
    }


    private void stopGuideEvent(MapStatusInfo statusInfo) {
        NaviLog.logDebug("MapEventSceneManager", "beginNotiGuideStopEvent:" + statusInfo.getMapVendor());
        RspGuideEvent guideEvent = mGuideEvents.get(statusInfo.getMapVendor());
        // A stop without a matching start for this vendor sends nothing.
        if (guideEvent == null) {
            NaviLog.logWarn("MapEventSceneManager", "guide event is null, ignore noti guide stop event");
            return;
        }
        guideEvent.setGuideEventType(1);
        guideEvent.setGuideStopTime(System.currentTimeMillis());
        guideEvent.setCurrentLocation(NaviLocationManager.getInstance(mContext).getLocationInfo().clone());
        // The event is dispatched before removal so the cache entry stays readable through
        // getGuideEvent during dispatch.
        notifyGuideEvent(guideEvent);
        mGuideEvents.remove(statusInfo.getMapVendor());
    }



    /**
     * Statuses other than 16, 33, 35 and 17 leave the cache unchanged.
     */
    private void dispatchStatus(MapStatusInfo statusInfo) {
        if (16 == statusInfo.getStatus() ||
                33 == statusInfo.getStatus()
        ) {
            startGuideEvent(statusInfo);
        } else if (35 == statusInfo.getStatus() ||
                17 == statusInfo.getStatus()
        ) {
            stopGuideEvent(statusInfo);
        }
    }
}
