/*
 * Stores whether the VR config API is ready in owner.vrAvailable. When it is ready, it launches VR
 * search, so the 6023 request that triggered initialization still takes effect; later 6023
 * requests launch directly.
 */
package jallatec.naviservice.openapi;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.config.VrConfigAPI;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.R;
import jallatec.naviservice.util.NaviLog;

class VrInitCallback implements JallaTecApiClient.Callback {

    final InnerSDKManager owner;

    VrInitCallback(InnerSDKManager owner) {
        this.owner = owner;
    }

    public void onAPIReady(boolean ready) {
        NaviLog.logWarn(InnerSDKManager.TAG, String.format("initVrConfigAPI bReady:%s", ready));
        owner.vrAvailable = ready;
        if (owner.vrAvailable) {
            VrConfigAPI.get(NaviApp.getInstance()).launchVRRemote(2, NaviApp.getInstance().getString(R.string.vr_search_destination));
        }
    }
}
