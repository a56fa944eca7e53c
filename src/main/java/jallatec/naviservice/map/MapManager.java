/*
 * Keeps one entry per map vendor number, each pairing a BaseMapProxy with its MapStatusCache, and
 * routes vendor events into those entries. Events arriving through onEvent are sorted by code in
 * dispatchMapEvent. Some first update a vendor's cache, and most are then handed to
 * MapStateMachine, which runs on the dedicated "mapManager" HandlerThread. The current state
 * decides which vendor serves the widget and OpenAPI, and every lookup falls back to the vendor -1
 * entry when the chosen vendor has none. Aggregate navigation status goes out on RxBus as event
 * 1211, and default-map changes go out as 1029, with defaultVendor persisted in preferences.
 */
package jallatec.naviservice.map;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Surface;

import com.jallatec.lbsnavilib.widget.entity.ExitMapDialogModel;
import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.TBTIconModel;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.sdk.navi.model.service.NaviStatus;
import com.jallatec.sdk.navi.model.service.RspNaviStatus;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.common.CommonConfig;
import jallatec.naviservice.common.ExitFlow;
import jallatec.naviservice.common.PrefsHelper;
import jallatec.naviservice.map.entity.MapFavoritesChanged;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.priority.MapPriorBroadcaster;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;
import jallatec.naviservice.widget.StatisticsManager;
import jallatec.naviservice.widget.mapsurface.MapSurfaceManager;

import java.util.List;

public class MapManager implements MapEventListener {
    /**
     * Volatile so that a thread which sees a non-null instance outside the lock in getInstance
     * also sees its fully constructed fields.
     */
    private static volatile MapManager instance;
    public static int instanceCounter;
    private HandlerThread mapThread;
    private MapStateMachine stateMachine;
    private Context context;
    /**
     * Vendor used for the widget and OpenAPI before the state machine has a state. It is
     * overwritten from preferences in the constructor and by smart-scene events.
     */
    private int defaultVendor = 0;
    /**
     * Shared by reference with MapStateMachine, so entries added by initMapSdk or removed on
     * uninstall are seen by the states too.
     */
    private SparseArray<MapVendorInfo> mapsByVendor = new SparseArray<>();
    private MapEventDispatcher mapEventHandler;


    private MapManager(Context context) {
        this.context = context;
        // The current field value, 0, is the fallback when nothing has been stored yet.
        defaultVendor = PrefsHelper.getInt(this.context,
                "naviservice_cache", "naviservice_defaultmap_key", defaultVendor);
        // create map vendors
        MapVendorInfo defaultMapInfo = MapVendorInfo.createByMapVendor(context, defaultVendor);
        if (defaultMapInfo != null) {
            mapsByVendor.put(defaultVendor, defaultMapInfo);
        }
        // Vendor 3 is registered at startup next to the default. selectInitialState sends a
        // guiding vendor-3 cache to the non-IHU guiding state.
        MapVendorInfo openAPIMapInfo = MapVendorInfo.createByMapVendor(context, 3);
        if (openAPIMapInfo != null) {
            mapsByVendor.put(3, openAPIMapInfo);
        }
        // Put without a null check, so key -1 exists after construction and serves as the fallback
        // entry for getMap, getMapCache, getMapForOpenApi and getMapForWidget.
        mapsByVendor.put(-1, MapVendorInfo.createByMapVendor(this.context, -1));
        if (mapsByVendor.size() == 0) {
            defaultVendor = -1;
        }
        // The thread must be started before its looper is read for the state machine below,
        // because HandlerThread.getLooper returns null for a thread that is not alive.
        initThread();
        mapEventHandler = new MapEventDispatcher(this);
        stateMachine = new MapStateMachine(mapsByVendor, defaultVendor, mapThread.getLooper());
        stateMachine.start();
    }

    private void initThread() {
        mapThread = new HandlerThread("mapManager");
        mapThread.start();
    }


    /**
     * The context is used only by the call that creates the instance. Later calls return the
     * existing one, whatever context they pass.
     */
    public static MapManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MapManager.class) {
                if (instance == null) {
                    instance = new MapManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Same double-checked creation, with the application instance as the context.
     */
    public static MapManager getInstance() {
        if (instance == null) {
            synchronized (MapManager.class) {
                if (instance == null) {
                    instance = new MapManager(NaviApp.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * False until the machine has a current state; after that, true only when that state's id is
     * 2.
     */
    public boolean isNavigating() {
        if (stateMachine == null || stateMachine.getCurrentState() == null) {
            return false;
        }
        return 2 == stateMachine.getCurrentState().getStateId();
    }

    /**
     * Called when the machine enters IHUMapGuidingState: the widget and OpenAPI vendors have just
     * changed, so the aggregate status is reported again.
     */
    public void onEnterGuiding() {
        reportNaviStatus();
    }

    public int getDefaultVendor() {
        return defaultVendor;
    }

    /**
     * Only defaults 0, 1, 4 and 5 are returned as themselves; any other default, for example 2 or
     * 3, gives vendor 0. Both paths go through getMap, so the chosen vendor's SDK is initialised
     * as well.
     */
    public MapVendorInfo getDefaultMap() {
        if (0 == defaultVendor
                || 1 == defaultVendor
                || 4 == defaultVendor
                || 5 == defaultVendor) {
            return getMap(defaultVendor);
        } else {
            return getMap(0);
        }
    }


    public MapVendorInfo getMap(int mapVendor) {
        return getMap(mapVendor, true);
    }
    /**
     * With init true, initMapSdk may build and register the entry first, so a vendor that was not
     * in the array before the call can be found after it. A vendor that still has no entry gives
     * the -1 entry.
     */
    public MapVendorInfo getMap(int mapVendor, boolean init) {
        NaviLog.logDebug("MapManager", String.format("getSpecialMap:%s", mapVendor));
        if (init) {
            initMapSdk(mapVendor);
        }
        if (mapsByVendor.get(mapVendor) == null) {
            NaviLog.logWarn("MapManager", "getSpecialMap no map find");
            return mapsByVendor.get(-1);
        } else {
            return mapsByVendor.get(mapVendor);
        }
    }

    /**
     * Unlike getMap, this never starts an SDK, and an unregistered vendor reads the -1 entry's
     * cache.
     */
    public MapStatusCache getMapCache(int mapVendor) {
        NaviLog.logDebug("MapManager", String.format("getSpecialMapCache:%s", mapVendor));
        if (mapsByVendor.get(mapVendor) == null) {
            NaviLog.logWarn("MapManager", "getSpecialMap no map find");
            return mapsByVendor.get(-1).getConfig();
        } else {
            return mapsByVendor.get(mapVendor).getConfig();
        }
    }

    public MapVendorInfo getOpenApiMap() {
        return getMapForOpenApi(3000);
    }

    /**
     * The current state picks the vendor from protocolId; getOpenApiMap passes 3000. Before
     * any state exists the default vendor is used.
     */
    public MapVendorInfo getMapForOpenApi(int protocolId) {
        int openAPIMapVendor = defaultVendor;
        BaseMapState mapState = stateMachine.getCurrentState();
        if (mapState != null) {
            openAPIMapVendor = mapState.resolveMapVendor(protocolId);
        }
        if (mapsByVendor.get(openAPIMapVendor) == null) {
            NaviLog.logWarn("MapManager", "getMapForOpenAPI no map find");
            return mapsByVendor.get(-1);
        } else {
            NaviLog.logDebug("MapManager", String.format("getMapForOpenAPI mapIDForOpenAPI:%s", openAPIMapVendor));
            return mapsByVendor.get(openAPIMapVendor);
        }
    }

    /**
     * Same resolution as getMapForOpenApi, but the state is asked for its widget vendor.
     * reportNaviStatus, handleHighwayExit, requestHighwayExitIfNeeded and the exit-dialog check
     * all read this entry.
     */
    public MapVendorInfo getMapForWidget() {
        int widgetMapVendor = defaultVendor;
        BaseMapState mapState = stateMachine.getCurrentState();
        if (mapState != null) {
            widgetMapVendor = mapState.getMapForWidget();
        }
        if (mapsByVendor.get(widgetMapVendor) == null) {
            NaviLog.logWarn("MapManager", "getMapForWidget no map find");
            return mapsByVendor.get(-1);
        } else {
            NaviLog.logDebug("MapManager", String.format("getMapForWidget mapIDForWidget:%s", widgetMapVendor));
            return mapsByVendor.get(widgetMapVendor);
        }
    }

    /**
     * Goes through getMap, so asking for a package name also initialises that vendor's SDK. An
     * unknown vendor yields the -1 entry's package name.
     */
    public String getMapPackageName(int mapVendor) {
        return getMap(mapVendor).getVendor().getPackageName();
    }

    /**
     * Calls exitMap on every registered proxy, the -1 entry included; entries whose proxy was
     * released are skipped.
     */
    public void stopAllMaps() {
        if (mapsByVendor != null) {
            for (int i = 0; i < mapsByVendor.size(); i++) {
                MapVendorInfo mapVendorInfo = mapsByVendor.valueAt(i);
                BaseMapProxy mapProxy = mapVendorInfo.getVendor();
                if (mapProxy != null) {
                    mapProxy.exitMap();
                }
            }
        }
    }

    /**
     * Every proxy except the one whose vendor id equals surfaceVendor is asked to drop the
     * surface; the proxy of surfaceVendor is left untouched.
     */
    public void removeWidgetSurface(int surfaceVendor, Surface surface, int instanceId) {
        NaviLog.logDebug("MapManager", String.format("removedWidgetSurfaceAllMap"));
        if (mapsByVendor == null) {
            return;
        }

        for (int i = 0; i < mapsByVendor.size(); i++) {
            MapVendorInfo mapVendorInfo = mapsByVendor.valueAt(i);
            BaseMapProxy mapProxy = mapVendorInfo.getVendor();
            if (mapProxy == null) {
                continue;
            }
            if (mapProxy.getVendorId() == surfaceVendor) {
                continue;
            }
            mapProxy.removeSurface(surface, instanceId);
        }
    }

    /**
     * Every present proxy receives the guiding vendor together with the current default vendor.
     */
    public void notifyRunningFeature(int guidingMapVendor) {
        NaviLog.logDebug("MapManager", "notifyMapRunningFeature");
        if (mapsByVendor == null) {
            return;
        }

        for (int i = 0; i < mapsByVendor.size(); i++) {
            MapVendorInfo mapVendorInfo = mapsByVendor.valueAt(i);
            BaseMapProxy mapProxy = mapVendorInfo.getVendor();
            if (mapProxy == null) {
                continue;
            }
            mapProxy.notifyRunningFeature(guidingMapVendor, defaultVendor);
        }
    }

    @Override
    public void onEvent(MapEvent event) {
        try {
            dispatchMapEvent(event);
        } catch (Throwable e) {
            NaviLog.logWarnWithThrowable("MapManager", "handleMapEvent exception", e);
        }
    }

    private void dispatchMapEvent(MapEvent event) {
        // Each case casts the payload to the type its handler expects; codes with no case are
        // dropped.
        int eventId = event.getEventCode();
        switch(eventId) {
            case 2000: {
                handleGuideInfoChanged((MapGuideInfo) event.getEventData());
                break;
            }
            // these events are passed on to the state machine unchanged
            case 2001:
            case 2004:
            case 2005:
            case 2006:
            case 2007:
            case 2011:
            case 2019:
            case 2100: {
                NaviLog.logDebug("MapManager", String.format("handleMapEvent: %s", event.getEventData()));
                stateMachine.sendMessageWithObject(eventId, event.getEventData());
                break;
            }
            case 2013: {
                handleHighwayExit(event.getEventData());
                break;
            }
            case 2020: {
                handleFavoritePoiChange((MapFavoritesChanged) event.getEventData());
                break;
            }
            // 2021, 2022 and 2023 share one handler and differ only in the favorite type passed.
            // 2021 passes 1 for home/company, 2022 passes 0 for others, and 2023 passes -1, which
            // reaches the handler's default branch and updates all favorites.
            case 2021: {
                handleFavoritePoiDataAvailable(event.getEventData(), 1);
                break;
            }
            case 2022: {
                handleFavoritePoiDataAvailable(event.getEventData(), 0);
                break;
            }
            case 2023: {
                handleFavoritePoiDataAvailable(event.getEventData(), -1);
                break;
            }
            case 2002: {
                handleMapStatusChanged((MapStatusInfo) event.getEventData());
                break;
            }
            case 2101: {
                handleMapAppForeground((String)event.getEventData());
                break;
            }
            case 2008: {
                handleRoadConditionChanged((MapRoadConditionEntity) event.getEventData());
                break;
            }
            case 2009: {
                handleLanesInfoChanged((MapLanesInfo) event.getEventData());
                break;
            }
            // The widget state is posted only after handleSmartSceneChanged returns, by which time
            // defaultVendor and the machine's guidingVendor have been updated.
            case 2104: {
                handleSmartSceneChanged((Integer)event.getEventData());
                MapSurfaceManager.getInstance().postWidgetStateChanged();
                break;
            }
            case 2103: {
                handleMapAppUninstall((Integer)event.getEventData());
                break;
            }
            case 2105: {
                handleTbtIconChange(event.getEventData());
                break;
            }
            case 2106: {
                handleDestinationParking((Integer)event.getEventData());
                break;
            }
            default: {
                break;
            }


        }
    }

    /**
     * Marks the vendor's cache as arrived, or the -1 cache for an unknown vendor; nothing is
     * forwarded to the state machine.
     */
    private void handleDestinationParking(int mapVendor) {
        NaviLog.logDebug("MapManager", String.format("handleDestinationParking mapVendor:%s", mapVendor));
        MapStatusCache mapStatusCache = getMapCache(mapVendor);
        mapStatusCache.setArrived(true);
    }

    /**
     * The icon is stored on the cache of the vendor named in the model, then forwarded as 2105.
     * Payloads of any other type are ignored.
     */
    private void handleTbtIconChange(Object eventData) {
        NaviLog.logDebug("MapManager", String.format("handleTBTIconChange eventData:%s", eventData));
        if (eventData == null || !(eventData instanceof TBTIconModel)) {
            return;
        }
        TBTIconModel entity = ((TBTIconModel) eventData);
        MapStatusCache mapStatusCache = mapsByVendor.get(entity.getMapVendor()).getConfig();
        mapStatusCache.setTbtIcon(entity);
        stateMachine.sendMessageWithObject(2105, eventData);
    }

    /**
     * handleMapExit may already have released and cleared the proxy, in which case the inner null
     * check skips a second releaseSdk. Removing the entry makes later lookups return the -1 entry
     * until initMapSdk registers the vendor again.
     */
    private void handleMapAppUninstall(int mapVendor) {
        NaviLog.logDebug("MapManager", String.format("handleMapAppUninstall mapVendor:%s", mapVendor));
        handleMapExit(mapVendor);
        MapVendorInfo mapVendorInfo = mapsByVendor.get(mapVendor);
        if (mapVendorInfo != null) {
            if (mapVendorInfo.getVendor() != null) {
                mapVendorInfo.getVendor().releaseSdk();
                mapVendorInfo.setVendor(null);
            }
            mapsByVendor.remove(mapVendor);
        }
    }

    /**
     * Acts only when performance optimisation is on, and never on the default vendor. The entry
     * stays registered with a null proxy, which initMapSdk later replaces through
     * BaseMapProxy.createProxy.
     */
    private void handleMapExit(int mapVendor) {
        if (!NaviApp.isNeedPerformanceOptimization()) {
            return;
        }

        NaviLog.logDebug("MapManager", String.format("handleMapExit mDefaultMapVendor:%s mapVendor:%s", defaultVendor, mapVendor));
        if (mapVendor == defaultVendor) {
            return;
        }
        MapVendorInfo mapVendorInfo = mapsByVendor.get(mapVendor);
        if (mapVendorInfo == null || mapVendorInfo.getVendor() == null) {
            return;
        }

        mapVendorInfo.getVendor().releaseSdk();
        mapVendorInfo.setVendor(null);
    }

    /**
     * Vendors -1 and 10 are ignored. Example: with default 0 and event vendor 1, defaultVendor and
     * the machine's guidingVendor become 1 and the SDK is initialised. Then 1 is written to
     * preferences, event 1029 carries 1, and the broadcaster gets (0, 1, current guiding vendor).
     * A repeated event for 1 skips those last three steps.
     */
    private void handleSmartSceneChanged(int mapVendor) {
        NaviLog.logDebug("MapManager", String.format("handleSmartSceneChanged mapVendor:%s", mapVendor));
        if (-1 == mapVendor || 10 == mapVendor) {
            return;
        }

        int priorDefaultVendor = this.defaultVendor;
        this.defaultVendor = mapVendor;
        stateMachine.setGuidingVendor(mapVendor);
        // Vendors 0, 1, 2, 4 and 5 are initialised here. With performance optimisation off, the
        // getMap call below initialises any vendor anyway before its favorites and history are
        // refreshed.
        switch(mapVendor) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5: {
                initMapSdk(mapVendor);
                break;
            }
        }
        if (!NaviApp.isNeedPerformanceOptimization()) {
            BaseMapProxy baseMapProxy = getMap(mapVendor).getVendor();
            baseMapProxy.refreshFavoritePoisForDim();
            baseMapProxy.refreshHistoryDestination();
        }

        // Persisting, posting 1029 and notifying the broadcaster happen only when the default
        // actually changed.
        if (priorDefaultVendor != this.defaultVendor) {
            PrefsHelper.putInt(this.context, "naviservice_cache", "naviservice_defaultmap_key", this.defaultVendor);
            RxBus.getInstance().post(new MapEvent(1029, this.defaultVendor));
            MapPriorBroadcaster.onDefaultMapChanged(priorDefaultVendor, this.defaultVendor, stateMachine.getCurrentState().getGuidingMapVendor());
        }
    }

    /**
     * Unknown packages map to -1 and are ignored. initMapSdk returns true only when it starts an
     * SDK, so operation 10 is applied to the cache only on that first connect, and status is
     * reported only if the cache says it changed. The exit-dialog check runs whether or not an SDK
     * was started.
     */
    private void handleMapAppForeground(String packageName) {
        NaviLog.logDebug("MapManager", String.format("handleMapAppForeground appPackageName:%s", packageName));
        int mapVendor = Utils2.getNaviAppIdByPackage(packageName);
        if (-1 != mapVendor) {
            if (initMapSdk(mapVendor)) {
                NaviLog.logDebug("MapManager", "handleMapAppForeground APP_FOREGROUND");
                MapStatusCache statusCache = mapsByVendor.get(mapVendor).getConfig();
                if (statusCache.applyMapOperation(10, true, mapVendor)) {
                    reportNaviStatus();
                }
            }
            showExitMapDialogIfNeeded(mapVendor);
        }
    }

    /**
     * CommonConfig.exitMapDialogByEvent selects between posting event 3104 for the dialog and
     * calling ExitFlow directly.
     */
    private void showExitMapDialogIfNeeded(int appMapVendor) {
        if (isShowExitMapDialog(appMapVendor)) {
            MapVendorInfo widgetVendorInfo = this.getMapForWidget();
            MapStatusCache widgetMapConfig = widgetVendorInfo.getConfig();
            if (CommonConfig.exitMapDialogByEvent) {
                // Package names for both vendors in the model are looked up through
                // getMapPackageName, which goes through getMap and so also initialises those SDKs.
                ExitMapDialogModel exitMapDialogModel = new ExitMapDialogModel(appMapVendor, widgetMapConfig.getMapVendor(), null);
                exitMapDialogModel.setGuidingMapPackageName(getMapPackageName(exitMapDialogModel.getGuidingMapVendor()));
                exitMapDialogModel.setNeedOpenMapPackageName(getMapPackageName(exitMapDialogModel.getNeedOpenMapVendor()));

                // 发送引导地图切换对话框事件
                RxBus.getInstance().post(new MapEvent(3104, exitMapDialogModel));
            } else {
                ExitFlow.getInstance().showExitMapDialog(appMapVendor, widgetMapConfig.getMapVendor(), null);
            }
        }
    }

    /**
     * Returns true only when the widget map is in widget guide state and the foreground app
     * resolves to a different vendor, for example widget map 0 guiding and app vendor 1. When the
     * widget map is not guiding, the check has a side effect: it calls exitMap on every other
     * registered, connected vendor (not -1 and not the app's) whose map status is 3 or 4, and
     * returns false.
     */
    public boolean isShowExitMapDialog(int appMapVendor) {
        if (!NaviApp.isNeedPerformanceOptimization()) {
            return false;
        }

        int realMapVendor = Utils2.resolveMapType(appMapVendor);
        NaviLog.logDebug("MapManager", String.format("isShowExitMapDialog mapVendor:%s", realMapVendor));

        // 判断guidingMapVendor
        MapVendorInfo currentMapVendorInfo = getMapForWidget();
        MapStatusCache currentMapConfig = currentMapVendorInfo.getConfig();

        if (realMapVendor == -1 || realMapVendor == 10) {
            return false;
        }

        if (realMapVendor != currentMapConfig.getMapVendor() && currentMapConfig.isWidgetGuideState()) {
            NaviLog.logDebug("MapManager",
                    String.format("isShowExitMapDialog. mapVendor:%s, guidingMap:%s", realMapVendor, currentMapConfig.getMapVendor()));
            return true;
        } else if (realMapVendor == currentMapConfig.getMapVendor() && currentMapConfig.isWidgetGuideState()) {
            NaviLog.logDebug("MapManager", "isShowExitMapDialog same map");
            return false;
        } else {
            // 非引导状态，判断地图是否需要暂停
            for (int index = 0; index < mapsByVendor.size(); index++) {
                MapVendorInfo mapVendorInfo = mapsByVendor.valueAt(index);
                MapStatusCache mapConfig = mapVendorInfo.getConfig();
                BaseMapProxy baseMapProxy = mapVendorInfo.getVendor();
                int vendorId = mapConfig.getMapVendor();
                if (vendorId == realMapVendor || vendorId == -1 || baseMapProxy == null) {
                    continue;
                }

                int currentMapStatus = mapConfig.getNaviStatus().getMapStatus();
                NaviLog.logDebug("MapManager", String.format("isShowExitMapDialog mapVendor:%s mapStatus:%s isSDKConnected:%s", mapConfig.getMapVendor(), currentMapStatus, baseMapProxy.isSdkConnected()));
                if (baseMapProxy.isSdkConnected() && (3 == currentMapStatus || 4 == currentMapStatus)) {
                    baseMapProxy.exitMap();
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when an SDK init was started: a newly built entry, or an existing one
     * whose proxy is missing or not connected. A connected proxy gives false, so callers act only
     * on first connect. If no entry can be built, nothing is registered. Synchronized: a proxy
     * that connects while another thread is still building it calls back in here (onMapReady),
     * and must wait for that entry instead of building a second proxy that never connects.
     */
    private synchronized boolean initMapSdk(int mapVendor) {
        NaviLog.logDebug("MapManager", String.format("initMapSDK mapVendor:%s", mapVendor));
        MapVendorInfo mapVendorInfo = mapsByVendor.get(mapVendor);
        if (mapVendorInfo == null) {
            MapVendorInfo mapInfo = MapVendorInfo.createByMapVendor(context, mapVendor);
            if (mapInfo != null) {
                // initSdk runs before the entry is put, so other lookups see the entry only after
                // initSdk has returned.
                mapInfo.getVendor().initSdk();
                mapsByVendor.put(mapVendor, mapInfo);
                return true;
            }
        } else {
            // An entry whose proxy was released by handleMapExit gets a fresh proxy here before
            // being connected.
            if (mapVendorInfo.getVendor() == null) {
                mapVendorInfo.setVendor(BaseMapProxy.createProxy(context, mapVendor));
            }
            if (mapVendorInfo.getVendor() != null && !mapVendorInfo.getVendor().isSdkConnected()) {
                mapVendorInfo.getVendor().initSdk();
                return true;
            }
        }
        return false;
    }

    /**
     * A null payload is dropped. Otherwise the info is stored on the widget map's cache rather
     * than the sender's, then forwarded as 2013.
     */
    private void handleHighwayExit(Object eventData) {
        NaviLog.logWarn("MapManager", "handleHighwayExit :" + eventData);
        if (eventData == null) {
            return;
        }

        MapHighwayExitInfo highwayExitInfo = (MapHighwayExitInfo) eventData;
        getMapForWidget().getConfig().setHighwayExitInfo(highwayExitInfo);
        stateMachine.sendMessageWithObject(2013, highwayExitInfo);
    }

    /**
     * favPoiType selects which part of the vendor's cached favorites the incoming list updates.
     * The event then carries the cache's getFavPois list instead of the incoming one, so 2020
     * delivers the cached set rather than only the changed part.
     */
    private void handleFavoritePoiDataAvailable(Object eventData, int favPoiType) {
        if (eventData == null || !(eventData instanceof MapFavoritesInfo)) {
            return;
        }
        MapFavoritesInfo favoritesInfo = (MapFavoritesInfo) eventData;
        NaviLog.logDebug("MapManager", "handleFavoritePoiDataAvailable: " + favoritesInfo.toString());

        List<FavoritePoiInfo> favoritePois = favoritesInfo.getFavPoiList();
        MapStatusCache mapStatusCache = getMapCache(favoritesInfo.getEventMapVendor());
        switch(favPoiType) {
            case 1: {
                mapStatusCache.updateHomeCompanyFavPois(favoritePois);
                break;
            }
            case 0: {
                mapStatusCache.updateOtherFavPois(favoritePois);
                break;
            }
            case 2: {
                mapStatusCache.updateHomeCompanyFavPois(favoritePois);
                break;
            }
            default: {
                // supports all favorite POI change event
                mapStatusCache.updateAllFavPois(favoritePois);
                break;
            }
        }

        // use cached favoritePois
        favoritesInfo.setFavPoiList(mapStatusCache.getFavPois());
        stateMachine.sendMessageWithObject(2020, favoritesInfo);
    }

    /**
     * favType 0 calls requestOtherFavoritePois on the vendor's proxy, any other value requestHomeCompanyFavoritePois. getMap initialises
     * the SDK first, and an unknown vendor resolves to the -1 entry.
     */
    private void handleFavoritePoiChange(MapFavoritesChanged info) {
        NaviLog.logWarn("MapManager", "handleFavoritePoiChange :" + info);

        MapVendorInfo responseMapVendor = getMap(info.getEventMapVendor());
        if (info.getFavType() == 0) {
            responseMapVendor.getVendor().requestOtherFavoritePois();
        } else {
            responseMapVendor.getVendor().requestHomeCompanyFavoritePois();
        }
    }

    /**
     * Status changes for unregistered vendors are dropped. Status 9 also lets handleMapExit
     * release a non-default vendor's proxy. Only operations the cache calls cacheable go to the
     * state machine as 2002, which onMessageEnd reposts on RxBus as 1002.
     */
    private void handleMapStatusChanged(MapStatusInfo statusInfo) {
        NaviLog.logWarn("MapManager", "handleMapStatusChanged :" + statusInfo);
        if (mapsByVendor.get(statusInfo.getMapVendor()) == null) {
            return;
        }
        MapStatusCache mapStatusCache = mapsByVendor.get(statusInfo.getMapVendor()).getConfig();
        if (mapStatusCache.applyMapOperation(statusInfo.getStatus(), true, statusInfo.getMapVendor())) {
            this.reportNaviStatus();
        }
        if (9 == statusInfo.getStatus()){
            handleMapExit(statusInfo.getMapVendor());
        }
        if (mapStatusCache.isCacheableOperation(statusInfo.getStatus())) {
            stateMachine.sendMessageWithObject(2002, statusInfo);
        }
    }

    /**
     * Built as protocol 1001 from two entries. A clone of the OpenAPI map's NaviStatus gets map
     * type 10, and every sub-status is attributed to the OpenAPI vendor except guide status, which
     * is copied from the widget map together with its vendor. Example: with widget vendor 0 and
     * OpenAPI vendor 3, the map, day/night, route view, traffic, zoom and view-mode fields name
     * vendor 3, while guide status names vendor 0.
     */
    public void reportNaviStatus() {
        RspNaviStatus response = new RspNaviStatus(new NaviBaseModel());
        response.setPackageName("jallatec.naviservice");
        response.setProtocolID(1001);
        MapVendorInfo guidingMapVendorInfo = getMapForWidget();
        MapStatusCache guidingMapStatusCache = guidingMapVendorInfo.getConfig();
        MapVendorInfo openapiMapVendorInfo = getOpenApiMap();
        MapStatusCache openapiMapStatusCache = openapiMapVendorInfo.getConfig();
        int guidingMapVendorId = guidingMapStatusCache.getMapVendor();
        int openapiMapVendorId = openapiMapStatusCache.getMapVendor();

        NaviStatus naviStatus = openapiMapStatusCache.getNaviStatus().clone();
        naviStatus.setMapType(10);
        naviStatus.setMapStatusVendor(openapiMapVendorId);
        naviStatus.setDayNightStatusVendor(openapiMapVendorId);
        naviStatus.setRouteViewStatusVendor(openapiMapVendorId);
        naviStatus.setTrafficStatusVendor(openapiMapVendorId);
        naviStatus.setZoomStatusVendor(openapiMapVendorId);
        naviStatus.setViewModeVendor(openapiMapVendorId);
        naviStatus.setGuideStatusVendor(guidingMapVendorId);
        naviStatus.setGuideStatus(guidingMapStatusCache.getNaviStatus().getGuideStatus());
        response.setNaviStatus(naviStatus);
        RxBus.getInstance().post(new MapEvent(1211, response));
    }

    /**
     * Unregistered vendors are dropped. Only a condition that differs, by equals, from the cached
     * one is stored and forwarded as 2008.
     */
    private void handleRoadConditionChanged(MapRoadConditionEntity newCondition) {
        NaviLog.logWarn("MapManager", "handleRoadConditionChanged :" + newCondition);

        int mapVendor = newCondition.getEventMapVendor();
        if (mapsByVendor.get(mapVendor) == null) {
            return;
        }
        MapStatusCache statusCache = mapsByVendor.get(mapVendor).getConfig();
        MapRoadConditionEntity oldCondition = statusCache.getRoadCondition();
        if (newCondition != null && !newCondition.equals(oldCondition)) {
            statusCache.setRoadCondition(newCondition);
            stateMachine.sendMessageWithObject(2008, newCondition);
        }
    }

    /**
     * Unlike road conditions, lanes are stored and forwarded as 2009 on every event, changed or
     * not.
     */
    private void handleLanesInfoChanged(MapLanesInfo lanesInfo) {
        NaviLog.logWarn("MapManager", "handleLanesInfoChanged :" + lanesInfo);
        int mapVendor = lanesInfo.getMapVendor();
        if (mapsByVendor.get(mapVendor) == null) {
            return;
        }
        MapStatusCache statusCache = mapsByVendor.get(mapVendor).getConfig();
        statusCache.setLanesInfo(lanesInfo);
        stateMachine.sendMessageWithObject(2009, lanesInfo);
    }

    /**
     * The highway-exit check runs before the vendor check, so it also sees guide info from
     * unregistered vendors. Road type 0 transitions drive statistics: entering type 0 from another
     * type, or with no previous info, reports true, and leaving type 0 reports false. This method
     * reads the cached guide info but does not write it.
     */
    private void handleGuideInfoChanged(MapGuideInfo guideInfo) {
        NaviLog.logWarn("MapManager", "handleGuideInfoChanged :" + guideInfo);

        requestHighwayExitIfNeeded(guideInfo);

        int mapVendor = guideInfo.getEventMapVendor();
        if (mapsByVendor.get(mapVendor) == null) {
            return;
        }
        MapGuideInfo oldGuideInfo = mapsByVendor.get(mapVendor).getConfig().getGuideInfo();

        if (guideInfo.getRoadType() == 0 && (oldGuideInfo == null || oldGuideInfo.getRoadType() != 0)) {
            StatisticsManager.getInstance(context).notifyHighwayStatusChanged(true, guideInfo.getEventMapVendor());
        } else if (guideInfo.getRoadType() != 0 && oldGuideInfo != null && oldGuideInfo.getRoadType() == 0) {
            StatisticsManager.getInstance(context).notifyHighwayStatusChanged(false, guideInfo.getEventMapVendor());
        }

        stateMachine.sendMessageWithObject(2000, guideInfo);
    }

    /**
     * Acts only on vendor 0 events and compares them with the guide info cached on the widget map.
     * A request is made when there is no previous info and the new type is 0, when both types are
     * 0 and the next road name is non-empty and differs ignoring case, or when the type moves into
     * or out of 0. Example: old 0 "A" and new 0 "a" give no request, new 0 "B" gives one, and old
     * 1 to new 2 gives none. The request goes to the widget map's proxy.
     */
    private void requestHighwayExitIfNeeded(MapGuideInfo guideInfo) {

        if (guideInfo.getEventMapVendor() != 0) {
            return;
        }
        MapVendorInfo widgetVendorInfo = this.getMapForWidget();
        MapStatusCache widgetMapConfig = widgetVendorInfo.getConfig();
        MapGuideInfo oldGuideInfo = widgetMapConfig.getGuideInfo();

        boolean bNeedGetHighwayInfo = false;
        if (oldGuideInfo == null) {
            if (guideInfo.getRoadType() == 0) {
                bNeedGetHighwayInfo = true;
            }
        } else if (oldGuideInfo.getRoadType() == guideInfo.getRoadType() && oldGuideInfo.getRoadType() == 0) {
            String newRoadName = guideInfo.getNextRoadName();
            if (!TextUtils.isEmpty(newRoadName)
                    && !newRoadName.equalsIgnoreCase(oldGuideInfo.getNextRoadName())) {
                bNeedGetHighwayInfo = true;
            }
        } else if (oldGuideInfo.getRoadType() != guideInfo.getRoadType() && (guideInfo.getRoadType() == 0 || oldGuideInfo.getRoadType() == 0)) {
            bNeedGetHighwayInfo = true;
        }
        NaviLog.logDebug("MapManager", String.format("getHighwayExitInfo bNeedGetHighwayInfo:%s oldGuideInfo:{%s} newGuideInfo:{%s}",
                bNeedGetHighwayInfo, oldGuideInfo, guideInfo));

        if (bNeedGetHighwayInfo) {
            widgetVendorInfo.getVendor().getHighwayExitSync();
        }
    }

}
