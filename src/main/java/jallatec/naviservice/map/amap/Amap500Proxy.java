/*
 * Adapts the map SDK manager to the base proxy. refreshMapState fetches the manager into naviSdk,
 * and protocol 3001 runs as a SetMapViewModeTask that reads that field. Protocol 3002 is answered
 * at once with an error model. The vendor id is 0 and the target package is com.autonavi.amapauto,
 * while the turn-icon, POI-type, arrived-POI and history hooks pass their input through or return
 * fixed values.
 */
package jallatec.naviservice.map.amap;

import android.content.Context;

import com.autonavi.amapauto.mapsdk.AutoMapSDKManager;
import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapSdkProxy;
import jallatec.naviservice.util.NaviLog;

import java.util.HashMap;
import java.util.List;

public class Amap500Proxy extends BaseMapSdkProxy {


    public Amap500Proxy(Context context) {
        super(context);
    }

    @Override
    protected void refreshMapState() {
        // Each refresh replaces naviSdk with the manager for the application instance, and
        // SetMapViewModeTask reads this field when it runs.
        naviSdk = AutoMapSDKManager.get(NaviApp.getInstance());
        NaviLog.logDebug("Amap500Proxy",   "initMapSDKManager mIMapSDKManager:" + naviSdk);
    }

    @Override
    public int getVendorId() {
        return 0;
    }

    @Override
    public boolean isSupported() {
        return enabled;
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel reqModel) {
        return io.reactivex.Observable.just(createErrorModel(reqModel));
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3001(NaviBaseModel reqModel) {
        NaviLog.logDebug("Amap500Proxy", String.format("setMapViewModeRx reqModel:%s", reqModel));
        // The same request is passed both as the base request and as the model that the task casts
        // and answers for.
        return createRequestObservable(new SetMapViewModeTask(this, reqModel, reqModel));
    }

    @Override
    public String getPackageName() {
        return "com.autonavi.amapauto";
    }

    @Override
    protected int convertTurnIcon(int src) {
        return src;
    }

    @Override
    protected HashMap<String, Long> loadPoiTypeMap() {
        return null;
    }

    @Override
    protected long getPoiTypeCategoryId(HashMap<String, Long> poiTypeMap, String poiType) {
        return 0;
    }

    @Override
    protected List<Poi> filterArrivedPois(List<Poi> list, long milliSeconds) {
        return list;
    }

    @Override
    public void onHistoryPoisUpdate(HistoryPoisInfo historyPoisInfo) {

    }
}
