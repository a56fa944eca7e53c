/*
 * Holds the one MapServiceManager, created when this class first loads, that getInstance returns.
 */
package unnamed;

public class ManagerHolder {
    public static final MapServiceManager instance = new MapServiceManager();

    public static MapServiceManager getInstance() {
        return instance;
    }
}
