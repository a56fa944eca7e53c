/*
 * Middle step of the guide-start pipeline: copies the current route's info, start and end POIs,
 * remaining time and distance into the guide event. It gives the event a new target location built
 * from the end POI. The step then returns a reverse-geocode Observable for the end POI's
 * coordinates. When there is no route model or no end POI, it returns RegeoHelper.EMPTY_ADDRESS,
 * which GuideStartAddressObserver treats as "nothing to add".
 */
package jallatec.naviservice.scene;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.LocationInfo;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspCurrentRoute;
import com.jallatec.sdk.navi.model.service.RspGuideEvent;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.location.RegeoHelper;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

class RouteAddressFunction implements Function<NaviBaseModel, Observable<RegeocodeAddress>> {

    final MapEventSceneManager owner;

    final RspGuideEvent event;

    RouteAddressFunction(MapEventSceneManager owner, RspGuideEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public Observable<RegeocodeAddress> apply(NaviBaseModel routeModel) {
        // Any response that is not an RspCurrentRoute, such as an error model from a vendor
        // without route support, skips straight to the empty address.
        if (routeModel != null && routeModel instanceof RspCurrentRoute) {
            RspCurrentRoute currentRoute = (RspCurrentRoute) routeModel;
            RouteInfo routeInfo = currentRoute.getRouteInfo();
            if (routeInfo != null) {
                event.setRouteInfo(routeInfo);
                // Time and distance are cast to long, dropping any fractional part, for example
                // 125.9 becomes 125.
                event.setRemainTimeInSeconds((long) routeInfo.getTime());
                event.setRemainDistance((long) routeInfo.getDistance());

            }
            event.setStartPoi(currentRoute.getStartPoi());
            event.setTargetPoi(currentRoute.getEndPoi());

            // A fresh LocationInfo replaces any target location already on the event, even when
            // the end POI is null.
            LocationInfo targetLocation = new LocationInfo();
            PoiInfo targetPoi = currentRoute.getEndPoi();
            if (targetPoi != null) {
                targetLocation.setLatLng(targetPoi.getLatLng());
                targetLocation.setAddress(targetPoi.getAddress());
            }
            event.setTargetLocation(targetLocation);
            if (targetPoi == null) {
                // With no end POI, there is nothing to geocode, so downstream enrichment is
                // skipped and the event is sent as filled so far.
                return Observable.just(RegeoHelper.EMPTY_ADDRESS);
            }
            return RegeoHelper.getInstance(NaviApp.getApplication()).reverseGeocodeLatLng(targetPoi.getLatLng(), true, 5000L);
        } else {
            return Observable.just(RegeoHelper.EMPTY_ADDRESS);
        }
    }
}
