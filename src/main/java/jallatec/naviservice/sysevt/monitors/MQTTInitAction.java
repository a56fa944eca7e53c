/*
 * RxJava consumer that MQTTStateMonitor runs five seconds after start(). It ignores its value and
 * initialises the push SDK with MQTTPushService as the service class.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.pushsdk.PushApi;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.functions.Consumer;

class MQTTInitAction implements Consumer<Integer> {

    final MQTTStateMonitor monitor;
    MQTTInitAction(MQTTStateMonitor monitor){
        this.monitor = monitor;
    }
    @Override
    public void accept(Integer integer) {
        // Init failures are only logged and printed, and nothing retries.
        try {
            PushApi.getInstance().setLogEnable(true);
            PushApi.getInstance().initialize(monitor.context, MQTTPushService.class);
        } catch (Throwable e) {
            NaviLog.logWarn("MQTTStateMonitor","init MQTT 2.0 fail");
            e.printStackTrace();
        }
    }
}
