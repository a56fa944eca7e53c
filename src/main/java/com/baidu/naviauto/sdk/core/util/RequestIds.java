/*
 * Builds ids from cmd, an underscore, a kind prefix and the milliseconds since boot; for example,
 * cmd_x at 5000 ms gives cmd_x_req-5000.
 */
package com.baidu.naviauto.sdk.core.util;

import android.os.SystemClock;

/**
 * ID生成器
 * 
 *
 */
public class RequestIds {

    public static String createRequestId(String cmd) {
        return createId(cmd, "req-");
    }

    private static String createId(String cmd, String prefix) {
        StringBuilder sb = new StringBuilder(cmd + "_" + prefix);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Two calls for the same cmd within one millisecond yield equal ids.
        sb.append(elapsedRealtime);
        return sb.toString();
    }

    public static String createNotificationId(String cmd) {
        return createId(cmd, "notification-");
    }
}
