/*
 * Handles the remote widget's first-frame-drawn notification for the surface connection. It
 * queries over the remote interface whether the map is running. It posts one status event the
 * first time a frame is reported, and logs both values on every call. The once-only guard is the
 * firstFrameDrawn flag held on owner.manager, shared with the rest of the connection.
 */
package jallatec.naviservice.map.amap;

import android.os.RemoteException;

import com.brilenix.view.IAutoWidgetStateProvider$Stub;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class WidgetFrameCallback extends IAutoWidgetStateProvider$Stub {
    final AmapSurfaceServiceConnection owner;

    WidgetFrameCallback(AmapSurfaceServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public void onWidgetFirstFrameDrawn() {
        // Stays false when the remote call throws, so the log then shows false. The value is only
        // logged and does not affect the event.
        boolean isMapRunning = false;
        try {
            isMapRunning = owner.manager.widgetService.isMapRunning();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Only the call that finds the flag still false posts event 2002 with status 124. Later
        // calls just log, until other code clears the flag.
        if (!owner.manager.firstFrameDrawn) {
            owner.manager.firstFrameDrawn = true;
            //通知AMAP第一帧已显示
            RxBus.getInstance().post(new MapEvent(2002,
                    new MapStatusInfo(0).setStatus(124)));
        }
        NaviLog.logDebug("AmapSurfaceAidlManager", String.format("onWidgetFirstFrameDrawn.isMapRunning:%s bFirstFrameDrawn:%s",
                isMapRunning, owner.manager.firstFrameDrawn));
    }
}
