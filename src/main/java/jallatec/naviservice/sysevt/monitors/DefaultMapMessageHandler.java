/*
 * Runs the delayed 4105 check that DefaultMapSettingObserver schedules when a map app reports
 * state 0. If the vendor is no longer installed, it posts event 2103 and, when that vendor was the
 * default, a reset event.
 */
package jallatec.naviservice.sysevt.monitors;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class DefaultMapMessageHandler extends Handler {

    final DefaultMapMonitor monitor;
    DefaultMapMessageHandler(DefaultMapMonitor monitor,Looper looper){

        super(looper);
        this.monitor = monitor;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every Throwable is caught and printed, so nothing escapes to the looper; this includes a
        // ClassCastException from a non-Integer msg.obj.
        try {
            NaviLog.logDebug("DefaultMapMonitor",
                    String.format("handleMessage: msg.what:%s, msg.obj:%s",msg.what, msg.obj));
            switch (msg.what) {
                case 4105:
                    int uninstallMapVendor = (int) msg.obj;
                    // If the vendor is installed again by the time the delayed message runs,
                    // nothing is posted, and the return also skips super.handleMessage.
                    if (BaseMapProxy.isMapVendorInstalled(uninstallMapVendor)) {
                        return;
                    }
                    RxBus.getInstance().post(new MapEvent(2103, uninstallMapVendor));
                    // 判断当前 设置默认地图包名 与被卸载的 一致 则设置默认地图为高德
                    if( MapManager.getInstance(monitor.context).getDefaultVendor() == uninstallMapVendor && uninstallMapVendor != -1 ){
                        NaviLog.logDebug("DefaultMapMonitor","handleMessage reset to defaultMap:0");
                        RxBus.getInstance().post(new MapEvent(2104, 0));
                    }

                default:
                    break;
            }
            super.handleMessage(msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
