// Stand-in for the Tencent TTS (larklite) context holder (outside code, no registry serves it).
package com.tencent.wecar.tts.larklite.utils;

import android.content.Context;

public class ContextHolder {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * The context set here, else the current application (looked up as the platform does).
     */
    public static Context getContext() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sContext = (Context) app;
                }
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        return sContext;
    }
}
