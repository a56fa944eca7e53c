package jallatec.naviservice.common;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's watcher service by its explicit component.
 */
public class AppWatcherLauncher {

    public static void launch(Context context, String packageName, String serviceClassName) {
        Intent intent = new Intent();
        intent.setClassName(packageName, serviceClassName);
        context.startService(intent);
    }
}
