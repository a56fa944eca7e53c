/*
 * Adapts the map SDK manager fetched from MapSDKManager to the BaseMapSdkProxy contract, but the
 * adapter mostly reports no support. It declines every protocol request it overrides by wrapping
 * an error model built from the request in a single-item Observable. It passes turn icons and POI
 * lists through unchanged and supplies no POI type data. Availability is always false, and support
 * follows the enabled flag, which the constructor clears.
 */
package jallatec.naviservice.map.wecar;

import android.content.Context;

import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.tencent.taes.jallatec.MapSDKManager;

import jallatec.naviservice.map.BaseMapSdkProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class WeCarMapProxy extends BaseMapSdkProxy {

    /**
     * Clears enabled after the base constructor runs, so isSupported reports false unless
     * something later sets the flag.
     */
    public WeCarMapProxy(Context context) {
        super(context);
        enabled = false;
    }

    /**
     * Replaces the SDK handle and log tag whenever the base class refreshes state; logTag is
     * assigned here rather than at construction, so log lines written before the first refresh use
     * whatever tag the base class holds.
     */
    @Override
    protected void refreshMapState() {
        naviSdk = MapSDKManager.get(appContext);
        logTag = "WeCarMapProxy";
        NaviLog.logDebug(logTag, "initMapSDKManager mIMapSDKManager:" + naviSdk);
    }


    // Requests this map does not support are answered with an error model

    @Override
    protected Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel requestModel) {
        return Observable.just(createErrorModel(requestModel));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3409(NaviBaseModel requestModel) {
        return Observable.just(createErrorModel(requestModel));
    }


    @Override
    protected Observable<NaviBaseModel> handleProtocol3007(NaviBaseModel requestModel) {
        return Observable.just(createErrorModel(requestModel));
    }

    @Override
    protected Observable<NaviBaseModel> handleProtocol3008(NaviBaseModel requestModel) {
        return Observable.just(createErrorModel(requestModel));
    }

    @Override
    public Observable<NaviBaseModel> handleProtocol3009(NaviBaseModel requestModel) {
        return Observable.just(createErrorModel(requestModel));
    }

    @Override
    public Observable<NaviBaseModel> handleExtendedRequest(NaviBaseModel requestModel) {
        return Observable.just(createErrorModel(requestModel));
    }

    @Override
    public Observable<NaviBaseModel> handleExtendedQuery(NaviBaseModel requestModel) {
        return Observable.just(createErrorModel(requestModel));
    }


    /**
     * Icon codes from this SDK are used as they are, with no mapping to another numbering.
     */
    @Override
    protected int convertTurnIcon(int turnIcon) {
        return turnIcon;
    }


    @Override
    public String getPackageName() {
        return "com.tencent.wecar";
    }

    /**
     * Always false, whatever the enabled flag or SDK handle hold.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * Every POI code maps to category 0, so the lookup table argument is not consulted.
     */
    @Override
    protected long getPoiTypeCategoryId(HashMap<String, Long> code2Category, String code) {
        return 0;
    }

    /**
     * No filtering by arrival: the same list is returned for any duration.
     */
    @Override
    protected List<Poi> filterArrivedPois(List<Poi> pois, long duration) {
        return pois;
    }

    @Override
    public void onHistoryPoisUpdate(HistoryPoisInfo historyPoisInfo) {

    }

    /**
     * Callers receive null rather than an empty map.
     */
    @Override
    protected HashMap<String, Long> loadPoiTypeMap() {
        return null;
    }

    @Override
    public int getVendorId() {
        return 6;
    }

    @Override
    public boolean isSupported() {
        return enabled;
    }
}
