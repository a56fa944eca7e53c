package jallatec.naviservice.location;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jallatec.sdk.navi.model.base.LatLng;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.concurrent.TimeUnit;

/**
 * There is one shared instance, and it tracks only one pending emitter and its query. A request
 * started before the previous result arrives replaces both, so the earlier request ends only
 * through its timeout and its late result is dropped.
 */
public class RegeoHelper implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * The same instance is returned on every empty path, so callers can detect "no result" by
     * identity.
     */
    public static final RegeocodeAddress EMPTY_ADDRESS = new RegeocodeAddress();
    GeocodeSearch geocodeSearch;

    ObservableEmitter<RegeocodeAddress> pendingEmitter;
    RegeocodeQuery pendingQuery;

    RegeoHelper() {
    }

    public static RegeoHelper getInstance(Context context) {
        // The search object is created on first use and again after release(). The context is used
        // only then.
        if (RegeoHelperHolder.instance.geocodeSearch == null) {
            RegeoHelperHolder.instance.initSearch(context);
        }
        return RegeoHelperHolder.instance;
    }

    private void initSearch(Context context) {
        geocodeSearch = new GeocodeSearch(context.getApplicationContext());
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    public Observable<RegeocodeAddress> reverseGeocode(double lat, double lng) {
        return reverseGeocodeFlagged(lat, lng, true);
    }

    public Observable<RegeocodeAddress> reverseGeocodeFlagged(double lat, double lng, boolean doIt) {
        // Uses "gps" coordinates and a 5000 ms timeout.
        return reverseGeocodeWithTimeout(lat, lng, doIt, "gps", 5000);
    }

    public Observable<RegeocodeAddress> reverseGeocodeLatLng(LatLng latLng, boolean doIt, long timeout) {

        // A null point gives EMPTY_ADDRESS. Only "gcj02", in any letter case, switches to the
        // "autonavi" type.
        if (latLng == null) {
            return Observable.just(EMPTY_ADDRESS);
        }

        String type = "gps";
        if ("gcj02".equalsIgnoreCase(latLng.getCoordType())) {
            type = "autonavi";
        }

        return reverseGeocodeWithTimeout(latLng.getLatitude(), latLng.getLongitude(),
                doIt, type, timeout);
    }

    public Observable<RegeocodeAddress> reverseGeocodeWithTimeout(double lat, double lng,
            boolean doIt, String type, long timeout) {

        if (doIt) {
            // the query waits at least 2 seconds before falling back to the empty address
            long effectiveTimeout = timeout;
            if (effectiveTimeout < 2000) {
                effectiveTimeout = 2000;
            }
            return Observable.create(new RegeoSubscriber(this, lat, lng, timeout, type))
                    .timeout(effectiveTimeout, TimeUnit.MILLISECONDS, Observable.just(EMPTY_ADDRESS));
        }

        return Observable.just(EMPTY_ADDRESS);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only code 1000 for the pending query emits an address. Other codes are logged and nothing
        // is emitted, so the timeout fallback supplies EMPTY_ADDRESS.
        if (rCode == 1000) {
            if (pendingEmitter != null && !pendingEmitter.isDisposed()
                    && pendingQuery.equals(regeocodeResult.getRegeocodeQuery())) {
                pendingEmitter.onNext(regeocodeResult.getRegeocodeAddress());
                pendingEmitter.onComplete();
            }
        } else {
            NaviLog.logDebug("AMapRegeoHelper", "onRegeoResult fail code:" + rCode);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    public void release() {
        if (geocodeSearch != null) {
            geocodeSearch.setOnGeocodeSearchListener(null);
            geocodeSearch = null;
        }
    }
}
