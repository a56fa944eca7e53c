/*
 * Reports vendor number 6 as the map vendor for cached status, the same number WeCarMapProxy
 * returns from getVendorId.
 */
package jallatec.naviservice.map.wecar;

import jallatec.naviservice.map.MapStatusCache;

public class WeCarMapInfo extends MapStatusCache {

    @Override
    public int getMapVendor() {
        return 6;
    }
}
