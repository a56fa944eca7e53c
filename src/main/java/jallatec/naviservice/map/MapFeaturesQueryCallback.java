/*
 * Reads the SDK's supported-features bitmask and sets the proxy's enabled flag from the bit with
 * value 4. A failed query is only logged and leaves enabled as it was.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.MapFeaturesInfo;
import com.jallatec.navi.model.ErrorInfo;
import jallatec.naviservice.util.NaviLog;

/**
 * 查询支持的特征
 */
class MapFeaturesQueryCallback implements ResultCallback<MapFeaturesInfo> {
    final BaseMapSdkProxy proxy;

    MapFeaturesQueryCallback(BaseMapSdkProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onSuccess(MapFeaturesInfo mapFeaturesModel) {
        int mapFeatures = mapFeaturesModel.getMapFeatures();
        NaviLog.logDebug(proxy.logTag, "getMapSupportedFeatures mapFeatures：" + mapFeatures);

        // For example, mask 6 (binary 110) has that bit set, so enabled becomes true, while mask 3
        // gives false.
        if ((mapFeatures & 4) > 0) {
            proxy.enabled = true;
        } else {
            proxy.enabled = false;
        }
    }

    @Override
    public void onError(ErrorInfo iapiErrorModel) {
        NaviLog.logDebug(proxy.logTag, "getMapSupportedFeatures fail：" + iapiErrorModel);
    }
}
