/*
 * Runs on the main thread after a widget binder death. It resets rebindCount to 0, so a fresh set
 * of five retries is available, then binds again with the manager's stored context.
 */
package unnamed;

public class WidgetRecoveryTask implements Runnable {
    public final WidgetDeathRecipient deathRecipient;

    public WidgetRecoveryTask(WidgetDeathRecipient widgetDeathRecipient) {
        this.deathRecipient = widgetDeathRecipient;
    }

    @Override
    public void run() {
        AutoWidgetManager.setRebindCount(this.deathRecipient.manager, 0);
        AutoWidgetManager.rebindWidgetService(this.deathRecipient.manager, AutoWidgetManager.getContext(this.deathRecipient.manager));
    }
}
