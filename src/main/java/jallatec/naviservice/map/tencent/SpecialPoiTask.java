/*
 * Starts navigation to a saved home or company place. The NaviSpecialPoi's package name is first
 * passed to setStatisticsFromPackage, then goHome or goCompany is called on the proxy, and success
 * is reported on the emitter without any check of the map's state.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviSpecialPoi;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class SpecialPoiTask extends BaseMapRequest {

    final TencentMapProxy owner;
    final NaviBaseModel request;

    SpecialPoiTask(TencentMapProxy mapProxy, NaviBaseModel request, NaviBaseModel baseModel) {
        super(request);
        owner = mapProxy;
        this.request = baseModel;
    }

    @Override
    public void run() {
        super.run();

        NaviSpecialPoi naviSpecialPoi = (NaviSpecialPoi) request;
        NaviLog.logDebug(
                owner.TAG,
                String.format("specialPoiNaviRx naviSpecialPoi:%s", naviSpecialPoi));

        // Called before goHome or goCompany, so whatever it records is in place before either call
        // runs.
        owner.setStatisticsFromPackage(naviSpecialPoi.getPackageName());

        // Only poiType 0 calls goHome; every other type calls goCompany.
        if (naviSpecialPoi.getPoiType() == 0) {
            owner.goHome();
        } else {
            owner.goCompany();
        }

        ObservableEmitter<NaviBaseModel> emitter = getCallback();
        owner.notifyResult(request, emitter);

        NaviLog.logDebug(
                owner.TAG,
                "specialPoiNaviRx end");
    }
}
