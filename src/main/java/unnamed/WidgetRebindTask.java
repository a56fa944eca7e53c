package unnamed;

import android.content.Context;

/**
 * A delayed retry posted by bindWidgetService. It runs on the retry thread.
 */
public class WidgetRebindTask implements Runnable {
    public final Context context;
    public final AutoWidgetManager manager;

    public WidgetRebindTask(AutoWidgetManager autoWidgetManager, Context context) {
        this.manager = autoWidgetManager;
        this.context = context;
    }

    @Override
    public void run() {
        AutoWidgetManager.rebindWidgetService(this.manager, this.context);
    }
}
