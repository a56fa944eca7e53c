/*
 * Remembers the last navigation context, the map vendor and the destination POI, both as an
 * in-memory NaviContinueModel and as a JSON string stored in the "naviservice_cache" preferences
 * under "navi_continue_info". load reads the JSON, and restoreFromCache rebuilds the model only
 * when the saved guideTime is at most two hours old. saveContinueInfo changes only the in-memory
 * model from a route. saveMapVendor merges that model into the JSON, stamps guideTime and persists
 * it. clearContinueModel drops both copies.
 */
package jallatec.naviservice.sysevt;

import android.content.Context;
import android.text.TextUtils;

import com.jallatec.lbsnavilib.widget.entity.NaviContinueModel;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.common.PrefsHelper;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.entity.StatisticsRoute;

import org.json.JSONException;
import org.json.JSONObject;

public class NaviContinueCacheManager {

    private Context context;

    private JSONObject cache;

    private static NaviContinueCacheManager instance;

    private NaviContinueModel continueModel;

    private NaviContinueCacheManager() {

    }

    public static NaviContinueCacheManager getInstance() {
        if (instance == null) {
            synchronized (NaviContinueCacheManager.class) {
                if (instance == null) {
                    instance = new NaviContinueCacheManager();
                    // load runs only here, when the instance is first created, and it also
                    // rebuilds continueModel from storage.
                    instance.load();
                }
            }
        }
        return instance;
    }

    public void load() {
        context = NaviApp.getApplication();
        String cacheStr = PrefsHelper.getString(context, "naviservice_cache", "navi_continue_info", "");
        try {
            if (!TextUtils.isEmpty(cacheStr)) {
                cache = new JSONObject(cacheStr);
            } else {
                cache = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NaviLog.logDebug("NaviContinueCacheManager", cache.toString());

        restoreFromCache();
    }

    public void clearCache() {
        // Storing an empty string makes the next load start from an empty object, and nothing is
        // restored from that.
        cache = new JSONObject();
        PrefsHelper.putString(context, "naviservice_cache", "navi_continue_info", "");
    }

    public void saveMapVendor(int mapVendor) {
        if (cache == null) {
            load();
        }
        try {
            if (continueModel == null) {
                continueModel = new NaviContinueModel();
            }
            // A vendor change discards the POI and its JSON keys, so a destination is never
            // carried from one vendor to another.
            if (mapVendor != continueModel.getMapVendor()) {
                //地图厂商变化，poiInfo 设置为空
                continueModel.setPoiInfo(null);
                cache.remove("naviLat");
                cache.remove("naviLon");
                cache.remove("naviName");
                cache.remove("naviAddress");
            }
            continueModel.setMapVendor(mapVendor);

            cache.put("mapVendor", mapVendor);
            // Destination keys are written only for a POI with coordinates; otherwise earlier
            // destination keys stay in the JSON unless the vendor changed.
            if (continueModel.getPoiInfo() != null && continueModel.getPoiInfo().getLatLng() != null) {
                PoiInfo poiInfo = continueModel.getPoiInfo();
                cache.put("naviLat", poiInfo.getLatLng().getLatitude());
                cache.put("naviLon", poiInfo.getLatLng().getLongitude());
                cache.put("naviName", poiInfo.getName());
                cache.put("naviAddress", poiInfo.getAddress());
            }
            // guideTime is refreshed on every save, and restoreFromCache measures the two-hour age
            // from it.
            cache.put("guideTime", System.currentTimeMillis());

            PrefsHelper.putString(context, "naviservice_cache", "navi_continue_info", cache.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the vendor and the end POI's coordinates, name and address into the model. Nothing is
     * written to preferences here; saveMapVendor is the method that writes these POI keys from the
     * model.
     */
    public void saveContinueInfo(StatisticsRoute route) {
        // A route without an end POI or end coordinates is ignored, and any earlier model stays as
        // it was.
        if (route == null
                || route.getEndPoi() == null
                || route.getEndPoi().getLatLng() == null) {
            return;
        }

        if (continueModel == null) {
            continueModel = new NaviContinueModel();
        }
        continueModel.setMapVendor(route.getMapVendor());
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.setLatLng(route.getEndPoi().getLatLng());
        poiInfo.setName(route.getEndPoi().getName());
        poiInfo.setAddress(route.getEndPoi().getAddress());
        continueModel.setPoiInfo(poiInfo);
    }

    public NaviBaseModel getContinueModel() {
        return continueModel;
    }

    /**
     * Clears both the model and the stored JSON, so the next load restores nothing.
     */
    public void clearContinueModel() {
        NaviLog.logDebug("NaviContinueCacheManager", String.format("clearNaviContinueModel"));
        continueModel = null;
        clearCache();
    }

    private void restoreFromCache() {
        String cacheStr = cache.toString();
        PoiInfo poiInfo = null;
        int mapVendor = -1;
        double naviLat = 0, naviLon = 0;
        String naviAddress = "", naviName = "";
        if (!TextUtils.isEmpty(cacheStr)) {
            try {
                // When only mapVendor and guideTime were saved, getDouble("naviLat") throws after
                // mapVendor has already been read, so the model comes back with that vendor and no
                // POI. If guideTime itself is missing, nothing is read and no model is built.
                long guideTime = cache.getLong("guideTime");
                // 超过两小时的缓存不再恢复
                if (System.currentTimeMillis() - guideTime <= (2 * 60 * 60 * 1000)) {
                    mapVendor = cache.getInt("mapVendor");
                    naviLat = cache.getDouble("naviLat");
                    naviLon = cache.getDouble("naviLon");
                    naviAddress = cache.getString("naviAddress");
                    naviName = cache.getString("naviName");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A POI is rebuilt only when both coordinates are nonzero, so a latitude or longitude of
        // exactly 0.0 counts as no destination.
        if (Double.doubleToLongBits(naviLat)!=0 && Double.doubleToLongBits(naviLon)!=0){
            poiInfo = new PoiInfo();
            poiInfo.setLatLng(new LatLng(naviLat , naviLon));
            poiInfo.setAddress(naviAddress);
            poiInfo.setName(naviName);
        }

        // A value of -1 means no vendor was read, so continueModel keeps its previous value, which
        // is null on the first load.
        if (mapVendor > -1) {
            continueModel = new NaviContinueModel();
            continueModel.setMapVendor(mapVendor);
            continueModel.setPoiInfo(poiInfo);
        }

        NaviLog.logDebug("NaviContinueCacheManager", String.format("getNaviContinueInfo naviContinueModel:%s", continueModel));
    }

}
