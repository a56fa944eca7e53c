/*
 * MapStatusCache subclass whose only change is reporting map vendor 2.
 */
package jallatec.naviservice.map.tencent;

import jallatec.naviservice.map.MapStatusCache;

public class FixedPriorityTask extends MapStatusCache {

    @Override
    public int getMapVendor() {
        return 2;
    }
}
