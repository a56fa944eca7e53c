/*
 * Holds one map vendor's view of navigation: a NaviStatus mirror driven by operation codes, a bit
 * set of navigation states, per-trip guidance data and a favorites list. A static factory picks
 * the concrete subclass from a vendor number. applyMapOperation turns each operation code into
 * NaviStatus changes and posts a status event on the RxBus only when the status text actually
 * changed. cacheNaviState keeps the state bits, clears per-trip data at trip boundaries and feeds
 * the continue-navigation cache.
 */
package jallatec.naviservice.map;

import android.text.TextUtils;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.TBTIconModel;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.sdk.navi.model.service.NaviStatus;
import com.jallatec.sdk.navi.model.service.NaviTripReporter;
import com.jallatec.sdk.navi.model.service.RspNaviStatus;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.amap.AmapMapConfig;
import jallatec.naviservice.map.baidu.BaiduMapProvider;
import jallatec.naviservice.map.callback.NeusoftMapType;
import jallatec.naviservice.map.easyconn.EasyConnFeatures;
import jallatec.naviservice.map.jallatec.JallatecMapType;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.neusoft.NeusoftMapSettings;
import jallatec.naviservice.map.tencent.FixedPriorityTask;
import jallatec.naviservice.map.wecar.WeCarMapInfo;
import jallatec.naviservice.sysevt.NaviContinueCacheManager;
import jallatec.naviservice.sysevt.SysEventManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.widget.StatisticsManager;
import jallatec.naviservice.widget.entity.StatisticsRoute;
import jallatec.naviservice.widget.mapsurface.MapSurfaceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MapStatusCache {

    private static final String TAG = "MapStatusCache";
    //地图v2dim状态
    private volatile int v2dimState = 0;

    /**
     * Any number outside -1..6 logs an error and returns null, so callers must check the result;
     * mapType 7, for example, falls to default.
     */
    public static MapStatusCache createCacheByMapVendor(int mapType) {
        NaviLog.logDebug(TAG, String.format("createCacheByMapVendor mapVendor:%s", mapType));
        MapStatusCache statusCache = null;
        switch (mapType) {
            case -1:
                statusCache = new NeusoftMapSettings();
                break;
            case 0:
                statusCache = new AmapMapConfig();
                break;
            case 1:
                statusCache = new BaiduMapProvider();
                break;
            case 2:
                statusCache = new FixedPriorityTask();
                break;
            case 3:
                statusCache = new EasyConnFeatures();
                break;
            case 4:
                statusCache = new NeusoftMapType();
                break;
            case 5:
                statusCache = new JallatecMapType();
                break;
            case 6:
                statusCache = new WeCarMapInfo();
                break;
            default:
                NaviLog.logError(TAG, "unsupport map");
                break;
        }
        return statusCache;
    }

    public boolean isV2dimState() {
        NaviLog.logDebug(TAG, String.format("map:%s, V2DIM State:%s", getMapVendor(), v2dimState));
        // Only 1 counts: the starting 0 and the 2 written for key 9 both read as false.
        return v2dimState == 1;
    }

    public void setV2dimState(int v2dimState) {
        NaviLog.logDebug(TAG, String.format("map:%s, set V2DIM State:%s", getMapVendor(), v2dimState));
        this.v2dimState = v2dimState;
    }

    /**
     * True only for the seventeen listed codes; the day-night codes 30 and 32 answer true, while
     * zoom codes 19 to 22 answer false.
     */
    public boolean isCacheableOperation(int operation) {
        boolean needCache;
        switch (operation) {
            case 8:
            case 9:
            case 11:
            case 16:
            case 17:
            case 18:
            case 28:
            case 29:
            case 30:
            case 32:
            case 33:
            case 35:
            case 116:
            case 9001:
            case 9002:
            case 9003:
            case 9004:
                needCache = true;
                break;
            default:
                needCache = false;
        }
        return needCache;
    }

    private static final String MAP_STATUS_CACHE = "MapStatusCache";

    /**
     * Bit set: cacheNaviState adds bit 1 for keys 16 and 33, bit 2 for key 28 and bit 4 for key
     * 18; protected, so subclasses can also read it directly.
     */
    protected int naviState;
    protected int selectedIndex = -1;
    private MapGuideInfo guideInfo;
    private String lastKey;
    /**
     * One list for all favorite types: updateHomeCompanyFavPois replaces types 1 and 2,
     * updateOtherFavPois replaces type 0 and updateAllFavPois replaces everything.
     */
    private List<FavoritePoiInfo> favPois = new ArrayList<>();
    private MapHighwayExitInfo highwayExitInfo;
    private MapLanesInfo lanesInfo;
    private MapRoadConditionEntity roadCondition = null;
    private TBTIconModel tbtIcon;
    private boolean paused = false;
    private boolean arrived;
    /**
     * AR guidance as last switched through a successful 3007 request; cleared with the trip.
     */
    private boolean arOn;
    /**
     * -1 until code 30 or 32 sets it to 0 or 1; resetCache leaves it alone.
     */
    private int dayNight = -1;
    /**
     * Starting at 121 and 123 keeps isRouteViewMode and isOverviewMode false until code 120 or 122
     * arrives.
     */
    private int mapViewType = 121;
    private int overviewState = 123;
    private String fromPackageName = "";

    private StatisticsRoute statisticsNaving;
    private List<PoiInfo> poiList;
    private NaviTripReporter tripReporter;

    /**
     * Initialised before the constructor body runs, so getMapVendor is called on the subclass
     * before that subclass's own fields are set; its value must not depend on them.
     */
    protected NaviStatus naviStatus = new NaviStatus(getMapVendor());

    public MapStatusCache() {
        naviStatus.resetStatus(getMapVendor());
    }

    public abstract int getMapVendor();

    /**
     * Returns true only when the NaviStatus text changed. Example: code 8 with map status -1 sets
     * 0, posts MapEvent 1211 carrying a protocol 1001 snapshot and returns true; a second code 8
     * finds 0, changes nothing and returns false. Codes 120 to 124 touch only local fields or the
     * surface manager, so on their own they return false.
     */
    public boolean applyMapOperation(int operationType, boolean needUpdate, int errorCode) {
        NaviStatus oldNaviStatus = naviStatus.clone();
        // Statistics see every code, known or not, with the guide info as it stood before this
        // operation; codes 17, 29 and 35 clear that info only afterwards.
        StatisticsManager.getInstance(NaviApp.getInstance()).notifyGuide(operationType, getMapVendor(), guideInfo);
        switch (operationType) {
            case 0:
                naviStatus.setRouteViewStatus(1);
                break;
            case 1:
                naviStatus.setRouteViewStatus(2);
                break;
            case 8:
                switch (naviStatus.getMapStatus()) {
                    case -1:
                    case 1:
                        naviStatus.setMapStatus(0);
                        break;
                }
                break;
            case 9:
                // Resets every status field before setting map status 1, so values set by earlier
                // codes do not linger.
                naviStatus.resetStatus(getMapVendor());
                naviStatus.setMapStatus(1);
                MapSurfaceManager.getInstance().onVendorDisconnected(getMapVendor());
                break;
            case 10:
                naviStatus.setMapStatus(3);
                break;
            case 11:
                naviStatus.setMapStatus(4);
                break;
            case 16:
                naviStatus.setGuideStatus(0);
                setArrivedDestinationState(false);
                break;
            case 17:
            case 29:
            case 35://清空引导信息
                naviStatus.setGuideStatus(3);
                setArrivedDestinationState(false);
                setGuideInfo(null);
                break;
            case 18:
                setArrivedDestinationState(true);
                break;
            case 19:
            case 20:
                naviStatus.setZoomStatus(0);
                break;
            case 21:
                naviStatus.setZoomStatus(2);
                break;
            case 22:
                naviStatus.setZoomStatus(1);
                break;
            case 23:
                naviStatus.setTrafficStatus(1);
                break;
            case 24:
                naviStatus.setTrafficStatus(2);
                break;
            case 25:
                naviStatus.setViewMode(2);
                break;
            case 26:
                naviStatus.setViewMode(1);
                break;
            case 27:
                naviStatus.setViewMode(0);
                break;
            case 28:
                naviStatus.setGuideStatus(2);
                setArrivedDestinationState(false);
                break;
            case 30:
                naviStatus.setDayNightStatus(0);
                dayNight = 0;
                break;
            case 32:
                naviStatus.setDayNightStatus(1);
                dayNight = 1;
                break;
            case 33:
                naviStatus.setGuideStatus(1);
                setArrivedDestinationState(false);
                break;
            case 120:
            case 121:
                mapViewType = operationType;
                break;
            case 122:
            case 123:
                overviewState = operationType;
                break;
            case 124:
                MapSurfaceManager.getInstance().onFirstDrawnShow(getMapVendor());
                break;
            default:
                break;
        }

        // Comparing string forms catches a change in any field without a field-by-field
        // comparison; a clone is posted so listeners cannot alter the cached status.
        if (!TextUtils.equals(oldNaviStatus.toString(), naviStatus.toString())) {
            RspNaviStatus rsp = new RspNaviStatus(new NaviBaseModel());
            rsp.setPackageName("jallatec.naviservice");
            rsp.setProtocolID(1001);
            rsp.setNaviStatus(naviStatus.clone());
            RxBus.getInstance().post(new MapEvent(1211, rsp));
            return true;
        }
        return false;
    }

    private void setArrivedDestinationState(boolean arrivedDestination) {
        try {
            naviStatus.setArrivedDestination(arrivedDestination);
        } catch (NoSuchMethodError error) {
            //兼容缺少该方法的旧版本SDK
            NaviLog.logWarn("MapStatusCache", "setArrivedDestinationState NoSuchMethodError");
        }
    }

    /**
     * Example: with naviState 4 after an arrival, key 33 finds bit 4 set and skips the vendor
     * switch, adds bit 1 and then removes bit 4, leaving 1.
     */
    public void cacheNaviState(int naviCacheKey, int mapVendor) {
        int oldNaviState = naviState;

        switch (naviCacheKey) {
            case 9:
                // Clears bits 2 and 1 but keeps bit 4, and writes v2dim state 2, which
                // isV2dimState reads as false.
                removeNaviState(2);
                setV2dimState(2);
                removeNaviState(1);
                break;
            case 16:
            case 33:
                // Must run before bit 1 is added, because setDefaultMapIfNeeded skips the switch
                // once bit 1 or 4 is set; the reverse order would block every switch at trip
                // start.
                setDefaultMapIfNeeded(mapVendor);
                addNaviState(1);
                removeNaviState(4);
                resetCache();
                NaviContinueCacheManager.getInstance().saveMapVendor(mapVendor);
                break;
            case 116:
                NaviLog.logDebug(TAG, "V2DIM cache navi state：" + naviCacheKey);
                setV2dimState(1);
                break;
            case 17:
            case 35:
                // Clears only bit 1 and the continue cache; bits 2 and 4 stay as they were.
                removeNaviState(1);
                NaviContinueCacheManager.getInstance().clearCache();
                break;
            case 18:
                addNaviState(4);
                break;
            case 28:
                addNaviState(2);
                removeNaviState(4);
                resetCache();
                break;
            case 29:
                removeNaviState(2);
                resetCache();
                break;

            default:
                break;
        }
        NaviLog.logDebug(TAG, String.format("cacheNaviState cache:%s, oldNaviState:%s, new:%s", naviCacheKey, oldNaviState, naviState));
    }

    /**
     * Clears only per-trip data; favorites, day-night, view and overview modes, the statistics
     * route, the POI list and the state bits survive.
     */
    protected void resetCache() {
        guideInfo = null;
        highwayExitInfo = null;
        lanesInfo = null;
        roadCondition = null;
        tbtIcon = null;
        lastKey = "";
        selectedIndex = -1;
        arrived = false;
        tripReporter = null;
        arOn = false;
    }

    public MapGuideInfo getGuideInfo() {
        return guideInfo;
    }

    public void setGuideInfo(MapGuideInfo gi) {
        guideInfo = gi;
    }

    /**
     * Null leaves the list untouched. Statistics compare against the old list before types 1 and 2
     * are removed and the new entries appended, so this order must hold.
     */
    public void updateHomeCompanyFavPois(List<FavoritePoiInfo> favPois) {
        NaviLog.logDebug(MAP_STATUS_CACHE, String.format("updateHomeCompanyFavPois favPois:%s", favPois));
        if (favPois == null) {
            return;
        }
        StatisticsManager.getInstance(NaviApp.getInstance()).compareSpecialFavorites(favPois, this.favPois, getMapVendor());
        removeFavPoisByType(1);
        removeFavPoisByType(2);
        this.favPois.addAll(favPois);
    }

    public void updateOtherFavPois(List<FavoritePoiInfo> favPois) {
        NaviLog.logDebug(MAP_STATUS_CACHE, String.format("updateOtherFavPois favPois:%s", favPois));
        if (favPois == null) {
            return;
        }
        StatisticsManager.getInstance(NaviApp.getInstance()).compareNormalFavorites(favPois, this.favPois, getMapVendor());
        // The new list is appended as given, so any non-zero-type entries it carries end up beside
        // the existing ones.
        removeFavPoisByType(0);
        this.favPois.addAll(favPois);
    }

    public void updateAllFavPois(List<FavoritePoiInfo> favPois) {
        NaviLog.logDebug(MAP_STATUS_CACHE, String.format("updateAllFavPois favPois:%s", favPois));
        if (favPois == null) {
            return;
        }
        StatisticsManager.getInstance(NaviApp.getInstance()).compareAllFavorites(favPois, this.favPois, getMapVendor());
        this.favPois.clear();
        this.favPois.addAll(favPois);
    }

    /**
     * Removing through the iterator lets the list shrink during the walk without a
     * ConcurrentModificationException.
     */
    private void removeFavPoisByType(int removeType) {
        if (this.favPois != null) {
            Iterator<FavoritePoiInfo> iterator = favPois.iterator();
            while (iterator.hasNext()) {
                if (removeType == iterator.next().getFavoriteType()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Returns the live list, so a caller's changes alter the cache directly.
     */
    public List<FavoritePoiInfo> getFavPois() {
        return favPois;
    }

    /**
     * Switches the system map vendor only when neither bit 1 nor bit 4 is set and that vendor's
     * map proxy is available.
     */
    public void setDefaultMapIfNeeded(int mapVendor) {
        NaviLog.logDebug(TAG, String.format("mapVendor:%s, isWidgetGuideState:%s, canSetDefaultMap:%s", mapVendor, isWidgetGuideState(),
                MapManager.getInstance().getMap(mapVendor, false).getVendor().isAvailable()));
        if (!isWidgetGuideState() && MapManager.getInstance().getMap(mapVendor, false).getVendor().isAvailable()) {
            SysEventManager.getInstance(NaviApp.getApplication()).onMapVendorChanged(mapVendor);
        }
    }

    public MapHighwayExitInfo getHighwayExitInfo() {
        return highwayExitInfo;
    }

    public void setHighwayExitInfo(MapHighwayExitInfo exitInfo) {
        highwayExitInfo = exitInfo;
    }

    public MapLanesInfo getLanesInfo() {
        return lanesInfo;
    }

    public void setLanesInfo(MapLanesInfo lanesInfo) {
        this.lanesInfo = lanesInfo;
    }

    public MapRoadConditionEntity getRoadCondition() {
        return roadCondition;
    }

    public void setRoadCondition(MapRoadConditionEntity roadCondition) {
        this.roadCondition = roadCondition;
    }

    public boolean isPaused() {
        return paused;
    }

    public TBTIconModel getTbtIcon() {
        return tbtIcon;
    }

    public void setTbtIcon(TBTIconModel tbtIcon) {
        this.tbtIcon = tbtIcon;
    }

    public boolean isArrived() {
        return arrived;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public int getDayNight() {
        return dayNight;
    }

    public StatisticsRoute getStatisticsNaving() {
        return statisticsNaving;
    }

    public void setStatisticsNaving(StatisticsRoute statisticsNaving) {
        NaviLog.logDebug(MAP_STATUS_CACHE, String.format("setStatisticsNaving fromPackageName:%s statisticsNaving:%s ", fromPackageName, statisticsNaving));
        this.statisticsNaving = statisticsNaving;
        // The end POI is stamped only when a route and a source package are both present;
        // otherwise fromPackageName is cleared. The route, even null, is still saved to the
        // continue cache.
        if (this.statisticsNaving != null && !TextUtils.isEmpty(this.fromPackageName)) {
            this.statisticsNaving.getEndPoi().setSourcePackage(this.fromPackageName);
        } else {
            fromPackageName = "";
        }
        NaviContinueCacheManager.getInstance().saveContinueInfo(statisticsNaving);
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public void setFromPackageName(String fromPackageName) {
        this.fromPackageName = fromPackageName;
    }

    public NaviTripReporter getTripReporter() {
        return tripReporter;
    }

    public void setTripReporter(NaviTripReporter tripReporter) {
        this.tripReporter = tripReporter;
    }

    public int getNaviState() {
        return naviState;
    }

    public void clearNaviState() {
        this.naviState = 0;
    }

    /**
     * OR keeps existing bits, e.g. 4 plus 1 gives 5; remove masks the bit out, e.g. 5 minus 4
     * gives 1. Both lock on this so concurrent updates do not lose bits.
     */
    public void addNaviState(int newState) {
        synchronized (this) {
            this.naviState |= newState;
        }
    }

    public void removeNaviState(int oldState) {
        synchronized (this) {
            this.naviState &= ~oldState;
        }
    }

    /**
     * Navigation proper (bit 1), without the widget-only bit 4.
     */
    public boolean isNaviActive() {
        return checkNaviState(false);
    }

    /**
     * Marks this vendor as no longer guiding when another vendor has taken over guidance: clears
     * the guide bits 1 and 4 and sets guide status 3 (stopped), as status 17 would.
     */
    public void stopGuiding() {
        removeNaviState(1);
        removeNaviState(4);
        naviStatus.setGuideStatus(3);
    }

    /**
     * The map was exited: clears every navi-state bit and the per-trip data.
     */
    public void exitMap() {
        clearNaviState();
        resetCache();
    }

    /**
     * False unless a vendor's cache opts in: a started navigation switches the dashboard to
     * navigation mode.
     */
    public boolean isDashboardSwitchBlocked() {
        return false;
    }

    /**
     * False unless a vendor's cache opts in to the custom turn-by-turn display.
     */
    public boolean isCustomTBTEnabled() {
        return false;
    }

    public boolean isArOn() {
        return arOn;
    }

    public void setArOn(boolean arOn) {
        this.arOn = arOn;
    }

    public boolean isWidgetGuideState() {
        return checkNaviState(true);
    }

    /**
     * With true, bit 1 or 4 counts; with false, only bit 1. For naviState 4, isWidgetGuideState is
     * true but isNaviActive is false.
     */
    public boolean checkNaviState(boolean isWidgtGuideState) {
        if (isWidgtGuideState) {
            return (naviState & 1) > 0 || (naviState & 4) > 0;
        } else {
            return (naviState & 1) > 0;
        }
    }

    /**
     * Statuses 0 and 1 come from codes 16 and 33; 2 (code 28) and 3 count as not guiding.
     */
    public boolean isGuiding() {
        int status = naviStatus.getGuideStatus();
        return status == 0 || status == 1;
    }

    public boolean isRouteViewMode() {
        return 120 == mapViewType;
    }

    public boolean isOverviewMode() {
        return 122 == overviewState;
    }

    public NaviStatus getNaviStatus() {
        return naviStatus.clone();
    }

}
