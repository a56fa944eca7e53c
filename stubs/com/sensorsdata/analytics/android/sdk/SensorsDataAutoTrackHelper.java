// Stand-in for SensorsData analytics SDK click auto-track hook (com.sensorsdata.analytics.android.sdk). Auto-tracked
// clicks go to the analytics server, which has no stand-in here, so the hook records nothing.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
