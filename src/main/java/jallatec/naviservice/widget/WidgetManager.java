/*
 * Singleton that receives map events through a MapEventDispatcher and routes them. Some events
 * update caches or managers directly, and most are forwarded by code to a WidgetStateMachine
 * running on its own HandlerThread. For several codes a cache is written before forwarding, so the
 * state that later handles the message on the handler thread reads the new value. changePreferMap
 * handles a switch of preferred map vendor: it stops the old vendor, announces the new preference,
 * clears the widget cache and restarts the state machine.
 */
package jallatec.naviservice.widget;

import android.content.Context;
import android.os.HandlerThread;

import com.jallatec.lbsnavilib.widget.entity.PushMsgModel;
import com.jallatec.sdk.navi.model.service.NaviTripReporter;
import com.jallatec.sdk.navi.model.service.RspPreferMap;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.dashboard.NaviDashboardManager;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapEventDispatcher;
import jallatec.naviservice.map.MapEventListener;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapSwitchingInfo;
import jallatec.naviservice.map.entity.PushMsg;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

public class WidgetManager implements MapEventListener {
    /**
     * volatile pairs with the double-checked lock in getInstance so other threads see a fully
     * built instance.
     */
    private static volatile WidgetManager instance;
    private MapEventDispatcher eventDispatcher;
    private HandlerThread handlerThread;
    private Context appContext;
    private WidgetStateMachine stateMachine;


    public static WidgetManager getInstance(Context context) {
        if(instance == null){
            synchronized (WidgetManager.class) {
                if(instance == null){
                    instance = new WidgetManager(context);
                }
            }
        }
        return instance;
    }


    private WidgetManager(Context context) {
        // Only the application context is kept, so a passed Activity is not held by the singleton.
        appContext = context.getApplicationContext();
        init();
    }

    private void init() {
        handlerThread = new HandlerThread("WidgetManager");
        handlerThread.start();
        // The state machine runs on this thread's looper, so every state's processMessage runs
        // there and not on the thread that calls onEvent.
        stateMachine = new WidgetStateMachine(handlerThread.getLooper());
        stateMachine.start();
        // Created last, after the state machine is running, so events delivered to onEvent can be
        // forwarded.
        eventDispatcher = new MapEventDispatcher(this);
    }

    @Override
    public void onEvent(MapEvent event) {
        // Codes not listed are ignored.
        switch (event.getEventCode()) {
            case 1018:
                changePreferMap((MapSwitchingInfo) event.getEventData());
                break;
            case 1020:
                PatternManager.getInstance().refreshCommutePoiInfo();
                break;
            case 1011:
                PushMsgManager.getInstance(appContext).receivePushMsg((PushMsg) event.getEventData());
                break;
            case 1025:
                PushMsgManager.getInstance(appContext).handlePushMsgModel((PushMsgModel) event.getEventData());
                break;
            // Setting routeShown and then forwarding makes the state reselect. selectState then
            // picks compassState, unless bit 1 of the navi state, a pending quick operation or a
            // showing push takes precedence.
            case 3201:
                NaviCache.getInstance(appContext).setRouteShown(true);
                forwardMessage(event);
                break;
            case 3202:
                NaviCache.getInstance(appContext).setRouteShown(false);
                forwardMessage(event);
                break;
            case 1000:
                MapGuideInfo guideInfo = (MapGuideInfo) event.getEventData();
                // The guide info is stored in the widget map's config before forwarding, then
                // reposted as 4001.
                MapManager.getInstance().getMapForWidget().getConfig().setGuideInfo(guideInfo);
                forwardMessage(event);
                RxBus.getInstance().post(new MapEvent(4001, guideInfo));
                break;
            case 1001:
            case 1002:
            case 1008:
            case 1009:
            case 1024:
            case 1028:
            case 1030:
            case 1207:
            case 1216:
            case 1217:
            case 1219:
            case 1220:
            case 1221:
            case 3001:
            case 3004:
            case 3005:
            case 3006:
            case 3007:
            case 3017:
            case 3023:
                forwardMessage(event);
                break;
            case 1215:
                NaviTripReporter navTripInfo = (NaviTripReporter) event.getEventData();
                // Stored in the config of the map matching the report's vendor; ArrivedDestState
                // later reads it from the widget map's config.
                MapManager.getInstance().getMap(navTripInfo.getMapVendor(), false).getConfig().setTripReporter(navTripInfo);
                forwardMessage(event);
                break;
            case 1218:
                PatternManager.getInstance().enterCommuteState((int) event.getEventData());
                break;
            case 1029:
                PatternManager.getInstance().refreshCommutePoiInfo();
                forwardMessage(event);
                break;
        }
    }

    private void forwardMessage(MapEvent mapEvent) {
        // The event code becomes the message code the states switch on, and the event data is
        // passed along with it.
        stateMachine.sendMessageWithObject(mapEvent.getEventCode(), mapEvent.getEventData());
    }

    public void changePreferMap(MapSwitchingInfo mapSwitchingInfo) {
        NaviLog.logDebug("WidgetManager", String.format("changePreferMap mapSwitchingInfo:%s", mapSwitchingInfo));
        int mapSwitchingState = mapSwitchingInfo.getSwitchState();
        MapManager mapManager = MapManager.getInstance(appContext);
        BaseMapProxy lastMapProxy = mapManager.getMap(mapSwitchingInfo.getOldMapVendor()).getVendor();
        BaseMapProxy currentMapProxy = mapManager.getMap(mapSwitchingInfo.getNewMapVendor()).getVendor();

        // Only for switch state 1: navi on the old vendor is stopped, and its map is also exited
        // under performance optimization. The dashboard switch mode is set to 1 when the new
        // vendor is unsupported. Other states go straight to the announcement.
        if (mapSwitchingState == 1) {
            lastMapProxy.stopNavi();
            if (NaviApp.isNeedPerformanceOptimization()) {
                lastMapProxy.exitMap();
            }

            if (!currentMapProxy.isSupported()) {
                NaviDashboardManager.getInstance(appContext).updateSwitchNaviMode(1);
            }
        }
        RspPreferMap rspPreferMap = new RspPreferMap(null);
        // The new preference is announced as a protocol-1002 response carrying this app's package
        // name, posted as event 1210.
        rspPreferMap.setProtocolID(1002);
        rspPreferMap.setMapVendor(mapSwitchingInfo.getNewMapVendor());
        rspPreferMap.setPackageName(appContext.getPackageName());
        RxBus.getInstance().post(new MapEvent(1210, rspPreferMap));

        //切换时清除widget缓存
        NaviCache.getInstance(appContext).clear();
        // restart moves to the default state and queues 3008. The 1002 queued after it then makes
        // the state reselect from the widget map's cached navi state; BaseWidgetState does not
        // read the argument itself.
        stateMachine.restart(mapSwitchingInfo.getNewMapVendor());
        stateMachine.sendMessageWithArg(1002, mapManager.getMapForWidget().getConfig().getNaviState());
    }
}
