/*
 * Carries out a via-point change request on the Tencent map proxy. The run fails with error code
 * 10028 unless the vendor's map cache reports active guidance. Action 0 passes the via POI's name
 * and coordinates to quickNavi, reports success on the emitter, and then hands the POI to
 * StatisticsManager as a one-element list. Any other action also ends in error 10028.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviViaModify;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.StatisticsManager;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class ModifyViaTask extends BaseMapRequest {

    final TencentMapProxy owner;
    final NaviBaseModel request;

    ModifyViaTask(TencentMapProxy owner, NaviBaseModel request, NaviBaseModel naviBaseModel) {
        super(request);
        this.owner = owner;
        this.request = naviBaseModel;
    }

    @Override
    public void run() {
        super.run();

        // Fetched before the guidance check so that the early rejection path can also report
        // through it.
        ObservableEmitter<NaviBaseModel> emitter = getCallback();

        if (!MapManager.getInstance(owner.appContext).getMapCache(owner.getVendorId()).isGuiding()) {
            owner.notifyError(request, 10028, emitter);
            return;
        }

        // The stored model must be a NaviViaModify for this cast to succeed.
        NaviViaModify naviViaModify = (NaviViaModify) request;
        NaviLog.logDebug(
                owner.TAG,
                String.format("modifyNaviViaRx naviViaModify:%s", naviViaModify));

        PoiInfo poiInfo = naviViaModify.getViaPoi();
        LatLng latLng = poiInfo.getLatLng();
        if (naviViaModify.getAction() == 0) {
            owner.naviManager.quickNavi(poiInfo.getName(), latLng.getLatitude(),
                                        latLng.getLongitude(),
                                        1, -1);

            // The caller is notified before the statistics call runs.
            owner.notifyResult(request, emitter);

            List<PoiInfo> viaPoints = new ArrayList<>();
            viaPoints.add(poiInfo);
            StatisticsManager.getInstance(NaviApp.getInstance())
                    .notifyViaPoiInfos(viaPoints, owner.getVendorId());
        } else {
            owner.notifyError(request, 10028, emitter);
        }
        NaviLog.logDebug(
                owner.TAG,
                "modifyNaviViaRx end");
    }
}
