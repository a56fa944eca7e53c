// Stand-in for the Tencent TAES SDK context holder (outside code, no registry serves it).
package com.tencent.taes;

import android.content.Context;

public class TaesSDKHelper {
    private static Context sContext;
    private static String sConfigFileName = "taes_config";

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getConfigFileName() {
        return sConfigFileName;
    }
}
