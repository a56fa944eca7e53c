/*
 * Asks the map SDK to change a via point once the proxy's SDK connection is up. If the wait fails,
 * the caller's emitter gets error 10026 and completes. Otherwise the via POI is copied into the
 * SDK's PoiInfo2 and LatLngInfo types, the action is reduced to 0 or -1, and modifyNaviVia answers
 * through a BaseMapCallback on the same emitter.
 */
package jallatec.naviservice.map;

import android.text.TextUtils;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviViaModify;

import jallatec.naviservice.map.entity.mapsdk.LatLngInfo;
import jallatec.naviservice.map.entity.mapsdk.ModifyViaPoiRequest;
import jallatec.naviservice.map.entity.mapsdk.PoiInfo2;
import jallatec.naviservice.util.NaviLog;

class ModifyViaTask extends BaseMapRequest {
    final BaseMapSdkProxy outer;

    final NaviBaseModel request;

    ModifyViaTask(BaseMapSdkProxy proxy, NaviBaseModel baseRequest, NaviBaseModel naviRequest) {
        super(baseRequest);
        this.outer = proxy;
        this.request = naviRequest;
    }

    @Override
    public void run() {
        super.run();
        if (!outer.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        NaviLog.logDebug(outer.logTag, "modifyNaviVia:" + request);
        NaviViaModify naviVia = (NaviViaModify) request;
        PoiInfo viaPoiEntity = naviVia.getViaPoi();
        PoiInfo2 viaPoi = null;
        // A via POI without coordinates is sent as null rather than partly filled.
        if (viaPoiEntity != null && viaPoiEntity.getLatLng() != null) {
            LatLng poiModelLatLng = viaPoiEntity.getLatLng();
            LatLngInfo location = new LatLngInfo(poiModelLatLng.getLatitude(), poiModelLatLng.getLongitude(),
                    poiModelLatLng.getCoordType());
            // A blank address falls back to the name, so the name fills both fields.
            String addr = TextUtils.isEmpty(viaPoiEntity.getAddress()) ? viaPoiEntity.getName() : viaPoiEntity.getAddress();
            viaPoi = new PoiInfo2(viaPoiEntity.getName(), addr, viaPoiEntity.getUid(), location);
        }
        // Action 0 passes through; any other value, such as 1 or 2, becomes -1.
        int action = naviVia.getAction() == 0 ? 0 : -1;
        // This local hides the request field, so the callback below uses this.request to answer
        // with the caller's model.
        ModifyViaPoiRequest request = new ModifyViaPoiRequest(action, viaPoi);
        outer.naviSdk.getAPIControl().modifyNaviVia(request, new BaseMapCallback<>(this.request, getCallback()));

        NaviLog.logDebug(outer.logTag, "modifyNaviVia end");
    }
}
