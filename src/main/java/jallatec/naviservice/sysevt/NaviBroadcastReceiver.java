/*
 * Acts only on the boot-completed broadcast. It posts MapEvent 6002 carrying true on the RxBus,
 * then starts the navigation service with an intent that carries the "is_boot" flag; other actions
 * are only logged.
 */
package jallatec.naviservice.sysevt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

public class NaviBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        NaviLog.logDebug("NaviBroadcastReceiver", String.format("action:%s", action));

        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            RxBus.getInstance().post(new MapEvent(6002, Boolean.TRUE));

            Intent naviServiceIntent = new Intent();
            naviServiceIntent.putExtra("is_boot", true);
            // Package, action and category together point the intent at the service inside this
            // app, and the extra carries the boot flag to it.
            naviServiceIntent.setPackage(NaviApp.getApplication().getPackageName());
            naviServiceIntent.setAction("jallatec.intent.action.NAVI_SERVICE_STARTED");
            naviServiceIntent.addCategory("jallatec.intent.category.NAVI");
            // Start NaviService
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(naviServiceIntent);
            } else {
                context.startService(naviServiceIntent);
            }
        }
    }
}
