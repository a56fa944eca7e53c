/*
 * Forwards DIM presentation option changes to the app's RxBus, but only for option 2. That option
 * is posted as MapEvent 1222 carrying the value; every other option is dropped without logging.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.xui.adaptapi.diminteraction.DimInteraction;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

/**
 * 根据地图sdk变换显示模式发送RxBus
 */

class PresentationOptionCallback implements DimInteraction.IInteractionCallback {
    @Override
    public void onShowPresentationOptionChanged(int presentationOption) {
        if (2 == presentationOption) {
            NaviLog.logDebug("NaviDashboardManager", "V2DIM onShowPresentationOptionChanged: " + presentationOption);
            RxBus.getInstance().post(new MapEvent(1222, Integer.valueOf(presentationOption)));
        }
    }
}
