/*
 * Receives push payloads through the push SDK's broadcast path. It parses each one with
 * MQTTStateMonitor.parseMessage using the application context and posts the result as MapEvent
 * 1024 on the RxBus; opcode responses are only logged.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.pushsdk.PushBroadcastReceiver;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

public class MQTTPushReceiver extends PushBroadcastReceiver {

    @Override
    public void onPayload(String data) {
        NaviLog.logDebug("MQTTPushReceiver", "onReceiveMessageData: " + data);
        try
        {
            NaviPushMSGData msgData = MQTTStateMonitor.parseMessage(NaviApp.getApplication(), data);
            RxBus.getInstance().post(new MapEvent(1024, msgData));
        } catch (Throwable ex) {
            NaviLog.logWarn("MQTTPushReceiver", "onReceiveMessageData ex");
            ex.printStackTrace();
        }
    }

    @Override
    public void onResponse(int opcode, int status, String response) {
        NaviLog.logDebug("MQTTPushReceiver", String.format("opcode:%s , status:%s , response:%s", opcode, status, response));
    }
}
