/*
 * Turns default-app SDK callbacks for the "map" category into map events. App state 0 schedules
 * the installed check in DefaultMapMessageHandler and state 1 posts event 2102. A changed default
 * setting posts event 2104 after clearing the new default's launch count.
 */
package jallatec.naviservice.sysevt.monitors;

import android.os.Message;

import com.jallatec.sdk.defaultsetting.DefaultAppSettingObserver;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.sysevt.MapAppGuideCacheManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class DefaultMapSettingObserver implements DefaultAppSettingObserver {

    final DefaultMapMonitor monitor;

    DefaultMapSettingObserver(DefaultMapMonitor monitor){

        this.monitor = monitor;
    }

    @Override
    public void onDefaultAppChanged(String category, String scheme, int appState) {
        NaviLog.logDebug("DefaultMapMonitor",
                String.format("onSceneAppChanged: category:%s, scheme:%s ,appstate:%s currentmapVendor:%s", category, scheme, appState, MapManager.getInstance(monitor.context).getDefaultVendor()));
        if ("map".equals(category) && appState == 0) {
            int mapVendor = monitor.vendorFromScheme(scheme);
            if (monitor.handler != null) {
                // Removing pending messages before sending means several state-0 reports within
                // 500 ms collapse into one check, for the last vendor reported; other categories
                // and states are ignored.
                monitor.handler.removeMessages(4105);
                Message msg = monitor.handler.obtainMessage(4105,
                        mapVendor);
                monitor.handler.sendMessageDelayed(msg, 500);
            }
        } else if ("map".equals(category) && appState == 1) {
            int mapVendor = monitor.vendorFromScheme(scheme);
            RxBus.getInstance().post(new MapEvent(2102, mapVendor));
        }
    }

    @Override
    public void onDefaultAppSettingChanged(String category, String scheme) {
        NaviLog.logDebug("DefaultMapMonitor",
                String.format("onSceneAppSettingChanged: category:%s, scheme:%s currentmapVendor:%s", category, scheme, MapManager.getInstance(NaviApp.getApplication()).getDefaultVendor()));
        if ("map".equals(category)) {
            int vendor = monitor.vendorFromScheme(scheme);
            // When the reported vendor already equals MapManager's default, nothing is posted.
            // Otherwise the new default's counter is cleared, so it stops counting toward the
            // prompt in notifyAppLaunched.
            if (vendor != MapManager.getInstance(monitor.context).getDefaultVendor()) {
                String packal = MapManager.getInstance().getMapPackageName(vendor);
                // The count is only written back when it is positive, which skips a needless cache
                // write.
                if (MapAppGuideCacheManager.getInstance().getLaunchCount(packal) > 0) {
                    MapAppGuideCacheManager.getInstance().putLaunchCount(packal,0);
                }
                RxBus.getInstance().post(new MapEvent(2104, vendor));
            }
        }
    }
}
