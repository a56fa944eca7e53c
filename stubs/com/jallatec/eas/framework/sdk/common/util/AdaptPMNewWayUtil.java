// Stand-in for the car platform EAS SDK package-manager helper (com.jallatec.eas.framework.sdk.common.util).
package com.jallatec.eas.framework.sdk.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AdaptPMNewWayUtil {
    private final Context context;

    public AdaptPMNewWayUtil(Context context) {
        this.context = context;
    }

    /** The installed application's info, or null when the package is not installed. */
    public ApplicationInfo getApplicationInfo(String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
