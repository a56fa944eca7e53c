/*
 * Starts a service named by package and class name, so the target is resolved explicitly rather
 * than by intent filters.
 */
package jallatec.naviservice.common;

import android.content.Context;
import android.content.Intent;

import jallatec.naviservice.util.NaviLog;

/**
 * Starts the app's watcher service by its explicit component. Android 8+ refuses to start a
 * background service while the app is not in the foreground; that is only logged.
 */
public class AppWatcherLauncher {

    public static void launch(Context context, String packageName, String serviceClassName) {
        Intent intent = new Intent();
        intent.setClassName(packageName, serviceClassName);
        try {
            // Only IllegalStateException is caught; any other exception from startService still
            // reaches the caller.
            context.startService(intent);
        } catch (IllegalStateException e) {
            NaviLog.logWarn("AppWatcherLauncher", "start " + serviceClassName + " refused: " + e);
        }
    }
}
