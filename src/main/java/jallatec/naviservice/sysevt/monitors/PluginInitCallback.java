/*
 * Connects SDK readiness to plugin registration. Once the API client reports in, this reads the
 * app's version name, has the monitor create its semantic callback, and registers that callback on
 * the VR plugin channel.
 */
package jallatec.naviservice.sysevt.monitors;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.plugin.AppInfo;

import jallatec.naviservice.util.NaviLog;

class PluginInitCallback implements JallaTecApiClient.Callback {

    final VrPluginMonitor monitor;

    PluginInitCallback(VrPluginMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * Registration goes ahead whatever isReady holds; the flag only appears in the log.
     */
    @Override
    public void onAPIReady(boolean isReady) {
        NaviLog.logDebug(VrPluginMonitor.TAG,
            "vrPluginInit " + isReady);
        String packageName = monitor.context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo =
                monitor.context.getPackageManager().getPackageInfo(packageName,
                    16384);
        } catch (PackageManager.NameNotFoundException e) {
            NaviLog.logError(VrPluginMonitor.TAG,
                "vrPluginInit getPackageInfo Error:" + e);
        }
        AppInfo appInfo = new AppInfo(packageName, packageInfo.versionName, packageName,
            "", new int[] {2});
        // createCallback must run first because registerVrPluginChannel reads
        // monitor.pluginCallback, which is null until then.
        monitor.createCallback();
        monitor.vrPluginAPI.registerVrPluginChannel(appInfo, monitor.pluginCallback);
    }
}
