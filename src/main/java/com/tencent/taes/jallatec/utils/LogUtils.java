/*
 * Thin wrappers over android.util.Log that prefix every tag with a fixed SDK tag, so key
 * "NaviUtils" logs under that fixed tag, a hyphen and NaviUtils.
 */
package com.tencent.taes.jallatec.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "MapSDK(1.0.17)";

    public static void e(String key, String msg) {
        Log.e(TAG + "-" + key, msg);
    }

    public static void i(String key, String msg) {
        Log.i(TAG + "-" + key, msg);
    }

    public static void d(String key, String msg) {
        Log.d(TAG + "-" + key, msg);
    }

    public static void v(String key, String msg) {
        Log.v(TAG + "-" + key, msg);
    }

    public static void w(String key, String msg) {
        Log.w(TAG + "-" + key, msg);
    }
}
