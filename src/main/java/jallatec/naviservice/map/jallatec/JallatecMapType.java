package jallatec.naviservice.map.jallatec;

import jallatec.naviservice.map.MapStatusCache;

/**
 * Status cache reporting vendor id 5, the same id JallatecMapProxy returns.
 */
public class JallatecMapType  extends MapStatusCache {
    @Override
    public int getMapVendor() {
        return 5;
    }
}
