/*
 * Receives navigation destinations pushed over MQTT. start() registers the monitor as
 * MQTTPushService's listener and initialises the push SDK five seconds later through
 * MQTTInitAction. onMessageReceived parses each payload with parseMessage and hands valid
 * destinations to the NaviPushListener. stop() shuts the service down and clears both listeners.
 */
package jallatec.naviservice.sysevt.monitors;

import android.content.Context;
import android.text.TextUtils;

import com.jallatec.pushsdk.PushApi;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;

import jallatec.naviservice.R;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MQTT推送
 */
public class MQTTStateMonitor extends BaseMonitor implements MQTTMessageListener {

    private NaviPushListener callback;

    public MQTTStateMonitor(Context context) {
        super(context);
    }

    public void start(){
        initMqttService();
    }

    public void stop(){
        try {
            PushApi.getInstance().stopService();
        } catch (Throwable e) {
            NaviLog.logDebug("MQTTStateMonitor", "disconnect with MQTT2.0 fail");
            e.printStackTrace();
        }
        MQTTPushService.setListener(null);
        callback = null;
    }

    public MQTTStateMonitor setCallback(NaviPushListener callback){
        this.callback = callback;
        return this;
    }

    /**
     * The listener is set first, so it is in place before initialize runs; Observable.delay runs
     * MQTTInitAction on RxJava's computation scheduler rather than the caller's thread.
     */
    private void initMqttService() {
        NaviLog.logWarn("MQTTStateMonitor","initMQTTService");
        {
            MQTTPushService.setListener(this);
        }
        // 延迟5秒初始化推送服务
        Observable.just(1)
                .delay(5, TimeUnit.SECONDS)
                .subscribe(new MQTTInitAction(this));
    }

    /**
     * A payload that fails to parse or has a zero coordinate is logged and dropped, and so is any
     * message while no callback is set.
     */
    @Override
    public void onMessageReceived(String str) {
            NaviPushMSGData naviPushMSGData = MQTTStateMonitor.parseMessage(context,str);
            // 坐标为零 则认为 数据没有解析正确
            if (naviPushMSGData != null && naviPushMSGData.getPoiLatitude() != 0 && naviPushMSGData.getPoiLongitude() != 0) {
                if(callback != null ){
                    callback.onPushMessage(naviPushMSGData);
                }
            }  else {
                NaviLog.logWarn("MQTTStateMonitor","onMQTTMSGReceived 没有解析出位置无误！");
            }
    }

    /**
     * Expects JSON shaped {"body":{"message":{"lat":…,"lon":…,"title":…}}}; a missing key or
     * malformed JSON returns null. An empty or null msg skips parsing and still returns a non-null
     * object, with only priority, titles and sender filled in.
     */
    public static NaviPushMSGData parseMessage(Context context, String msg){

        NaviPushMSGData naviPushMSGData = new NaviPushMSGData();
        naviPushMSGData.setPriority(2);
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                JSONObject body = jsonObject.getJSONObject("body");
                JSONObject message = body.getJSONObject("message");
                naviPushMSGData.setPoiLatitude(message.getDouble("lat"));
                naviPushMSGData.setPoiLongitude(message.getDouble("lon"));
                naviPushMSGData.setPoiName(message.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
                naviPushMSGData = null;
            }
            // A missing or empty title falls back to a fixed destination label.
            if (naviPushMSGData != null && TextUtils.isEmpty(naviPushMSGData.getPoiName())) {
                naviPushMSGData.setPoiName("目的地");
            }
        }
        if (naviPushMSGData == null) {
            return null;
        }
        // The subtitle repeats the POI name, while title and sender both come from the same string
        // resource.
        naviPushMSGData.setSubTitle(naviPushMSGData.getPoiName());
        naviPushMSGData.setTitle(context.getResources().getString(R.string.sendtocar_message_title));
        naviPushMSGData.setSender(context.getResources().getString(R.string.sendtocar_message_title));
        NaviLog.logDebug("MQTTStateMonitor",String.format("parseMessage naviPushMSGData:%s",naviPushMSGData));
        return naviPushMSGData;
    }
}
