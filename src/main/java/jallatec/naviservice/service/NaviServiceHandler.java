/*
 * Runs deferred service work on the thread whose Looper it was built on, since the no-argument
 * Handler constructor binds to that thread. NaviService sends it codes for delayed start-up,
 * forwarding a pushed model on RxBus, and restoring the navigation notification. Codes other than
 * these three are ignored.
 */
package jallatec.naviservice.service;

import android.os.Handler;
import android.os.Message;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.openapi.NaviAudioManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class NaviServiceHandler extends Handler {

    private final NaviService naviService;

    NaviServiceHandler(NaviService naviService) {
        super();
        this.naviService = naviService;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // delayed initialisation
            case 10002:
                NaviLog.logDebug("NaviService", "handl delay init");
                naviService.systemEventManager.start();
                naviService.mapManager.getDefaultMap().getVendor().initSdk();
                // getInstance is called only for its side effect, so the audio manager is set up
                // during delayed start-up rather than on first use.
                NaviAudioManager.getInstance();
                break;
            // forward a pushed model on the event bus
            case 10003:
                // msg.obj must be a NaviBaseModel or null; anything else throws ClassCastException
                // on the handler thread.
                NaviBaseModel m = (NaviBaseModel) msg.obj;
                RxBus.getInstance().post(new MapEvent(5004, m));
                break;
            case 10004:
                naviService.restoreNaviNotification();
                break;
        }
    }
}
