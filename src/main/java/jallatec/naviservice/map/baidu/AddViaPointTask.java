/*
 * Runs one via-point request against the Baidu navigation app. It turns the request's POI into a
 * JSON payload. When the action is 0 it sends that payload as an add-via-point notification,
 * reports success on the task's emitter and records the POI with the statistics manager. Any other
 * action gets error 10028. run calls the base run before it reads the emitter.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviViaModify;
import com.google.gson.Gson;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.map.baidu.entiy.BaiduViaAddModel;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.StatisticsManager;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

class AddViaPointTask extends BaseMapRequest {
    final BaiduMapProxy service;
    final NaviBaseModel request;

    AddViaPointTask(BaiduMapProxy proxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.service = proxy;
        this.request = request;
    }

    public void run() {
        super.run();
        NaviViaModify viaModify = (NaviViaModify)this.request;
        PoiInfo viaPoi = viaModify.getViaPoi();
        LatLng latLng = viaPoi.getLatLng();
        // Latitude and longitude go into the payload as decimal strings from Double.toString, so
        // 31.5 becomes "31.5". The coordinate type is set to gcj02 before serialising.
        BaiduViaAddModel viaAddModel = new BaiduViaAddModel(viaPoi.getName(), Double.toString(latLng.getLatitude()), Double.toString(latLng.getLongitude()));
        viaAddModel.setCoordType("gcj02");
        String viaAddJson = (new Gson()).toJson(viaAddModel);
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("modifyNaviViaRx viaAddJson:%s", viaAddJson));
        ObservableEmitter callback = this.getCallback();
        // Only action 0 is handled, yet the payload is built and logged even when the action is
        // rejected.
        if (viaModify.getAction() == 0) {
            this.service.apiManager.sendNotification("cmd_naviAddViaPoint", viaAddJson);
            this.service.notifyResult(this.request, callback);
            // The statistics manager takes a list, so the single POI is wrapped in a one-element
            // list and passed with this proxy's vendor id.
            ArrayList viaPoiList = new ArrayList();
            viaPoiList.add(viaPoi);
            StatisticsManager.getInstance(NaviApp.getInstance()).notifyViaPoiInfos(viaPoiList, this.service.getVendorId());
        } else {
            this.service.notifyError(this.request, 10028, callback);
        }

        NaviLog.logDebug(BaiduMapProxy.TAG, "modifyNaviViaRx end");
    }
}
