/*
 * Opens the wireless settings screen in a specific settings app. It tries one package first and,
 * if starting that throws, tries a second package.
 */
package com.jallatec.tip;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

public class Navigator {

    private static final String TAG = Navigator.class.getSimpleName();

    /**
     * 打开包名为com.jallatec.settings的设置
     *
     * @param application Application
     */
    public static void navigateToNetworkSetting(Application application) {

        // A null application does nothing.
        if (application != null) {
            try {
                Intent intent = new Intent();
                // NEW_TASK is needed because an Application context, not an Activity, starts the
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.jallatec.settings");
                // Package plus action narrows the intent to that app's wireless settings screen;
                // if the app has none, startActivity throws and the fallback runs.
                intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                application.startActivity(intent);
            } catch (Throwable e) {
                Log.e(TAG, "navigateToNetworkSetting 打开包名为com.jallatec.settings的设置报错，", e);
                // Fall back to the alternative settings package
                if (application != null) {
                    try {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("jallatec.settings");
                        intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                        application.startActivity(intent);
                    } catch (Throwable e2) {
                        Log.e(TAG, "navigateToNetworkSetting 打开包名为ecarx.settings的设置报错，", e2);
                    }
                }
            }
        }
    }
}
