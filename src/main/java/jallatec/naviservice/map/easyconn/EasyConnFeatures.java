/*
 * Status cache for vendor 3 that treats every request id as cacheable.
 */
package jallatec.naviservice.map.easyconn;

import jallatec.naviservice.map.MapStatusCache;

public class EasyConnFeatures extends MapStatusCache {

    @Override
    public int getMapVendor() {
        return 3;
    }

    @Override
    public boolean isCacheableOperation(int requestId) {
        return true;
    }

}
