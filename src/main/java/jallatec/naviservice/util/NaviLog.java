/*
 * Logs through android.util.Log under one tag, prefixing each message with the app version,
 * sub-tag, thread name and thread id. Info and debug output are gated by static switches that
 * start on for eng and userdebug builds and off otherwise; error and warn always log. On other
 * builds, loadLogSwitch and saveLogSwitch read and persist one preference value that sets all
 * three switches together.
 */
package jallatec.naviservice.util;

import android.os.Build;
import android.util.Log;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.common.PrefsHelper;

public class NaviLog {

    private static final boolean isDebugBuild = (Build.TYPE.equalsIgnoreCase("eng") || Build.TYPE.equalsIgnoreCase("userdebug"));

    private static boolean infoEnabled = isDebugBuild;
    private static boolean warnEnabled = isDebugBuild;
    private static boolean debugEnabled = isDebugBuild;
    private static final String TAG = "XCNaviService";

    public static void logInfo(String subTag, String message) {
        if (infoEnabled)
            Log.i(TAG, formatMessage(subTag, message));
    }

    public static void logError(String subTag, String message) {
        logErrorWithThrowable(subTag, message, null);
    }

    public static void logErrorWithThrowable(String subTag, String message, Throwable e) {
        Log.e(TAG, formatMessage(subTag, message), e);
    }

    public static void logWarn(String subTag, String message) {
        logWarnWithThrowable(subTag, message, null);
    }

    public static void logWarnWithThrowable(String subTag, String message, Throwable e) {
        Log.w(TAG, formatMessage(subTag, message), e);
    }

    public static void logDebug(String subTag, String message) {
        if (debugEnabled)
            Log.d(TAG, formatMessage(subTag, message));
    }

    /**
     * Debug builds keep logging on and ignore the stored value; elsewhere a missing value leaves
     * logging off.
     */
    public static void loadLogSwitch() {
        if (isDebugBuild)
            return;

        boolean enabled = PrefsHelper.getBoolean(NaviApp.getInstance(), "naviservice_cache", "naviservice_logswitch_key", false);

        warnEnabled = debugEnabled = infoEnabled = enabled;
    }

    public static void saveLogSwitch(boolean checked) {
        if (isDebugBuild)
            return;

        warnEnabled = debugEnabled = infoEnabled = checked;

        PrefsHelper.putBoolean(NaviApp.getInstance(), "naviservice_cache", "naviservice_logswitch_key", checked);
    }

    private static String formatMessage(String subTag, String message) {
        // Example: with no app instance, a call on the main thread with id 1 gives "[UNKNOWN]<Tag
        // [main-1]> ====== hello".
        String version = NaviApp.getInstance() == null ? "UNKNOWN" : NaviApp.getInstance().getVersion();
        Thread t = Thread.currentThread();
        return String.format("[%s]<%s [%s-%s]> ====== %s", version, subTag, t.getName(), t.getId(), message);
    }
}
