/*
 * Holds one process-wide Context in a static field, which each setAppContext call replaces.
 */
package com.baidu.navisdk.hudsdk;

import android.content.Context;

public class AppContextHolder {
    private static Context appContext;

    public AppContextHolder() {
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

}
