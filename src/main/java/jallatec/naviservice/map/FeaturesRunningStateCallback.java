package jallatec.naviservice.map;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.navi.model.ResultInfo;
import jallatec.naviservice.util.NaviLog;

/**
 * Logs the outcome of a setMapFeaturesRunningState call under the proxy's log tag. Neither success
 * nor failure changes any state or forwards a result.
 */
class FeaturesRunningStateCallback implements ResultCallback<ResultInfo> {
    /**
     * Only the proxy's logTag is read here.
     */
    final BaseMapSdkProxy proxy;

    FeaturesRunningStateCallback(BaseMapSdkProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onSuccess(ResultInfo responseBaseModel) {
        NaviLog.logDebug(proxy.logTag, "setMapFeaturesRunningState iapiResponseBaseModel:" + responseBaseModel);
    }

    @Override
    public void onError(ErrorInfo errorModel) {
        NaviLog.logDebug(proxy.logTag, "setMapFeaturesRunningState iapiErrorModel:" + errorModel);
    }
}
