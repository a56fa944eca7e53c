/*
 * Receives the success or failure callback of the Tencent dispatch layer initialisation and only
 * logs it. Neither callback uses the stored proxy or changes any state.
 */
package jallatec.naviservice.map.tencent;

import com.tencent.wecarnavi.externalapi.remote.aidl.NaviDispatchLayerManager;
import com.tencent.wecarnavi.externalapi.remote.aidl.NaviDispatchLayerManager$NDLInitListener;

import jallatec.naviservice.util.NaviLog;

class DispatchInitListener implements NaviDispatchLayerManager$NDLInitListener {

    final TencentMapProxy manager;

    DispatchInitListener(TencentMapProxy manager) {
        this.manager = manager;
    }

    @Override
    public void onInitSuccess() {

        NaviLog.logDebug(TencentMapProxy.TAG, "onInitSuccess");
    }

    @Override
    public void onInitError(int errorCode, String errMsg) {

        // Only errMsg is written to the log; errorCode does not appear in the message.
        NaviLog.logError(TencentMapProxy.TAG, String.format("onInitError:%s", errMsg));
    }
}
