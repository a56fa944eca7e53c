/*
 * Status cache that always reports map vendor id 4.
 */
package jallatec.naviservice.map.callback;

import jallatec.naviservice.map.MapStatusCache;

public class NeusoftMapType  extends MapStatusCache {
    @Override
    public int getMapVendor() {
        return 4;
    }
}
