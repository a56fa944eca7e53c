// Stand-in for the Tencent TTS (larklite) display helper; it gives the activity the application's display metrics (outside code, no registry serves it).
package com.tencent.wecar.tts.larklite.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

public class DisplayMetricsUtil {
    public static void setDisplayMetrics(Activity activity, Application application) {
        if (activity == null || application == null) {
            return;
        }
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        activity.getResources().getDisplayMetrics().setTo(appMetrics);
    }
}
