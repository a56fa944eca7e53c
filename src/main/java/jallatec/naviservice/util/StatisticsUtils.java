/*
 * Sets up the Sensors Analytics SDK and records named events with property maps. init reads the
 * server URL from SensorSDKHelper and initialises the SDK with logging enabled. trackEvent and
 * trackEventWithType both lead into recordEvent, which copies the map into a JSONObject, logs a
 * readable summary and hands both to SensorsDataAPI with the chosen upload target.
 */
package jallatec.naviservice.util;

import android.app.Application;

import com.jallatec.dataprovidersdk.SensorSDKHelper;
import com.jallatec.dataprovidersdk.UploadToEnum;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsUtils {

    private static String dateFormat = "yyyy-MM-dd HH:mm";

    public static void init(Application application) {
        initSensors(application);
    }

    public static void initSensors(Application application) {
        String SA_SERVER_URL = SensorSDKHelper.getServerUrl(application.getApplicationContext());

        SAConfigOptions InitConfig = new SAConfigOptions(SA_SERVER_URL);
        InitConfig.enableLog(true);
        InitConfig.setAutoTrackEventType(15);
        // 初始化 Sensors Analytics SDK
        SensorSDKHelper.initWithCustomConfig(application.getApplicationContext(), application.getPackageName(), InitConfig);

    }

    public static void trackEvent(String evtName, Map<String, Object> map) {
        trackEventWithType(evtName, map, UploadToEnum.BOTH);
    }

    public static void trackEventWithType(String evtName, Map<String, Object> map, UploadToEnum type) {
        recordEvent(evtName, map, type);
    }

    private static void recordEvent(String evtName, Map<String, Object> map, UploadToEnum type) {
        StringBuilder sb = new StringBuilder("recordEvtData: evtName:" + evtName + "\t\t");

        JSONObject jsObj = new JSONObject();
        try {
            if (null != map) {

                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    sb.append(entry.getKey());
                    sb.append(" => ");
                    sb.append(entry.getValue());
                    sb.append("; ");
                    jsObj.put(entry.getKey(), entry.getValue());
                }
                // Added after the loop, so it overrides any caller entry with the same key; a null
                // map sends an empty object without it.
                jsObj.put("operate_type", 6);
            }
            NaviLog.logDebug("StatisticsUtils", sb.toString());
            SensorsDataAPI.sharedInstance().track(evtName, jsObj,type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static long positiveDelta(long launchTime, long recentTime) {
        // Example: (100, 250) gives 150, while (250, 100) or equal times give 0.
        if (recentTime > launchTime) {
            return recentTime - launchTime;
        }
        return 0;
    }
}
