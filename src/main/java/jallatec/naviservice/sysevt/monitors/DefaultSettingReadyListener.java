/*
 * Completes DefaultMapMonitor.start() once the default-app settings SDK reports its init result.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.eas.config.InitParams;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class DefaultSettingReadyListener implements InitParams {
    final DefaultMapMonitor monitor;
    DefaultSettingReadyListener(DefaultMapMonitor monitor){
        this.monitor = monitor;
    }

    @Override
    public void onSdkReady(boolean bSuc) {

        NaviLog.logDebug("DefaultMapMonitor",String.format("DefaultSettingAPI ready:%s",bSuc));
        monitor.settingApiReady = bSuc;
        // On success the observer is registered and the current default is posted as event 2104,
        // which is -1 when the stored scheme is unknown. On failure any registration is undone.
        if(bSuc){
            monitor.registerDefaultSettingListener();
            int vendor = monitor.vendorFromScheme(monitor.mapSettingApi.getDefaultApp("map"));
            RxBus.getInstance().post(new MapEvent(2104, vendor));
        }else{
            monitor.unregisterDefaultSettingListener();
        }

    }
}
