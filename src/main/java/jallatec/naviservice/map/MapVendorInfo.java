/*
 * Pairs a map proxy with its status cache for one map vendor. createByMapVendor builds both only
 * when BaseMapProxy reports the vendor as installed; otherwise it returns null, so callers must
 * check the result before using it.
 */
package jallatec.naviservice.map;

import android.content.Context;

import jallatec.naviservice.util.NaviLog;

public class MapVendorInfo {
    private MapStatusCache config;
    private BaseMapProxy vendor;

    public MapStatusCache getConfig() {
        return config;
    }

    public void setConfig(MapStatusCache config) {
        this.config = config;
    }

    public BaseMapProxy getVendor() {
        return vendor;
    }

    public void setVendor(BaseMapProxy vendor) {
        this.vendor = vendor;
    }

    public static MapVendorInfo createByMapVendor(Context context, int mapVendor) {
        NaviLog.logDebug("MapInfo", String.format("createByMapVendor mapVendor:%s", mapVendor));
        // Stays null when the vendor is not installed; in that case neither a proxy nor a cache is
        // created.
        MapVendorInfo mapVendorInfo = null;
        if (BaseMapProxy.isMapVendorInstalled(mapVendor)) {
            BaseMapProxy proxy = BaseMapProxy.createProxy(context, mapVendor);
            MapStatusCache config = MapStatusCache.createCacheByMapVendor(mapVendor);
            mapVendorInfo = new MapVendorInfo();
            mapVendorInfo.setVendor(proxy);
            mapVendorInfo.setConfig(config);
        }
        return mapVendorInfo;
    }
}
