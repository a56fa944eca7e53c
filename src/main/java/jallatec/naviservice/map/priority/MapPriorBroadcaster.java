/*
 * Keeps map focus in step with changes to the default and guiding maps: each public hook picks a
 * target map and calls dispatchPriority with the current default and guiding maps.
 * dispatchPriority posts a focus event when the target is the default map. It then sends the
 * MAP_PRIOR broadcast to the target map's package, carrying vendor names for the guiding and
 * default maps, updates the running feature and posts a guide-focus event. A guiding map of -1 is
 * treated as the default map.
 */
package jallatec.naviservice.map.priority;

import android.content.Intent;
import android.text.TextUtils;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapFocusChanged;
import jallatec.naviservice.map.entity.MapGuideFocusChanged;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;

/**
 * 类说明：通知图标聚焦逻辑
 * <p>
 * 1) 计算“地图图标聚焦所在地图”（focusMap），发送5000
 * 2) 下发Prior广播：
 * GUIDING_MAP=当前引导地图
 * V2DIM=(当前无引导时：默认地图，否则：引导地图)
 * FDR=当前默认地图
 * SL=当前默认地图
 */
public class MapPriorBroadcaster {
    private static final String tag = "MapPriorBroadcast";
    /**
     * The previous default receives the broadcast first, carrying the new values, unless it was
     * map 10. The new default then receives it and is the only one to get the focus event.
     */
    public static void onDefaultMapChanged(int preDefault, int currDefault, int currGuiding) {
        NaviLog.logDebug(tag, String.format("onDefaultMapChanged preDefault:%s, currDefault:%s, currGuid:%s", preDefault, currDefault, currGuiding));
        //10 对应无地图（NA）
        if (preDefault != 10) {
            dispatchPriority(preDefault, currDefault, currGuiding);
        }
        dispatchPriority(currDefault, currDefault, currGuiding);
    }

    public static void onGuidingMapStopped(int guidingStop, int currDefault) {
        NaviLog.logDebug(tag, String.format("onGuidingMapStoped guidingStop:%s, currDefault:%s", guidingStop, currDefault));
        // Passing 10 as the guiding map makes GUIDING_MAP read NA, sends V2DIM back to the default
        // vendor and moves guide focus to the default map. For a stop on map 2 with default 0, map
        // 2's package gets AMAP in V2DIM, FDR and SL.
        dispatchPriority(guidingStop, currDefault, 10);
    }

    public static void onGuidingMapStarted(int guidingStart, int currDefault) {
        NaviLog.logDebug(tag, String.format("onGuidingMapStarted guidingStart:%s, currDefault:%s", guidingStart, currDefault));
        // The started map is both the target and the guiding map, so it receives its own vendor
        // name as GUIDING_MAP and V2DIM.
        dispatchPriority(guidingStart, currDefault, guidingStart);
    }

    public static void onMapRestarted(int restartMap, int currGuiding, int currDefault) {
        NaviLog.logDebug(tag, String.format("onMapRestarted restartMap:%s, currDefault:%s, currGuiding:%s", restartMap, currDefault, currGuiding));
        dispatchPriority(restartMap, currDefault, currGuiding);
    }

    /**
     * 1) 地图死亡
     * 2）图标聚焦 不变 但是要发聚焦广播
     */
    public static void onMapDied(int diedMap, int currGuiding, int currDefault) {
        NaviLog.logDebug(tag, String.format("onMapDied diedMap:%s, currDefault:%s, currGuiding:%s", diedMap, currDefault, currGuiding));
        // A dead default map is sent its own state again; otherwise the broadcast goes to the
        // current default. In both branches the target equals the default, so the focus event is
        // posted.
        if (diedMap == currDefault) {
            dispatchPriority(diedMap, currDefault, currGuiding);
        } else {
            dispatchPriority(currDefault, currDefault, currGuiding);
        }
    }


    private static void dispatchPriority(int targetMap, int defaultMap, int guidingMap) {
        // A guiding value of -1 is replaced by the default map before any event, so for default 1
        // and guiding -1 every field names BMAP.
        if (guidingMap == -1) {
            guidingMap = defaultMap;
        }
        //发送地图图标聚焦
        if (targetMap == defaultMap) {
            MapFocusChanged focusChanged = new MapFocusChanged(guidingMap, defaultMap, guidingMap);
            RxBus.getInstance().post(new MapEvent(5000, focusChanged));
            NaviLog.logWarn(tag, String.format("===》map focus change:%s", focusChanged.toString()));
        }
        //发送下发prior 广播
        Intent intent = buildPriorityIntent(targetMap);
        // Without a package for the target map nothing more happens, so the running-feature update
        // and guide-focus event are skipped too, though the focus event above may already have
        // gone out.
        if (intent == null) {
            return;
        }
        String guidingVendor = vendorName(guidingMap);
        String defaultVendor = vendorName(defaultMap);
        intent.putExtra("GUIDING_MAP", guidingVendor);
        // V2DIM follows the guiding vendor unless that vendor is NA, as for map 10 or any unlisted
        // id, in which case it uses the default vendor.
        intent.putExtra("V2DIM", "NA".equalsIgnoreCase(guidingVendor) ? defaultVendor : guidingVendor);
        intent.putExtra("FDR", defaultVendor);
        intent.putExtra("SL", defaultVendor);
        NaviLog.logDebug(tag, String.format("Send to %s priority intent:%s", targetMap, Utils2.bundleToString(intent.getExtras())));
        NaviApp.getApplication().sendBroadcast(intent);
        //通知地图逻辑更新
        MapManager.getInstance(NaviApp.getInstance()).notifyRunningFeature(guidingMap);
        //发送引导图标聚焦
        MapGuideFocusChanged guidChanged = new MapGuideFocusChanged(guidingMap == 10 ? defaultMap : guidingMap);
        RxBus.getInstance().post(new MapEvent(5003, guidChanged));
        NaviLog.logWarn(tag, String.format("===》guide map focus change:%s", guidChanged.toString()));
    }


    private static Intent buildPriorityIntent(int map) {
        Intent intent = null;
        // Uses the package MapManager reports for the map; a null or empty name yields null, so no
        // broadcast is sent.
        String packageName = MapManager.getInstance().getMapPackageName(map);
        if (!TextUtils.isEmpty(packageName)) {
            intent = new Intent("jallatec.intent.action.MAP_PRIOR");
            intent.setPackage(packageName);
        }
        return intent;
    }

    private static String vendorName(int map) {
        // Ids 3, 10 and any other unlisted value become NA.
        switch (map) {
            case 0:
                return "AMAP";
            case 1:
                return "BMAP";
            case 2:
                return "TMAP";
            case 4:
                return "NEUSOFT_MALAYSIA";
            case 5:
                return "JALLATEC_MAP";
            case 6:
                return "WECAR_MAP";
            default:
                return "NA";
        }
    }
}
