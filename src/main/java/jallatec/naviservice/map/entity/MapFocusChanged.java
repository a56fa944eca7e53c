/*
 * Holds three int focus-map values named speedLimit, deadRencon and showDim. All three are set
 * together in the constructor and can be replaced one at a time by void setters. Unlike most
 * entities in this package, it carries no vendor id.
 */
package jallatec.naviservice.map.entity;

public class MapFocusChanged {

    private int speedLimitFocusMap;

    private int deadRenconFocusMap;

    private int showDimFocusMap;

    /**
     * The arguments are stored in parameter order, and swapping two of these ints still compiles,
     * so call sites must match this order.
     */
    public MapFocusChanged(int speedLimitFocusMap, int deadRenconFocusMap, int showDimFocusMap) {
        this.speedLimitFocusMap = speedLimitFocusMap;
        this.deadRenconFocusMap = deadRenconFocusMap;
        this.showDimFocusMap = showDimFocusMap;
    }

    public int getSpeedLimitFocusMap() {
        return speedLimitFocusMap;
    }

    public void setSpeedLimitFocusMap(int speedLimitFocusMap) {
        this.speedLimitFocusMap = speedLimitFocusMap;
    }

    public int getDeadRenconFocusMap() {
        return deadRenconFocusMap;
    }

    public void setDeadRenconFocusMap(int deadRenconFocusMap) {
        this.deadRenconFocusMap = deadRenconFocusMap;
    }

    public int getShowDimFocusMap() {
        return showDimFocusMap;
    }

    public void setShowDimFocusMap(int showDimFocusMap) {
        this.showDimFocusMap = showDimFocusMap;
    }

    @Override
    public String toString() {
        // Prints showDimFocusMap before deadRenconFocusMap, the reverse of the constructor order,
        // so read log lines by name rather than by position.
        return "MapFocusChanged{" +
                "speedLimitFocusMap=" + speedLimitFocusMap +
                ", showDimFocusMap=" + showDimFocusMap +
                ", deadRenconFocusMap=" + deadRenconFocusMap +
                '}';
    }
}
