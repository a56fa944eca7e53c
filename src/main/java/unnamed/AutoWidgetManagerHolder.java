/*
 * Holds the one AutoWidgetManager, created when the class loads, that getInstance returns.
 */
package unnamed;

public final class AutoWidgetManagerHolder {
    public static AutoWidgetManager instance = new AutoWidgetManager(null);

    public static AutoWidgetManager getInstance() {
        return instance;
    }
}
