/*
 * Process-wide holder of the application context: init stores the application context of whatever
 * context it is given, and getContext returns null until init has run.
 */
package jallatec.naviservice.common;

import android.content.Context;

/**
 * Holds the application context for the common helpers; set once by NaviApp.onCreate.
 */
public class CommonManager {

    private static final CommonManager INSTANCE = new CommonManager();

    private Context context;

    private CommonManager() {
    }

    public static CommonManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
