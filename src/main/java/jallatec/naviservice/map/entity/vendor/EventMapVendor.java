/*
 * Holds one map source id, set at construction and read back through getEventMapVendor; there is
 * no setter.
 */
package jallatec.naviservice.map.entity.vendor;

public class EventMapVendor {
    private int eventMapVendor;

    public EventMapVendor(int mapSource) {
        this.eventMapVendor = mapSource;
    }

    public int getEventMapVendor() {
        return eventMapVendor;
    }
}
