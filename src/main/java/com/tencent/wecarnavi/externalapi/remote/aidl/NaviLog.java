/*
 * Writes error-level log lines tagged with the calling source position, and turns Intents and
 * Bundles into strings for such lines. In logError, two static switches shared by all callers
 * (logLevel and logEnabled) decide whether anything is written. describeIntent and describeBundle
 * only build text.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Set;

/**
 * <ul>
 * <li>类说明</li>
 * NaviLog是TNNavi的Log添加类，将所有的日志输出.
 * </ul>
 */
public final class NaviLog {

    // 日志打印级别，大于0时输出日志
    public static int logLevel = Log.ERROR;
    
    
    private static boolean logEnabled = true;
    
    /**
     * setLogEnabled 设置日志打印是否启动.
     *
     * @param enabled 是否开启
     */
    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * <p>
     * logError
     * </p>
     * .
     *
     * @param tag Log Tag
     * @param msg Log Message
     */
    public static void logError(String tag, String msg) {
        // Logging is skipped only when both switches are off: logLevel at most 0 and logEnabled
        // false. With logLevel left at its Log.ERROR default, setLogEnabled(false) alone still
        // logs.
        if (logLevel > 0 || logEnabled) {
            StackTraceElement[] trace = (new Throwable()).getStackTrace();
            // Index 0 is logError itself, so index 1 is its direct caller; if a wrapper calls
            // logError, the wrapper is reported instead of the real caller.
            StackTraceElement caller = trace[1];

            StringBuilder logTag = new StringBuilder();
            logTag.append("[");
            logTag.append(tag);
            logTag.append("]");

            StringBuilder logMsg = new StringBuilder();
            if (caller.isNativeMethod()) {
                logMsg.append("(Native Method)");
            } else {
                String fName = caller.getFileName();
                if (fName == null) {
                    logMsg.append("(Unknown Source)");
                } else {
                    int lineNumber = caller.getLineNumber();
                    logMsg.append('(');
                    logMsg.append(fName);
                    if (lineNumber >= 0) {
                        logMsg.append(':');
                        logMsg.append(lineNumber);
                    }
                    logMsg.append("):");
                }
            }
            logMsg.append(msg);
            logTag.append(logMsg);
            // All output shares one fixed Android tag; the caller's tag appears only inside the
            // brackets of the text.
            Log.e("TNLOG_NDL_1212", logTag.toString());
        }
    }

    /**
     * describeIntent 将intent进行格式化.
     *
     * @param intent 意图
     * @return 格式化后的日志字符串
     */
    public static String describeIntent(Intent intent) {
        if (intent == null) {
            // A null intent gives an empty string, and a null action prints as 'null'. Extras
            // follow the Bundle's key order, e.g. '[action:X,a:1]'.
            return "";
        }
        StringBuilder sb = new StringBuilder("[action:" + intent.getAction());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                sb.append(",");
                sb.append(key);
                sb.append(":");
                sb.append(extras.get(key));
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * describeBundle 将bundle数据转换为字符串.<br/>
     *
     * @param bundle 需要格式化的Bundle
     * @return 格式化后的字符串
     */
    public static String describeBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder("[");
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                sb.append(key);
                sb.append(":");
                sb.append(bundle.get(key));
                // A comma follows every pair, the last one too: a=1 and b=2 give '[a:1,b:2,]',
                // while a null or empty bundle gives '[]'.
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
