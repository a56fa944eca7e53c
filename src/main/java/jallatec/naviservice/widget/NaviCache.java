/*
 * Process-wide singleton that holds navigation values for the widget: the destination, a last-mile
 * model and the route-shown, refresh and detour flags. getInstance builds the instance once, using
 * double-checked locking on a volatile field. The setters and getters have no locking, so callers
 * on different threads see plain field writes.
 */
package jallatec.naviservice.widget;

import android.content.Context;

import com.jallatec.lbsnavilib.widget.entity.LastMileNaviModel;

import jallatec.naviservice.map.entity.NaviDestinationInfo;
import jallatec.naviservice.util.NaviLog;

public class NaviCache {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile NaviCache instance = null;

    private Context context;
    private NaviDestinationInfo destination;
    private LastMileNaviModel lastMileModel;
    private String cacheKey;
    private boolean needsRefresh;
    private boolean routeShown;
    private boolean detourActive;

    private long updateTime = 0;
    private boolean autoStart = false;

    private NaviCache(Context context) {
        // Both flags start as false on the single instance.
        this.detourActive = false;
        this.routeShown = false;
        this.context = context;
    }

    /**
     * Only the first caller's context is stored; the context passed on later calls is ignored.
     */
    public static NaviCache getInstance(Context context) {
        if (instance == null) {
            synchronized (NaviCache.class) {
                if (instance == null) {
                    instance = new NaviCache(context);
                }

            }
        }
        return instance;
    }

    public void setDestination(NaviDestinationInfo destination) {
        this.destination = destination;
    }

    public LastMileNaviModel getLastMileNaviModel() {
        return lastMileModel;
    }

    public void setLastMileNaviModel(LastMileNaviModel lastMileModel) {
        this.lastMileModel = lastMileModel;
    }

    /**
     * Resets only the destination and the last-mile model; the boolean flags keep their values.
     */
    public void clear() {
        NaviLog.logWarn("NaviCacheManager", "clear cache");
        setDestination((NaviDestinationInfo) null);
        setLastMileNaviModel((LastMileNaviModel) null);
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public boolean isNeedsRefresh() {
        return this.needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public boolean isRouteShown() {
        return this.routeShown;
    }

    public void setRouteShown(boolean routeShown) {
        this.routeShown = routeShown;
    }

    public boolean isDetourActive() {
        return this.detourActive;
    }

    public void setDetourActive(boolean detourActive) {
        this.detourActive = detourActive;
    }
}
