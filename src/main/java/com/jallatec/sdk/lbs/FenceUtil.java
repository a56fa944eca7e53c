/*
 * Static lookup of a running process's name from its pid through ActivityManager.
 */
package com.jallatec.sdk.lbs;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Helpers of the fence client.
 */
public final class FenceUtil {

    private FenceUtil() {
    }

    /**
     * Name of the running process with the given pid, or null when it is not found.
     */
    public static String getProcessNameByPid(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager, a null process list and a pid absent from the list all end in
        // the null result. When several entries match, the first one wins.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
