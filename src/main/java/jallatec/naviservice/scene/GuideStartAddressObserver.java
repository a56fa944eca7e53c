/*
 * Finishes the guide-start pipeline by folding a reverse-geocoded address into the pending guide
 * event and then sending that event to the owner's callback. Address fields go into the target
 * location. The first nearby POI, if any, sets the target POI's name, address and type. Whether
 * geocoding succeeds, returns the empty sentinel or fails, the event is still dispatched exactly
 * once through notifyGuideEvent.
 */
package jallatec.naviservice.scene;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.base.PoiType;
import com.jallatec.sdk.navi.model.service.LocationInfo;
import com.jallatec.sdk.navi.model.service.RspGuideEvent;

import jallatec.naviservice.location.RegeoHelper;
import jallatec.naviservice.map.amap.RoadCodes;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.List;

class GuideStartAddressObserver implements Observer {
    final MapEventSceneManager owner;

    final RspGuideEvent event;

    GuideStartAddressObserver(MapEventSceneManager owner, RspGuideEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onNext(Object regeoAddress) {
        applyAddress((RegeocodeAddress) regeoAddress);
    }

    public void applyAddress(RegeocodeAddress regeocodeAddress) {
        NaviLog.logWarn("MapEventSceneManager", "beginNotiGuideStartEvent succ");
        // RouteAddressFunction emits RegeoHelper.EMPTY_ADDRESS when no target POI exists, so this
        // check skips enrichment in that case and still dispatches the event below.
        if (regeocodeAddress != null && !RegeoHelper.EMPTY_ADDRESS.equals(regeocodeAddress)) {
            // The target location was set by RouteAddressFunction before geocoding, so it is
            // expected to be non-null here.
            LocationInfo targetLocation = event.getTargetLocation();
            targetLocation.setAddress(regeocodeAddress.getFormatAddress());
            targetLocation.setFormatedAddress(regeocodeAddress.getFormatAddress());
            targetLocation.setCity(regeocodeAddress.getCity());
            targetLocation.setCityCode(regeocodeAddress.getCityCode());
            targetLocation.setProvince(regeocodeAddress.getProvince());
            targetLocation.setAdcode(regeocodeAddress.getAdCode());
            targetLocation.setAdname(regeocodeAddress.getDistrict());
            targetLocation.setCountry(regeocodeAddress.getCountry());

            PoiInfo poiInfo = event.getTargetPoi();
            // With no POI from the route, a new one is made at the target coordinates so that type
            // and name can still be attached.
            if (poiInfo == null) {
                poiInfo = new PoiInfo();
                poiInfo.setLatLng(targetLocation.getLatLng());
            }

            List<PoiItem> poiItems = regeocodeAddress.getPois();
            // Only the nearest-listed POI, index 0, is used; with an empty or null list the POI
            // keeps its existing fields.
            if (poiItems != null && poiItems.size() > 0) {
                PoiItem poiItem = poiItems.get(0);
                PoiType poiType = new PoiType();
                poiType.setTypeName(poiItem.getTypeDes());
                poiType.setTypeCode(poiItem.getTypeCode());
                poiInfo.setType(poiType);
                // The category comes from a prefix match of the type code against a freshly built
                // road code map, and only when config enables POI categories.
                if (ConfigUtils.isPoiCategoryEnabled()) {
                    poiInfo.setPoiTypeCategory(RoadCodes.lookupByPrefix(RoadCodes.buildRoadCodeMap(), poiItem.getTypeCode()));
                }

                poiInfo.setName(poiItem.getTitle());
                poiInfo.setAddress(poiItem.getSnippet());
            }
            event.setTargetPoi(poiInfo);
        }
        // Reached on both the enriched and the empty-address paths, so listeners always get a
        // start event.
        owner.notifyGuideEvent(event);
    }


    @Override
    public void onError(Throwable throwable) {
        // A failure anywhere upstream, including the route fetch, still sends the event as it
        // stands, without address data.
        NaviLog.logWarnWithThrowable("MapEventSceneManager", "beginNotiGuideStartEvent getCurrentRouteInfoRx ex", throwable);
        owner.notifyGuideEvent(event);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
