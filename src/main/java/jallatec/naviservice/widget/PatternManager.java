/*
 * Singleton that tracks whether a commute pattern is active and keeps a commute route estimate up
 * to date. Pattern-state callbacks turn the commute flag on or off and post MapEvent 1218 with a
 * resolved commute type, or 1219. enterCommuteState stores the type, looks up the matching
 * favorite POI and starts a 60-second interval whose ticks run CommuteRefreshConsumer. Each route
 * calculation hands the POI to RouteCalculateConsumer, which stores the resulting push message for
 * handleHomeCompanyMsg to act on. A missing POI stops the timer and drops the held message; reset
 * also clears the POI and type.
 */
package jallatec.naviservice.widget;

import android.content.Context;

import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;

import jallatec.decision.PatternState;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.entity.MapHomeCompany;
import jallatec.naviservice.map.entity.PushMsg;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PatternManager {
    /**
     * Both consumers reach this through their manager field to look up MapManager.
     */
    Context context;
    //通勤状态管理
    boolean commuteStateEnabled = false;
    /**
     * -1 means no type chosen; resolveCommuteType sets 0 or 1, which getCommuteInfo maps to a
     * favorite type.
     */
    int commuteType = -1;
    /**
     * Written by RouteCalculateConsumer only when a route with nonzero time is computed; cleared
     * by reset and when no POI is found.
     */
    PushMsg commutePushMsg;
    PoiInfo commutePoiInfo;
    /**
     * At most one interval is live, because startRefreshTimer disposes the previous one before
     * creating a new one.
     */
    private Disposable refreshDisposable;
    private static PatternManager instance;

    private PatternManager() {
    }

    // Double Lock
    public static PatternManager getInstance() {
        if (instance == null) {
            synchronized (PatternManager.class) {
                if (instance == null) {
                    instance = new PatternManager();
                }
            }
        }
        return instance;
    }

    /**
     * The type and flag are set before the lookup and timer start because the first tick fires
     * immediately (initial delay 0), and calculateRouteInfo returns early while the flag is false.
     */
    public void enterCommuteState(int commuteType) {
        NaviLog.logDebug("PatternManager", String.format("enterCommuteState commuteType:%s", commuteType));
        this.commuteType = commuteType;
        this.commuteStateEnabled = true;
        commutePoiInfo = getCommutePoiInfo(commuteType);
        startRefreshTimer();
    }

    /**
     * Does nothing outside commute state. If either POI or its coordinates are missing, the new
     * value is taken as-is and the timer restarts. Otherwise the timer restarts only when latitude
     * or longitude differ exactly, so an unchanged home favorite causes no restart.
     */
    public void refreshCommutePoiInfo() {
        if (!commuteStateEnabled) return;
        PoiInfo newPoiInfo = getCommutePoiInfo(commuteType);
        if (commutePoiInfo == null || commutePoiInfo.getLatLng() == null || newPoiInfo == null || newPoiInfo.getLatLng() == null) {
            commutePoiInfo = newPoiInfo;
            NaviLog.logDebug("PatternManager", String.format("refreshCommutePoiInfo mCommutePoiInfo:%s", commutePoiInfo));
            startRefreshTimer();
            return;
        }
        NaviLog.logDebug("PatternManager", String.format("refreshCommutePoiInfo newPoiInfo:%s mCommutePoiInfo:%s", newPoiInfo, commutePoiInfo));
        double mLongitude = commutePoiInfo.getLatLng().getLongitude();
        double mLatitude = commutePoiInfo.getLatLng().getLatitude();
        double nLongitude = newPoiInfo.getLatLng().getLongitude();
        if (!(mLatitude == newPoiInfo.getLatLng().getLatitude() &&
                mLongitude == nLongitude)) {
            commutePoiInfo = newPoiInfo;
            startRefreshTimer();
            return;
        }
    }

    /**
     * commuteStateEnabled is left as it is; onHomeCompanyStateChanged clears it before calling
     * this.
     */
    public void reset() {
        stopRefreshTimer();
        commutePushMsg = null;
        commutePoiInfo = null;
        commuteType = -1;
    }

    /**
     * Acts on the last computed push message, whose data must be a MapHomeCompany or the cast
     * throws. Type 2 asks the map for vendor 3400 to go home, type 3 to go to the company, and any
     * other type does nothing.
     */
    public void handleHomeCompanyMsg() {
        if (commutePushMsg == null) return;
        MapHomeCompany mapHomeCompany = (MapHomeCompany) commutePushMsg.getMsgData();
        if (mapHomeCompany == null) return;
        BaseMapProxy baseMapProxy = MapManager.getInstance(context).getMapForOpenApi(3400).getVendor();
        switch (mapHomeCompany.getType()) {
            case 2:
                baseMapProxy.goHome();
                break;
            case 3:
                baseMapProxy.goCompany();
                break;
            default:
                break;
        }
    }

    public PushMsg getCommutePushMsg() {
        return commutePushMsg;
    }

    //每60秒更新一次通勤路线信息
    private void startRefreshTimer() {
        NaviLog.logDebug("PatternManager", "starRefreshDisposable");
        stopRefreshTimer();
        // With an initial delay of 0 the first route calculation runs right away; ticks are
        // delivered on the main thread.
        refreshDisposable = io.reactivex.Observable.interval(0L, 60L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommuteRefreshConsumer(this));
    }

    /**
     * Recomputes the route once guidance ends, since timer ticks skip the calculation while
     * navigating.
     */
    public void notifyGuideStop() {
        NaviLog.logDebug("PatternManager", "notifyGuideStop");
        if (commuteStateEnabled)
            calculateRouteInfo(commutePoiInfo, commuteType);
    }

    private void stopRefreshTimer() {
        NaviLog.logDebug("PatternManager", "stopRefreshDisposable");
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        refreshDisposable = null;
    }

    /**
     * Commute type 1 maps to favorite type 2, and any other value (0 or -1) to favorite type 1.
     * Returns the POI of the first matching favorite in the vendor's cached list, or null when the
     * list is null or empty or nothing matches.
     */
    public PoiInfo getCommuteInfo(int commuteType, int mapVendorId) {
        MapStatusCache mapStatusCache = MapManager.getInstance(context).getMap(mapVendorId).getConfig();
        int favoriteType;
        switch (commuteType) {
            case 1:
                favoriteType = 2;
                break;
            default:
                favoriteType = 1;
                break;
        }
        NaviLog.logDebug("PatternManager", String.format("getCommuteInfo commuteFavType:%s", favoriteType));
        List<FavoritePoiInfo> favoritePoiInfoList = mapStatusCache.getFavPois();
        if (favoritePoiInfoList != null && favoritePoiInfoList.size() > 0) {
            for (FavoritePoiInfo info :
                    favoritePoiInfoList) {
                if (info.getFavoriteType() == favoriteType) {
                    return info.getPoiInfo();
                }
            }
        }
        return null;
    }

    PoiInfo getCommutePoiInfo(int commuteType) {
        return getCommuteInfo(commuteType, MapManager.getInstance(context).getDefaultVendor());
    }

    /**
     * A null POI stops the timer, drops the push message and posts MapEvent 1219, even outside
     * commute state. Otherwise the work is wrapped in a one-item Observable subscribed on a new
     * thread, so route pushing stays off the caller's thread.
     */
    void calculateRouteInfo(PoiInfo poiInfo, int commuteType) {
        if (poiInfo == null) {
            NaviLog.logDebug("PatternManager", "calculateRouteInfo return");
            stopRefreshTimer();
            commutePushMsg = null;
            RxBus.getInstance().post(new MapEvent(1219, true));
            return;
        }
        if (!commuteStateEnabled) {
            NaviLog.logDebug("PatternManager", "calculateRouteInfo bCommuteStateEnable false");
            return;
        }
        io.reactivex.Observable.just(Integer.valueOf(1)).subscribeOn(Schedulers.newThread())
                .subscribe(new RouteCalculateConsumer(this, poiInfo, commuteType));
    }

    /**
     * A ready state that is not a commute pattern is ignored. Any other state sets the flag from
     * isReady: ready posts 1218 with the commute type (0 for scene 00017, else 1), and not ready
     * resets and posts 1219.
     */
    public void onHomeCompanyStateChanged(PatternState patternState) {
        NaviLog.logDebug("PatternManager", String.format("homeCompanyStateChanged patternState:%s", patternState));
        if (patternState == null) return;
        if (!isCommutePattern(patternState) && patternState.isReady()) {
            return;
        }
        NaviLog.logDebug("PatternManager", String.format("homeCompanyStateChanged bCommuteStateEnable:%s patternState.isEnabled():%s",
                commuteStateEnabled, patternState.isReady()));
        if (commuteStateEnabled != patternState.isReady())
            commuteStateEnabled = patternState.isReady();
        if (commuteStateEnabled) {
            RxBus.getInstance().post(new MapEvent(1218, resolveCommuteType(patternState.getType())));
        } else {
            reset();
            RxBus.getInstance().post(new MapEvent(1219, true));

        }
    }

    /**
     * Batch variant that only enables. Each ready commute state sets the flag and posts 1218, so
     * with several, commuteType ends as the last one's. Not-ready entries never disable, and a
     * null entry stops the loop.
     */
    public void onHomeCompanyStatesChanged(List<PatternState> patternStates) {
        if (patternStates != null && patternStates.size() > 0) {
            for (PatternState patternState :
                    patternStates) {
                NaviLog.logDebug("PatternManager", String.format("homeCompanyStateChanged list patternState:%s", patternState));
                if (patternState == null) return;
                NaviLog.logDebug("PatternManager", String.format("homeCompanyStateChanged list bCommuteStateEnable:%s patternState.isEnabled():%s",
                        commuteStateEnabled, patternState.isReady()));
                if (!isCommutePattern(patternState) && patternState.isReady()) {
                    continue;
                }
                if (patternState != null && patternState.isReady()) {
                    commuteStateEnabled = true;
                    RxBus.getInstance().post(new MapEvent(1218, resolveCommuteType(patternState.getType())));
                }
            }
        }
    }

    /**
     * True for scene 00017 with event gohomeOn or gohomeOnLabel, for scene 00016 with
     * mock_commuteOn or mock_commuteOnLabel, or for either scene whose event extras contain
     * endPoiType. Without an event both checks fail and the result is false.
     */
    private boolean isCommutePattern(PatternState patternState) {
        String eventKey = "";
        boolean isContainEndPoiType = false;
        if (patternState != null && patternState.getEvent() != null) {
            eventKey = patternState.getEvent().getType();
            isContainEndPoiType = patternState.getEvent().getExtras().containsKey("endPoiType");
        }
        NaviLog.logDebug("PatternManager", String.format("isCommutePattern eventKey:%s isContainEndPoiType:%s", eventKey, isContainEndPoiType));
        switch (patternState.getType()) {
            case "IHU_SmartScene_event_scene_00017":
                if ("gohomeOn".equals(eventKey) || "gohomeOnLabel".equals(eventKey)) {
                    return true;
                }
                return isContainEndPoiType;
            case "IHU_SmartScene_event_scene_00016":
                if ("mock_commuteOn".equals(eventKey) || "mock_commuteOnLabel".equals(eventKey)) {
                    return true;
                }
                return isContainEndPoiType;
            default:
                return false;
        }
    }

    /**
     * Also stores the result in commuteType, so the field is updated before the 1218 event built
     * from this value is posted.
     */
    private int resolveCommuteType(String type) {
        int commuteType;
        switch (type) {
            case "IHU_SmartScene_event_scene_00017":
                commuteType = 0;
                break;
            default:
                commuteType = 1;
        }
        this.commuteType = commuteType;
        return commuteType;
    }
}
