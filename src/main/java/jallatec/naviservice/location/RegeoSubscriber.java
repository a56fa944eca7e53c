/*
 * Starts one asynchronous reverse-geocode request each time the observable it backs is subscribed.
 * subscribe stores the emitter and query on the shared helper and then starts the lookup; the
 * helper's search callback later checks that the returned query equals the stored one before
 * emitting the address and completing.
 */
package jallatec.naviservice.location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class RegeoSubscriber implements ObservableOnSubscribe<RegeocodeAddress> {

    final RegeoHelper outer;
    final double lat;
    final double lng;
    final long timeoutMs;
    final String coordType;

    RegeoSubscriber(RegeoHelper outer, double lat, double lng,
            long timeout, String type) {
        this.outer = outer;
        this.lat = lat;
        this.lng = lng;
        this.timeoutMs = timeout;
        this.coordType = type;
    }

    @Override
    public void subscribe(ObservableEmitter<RegeocodeAddress> emitter) {
        NaviLog.logDebug("AMapRegeoHelper", String.format("regeoWGS84LatLng started: lat:%s, lng:%s, timeout:%s", lat, lng, timeoutMs));
        // These must be set before the query starts, so the callback can find the emitter.
        // timeoutMs is only logged; the query uses a 200 radius.
        outer.pendingEmitter = emitter;
        // The coordinate type passed in comes from the helper, which sends gps, or autonavi for
        // gcj02 points.
        RegeocodeQuery
                regeocodeQuery = new RegeocodeQuery(new LatLonPoint(lat, lng), 200f,
                coordType);
        outer.pendingQuery = regeocodeQuery;
        // The call returns at once; the address arrives later in the helper's onRegeocodeSearched.
        outer.geocodeSearch
                .getFromLocationAsyn(regeocodeQuery);
    }
}
