/*
 * Tracks the system default navigation map through the default-app settings SDK, and prompts a
 * switch when another map app keeps being launched. start() only begins SDK init;
 * DefaultSettingReadyListener then sets settingApiReady, registers DefaultMapSettingObserver and
 * posts the current default. After that, the observer and DefaultMapMessageHandler turn setting
 * and install changes into MapEvents on RxBus. notifyAppLaunched counts launches per package in
 * MapAppGuideCacheManager and posts the prompt; switchDefaultSuccess and switchDefaultCancel
 * handle the answer.
 */
package jallatec.naviservice.sysevt.monitors;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jallatec.service.smartscene.defaultapp.base.SmartSceneServiceBase;
import com.jallatec.lbsnavilib.widget.entity.DefaultMapChanedModel;
import com.jallatec.sdk.defaultsetting.DefaultAppSettingObserver;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.sysevt.MapAppGuideCacheManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

/**
 * 默认导航地图监听器
 */

public class DefaultMapMonitor extends BaseMonitor {

    /**
     * Written by DefaultSettingReadyListener.onSdkReady; notifyAppLaunched does nothing until it
     * is true.
     */
    boolean settingApiReady;

    SmartSceneServiceBase mapSettingApi;
    /**
     * Bound to the main looper, so the delayed 4105 checks run on the main thread.
     */
    Handler handler = new DefaultMapMessageHandler(this,Looper.getMainLooper());
    /**
     * Kept so the same observer instance can later be unregistered; it is created in start()
     * before the SDK reports ready.
     */
    private DefaultAppSettingObserver settingObserver;

    public DefaultMapMonitor(Context context) {
        super(context);
    }

    /**
     * The observer is only registered after init reports success through
     * DefaultSettingReadyListener. If obtain returns null, nothing is set up and stop() does
     * nothing.
     */
    public void start(){
        // 默认导航设置接口初始化
        if (mapSettingApi == null) {
            mapSettingApi = SmartSceneServiceBase.obtain(context);
        }
        if (mapSettingApi != null ) {
            settingObserver = new DefaultMapSettingObserver(this);
            mapSettingApi.init(context, new DefaultSettingReadyListener(this));
        }
    }

    public void stop(){
        unregisterDefaultSettingListener();
    }


    /**
     * The "map" category here must match the one DefaultMapSettingObserver filters on; the result
     * is only logged.
     */
    void registerDefaultSettingListener(){
        if(mapSettingApi != null && settingObserver != null) {
            NaviLog.logDebug("DefaultMapMonitor", "regeisterDefaultSetting res:" + mapSettingApi.registerDefaultChangeListener(settingObserver, "map"));
        }
    }


    void unregisterDefaultSettingListener(){
        if(mapSettingApi != null && settingObserver != null) {
            NaviLog.logDebug("DefaultMapMonitor", "releaseDefaultSetting res:" + mapSettingApi.unregisterDefaultChangeListener(settingObserver, "map"));
        }
    }


    public void notifyAppLaunched(int vendor) {
        NaviLog.logDebug("DefaultMapMonitor",String.format("notifyAppLaunchered mapVendor:%s bDefaultSettingAPIReady:%s",vendor, settingApiReady));
        if(!settingApiReady) return;
        try {
            String packName = MapManager.getInstance().getMapPackageName(vendor);
            if(TextUtils.isEmpty(packName)) return;
            // 是默认导航
            if (vendor == MapManager.getInstance(context).getDefaultVendor()) {
                // Launching the default map clears its counter, so a map only builds up toward a
                // prompt while it is not the default.
                MapAppGuideCacheManager.getInstance().putLaunchCount(packName, 0);
                return;
            }

            // Counts for a non-default map are not reset here, so every launch from the third
            // onward reaches the time check.
            int launchCnt = MapAppGuideCacheManager.getInstance().getLaunchCount(packName) + 1;
            MapAppGuideCacheManager.getInstance().putLaunchCount(packName,launchCnt);
            if (launchCnt >= 3) {
                long lastShowTime = MapAppGuideCacheManager.getInstance().getDoShowTime();
                long now = System.currentTimeMillis();

                NaviLog.logDebug("DefaultMapMonitor",String.format("notifyAppLaunchered doshowtime:%s, nowtime:%s",lastShowTime,now));
                //不是第一次启动 且 上次提示间隔没有一周
                if (lastShowTime > 0 && (now - lastShowTime <= 7 * 24 * 3600 * 1000)){
                    NaviLog.logDebug("DefaultMapMonitor","notifyAppLaunchered do show in one week!");
                    return;
                }
                else {
                    // The old vendor is the current default, so event 6001 carries both sides of
                    // the proposed switch; the answer returns through switchDefaultSuccess or
                    // switchDefaultCancel.
                    DefaultMapChanedModel model = new DefaultMapChanedModel();
                    model.setProtocolID(6039);
                    model.setNewDefaultMapVendor(vendor);
                    model.setOldDefaultMapVendor(MapManager.getInstance(context).getDefaultVendor());
                    model.setNewDefaultMapPackageName(MapManager.getInstance().getMapPackageName(vendor));
                    model.setOldDefaultMapPackageName(MapManager.getInstance().getMapPackageName(model.getOldDefaultMapVendor()));
                    RxBus.getInstance().post(new MapEvent(6001,model));
                }
            }
        } catch (Throwable throwable) {
            NaviLog.logErrorWithThrowable("DefaultMapMonitor","notifyMapLaunched ex",throwable);
        }
    }


    /**
     * Inverse of schemeFromVendor over four pairs: amap 0, baidumap 1, sosomap 2, ecarxmap 5. Any
     * other scheme gives -1, and a null scheme makes the string switch throw NullPointerException.
     */
    public int vendorFromScheme(String scheme) {
        int vendor = -1;
        switch (scheme) {
            case "baidumap":
                vendor = 1;
                break;
            case "amap":
                vendor = 0;
                break;
            case "ecarxmap":
                vendor = 5;
                break;
            case "sosomap":
                vendor = 2;
                break;
            default:
                break;
        }
        return vendor;
    }

    /**
     * Writes the new vendor's scheme as the system default; an unmapped vendor would be written as
     * an empty scheme. Without mapSettingApi nothing is written or logged.
     */
    public void switchDefaultSuccess(DefaultMapChanedModel model) {
        if(model == null) return;
        if (mapSettingApi != null) {
            int vendor = model.getNewDefaultMapVendor();
            mapSettingApi.setDefaultApp("map",schemeFromVendor(vendor));
            NaviLog.logError("DefaultMapMonitor",String.format("switchDefaultSuccess newDefaultMapVendor:%s",vendor ));
        }
    }

    /**
     * Storing now as the last show time suppresses the prompt for the following week, as checked
     * in notifyAppLaunched.
     */
    public void switchDefaultCancel() {
        NaviLog.logError("DefaultMapMonitor","switchDefaultCancel");
        MapAppGuideCacheManager.getInstance().setDoShowTime(System.currentTimeMillis());
    }

    /**
     * Example: 5 gives "ecarxmap", while unmapped ids such as -1 give an empty string.
     */
    public String schemeFromVendor(int vendor) {
        String scheme = "";
        switch (vendor){
            case 0:{
                scheme = "amap";
                break;
            }
            case 1:{
                scheme = "baidumap";
                break;
            }
            case 2:{
                scheme = "sosomap";
                break;
            }
            case 5:{
                scheme = "ecarxmap";
                break;
            }
            default:break;
        }
        return scheme;
    }
}
