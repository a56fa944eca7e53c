/*
 * Carries an int mute state and the vendor id, and the setter returns this for chaining.
 */
package jallatec.naviservice.map.entity;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

public class MapMuteStateInfo extends EventMapVendor{

    /**
     * Starts at 0 until setMuteState runs, and since no range is checked any int is stored as
     * given.
     */
    private int muteState;  //静音状态

    public MapMuteStateInfo(int mapVendor) {
        super(mapVendor);
    }

    public int getMuteState() {
        return muteState;
    }

    public MapMuteStateInfo setMuteState(int muteState) {
        this.muteState = muteState;
        return this;
    }

    @Override
    public String toString() {
        return "MapMuteStateInfo{" +
                "muteState=" + muteState +
                ", eventMapVendor=" + getEventMapVendor() +
                '}';
    }
}
