/*
 * Static logging front end. Each call is dropped unless logging is enabled and the level threshold
 * allows it. It then goes to the sink if one is set, otherwise to android.util.Log.
 */
package com.jallatec.pushsdk.log;

import android.util.Log;

public final class Logger {

    /**
     * Defaults to false, so nothing is output until setEnabled(true) is called.
     */
    private static boolean sEnabled;

    // 最低输出的日志级别
    private static int level;

    private static LogSink sink;

    public static void setEnabled(boolean enabled) {
        Logger.sEnabled = enabled;
    }

    public static void debug(String tag, String msg) {
        // The threshold uses android.util.Log priorities, and a message is dropped when level
        // exceeds its priority.
        if (!sEnabled || level > Log.DEBUG) {
            return;
        }
        if (sink == null) {
            Log.d(tag, msg);
        } else {
            sink.debug(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (!sEnabled || level > Log.WARN) {
            return;
        }
        if (sink == null) {
            Log.w(tag, msg);
        } else {
            sink.warn(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (!sEnabled || level > Log.ERROR) {
            return;
        }
        if (sink == null) {
            Log.e(tag, msg);
        } else {
            sink.error(tag, msg);
        }
    }

    /**
     * The sink has no throwable variant, so the stack trace text is appended to the message after
     * a newline.
     */
    public static void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (!sEnabled || level > Log.ERROR) {
            return;
        }
        if (sink == null) {
            Log.e(tag, msg, tr);
        } else {
            sink.error(tag, msg + "\n" + Log.getStackTraceString(tr));
        }
    }

}
