/*
 * Push SDK intent service that passes each payload to a single static listener and only logs
 * responses.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.pushsdk.PushIntentService;

import jallatec.naviservice.util.NaviLog;

public class MQTTPushService extends PushIntentService {
    /**
     * The field is static, so one listener serves every instance of the service, and setting null
     * stops the forwarding.
     */
    private static MQTTMessageListener listener;

    @Override
    public void onResponse(int opcode, int errorCode, String errorMessage) {
        NaviLog.logDebug("MQTTPushService", String.format("opcode:%s , status:%s , response:%s",
                opcode, errorCode, errorMessage));
    }

    @Override
    public void onPayload(String message) {
        NaviLog.logDebug("MQTTPushService", String.format("payload=%s", message));
        // A payload that arrives while no listener is set is logged and dropped.
        if (listener != null) {
            listener.onMessageReceived(message);
        }
    }

    public static void setListener(MQTTMessageListener messageListener) {
        listener = messageListener;
    }
}
