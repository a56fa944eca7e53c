/*
 * Callback for raw push payloads; MQTTStateMonitor implements it and registers itself with
 * MQTTPushService.
 */
package jallatec.naviservice.sysevt.monitors;

public interface MQTTMessageListener {
    void onMessageReceived(String message);
}
