/*
 * Holds one map switch as three plain ints: the vendor before the switch, the vendor after it and
 * a switch state, each with a getter and a setter and no validation. The constructor sets only the
 * two vendors, so the state stays 0 until setSwitchState is called, and 0 matches none of the four
 * constants below.
 */
package jallatec.naviservice.map.entity;

public class MapSwitchingInfo {
    /**
     * The four constants name the state before and after a switch; nothing in this class checks
     * that mSwitchState holds one of them.
     */
    public static final int GUIDE_SWITCH_TO_GUIDE = 0x01;
    public static final int GUIDE_SWITCH_TO_CRUISE = 0x02;
    public static final int CRUISE_SWITCH_TO_GUIDE = 0x03;
    public static final int CRUISE_SWITCH_TO_CRUISE = 0x04;
    int mOldMapVendor;
    int mNewMapVendor;
    int mSwitchState;

    public MapSwitchingInfo(int oldMapVendor, int newMapVendor) {
        mOldMapVendor = oldMapVendor;
        mNewMapVendor = newMapVendor;
    }

    public int getOldMapVendor() {
        return mOldMapVendor;
    }

    public void setOldMapVendor(int oldMapVendor) {
        mOldMapVendor = oldMapVendor;
    }

    public int getNewMapVendor() {
        return mNewMapVendor;
    }

    public void setNewMapVendor(int newMapVendor) {
        mNewMapVendor = newMapVendor;
    }

    public int getSwitchState() {
        return mSwitchState;
    }

    public void setSwitchState(int switchState) {
        mSwitchState = switchState;
    }

    @Override
    public String toString() {
        return "MapSwitchingInfo{" +
                "mOldMapVendor=" + mOldMapVendor +
                ", mNewMapVendor=" + mNewMapVendor +
                ", mSwitchState=" + mSwitchState +
                '}';
    }
}
