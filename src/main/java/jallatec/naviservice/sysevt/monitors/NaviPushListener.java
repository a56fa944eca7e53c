/*
 * Receives a parsed push destination; both MQTTStateMonitor and TBoxMSGStateMonitor deliver to it.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.sdk.navi.model.client.NaviPushMSGData;

public interface NaviPushListener {
    void onPushMessage(NaviPushMSGData data);
}
