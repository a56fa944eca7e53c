/*
 * Keeps a launch count for each package as one JSON object, stored as a string in the
 * "naviservice_cache" preferences under "MapAppGuide", plus a separate long timestamp under
 * "map_doshowtime". getInstance builds the single instance and runs load before publishing it, so
 * the in-memory JSON matches the stored string from the start. Reads come from the in-memory
 * object, and each putLaunchCount writes the whole serialized object back to preferences.
 */
package jallatec.naviservice.sysevt;

import android.content.Context;
import android.text.TextUtils;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.common.PrefsHelper;
import jallatec.naviservice.util.NaviLog;

import org.json.JSONException;
import org.json.JSONObject;

public class MapAppGuideCacheManager {

    private Context context;

    private JSONObject cache;

    private static volatile MapAppGuideCacheManager instance;

    private MapAppGuideCacheManager() {

    }

    public static MapAppGuideCacheManager getInstance(){
        if(instance == null){
            synchronized (MapAppGuideCacheManager.class){
                if(instance == null) {
                    // The instance is loaded before it is assigned to the volatile field, so
                    // another thread that passes the first null check never gets an instance
                    // without its cache.
                    MapAppGuideCacheManager created = new MapAppGuideCacheManager();
                    created.load();
                    instance = created;
                }
            }
        }
        return instance;
    }

    public void load(){
        context = NaviApp.getApplication();
        // A missing or empty stored string gives a new empty object instead of a parse attempt.
        String cacheStr = PrefsHelper.getString(context, "naviservice_cache", "MapAppGuide", "");
        try {
            if (!TextUtils.isEmpty(cacheStr)) {
                cache = new JSONObject(cacheStr);
            } else {
                cache = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NaviLog.logDebug("DefaultSettingCacheManager", cache.toString());
    }

    public long getDoShowTime() {
        // Returns -1 when no time has been stored; this value is kept outside the JSON cache.
        return PrefsHelper.getLong(context, "naviservice_cache", "map_doshowtime", -1);
    }

    public void setDoShowTime(long systemTime) {
        NaviLog.logDebug("DefaultSettingCacheManager", String.format("setDoShowTime systemtime:%s", systemTime));

        PrefsHelper.putLong(context, "naviservice_cache", "map_doshowtime", systemTime);
    }

    public int getLaunchCount(String packageName) {
        NaviLog.logDebug("DefaultSettingCacheManager", String.format("get packageName:%s", packageName));
        // A package that was never stored counts as 0. A stored value that is not an int also
        // leaves res at 0, because getInt's JSONException is caught.
        if (!cache.has(packageName)) {
            return 0;
        }
        int res = 0;
        try {
            res = cache.getInt(packageName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NaviLog.logDebug("DefaultSettingCacheManager", String.format("get res:%s", res));

        return res;
    }

    public void putLaunchCount(String packageName, int launchCount) {
        NaviLog.logDebug("DefaultSettingCacheManager", String.format("put packageName:%s", packageName));
        // Null or empty names are rejected before the cache is touched.
        if (TextUtils.isEmpty(packageName)) {
            NaviLog.logError("DefaultSettingCacheManager", "put params error!!!!!!!");
            return;
        }
        if (cache == null) {
            load();
        }
        try {

            // Replaces any earlier count for the package. For example, with {"a":2},
            // putLaunchCount("b",1) stores {"a":2,"b":1}, and a later putLaunchCount("a",5) stores
            // {"a":5,"b":1}.
            cache.put(packageName, launchCount);

            NaviLog.logDebug("DefaultSettingCacheManager", String.format("put categoryAppLaunch:%s", cache));
            PrefsHelper.putString(context, "naviservice_cache", "MapAppGuide", cache.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
