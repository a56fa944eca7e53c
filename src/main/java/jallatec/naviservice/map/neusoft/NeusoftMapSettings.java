/*
 * Cache settings that report vendor -1 and mark every operation code as cacheable, whatever its
 * value.
 */
package jallatec.naviservice.map.neusoft;

import jallatec.naviservice.map.MapStatusCache;

public class NeusoftMapSettings extends MapStatusCache {
    @Override
    public int getMapVendor() {
        return -1;
    }

    @Override
    public boolean isCacheableOperation(int op) {
        return true;
    }
}
