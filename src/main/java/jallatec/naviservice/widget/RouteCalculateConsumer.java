/*
 * Runs one route calculation for a fixed POI and commute type, on the thread that
 * calculateRouteInfo creates. It fills push data with the default vendor's id and the POI's
 * coordinates and name, then asks the vendor to push the route. Time, distance and traffic beans
 * are then read back from the route object; if the time is nonzero they go into a MapHomeCompany
 * message stored on the manager, and MapEvent 1217 is posted.
 */
package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapHomeCompany;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.map.entity.PushMsg;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import io.reactivex.functions.Consumer;

class RouteCalculateConsumer implements Consumer<Integer> {

    final PatternManager manager;
    final PoiInfo poiInfo;
    final int commuteType;

    RouteCalculateConsumer(PatternManager manager, PoiInfo poiInfo, int commuteType) {
        this.manager = manager;
        this.poiInfo = poiInfo;
        this.commuteType = commuteType;
    }

    @Override
    public void accept(Integer integer) {
        BaseMapProxy baseMapProxy = MapManager.getInstance(manager.context).getDefaultMap().getVendor();
        // A POI without coordinates produces no push and leaves the manager untouched.
        if (poiInfo != null && poiInfo.getLatLng() != null) {
            NaviPushMSGData naviPushMSGData = new NaviPushMSGData();
            naviPushMSGData.setMapVendor(baseMapProxy.getVendorId());
            naviPushMSGData.setPoiLongitude(poiInfo.getLatLng().getLongitude());
            naviPushMSGData.setPoiLatitude(poiInfo.getLatLng().getLatitude());
            naviPushMSGData.setPoiName(poiInfo.getName());
            NaviPushMSGRoute naviPushMSGRoute = new NaviPushMSGRoute(naviPushMSGData);
            baseMapProxy.pushRoute(naviPushMSGRoute);
            // A zero time counts as no result: nothing is stored or posted, so the previous push
            // message stays in place.
            if (naviPushMSGRoute.getTime() != 0) {
                MapHomeCompany mapHomeCompany = new MapHomeCompany(baseMapProxy.getVendorId());
                mapHomeCompany.setType(commuteType);
                mapHomeCompany.setEta((float) naviPushMSGRoute.getTime());
                mapHomeCompany.setTotaldistance((int) naviPushMSGRoute.getDistance());
                mapHomeCompany.setTmcInfoBeans(naviPushMSGRoute.getTmcInfoBeans());
                PushMsg<MapHomeCompany> pushMsg = new PushMsg<MapHomeCompany>(mapHomeCompany,
                        mapHomeCompany.getType() == 0 ? 2 : 3);
                manager.commutePushMsg = pushMsg;
                NaviLog.logDebug("PatternManager", String.format("calculateRouteInfo  bCommuteStateEnable:%s mCommutePushMsg:%s",
                        manager.commuteStateEnabled, manager.commutePushMsg));
                RxBus.getInstance().post(new MapEvent(1217, true));
            }
        }

    }
}
