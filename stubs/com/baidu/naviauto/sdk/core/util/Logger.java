// Stand-in for the Baidu Naviauto client SDK's logger com.baidu.naviauto.sdk.core.util.Logger (vendor library, not
// served by a registry): writes to android.util.Log while enabled.
package com.baidu.naviauto.sdk.core.util;

import android.util.Log;

public class Logger {
    private static boolean enabled = true;

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }
}
