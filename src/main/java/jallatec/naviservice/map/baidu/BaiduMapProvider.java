/*
 * Map status cache that reports vendor id 1 for this provider.
 */
package jallatec.naviservice.map.baidu;

import jallatec.naviservice.map.MapStatusCache;

public class BaiduMapProvider extends MapStatusCache {

    @Override
    public int getMapVendor() {
        return 1;
    }
}
