/*
 * Forwards navigation state from the map layer to a DimInteraction/INaviInteraction pair, and to
 * the speed interface obtained from Navigation. onMapEvent is the entry point: it switches on the
 * event code, casts the payload and hands it to a handler. Each handler converts map entities
 * (guide, lane, highway exit, POI lists, speed limits) into the interaction's own types and pushes
 * them. All pushes share the lazily obtained naviInteraction, which ensureNaviInteraction sets up
 * and most update methods call first. Each remote call is wrapped so that missing methods or
 * classes on the other side are logged rather than propagated. A single instance is created
 * through getInstance, and it keeps the Context of its latest caller.
 */
package jallatec.naviservice.dashboard;

import android.content.Context;
import android.os.Bundle;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.TBTIconModel;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.SpeedLimitInfo;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.xui.adaptapi.AdaptAPI;
import com.jallatec.xui.adaptapi.binder.IConnectable;
import com.jallatec.xui.adaptapi.diminteraction.DimInteraction;
import com.jallatec.xui.adaptapi.diminteraction.IDimMenuInteraction;
import com.jallatec.xui.adaptapi.diminteraction.INaviInteraction;
import com.jallatec.xui.adaptapi.navigation.INavigation;
import com.jallatec.xui.adaptapi.navigation.Navigation;
import com.jallatec.xui.adaptapi.navigation.speed.ISpeed;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.common.CommonConfig;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapVendorInfo;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.map.entity.MapHistoryPoiInfo;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.priority.MapPriorBroadcaster;
import jallatec.naviservice.openapi.NaviAudioManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Only refreshNavigationInfo is synchronized, so concurrent callers of the other methods are not
 * serialized against each other.
 */
public class NaviDashboardManager {

    /**
     * Passed as both package arguments of setPresentationToDimSwitch. It is public and not final,
     * so any code can replace it before the next presentation switch.
     */
    public static String amapPackage="com.autonavi.amapauto";

    private static NaviDashboardManager instance;

    private Context context;

    /**
     * Set in the constructor only when Navigation.create returns something that is not
     * IConnectable. While it is null, applySpeedLimit logs and drops every speed limit.
     */
    ISpeed speedInterface;

    INavigation navigation;
    private DimInteraction dimInteraction;
    INaviInteraction naviInteraction;
    /**
     * Becomes true once dimInteraction exists. ensureNaviInteraction clears it when obtaining or
     * registering the interaction throws, and that stops all later attempts to obtain it.
     */
    boolean supportDim = false;
    /**
     * Created in the constructor and registered with naviInteraction by ensureNaviInteraction. If
     * construction fails it stays null and no callback is registered, but naviInteraction is still
     * obtained.
     */
    private NaviDashboardInteraction navigationCallback;

    /**
     * Registered with dimInteraction in the second step of ensureNaviInteraction. It may be null
     * if its constructor threw.
     */
    private PresentationOptionCallback interactionCallback;

    private NaviDashboardManager(Context context) {
        this.context = context;

        // Each collaborator is built in its own try block, so a missing class or failing factory
        // for one does not prevent the others. The outer try only guards the DimInteraction step.
        try {
            try {
                navigationCallback = new NaviDashboardInteraction();
            } catch (NoClassDefFoundError ex) {
                NaviLog.logWarn(Tag, "NaviDashboardManager init NoClassDefFoundError");
            } catch (Throwable ex) {
                NaviLog.logWarn(Tag, "new NavigationInteractionCallback exception");
                ex.printStackTrace();
            }

            try {
                interactionCallback = new PresentationOptionCallback();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

            try {
                navigation = Navigation.create(context);
                // A connectable Navigation is connected through NavigationConnectWatcher, so
                // speedInterface is not read on this path. Only the non-connectable branch reads
                // it immediately.
                if (navigation instanceof IConnectable) {
                    IConnectable nav = (IConnectable) navigation;
                    NaviLog.logWarn(Tag, " Navigation is a connetable, begin connect...");
                    nav.registerConnectWatcher(new NavigationConnectWatcher(this));
                    nav.connect();
                } else {
                    speedInterface = navigation.getSpeedInfo();
                    NaviLog.logWarn(Tag, " Navigation is not a connetable, use it:" + speedInterface);
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

            //init dim inteaction
            dimInteraction = DimInteraction.create(context);
            // Same connect pattern as Navigation. A non-connectable DimInteraction is used as
            // returned.
            if (dimInteraction instanceof IConnectable) {
                IConnectable dim = (IConnectable) dimInteraction;
                NaviLog.logDebug(Tag, " DimInteraction is a connetable, begin connect...");
                dim.registerConnectWatcher(new DimInteractionConnectWatcher(this));
                dim.connect();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        // supportDim depends only on the factory returning non-null, not on the connection having
        // completed. ensureNaviInteraction then tries to obtain naviInteraction right away.
        if (dimInteraction != null) {
            supportDim = true;
            ensureNaviInteraction();
        }
    }

    /**
     * Dispatches by event code and casts getEventData() to the type each handler expects. A
     * payload of another type throws ClassCastException out of this method, since the casts are
     * outside any try. Codes not listed fall through the switch with no effect.
     */
    public void onMapEvent(MapEvent event) {
        NaviLog.logDebug(Tag, "handleExitCruising");

        int eventCode = event.getEventCode();

        switch (eventCode) {
            case 1002:
                handleMapStatusChanged((MapStatusInfo)event.getEventData());
                break;

            case 1222:
                handleDimShowMapSetting((Integer)event.getEventData());
                break;

            case 4001:
                onGuideInfo((MapGuideInfo) event.getEventData());
                break;

            case 3012:
                onTbtIconChanged((TBTIconModel) event.getEventData());
                break;

            case 4000:
                // Unboxing the payload means a null event data here throws NullPointerException.
                boolean isEnterGuidin = (boolean) event.getEventData();
                handleEnterGuiding(isEnterGuidin);
                break;

            case 3022:
                resetNavigationInfo();
                break;

            case 1009:
                forwardLaneInfo((MapLanesInfo)event.getEventData());
                break;

            case 1019:
                setHistoryDestination((MapHistoryPoiInfo)event.getEventData());
                break;
                
            case 1020:
                // Favorites are logged only when the list is non-null. updateFavoritePois is
                // called either way and turns a null list into an empty one.
                MapFavoritesInfo mapFavPoiInfo = (MapFavoritesInfo)event.getEventData();
                List<FavoritePoiInfo> favPoiLt = mapFavPoiInfo.getFavPoiList();

                StringBuilder sb = new StringBuilder();
                sb.append("FAV POI DATA:\r\n");
                if (favPoiLt != null) {
                    for (FavoritePoiInfo fpinf : favPoiLt) {
                        sb.append(fpinf.toString());
                    }
                    NaviLog.logWarn(Tag, sb.toString());
                }

                updateFavoritePois(favPoiLt);
                break;
            case 1220:
                updateMuteState((Integer)event.getEventData());
                break;
            case 1029:
                notifyV2DIMState();
                break;
            case 3015:
                notifyDestinationReached();
                break;

            case 5002:
                handleSpeedLimitEvent(event.getEventData());
                break;

            case 1013:
                MapHighwayExitInfo hwExitInfo = (MapHighwayExitInfo) event.getEventData();
                updateHighwayExit(hwExitInfo);
                break;

        }
    }

    /**
     * Any Throwable from the arrival notice is logged and not rethrown. The interaction is set up
     * first so an arrival can still be sent if it was not yet obtained.
     */
    private void notifyDestinationReached() {
        NaviLog.logDebug(Tag, "notifyDestinationReached");
        ensureNaviInteraction();
        if (naviInteraction != null) {
            try {
                naviInteraction.notifyDestinationReached("", 115);
            } catch (Throwable ex) {
                NaviLog.logError(Tag, "notifyDestinationReached NoClassDefFoundError");
                ex.printStackTrace();
            }
        }
    }

    /**
     * reset dim's status, notify navi end.
     */
    private void resetNavigationInfo() {
        // Clearing lanes with null bypasses the vendor filter in updateLaneInfo and sends a null
        // lane array. The following NavigationInfo carries guiding false, no guide info and mute
        // state 0.
        NaviLog.logDebug(Tag, "handleExitCruising");
        updateLaneInfo(null);

        refreshNavigationInfo(new NavigationInfo(false, null, 0));
    }

    /**
     * Only the true case does work, and the map used is the widget map. startNavi2 runs only if
     * its vendor reports supported, but the presentation state and the favorite and history
     * refreshes run regardless.
     */
    private void handleEnterGuiding(boolean isGuiding) {
        NaviLog.logDebug(Tag, "handleEnterGuiding:" + isGuiding);
        if(isGuiding) {
            MapManager mapMgr = MapManager.getInstance(this.context);
            MapVendorInfo mapInfo = mapMgr.getMapForWidget();
            BaseMapProxy baseMapProxy = mapInfo.getVendor();
            // The mute state is read before startNavi2 so the initial NavigationInfo it pushes
            // carries it.
            int muteState = NaviAudioManager.getInstance().getMuteState();
            if (mapInfo.getVendor().isSupported()) {
                startNavi2(muteState);
            }

            NaviLog.logDebug(Tag, " enter guiding ,notifyV2DIMState");
            notifyV2DIMState();
            baseMapProxy.refreshFavoritePoisForDim();
            baseMapProxy.refreshHistoryDestination();
        }
    }

    private void forwardLaneInfo(MapLanesInfo laneInfo) {
        updateLaneInfo(laneInfo);
    }

    /**
     * Reads the current mute state so the NavigationInfo built in refreshGuideInfo carries it
     * alongside the guide data.
     */
    private void onGuideInfo(MapGuideInfo mapGuideInfo) {
        int muteState = NaviAudioManager.getInstance().getMuteState();
        refreshGuideInfo(mapGuideInfo, muteState);
    }

    /**
     * Handles a status change in three independent passes over statusInfo.getStatus():
     * presentation and restart notices, a stop when the widget map is not guiding, and config or
     * session forwarding. A single status can trigger more than one pass. For example, 9 calls
     * notifyV2DIMState in the first pass and, when not guiding, stopNavi in the second.
     */
    private void handleMapStatusChanged(MapStatusInfo statusInfo) {
        NaviLog.logDebug(Tag, "handleMapStatusChanged:" + statusInfo);
        MapVendorInfo mapVendorInfo = MapManager.getInstance(this.context).getMapForWidget();

        int mapVendor ;
        switch (statusInfo.getStatus()) {

            case 116:
                notifyV2DIMState();
                break;

            case 8:
                mapVendor = statusInfo.getMapVendor();
                int preDim = MapManager.getInstance(this.context).getDefaultVendor();
                // curDim stays 10 unless a navigation is running and the map returned for 3407 has
                // a vendor. In that case that vendor's id is passed instead.
                int curDim = 10;
                if(MapManager.getInstance(this.context).isNavigating()) {
                    MapVendorInfo naviMapInfo = MapManager.getInstance(this.context).getMapForOpenApi(3407);
                    if(naviMapInfo!=null && naviMapInfo.getVendor()!=null) {
                        curDim = naviMapInfo.getVendor().getVendorId();
                    }
                }
                // Passes the restarted vendor, the current navigating vendor (or 10) and the
                // default vendor to MapPriorBroadcaster.
                MapPriorBroadcaster.onMapRestarted(mapVendor,curDim,preDim);
                break;
            case 9:
                notifyV2DIMState();
                break;

        }

        // mapVendorInfo was captured before the first switch, so the guiding check uses the widget
        // map of that moment. For status 17 or 35 the favorites and history are refreshed from the
        // default vendor's map after stopping; status 9 only stops.
        if(!mapVendorInfo.getConfig().isGuiding() && ((statusInfo.getStatus() == 17)
                ||(statusInfo.getStatus() == 35) ||
                (statusInfo.getStatus() == 9) )){
            stopNavi(NaviAudioManager.getInstance().getMuteState());
            if(9 != statusInfo.getStatus()) {
                MapManager mapManager = MapManager.getInstance(this.context);
                MapVendorInfo defMapInfo = mapManager.getMap(mapManager.getDefaultVendor());
                BaseMapProxy baseMapProxy = defMapInfo.getVendor();
                baseMapProxy.refreshFavoritePoisForDim();
                baseMapProxy.refreshHistoryDestination();
            }
        }

        switch (statusInfo.getStatus()) {
            case 30:
            case 32:
                // Config changes are applied only when they come from the vendor the widget map is
                // configured with. Changes from other vendors are ignored.
                if(MapManager.getInstance(this.context).getMapForWidget().getConfig().getMapVendor() == statusInfo.getMapVendor()) {
                    onMapConfigChanged(MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getConfig());
                }
                break;

            case 9001:
            case 9002:
            case 9003:
                handleSessionStatus(mapVendorInfo, statusInfo);
                break;

            default:
                break;
        }
    }

    /**
     * Session statuses 9001 to 9003 are forwarded only while guiding, and only when they come from
     * the same vendor as the widget map's config. For example, 9002 from that vendor becomes
     * navigation status 5, both through onNaviStatus and inside the NavigationInfo.
     */
    private void handleSessionStatus(MapVendorInfo mapVendorInfo, MapStatusInfo statusInfo) {
        if ((mapVendorInfo == null) || (statusInfo == null)) {
            return;
        }
        MapStatusCache config = mapVendorInfo.getConfig();
        if (config.isGuiding()) {
            //If the current navigation is map, the sessionstatus notification will be pushed.
            if (statusInfo.getMapVendor() == config.getMapVendor()) {
                onNaviStatus(statusInfo);
                refreshNavigationInfo(new NavigationInfo(config.isGuiding(), config.getGuideInfo(), NaviAudioManager.getInstance().getMuteState(), mapStatusToNaviStatus(statusInfo.getStatus())));
            }
        }
    }

    /**
     * Only setting 2 triggers a presentation refresh; other values are logged and ignored.
     */
    private void handleDimShowMapSetting(int mapSetting) {
        NaviLog.logDebug(Tag, "handleDIMShowMapSettingChanged:" + mapSetting);
        if( 2 == mapSetting ) {
            notifyV2DIMState();
        }

    }

    /**
     * Pushes the day/night mode and then the NavigationInfo. Each push catches its own errors, so
     * one failing does not stop the other.
     */
    private void onMapConfigChanged(MapStatusCache config) {

        updateNaviDayNightModeInner(config.getDayNight());

        refreshNavigationInfo(new NavigationInfo(config.isGuiding(), config.getGuideInfo(), NaviAudioManager.getInstance().getMuteState()));
    }

    /**
     * Double-checked creation under the class lock, so the constructor receives the context of the
     * first call. Every call, including later ones, then overwrites instance.context, so later
     * MapManager lookups use the most recent caller's Context.
     */
    public static NaviDashboardManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NaviDashboardManager.class) {
                if (instance == null) {
                    instance = new NaviDashboardManager(context);
                }
            }
        }
        instance.context = context;
        return instance;
    }


    /**
     * Lazily obtains naviInteraction and registers navigationCallback on it. The guard makes this
     * a no-op once naviInteraction is set or supportDim has been cleared. If getNaviInteraction
     * returns null while navigationCallback exists, the register call throws NullPointerException,
     * which is caught and clears supportDim.
     */
    final void ensureNaviInteraction() {
        if(naviInteraction == null && dimInteraction != null && supportDim) {
            try {
                naviInteraction = dimInteraction.getNaviInteraction();

                NaviLog.logDebug(Tag, "registerNavigationInteractionCallback: " + navigationCallback);
                if (navigationCallback != null) {
                    navigationCallback.setInteraction(naviInteraction);
                    naviInteraction.registerNavigationInteractionCallback(navigationCallback);
                }

            } catch (Throwable ex) {
                NaviLog.logWarn(Tag, "initDimNavi ex");
                ex.printStackTrace();
                supportDim = false;
            }

            // This step runs even when the first step failed in the same call: it posts the
            // current presentation option as event 1222 and registers interactionCallback. The
            // guard checks naviInteraction, so if it stays null without supportDim being cleared,
            // this post and registration repeat on every later call.
            try {
                RxBus.getInstance().post(new MapEvent(1222, dimInteraction.getShowPresentationOption()));
                dimInteraction.registerInteractionCallback(interactionCallback);
            } catch (Throwable ex) {
                NaviLog.logWarn(Tag, "initDimNavi setPresentation ex");
                ex.printStackTrace();
            }
        }
    }

    /**
     * Pushes the new mute state, and only after ensureNaviInteraction has produced an interaction.
     */
    private void updateMuteState (int muteState) {
        NaviLog.logDebug(Tag, String.format("updateMuteState muteState:%s", muteState));
        ensureNaviInteraction();
        if(naviInteraction != null) {
            try {
                naviInteraction.updateMuteState(muteState);
                NaviLog.logDebug(Tag, String.format("updateMuteState muteState:%s", muteState));
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateMuteState NoSuchMethodError");
            } catch (Throwable e) {
                NaviLog.logWarn(Tag, "updateMuteState exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * The vendor filter applies only to a non-null exit; null passes through and is sent as a null
     * HighwayExitInfo. A missing HighwayExitInfo class is caught here separately as
     * NoClassDefFoundError.
     */
    public void updateHighwayExit(MapHighwayExitInfo hwy) {
        NaviLog.logDebug(Tag, "updateHighwayExit:" + hwy);
        
        if (hwy != null && !CommonConfig.getInstance().isVendorEnabled(hwy.getEventMapVendor())) {
            return;
        }
        ensureNaviInteraction();
        if(naviInteraction != null) {
            HighwayExitInfo naviHighwayExit = null;
            try {
                if (hwy != null) {
                    naviHighwayExit = new HighwayExitInfo(hwy.getExitNumber(),
                            hwy.getExitDirection(),
                            hwy.getEtaDistance(),
                            hwy.getEtaTime());
                }
                naviInteraction.updateHighwayExitInfo(naviHighwayExit);
                NaviLog.logDebug(Tag, String.format("updateHighwayExit naviHighwayExit:%s", naviHighwayExit));
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateHighwayExit NoSuchMethodError");
            } catch (NoClassDefFoundError e ) {
                NaviLog.logWarn(Tag, "updateHighwayExit NoClassDefFoundError");
            } catch (Throwable e) {
                NaviLog.logWarn(Tag, "updateHighwayExit exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends null instead of an array when lane is null, its drive ways are disabled or its
     * drive-way list is empty. Otherwise it sends one LaneInfo2 per drive way. Like the highway
     * exit, a null lane skips the vendor filter.
     */
    public void updateLaneInfo(MapLanesInfo lane) {
        NaviLog.logDebug(Tag, "updateLaneInfo:" + lane);

        if (lane != null && !CommonConfig.getInstance().isVendorEnabled(lane.getMapVendor())) {
            return;
        }
        ensureNaviInteraction();
        if(naviInteraction != null) {
            INaviInteraction.ILaneInfo laneInfo[] = null;

            try {
                if (lane != null && lane.isDrive_way_enabled()) {
                    if (lane.getDrive_way_info() != null && lane.getDrive_way_info().size() > 0) {
                        // The drive ways are copied before sorting, so the list inside lane keeps
                        // its order. The sort uses the beans' natural ordering, so the array
                        // follows that order rather than the arrival order.
                        List<MapLanesInfo.DriveWayInfoBean> laneInfoModelList = new ArrayList<>();
                        laneInfoModelList.addAll(lane.getDrive_way_info());
                        Collections.sort(laneInfoModelList);

                        int laneNum = laneInfoModelList.size();

                        NaviLog.logDebug(Tag, "updateLaneInfo laneInfo size: " + laneNum);
                        laneInfo = new INaviInteraction.ILaneInfo[laneNum];

                        for (int i = 0; i < laneNum; i++) {
                            MapLanesInfo.DriveWayInfoBean laneinf = laneInfoModelList.get(i);
                            // The back icon string goes through Utils2.parseIntOrDefault with 0 as
                            // the fallback. The third constructor argument is null for every lane
                            // built here.
                            laneInfo[i] = new LaneInfo2(laneinf.getDrive_way_number(), Utils2.parseIntOrDefault(laneinf.getDrive_way_lane_Back_icon(), 0), null);

                        }
                    }

                }
                naviInteraction.updateLaneInfo(laneInfo);
                NaviLog.logDebug(Tag, String.format("updateLaneInfo laneInfo:%s", Arrays.toString(laneInfo)));
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateLaneInfo NoSuchMethodError");
            } catch (NoClassDefFoundError e) {
                NaviLog.logWarn(Tag, "updateLaneInfo NoClassDefFoundError");
            } catch (Throwable e) {
                NaviLog.logWarn(Tag, "updateLaneInfo exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * A null guideInfo is skipped. The last argument to ServiceAreaInfo.obtain is fixed at 0.
     */
    private void updateServiceAreaInfo(MapGuideInfo guideInfo) {
        ensureNaviInteraction();
        if(naviInteraction != null && guideInfo!=null) {
            try {
                ServiceAreaInfo naviServiceArea = ServiceAreaInfo.obtain(guideInfo.getSapaType(), guideInfo.getSapaName(), guideInfo.getSapaDistance(), 0);
                naviInteraction.updateServiceAreaInfo(naviServiceArea);
                NaviLog.logDebug(Tag, String.format("updateServiceAreaInfo naviServiceArea:%s", naviServiceArea));
            } catch (NoSuchMethodError e) {
                NaviLog.logError(Tag, "updateServiceAreaInfo NoSuchMethodError");
            } catch (NoClassDefFoundError e ) {
                NaviLog.logError(Tag, "updateServiceAreaInfo NoClassDefFoundError");
            } catch (Throwable e ) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds camera info from the guide's camera type, distance and speed, and skips a null
     * guideInfo.
     */
    private void updateRoadCameraInfo(MapGuideInfo guideInfo) {
        ensureNaviInteraction();
        if(naviInteraction != null && guideInfo!=null) {
            try {
                RoadCameraInfo naviRoadCamera = RoadCameraInfo.obtain (guideInfo.getCameraType(), guideInfo.getCameraDistance(), guideInfo.getCameraSpeed());
                naviInteraction.updateRoadCameraInfo(naviRoadCamera);
                NaviLog.logDebug(Tag, String.format("updateRoadCameraInfo naviRoadCamera:%s", naviRoadCamera));
            } catch (NoSuchMethodError e) {
                NaviLog.logError(Tag, "updateRoadCameraInfo NoSuchMethodError");
            } catch (NoClassDefFoundError e ) {
                NaviLog.logError(Tag, "updateRoadCameraInfo NoClassDefFoundError");
            } catch (Throwable e) {
                NaviLog.logWarn(Tag, "updateServiceAreaInfo exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * The presentation switch is turned on only when the widget map's vendor reports supported and
     * its config reports the V2 dim state ready; otherwise it is turned off. widMap and
     * widMapCache are read only for the log line. Any failure, such as a missing vendor, is logged
     * and no switch is sent.
     */
    public void notifyV2DIMState() {
        try {
            MapManager mapMgr = MapManager.getInstance(this.context);
            MapVendorInfo mapInfo = mapMgr.getMapForWidget();
            int widMap = mapInfo.getVendor().getVendorId();
            boolean sptV2D = mapInfo.getVendor().isSupported();
            int widMapCache = mapInfo.getConfig().getMapVendor();

            boolean isReady = mapInfo.getConfig().isV2dimState();

            NaviLog.logWarn(Tag, String.format("notifyV2DIMState widMap:%s, widMapCache:%s, sptV2D:%s, isReady:%s",
                    widMap, widMapCache, sptV2D, isReady));

            if (sptV2D) {
                setPresentationToDim(isReady);
            } else {
                setPresentationToDim(false);
            }
        } catch (Throwable ex) {
            NaviLog.logWarn(Tag, "notifyV2DIMState tr");
            ex.printStackTrace();
        }
    }

    /**
     * Gated on dimInteraction rather than naviInteraction, so the switch is sent even when
     * obtaining naviInteraction failed. ensureNaviInteraction is called first so setup still gets
     * its chance.
     */
    private void setPresentationToDim(boolean v2dimSwitch) {
        NaviLog.logDebug(Tag, String.format("setPresentationToDim on:%s", v2dimSwitch));
        ensureNaviInteraction();
        if(dimInteraction != null) {
            try {
                dimInteraction.setPresentationToDimSwitch(1,
                        amapPackage,amapPackage, v2dimSwitch);
            } catch (NoSuchMethodError e) {
                NaviLog.logError(Tag, "setPresentationToDim NoSuchMethodError");
            } catch (Throwable e) {
                NaviLog.logWarn(Tag, "setPresentationToDim exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * The steps run in order: NavigationInfo without guide data, turn-by-turn start, status 16
     * (sent as navigation status 1 by onNaviStatus), destination request, then day/night mode. A
     * throw from notifyTurnByTurnStarted or updateDestAddress skips the steps after it, because
     * those two do not catch their own errors.
     */
    private void startNavi2(int muteState) {
        NaviLog.logDebug(Tag, String.format("startNavi(init currentIconId):%s ", naviInteraction));
        ensureNaviInteraction();
        if(naviInteraction != null)
        {

            try {
                refreshNavigationInfo(new NavigationInfo(MapManager.getInstance(this.context).getMapForWidget().getConfig().isGuiding(), null, muteState));
                naviInteraction.notifyTurnByTurnStarted();
                // A MapStatusInfo built with status 16 is routed through onNaviStatus, which turns
                // it into navigation status 1.
                onNaviStatus(new MapStatusInfo(0).setStatus(16));
                updateDestAddress();
                updateNaviDayNightModeInner(MapManager.getInstance(this.context).getMapForWidget().getConfig().getDayNight());
            } catch (NoSuchMethodError e) {
                NaviLog.logError(Tag, "startNavi NoSuchMethodError");
            } catch (NoClassDefFoundError e ) {
                NaviLog.logError(Tag, "startNavi NoClassDefFoundError");
            } catch (Throwable e ) {
                NaviLog.logWarn(Tag, "startNavi exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends an asynchronous request with protocol id 3410 to the widget map's vendor. The result
     * goes to DestAddressUpdater, which is given this manager and the same request model. The
     * lookup uses the application context rather than the stored context.
     */
    private void updateDestAddress() {
        NaviLog.logDebug(Tag, "updateDestAddress : " + AdaptAPI.VERSION_INT );
         NaviBaseModel baseModel = new NaviBaseModel();
         baseModel.setProtocolID(3410);
         MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getVendor().dispatchAsyncRequest(baseModel).subscribe(new DestAddressUpdater(this, baseModel));
    }

    /**
     * Mirrors startNavi2, with status 17 (navigation status 0) and an empty address list sent
     * under list id 3. notifyV2DIMState runs after the try, so the presentation state is
     * re-evaluated even when naviInteraction is unavailable.
     */
    private void stopNavi(int muteState) {
        NaviLog.logDebug(Tag, String.format("stopNavi %s", naviInteraction));
        ensureNaviInteraction();
        if(naviInteraction != null)
        {

            try {
                refreshNavigationInfo(new NavigationInfo(MapManager.getInstance(this.context).getMapForWidget().getConfig().isGuiding(), null, muteState));
                naviInteraction.notifyTurnByTurnStopped();
                onNaviStatus(new MapStatusInfo(0).setStatus(17));

                ArrayList<AddressInfo> poiLst = new ArrayList<>();
                naviInteraction.updateAddresses(3, poiLst);
            } catch (NoSuchMethodError e) {
                NaviLog.logError(Tag, "stopNavi NoSuchMethodError");
            } catch (NoClassDefFoundError e ) {
                NaviLog.logError(Tag, "stopNavi NoClassDefFoundError");
            } catch (Throwable e ) {
                NaviLog.logWarn(Tag, "stopNavi exception");
                e.printStackTrace();
            }
        }

        notifyV2DIMState();
    }

    /**
     * Does not call ensureNaviInteraction, so favorites are dropped while naviInteraction has not
     * yet been obtained. Each favorite becomes an AddressInfo built from its PoiInfo and an empty
     * string, sent under list id 1; a null list sends an empty list.
     */
    public void updateFavoritePois(List<FavoritePoiInfo> favPoiLst) {
        try {
            NaviLog.logDebug(Tag, "updateFavoritePois size:" + (favPoiLst == null ? "0" : favPoiLst.size()));
            List<AddressInfo> addList = new ArrayList<>();

            if (favPoiLst != null) {
                for (FavoritePoiInfo favPoi : favPoiLst) {
                    NaviLog.logDebug(Tag, "favPoi:" + favPoi);
                    addList.add(new AddressInfo(favPoi.getPoiInfo(), ""));
                }
            }
            if (naviInteraction != null) {
                NaviLog.logDebug(Tag, String.format("onDoInteractionAction ACTION_GET_FAVORITE updateaddress addList:%s", addList));
                try {
                    naviInteraction.updateAddresses(1, addList);
                } catch (NoSuchMethodError ex) {
                    NaviLog.logWarn(Tag,"updateFavoritePois NoSuchMethodError");
                }
            }
        } catch (Throwable ex) {
            NaviLog.logWarn(Tag, "updateFavoritePois exception");
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same angle bands and ids as setDriveDirectionFromAngle, except that an angle
     * matching no band returns 3 instead of sending nothing. It reads the range checks through the
     * static instance, so getInstance must have been called first. Example: 45 falls in the 10 to
     * 80 band and returns 4.
     */
    static int mapDirectionToId(int direction) {

        NaviLog.logDebug(Tag, String.format("setDirection:%s", direction));
        if (instance.isNorthDirection(direction)) {
            return 3;
        }

        if (instance.isSouthDirection(direction)) {
            return 1;
        }

        if (instance.isWestDirection(direction)) {
            return 2;
        }

        if (instance.isEastDirection(direction)) {
            return 0;
        }

        if (instance.isSoutheastDirection(direction)) {
            return 5;
        }

        if (instance.isSouthwestDirection(direction)) {
            return 7;
        }

        if (instance.isNortheastDirection(direction)) {
            return 4;
        }

        if (instance.isNorthwestDirection(direction)) {
            return 6;
        }

        return 3;
    }

    /**
     * Synchronized on this instance, so concurrent NavigationInfo pushes reach naviInteraction one
     * at a time. The other push methods are not synchronized with it.
     */
    synchronized public void refreshNavigationInfo(NavigationInfo naviInfo) {
        ensureNaviInteraction();
        NaviLog.logDebug("NaviDashboardMgr", "refreshDim navigationInteraction:" + naviInteraction);
        if(naviInteraction != null)
        {
            try
            {
                naviInteraction.updateNavigationInfo(naviInfo);
            } catch (NoSuchMethodError e)
            {
                NaviLog.logWarn(Tag, "updateNavigationInfo NoSuchMethodError");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Translates map statuses to navigation status ids: 16 and 33 to 1, 17 and 35 to 0, and 9001,
     * 9002, 9003 to 4, 5, 6. Any other status sends nothing.
     */
    public void onNaviStatus(MapStatusInfo info) {
        try {
            switch (info.getStatus()) {
                case 16:
                case 33:
                    updateNaviStatusInner(1);
                    break;

                case 17:
                case 35:
                    updateNaviStatusInner(0);
                    break;

                case 9001:
                    updateNaviStatusInner(4);
                    break;

                case 9002:
                    updateNaviStatusInner(5);
                    break;

                case 9003:
                    updateNaviStatusInner(6);
                    break;
            }
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Pushes the id chosen by onNaviStatus once ensureNaviInteraction has produced an interaction.
     */
    private void updateNaviStatusInner(int naviStatus) {
        NaviLog.logDebug(Tag, "updateNaviStatusInner:" + naviStatus + "; naviInteraction:" + naviInteraction);
        ensureNaviInteraction();
        if (naviInteraction != null) {

            try {
                naviInteraction.notifyNavigationStatus(naviStatus);
                NaviLog.logDebug(Tag, String.format("updateNaviStatus navistatus:%s", 1));
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateNaviStatus NoSuchMethodError");
            } catch (Throwable e) {
                NaviLog.logWarn(Tag, "updateNaviStatus exception");
                e.printStackTrace();
            }
        }
    }

    private void updateNaviDayNightModeInner(int dayNight) {
        NaviLog.logDebug(Tag, "updateNaviDayNightModeInner:" + dayNight + "; naviInteraction:" + naviInteraction);
        ensureNaviInteraction();
        if (naviInteraction != null) {

            try {
                naviInteraction.updateDayNightMode(dayNight);
                NaviLog.logDebug(Tag, String.format("updateNaviDayNightModeInner dayNightMode:%s", 1));
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateNaviDayNightModeInner NoSuchMethodError");
            } catch (Throwable e) {
                NaviLog.logWarn(Tag, "updateNaviDayNightModeInner exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * The display mode travels in a Bundle under the key EXT_KEY_DIM_DISPLAY_MODE rather than
     * through a dedicated call.
     */
    public void updateExtensionInfo(int showV2DMode) {
        NaviLog.logDebug(Tag, "updateExtensionInfo:" + showV2DMode + "; naviInteraction:" + naviInteraction);
        ensureNaviInteraction();
        if (naviInteraction != null) {

            try {
                Bundle extInfo = new Bundle();
                extInfo.putInt("EXT_KEY_DIM_DISPLAY_MODE", showV2DMode);
                naviInteraction.updateExtensionInfo(extInfo);
                NaviLog.logDebug(Tag, String.format("updateExtensionInfo dimDisplayMode:%s", showV2DMode));
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateExtensionInfo NoSuchMethodError");
            } catch (Throwable e) {
                NaviLog.logWarn(Tag, "updateExtensionInfo exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses dimInteraction directly, not naviInteraction. If dimInteraction is null, the resulting
     * NullPointerException is caught and logged as a generic exception. A null menu interaction
     * skips the switch.
     */
    public void updateSwitchNaviMode(int mode) {
        NaviLog.logDebug(Tag, "updateSwitchNaviMode:" + mode);
        ensureNaviInteraction();
        try {
            IDimMenuInteraction dimMenuInteraction = dimInteraction.getDimMenuInteraction();
            NaviLog.logDebug(Tag, "updateSwitchNaviMode dimMenuInteraction:" + dimMenuInteraction);
            if (dimMenuInteraction != null) {
                dimMenuInteraction.switchNaviMode(mode);
            }
        } catch (NoSuchMethodError e) {
            NaviLog.logWarn(Tag, "updateSwitchNaviMode NoSuchMethodError");
        } catch (Throwable e) {
            NaviLog.logWarn(Tag, "updateSwitchNaviMode exception");
            e.printStackTrace();
        }
    }

    /**
     * Drops guides from disabled vendors and null guides, then pushes the full NavigationInfo
     * followed by the individual fields. The per-field setters below do not call
     * ensureNaviInteraction themselves and rely on the call made here.
     */
    public void refreshGuideInfo(MapGuideInfo mapGuideInfo, int muteState) {
        if (mapGuideInfo != null && !CommonConfig.getInstance().isVendorEnabled(mapGuideInfo.getEventMapVendor())) {
            return;
        }
        NaviLog.logWarn(Tag, String.format("refreshGuideInfo supportDim:%s, entity:%s", supportDim, mapGuideInfo));
        if (mapGuideInfo == null) {
            return;
        }

        ensureNaviInteraction();

        try {
            refreshNavigationInfo(new NavigationInfo(MapManager.getInstance(this.context).getMapForWidget().getConfig().isGuiding(), mapGuideInfo, muteState));
        } catch (NoClassDefFoundError e) {
            NaviLog.logError(Tag, "refreshGuideInfo NoClassDefFoundError");
        } catch (Throwable e) {
            NaviLog.logWarn(Tag, "refreshGuideInfo exception");
            e.printStackTrace();
        }

        int tbtId = mapGuideInfo.getTurnId();

        int nextTurnKm = mapGuideInfo.getNextTurnDistance();

        int totalTime = mapGuideInfo.getRemainTime();
        int totalDist = mapGuideInfo.getRemainDistance();

        String nextRoadName = mapGuideInfo.getNextRoadName();

        NaviLog.logDebug(Tag, String.format("refreshGuideInfo  %s",mapGuideInfo));

        setTurnByTurnArrow(tbtId);
        // The car direction is cast to int, dropping the fraction: 359.7 becomes 359, which falls
        // in the north band.
        setDriveDirectionFromAngle((int)mapGuideInfo.getCarDirection());
        setNextGuidanceDistance(nextTurnKm);
        updateEta(totalTime);
        updateDistanceToDestination(totalDist);
        updateNextGuidancePointName(nextRoadName);

        updateServiceAreaInfo(mapGuideInfo);
        updateRoadCameraInfo(mapGuideInfo);
    }

    /**
     * Each history POI becomes an AddressInfo with its coordinates, distance, name and address,
     * sent under list id 2. A null model or list sends an empty list. A POI without coordinates
     * throws NullPointerException, which is caught below, so nothing is sent for that update.
     */
    public void setHistoryDestination(MapHistoryPoiInfo historyPoiModel)
    {
        NaviLog.logDebug(Tag, String.format("setHistoryDestination:historyPoiModel:%s mNavigationInteraction:%s", historyPoiModel, naviInteraction));
        ensureNaviInteraction();
        if(naviInteraction != null)
        {

            try {
                List<AddressInfo> addList = new ArrayList<>();

                StringBuilder sb = new StringBuilder();
                if(historyPoiModel!=null && historyPoiModel.getPoiList()!=null) {
                    for (PoiInfo model : historyPoiModel.getPoiList()) {
                        LatLng latLng = model.getLatLng();
                        addList.add(new AddressInfo("" ,latLng.getLatitude(), latLng.getLongitude(), model.getDistance(), model.getName(), model.getAddress()));

                        sb.append(" ** poi:").append(model.getName()).append(", addr:").append(model.getAddress())
                                .append(", lat:").append(latLng.getLatitude()).append(", lng:").append(latLng.getLongitude());

                    }
                }

                if (naviInteraction != null) {
                    NaviLog.logDebug(Tag, String.format("updateDestAddress updateaddress addList:%s", sb.toString()));
                    naviInteraction.updateAddresses(2, addList);
                }
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateTurnByTurnArrow NoSuchMethodError");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ids of 0 or below are not sent, so the display keeps the previous arrow.
     */
    public void setTurnByTurnArrow(int arrowId)
    {
        NaviLog.logDebug(Tag, String.format("setTurnByTurnArrow:arrowId:%s mNavigationInteraction:%s", arrowId, naviInteraction));
        ensureNaviInteraction();
        if(naviInteraction != null && arrowId > 0)
        {

            try {
                naviInteraction.updateTurnByTurnArrow(arrowId);
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateTurnByTurnArrow NoSuchMethodError");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like the other single-field setters below, this acts only if naviInteraction was already
     * obtained.
     */
    private void setNextGuidanceDistance (int value)
    {
        NaviLog.logDebug(Tag, String.format("setToNextGuidanceDistance:%s  mNavigationInteraction:%s", value, naviInteraction));
        if(naviInteraction != null)
        {

            try {
                naviInteraction.updateDistanceToNextGuidancePoint(value);
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateDistanceToNextGuidancePoint NoSuchMethodError");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bands in degrees, checked in this order: north 350 to 360 and 0 to 10, south 170 to 190,
     * west 260 to 280 and east 80 to 100 (all inclusive). Then come the open ranges southeast 100
     * to 170, southwest 190 to 260, northeast 10 to 80 and northwest 280 to 350. The bands do not
     * overlap, so the order does not change the result. Angles below 0 or above 360 match none and
     * send nothing. Example: 185 is south and sends 1.
     */
    private void setDriveDirectionFromAngle (int angle) {
        NaviLog.logDebug(Tag, String.format("setDirection:%s", angle));
        if (isNorthDirection(angle)) {
            updateDriveDirection(3);
        } else if (isSouthDirection(angle)) {
            updateDriveDirection(1);
        } else if (isWestDirection(angle)) {
            updateDriveDirection(2);
        } else if (isEastDirection(angle)) {
            updateDriveDirection(0);
        } else if (isSoutheastDirection(angle)) {
            updateDriveDirection(5);
        } else if (isSouthwestDirection(angle)) {
            updateDriveDirection(7);
        } else if (isNortheastDirection(angle)) {
            updateDriveDirection(4);
        } else if (isNorthwestDirection(angle)) {
            updateDriveDirection(6);
        }
    }

    private void updateDriveDirection(int direction){
        NaviLog.logDebug(Tag, String.format("setDriveId:%s", direction));
        if(naviInteraction != null)
        {
            try {
                naviInteraction.updateDriveDirection(direction);
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateDriveDirection NoSuchMethodError");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void updateEta(int eta)
    {
        NaviLog.logDebug(Tag, String.format("setETA :%s mNavigationInteraction:%s", eta, naviInteraction));
        if(naviInteraction != null)
        {

            try {
                naviInteraction.updateETA(eta);
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateETA NoSuchMethodError");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void updateDistanceToDestination(int value)
    {
        NaviLog.logDebug(Tag, String.format("setDistanceToDestination:%s  mNavigationInteraction:%s", value, naviInteraction));
        if(naviInteraction != null)
        {

            try {
                naviInteraction.updateDistanceToDestination(value);
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateDistanceToDestination NoSuchMethodError");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null names are replaced by an empty string, so the display never receives null here.
     */
    private void updateNextGuidancePointName(String name)
    {
        if (name == null) {
            name = "";
        }
        NaviLog.logDebug(Tag, String.format("setNextGuidancePointName:%s  mNavigationInteraction:%s", name, naviInteraction));
        if(naviInteraction != null)
        {

            try {
                naviInteraction.updateNextGuidancePointName(name);
            } catch (NoSuchMethodError e) {
                NaviLog.logWarn(Tag, "updateNextGuidancePointName NoSuchMethodError");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void onTbtIconChanged(TBTIconModel obj){}

    /**
     * Only SpeedLimitInfo payloads are applied. Any other type, including null, is logged and
     * ignored.
     */
    private void handleSpeedLimitEvent (Object speedLimitObj) {
        NaviLog.logDebug(Tag, String.format("setSpeedLimitedInfo eventData:%s", speedLimitObj));
        try {
            if(speedLimitObj instanceof SpeedLimitInfo) {
                applySpeedLimit((SpeedLimitInfo) speedLimitObj);
            } else {
                NaviLog.logWarn(Tag, "setSpeedLimitedInfo eventData not instanceof SpeedLimitInfo");
            }
        } catch (NoClassDefFoundError ex) {
            NaviLog.logWarn(Tag, "setSpeedLimitedInfo NoClassDefFoundError");
        } catch (NoSuchMethodError ex) {
            NaviLog.logWarn(Tag, "setSpeedLimitedInfo NoSuchMethodError");
        }
        catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The key type depends on which part of limitInfo is present, in priority order: electronic
     * limiting info, then junction way info, then road info. When none is present the initial
     * value is kept. Example: no electronic info but both junction and road info present gives
     * 1073741835.
     */
    private void applySpeedLimit (SpeedLimitInfo limitInfo) {
        NaviLog.logDebug(Tag, "setSpeedLimitedInfo speedLimitInfo " + limitInfo);
        if(speedInterface==null) {
            NaviLog.logWarn(Tag, "setSpeedLimitedInfo ispeed isnull && navigation is " + navigation);
        } else {
            int keyTypeInt = 1073741826;

            SpeedLimitInfo.ElecLimitingInfo elecLimit = limitInfo.getElecLimitingInfo();
            if (elecLimit != null) {
                keyTypeInt = 1073741826;
            } else {

                if (limitInfo.getJctWayInfo() != null) {
                    keyTypeInt = 1073741835;
                } else if (limitInfo.getRoadInfo() != null) {
                    keyTypeInt = 1073741827;
                }
            }

            NaviLog.logDebug(Tag, "setSpeedLimitedInfo keyType " + keyTypeInt);
            // The adapter wraps limitInfo together with this manager and is handed to the speed
            // interface under the chosen key type.
            speedInterface.setSpeedLimitingInfo(keyTypeInt, new SpeedLimitingInfoAdapter(this,limitInfo));
        }
    }

    // (180, 10)
    private boolean isSouthDirection(int angle) {
        return isAngleNear(angle, 180);
    }

    // (270, 10)
    private boolean isWestDirection(int angle) {
        return isAngleNear(angle, 270);
    }

    // (90, 10)
    private boolean isEastDirection(int angle) {
        return isAngleNear(angle, 90);
    }

    /**
     * Inclusive window of plus or minus 10 around baseValue: isAngleNear(80, 90) and
     * isAngleNear(100, 90) are both true, and 101 is not. No wrap-around is done; north uses its
     * own check to cover both 350 to 360 and 0 to 10.
     */
    private boolean isAngleNear(int angle, int baseValue) {
        return angle >= baseValue - 10 && angle <= baseValue + 10;
    }

    /**
     * Same mapping as onNaviStatus for the session statuses. Any other status gives -1, which
     * handleSessionStatus does not receive, since it is only reached for 9001 to 9003.
     */
    private int mapStatusToNaviStatus(int status) {
        switch (status) {
            case 9001: return 4;
            case 9002: return 5;
            case 9003: return 6;
            default: return -1;
        }
    }


    // (0, 10)
    private boolean isNorthDirection(int angle) {

        // Both ends are inclusive, so 0, 10, 350 and 360 all count as north.
        return (angle >= 0 && angle <= 10) || (angle <= 360 && angle >= 350);
    }

    private boolean isSoutheastDirection(int angle) {
        return angle > 100 && angle < 170;
    }

    private boolean isSouthwestDirection(int angle) {
        return angle > 190 && angle < 260;
    }

    private boolean isNortheastDirection(int angle) {
        return angle > 10 && angle < 80;
    }

    private boolean isNorthwestDirection(int angle) {
        return angle > 280 && angle < 350;
    }


    /**
     * Log tag shared by every method except refreshNavigationInfo, which logs under its own
     * literal tag.
     */
    private static final String Tag = "NaviDashboardManager";


}
