/*
 * Map proxy built on the NaviEntry SDK that fills most BaseMapSdkProxy hooks with pass-through or
 * fixed answers. Its one real query is the point-ahead lookup. refreshMapState stores the SDK
 * singleton in naviSdk. ArrivedFrontPoiTask uses naviSdk after waiting for the connection,
 * handleExtendedQuery wraps that task in an observable, and keywordToType supplies the type number
 * the task sends.
 */
package jallatec.naviservice.map.jallatec;

import android.content.Context;

import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.sdk.NaviEntry;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapSdkProxy;
import jallatec.naviservice.util.NaviLog;

import java.util.HashMap;
import java.util.List;

public class JallatecMapProxy extends BaseMapSdkProxy{

    public JallatecMapProxy(Context context) {
        super(context);
    }

    @Override
    protected void refreshMapState() {
        naviSdk = NaviEntry.getInstance(NaviApp.getInstance());
        NaviLog.logDebug("JallatecMapProxy","initMapSDKManager mIMapSDKManager:" + naviSdk);
    }

    @Override
    public boolean isSupported() {
        // Support follows the inherited enabled flag.
        return enabled;
    }

    @Override
    protected io.reactivex.Observable<NaviBaseModel> handleProtocol3002(NaviBaseModel request) {
        // Protocol 3002 gets no real handling here: the observable emits a single error model for
        // the request.
        return io.reactivex.Observable.just(createErrorModel(request));
    }

    @Override
    protected int convertTurnIcon(int naviCode) {
        // Turn icon codes pass through unchanged.
        return naviCode;
    }

    @Override
    protected long getPoiTypeCategoryId(HashMap<String, Long> poiTypeList, String keyWords) {
        // No category lookup is done, so every keyword yields 0.
        return 0;
    }

    @Override
    protected List<Poi> filterArrivedPois(List<Poi> orgPoiList, long routeId) {
        // Arrived POIs are not filtered; the original list is returned whatever the route id.
        return orgPoiList;
    }

    @Override
    protected HashMap<String, Long> loadPoiTypeMap() {
        // No POI type map is loaded, so callers of this hook receive null.
        return null;
    }


    /**
     * 查询前方事件类Poi info
     *
     * @param request 到达前方事件信息请求
     * @return 查询结果观察者
     */
    @Override
    public io.reactivex.Observable<NaviBaseModel> handleExtendedQuery(NaviBaseModel request) {
        String logInfo = String.format("getArrivedFrontPoiInfo reqModel:%s,iSpeedLimitInfo:", request);
        NaviLog.logDebug("JallatecMapProxy",logInfo);
        // The request is passed both as the task's callback argument and as its request.
        return createRequestObservable(new ArrivedFrontPoiTask(this, request, request));
    }

    /**
     * s must not be null, because a switch on a null String throws NullPointerException. 收费站, 入口,
     * 出口, 服务区 and 隧道 give 1, 2, 3, 4 and 6. The fast-exit case keeps the starting 5, and any other
     * keyword gives 0.
     */
    int keywordToType(String s) {
        int type = 5;
        switch (s){
            case "收费站":
                type = 1;
                break;
            case "入口":
                type = 2;
                break;
            case "出口":
                type = 3;
                break;
            case "快速出口":
                // fast exits keep type 5
                break;
            case "服务区":
                type =  4;
                break;
            case "隧道":
                type = 6;
                break;
            default:
                type = 0;
                break;
        }
        return type;
    }

    @Override
    public String getPackageName() {
        return "com.jallatec.adnavi";
    }

    /**
     * History POI updates are ignored by this proxy.
     */
    @Override
    public void onHistoryPoisUpdate(HistoryPoisInfo historyPoisInfo) {

    }

    /**
     * Same value as JallatecMapType.getMapVendor.
     */
    @Override
    public int getVendorId() {
        return 5;
    }
}
