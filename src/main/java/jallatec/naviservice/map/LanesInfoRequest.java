/*
 * Builds a lanes reply from the lanes info cached for the proxy's vendor and pushes it to the
 * emitter set on this request. The reply always carries the request's model and a fixed protocol
 * id, and lanes default to disabled.
 */
package jallatec.naviservice.map;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.sdk.navi.model.base.LaneInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspLanesInfo;

import jallatec.naviservice.util.Utils2;

import java.util.ArrayList;
import java.util.List;

class LanesInfoRequest extends BaseMapRequest {
    final BaseMapProxy vendor;

    LanesInfoRequest(BaseMapProxy vendor, NaviBaseModel model) {
        super(model);
        this.vendor = vendor;
    }

    @Override
    public void run() {
        super.run();
        MapLanesInfo rsp = MapManager.getInstance(vendor.appContext).getMapCache(vendor.getVendorId())
                .getLanesInfo();
        RspLanesInfo data = new RspLanesInfo(getModel());
        data.setProtocolID(3418);
        // Stays false when the cache holds no lanes info, so a reply is still built and emitted in
        // that case.
        data.setLanesEnable(false);
        if (rsp != null) {
            data.setLanesEnable(rsp.isDrive_way_enabled());
            // The lane list is filled only when there is at least one drive-way entry; with a null
            // or empty list the reply has no lane infos set.
            if (rsp.getDrive_way_info() != null && rsp.getDrive_way_info().size() > 0) {
                List<MapLanesInfo.DriveWayInfoBean> laneInfos = rsp.getDrive_way_info();
                // Presized to the entry count, with one LaneInfo per entry in the cache's order.
                List<LaneInfo> laneInfoList = new ArrayList<>(laneInfos.size());
                for (MapLanesInfo.DriveWayInfoBean driveWayInfoBean : laneInfos) {
                    LaneInfo laneInfo = new LaneInfo();
                    laneInfo.setLaneIndex(driveWayInfoBean.getDrive_way_number());
                    // The icon id is parsed from the back-icon string, with 0 as the default
                    // passed to parseIntOrDefault.
                    laneInfo.setLaneIconId(Utils2.parseIntOrDefault(driveWayInfoBean.getDrive_way_lane_Back_icon(), 0));
                    laneInfoList.add(laneInfo);
                }
                data.setLaneInfos(laneInfoList);
            }
        }
        io.reactivex.ObservableEmitter<NaviBaseModel> callback = getCallback();
        // Emits and then completes only when an emitter was set and is not disposed.
        if (callback != null && !callback.isDisposed()) {
            callback.onNext(data);
            callback.onComplete();
        }
    }
}
