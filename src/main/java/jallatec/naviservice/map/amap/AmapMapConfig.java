/*
 * Status cache whose only override reports map vendor 0.
 */
package jallatec.naviservice.map.amap;

import jallatec.naviservice.map.MapStatusCache;

public class AmapMapConfig extends MapStatusCache {

    @Override
    public int getMapVendor() {
        return 0;
    }
}
