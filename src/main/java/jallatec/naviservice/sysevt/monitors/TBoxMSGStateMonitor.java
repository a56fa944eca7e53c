/*
 * Receives navigation destinations sent to the car through the TBox messager. start() registers a
 * TBoxMessageListener for message type 2, which parses each message and calls the NaviPushListener
 * set here. stop() removes that same listener instance.
 */
package jallatec.naviservice.sysevt.monitors;

import android.content.Context;

import com.jallatec.xui.adaptapi.tbox.TBox;
import com.jallatec.xui.adaptapi.tbox.tboxmessager.ITBoxMessager;

import jallatec.naviservice.util.NaviLog;

/**
 * TBox消息监听器
 */

public class TBoxMSGStateMonitor extends BaseMonitor {
    private ITBoxMessager.TBoxMessageCallback tboxCallback;
    /**
     * Package-private so TBoxMessageListener can read it; messages are dropped while it is null.
     */
    NaviPushListener callback;

    public TBoxMSGStateMonitor(Context context) {
        super(context);
    }

    public void start(){
        registerTboxCallback();
    }

    public void stop(){
        unregisterTboxCallback();
    }

    public TBoxMSGStateMonitor setCallback(NaviPushListener callback){
        this.callback = callback;
        return this;
    }

    /**
     * Any Throwable from TBox is only logged as a warning, and the field still holds the new
     * listener.
     */
    private void registerTboxCallback() {
        NaviLog.logDebug("TBoxMSGStateMonitor", "registerTBoxMessagerCallback");
        try {
            tboxCallback = new TBoxMessageListener(this);
            TBox.create(context).getTBoxMessager()
                    .setTBoxMessageCallback(tboxCallback, 2);
        } catch (Throwable throwable) {
            NaviLog.logWarn("TBoxMSGStateMonitor", "registerTBoxMessagerCallback Error:" + throwable.getMessage());
        }
    }

    /**
     * Passes the instance stored by start(); errors are logged the same way.
     */
    private void unregisterTboxCallback() {
        NaviLog.logDebug("TBoxMSGStateMonitor", "unregisterTBoxMessagerCallback");
        try {
            TBox.create(context).getTBoxMessager()
                    .unsetTBoxMessageCallback(tboxCallback);
        } catch (Throwable throwable) {
            NaviLog.logWarn("TBoxMSGStateMonitor", "unregisterTBoxMessagerCallback Error:" + throwable.getMessage());
        }
    }
}
