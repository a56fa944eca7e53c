/*
 * Drives the navigation service's location path through StartHost and checks it against an RxJava
 * clock that the test controls. The first test feeds fixes through the host and confirms that each
 * one reaches an observer attached through the location service that the server returns. It then
 * steps the computation scheduler past the 30 s sample, so the fix is reverse-geocoded, announced
 * as protocol 1000 and stored URL-encoded in shared preferences. The second test calls RegeoHelper
 * directly to check that each answer goes only to the request with the same point.
 */
package jallatec.naviservice.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import jallatec.locationservice.ILocation;
import jallatec.locationservice.ILocationObserver$Stub;
import jallatec.locationservice.ILocationService;
import jallatec.naviservice.start.StartHost;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * GPS fixes become the service's location; every 30 s the sampled fix is geo-decoded and cached, and the
 * location service that INaviServer hands out tells its observers of each fix and answers with the last location.
 */
@RunWith(RobolectricTestRunner.class)
public class NaviLocationManagerTest {
    /**
     * Virtual time: work scheduled on this clock runs only when advanceTimeBy is called, so the 30
     * s sampling happens exactly when the test steps it.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetClock() {
        // Removes the scheduler handler that the first test installs, so later tests in the same
        // JVM get the real computation scheduler again.
        RxJavaPlugins.reset();
    }

    @Test
    public void sampledFixIsGeoDecodedAndCached() throws Exception {
        // The 30 s sampling (and the geo-decode timeout) run on the computation scheduler: this test is its clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The handler is installed before the host starts, so anything start-up places on the
        // computation scheduler already runs on the test clock.
        StartHost host = new StartHost(System.out).start();
        ILocationService service = host.server.getLocationService();
        // No fix has arrived yet, so there is no last location.
        assertNull(service.getLastKnownLocation());
        Observer observer = new Observer();
        assertTrue(service.attachLocationObserver(observer));
        // Each new fix (the app asks for one every 2000 ms) reaches the observer.
        host.run("location 39.9 116.39");
        assertEquals(39.9, observer.latitude, 0);
        host.gpsFix(39.908722, 116.397499);
        host.settle(500);
        assertEquals(39.908722, observer.latitude, 0);
        // Two fixes so far (39.9, then 39.908722), one onLocation call for each.
        assertEquals(2, observer.located);
        // Cleared so that only events produced by the sampling below are searched.
        host.events.clear();
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        // The first 30 s tick starts the sample, and the geo-decode finishes asynchronously. Time
        // is therefore stepped one second at a time, up to 30 more, settling 200 ms each, until an
        // event with a province appears.
        for (int i = 0; i < 30 && host.events.stream().noneMatch(e -> e.contains("\"province\"")); i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            host.settle(200);
        }
        // The default map (the AMap stand-in) geo-decodes the fix; observers get the new region (1000) and it is cached.
        String event = host.events.stream().filter(e -> e.startsWith("* onNaviNotify") && e.contains("RspLocation"))
                .reduce((a, b) -> b).orElse(String.valueOf(host.events));
        // The last matching RspLocation notification is checked; when none matched, event holds
        // the whole event list, so a failure shows it.
        assertTrue(event, event.contains("\"province\":\"北京市\"") && event.contains("\"protocolID\":1000"));
        // The cache write can trail the notification, so the test waits until the stored string
        // contains city.
        host.waitFor(() -> host.app.getSharedPreferences("location_cache", Context.MODE_PRIVATE)
                .getString("location_key", "").contains("city"));
        String cached = host.app.getSharedPreferences("location_cache", Context.MODE_PRIVATE).getString("location_key", "");
        // The cache holds URL-encoded JSON, which is decoded as UTF-8 before parsing.
        JSONObject cache = new JSONObject(URLDecoder.decode(cached, "UTF-8"));
        assertEquals(39.908722, cache.getDouble("lat"), 0);
        assertEquals(116.397499, cache.getDouble("lon"), 0);
        assertEquals("北京市", cache.getString("city"));

        ILocation last = service.getLastKnownLocation();
        assertEquals(39.908722, last.getLatitude(), 0);
        assertEquals("北京市", last.getCity());
        // The city-change callback can arrive after the cache is written, so the test waits for it
        // before reading cities.
        host.waitFor(() -> !observer.cities.isEmpty());
        assertEquals("北京市", observer.cities.get(0));
        assertTrue(observer.located > 0);
    }

    @Test
    public void lateAddressDoesNotAnswerTheNextQuery() {
        RegeoHelper geoDecoder = RegeoHelper.getInstance(RuntimeEnvironment.getApplication());
        // The first request is subscribed but its result is never checked; only its point matters
        // below.
        geoDecoder.reverseGeocode(39.9, 116.39).test();
        TestObserver<RegeocodeAddress> second = geoDecoder.reverseGeocode(39.91, 116.4).test();
        RegeocodeAddress first = new RegeocodeAddress();
        // An answer for the first point (39.9, 116.39) arrives while the second request is pending
        // and must not be delivered to it.
        geoDecoder.onRegeocodeSearched(new RegeocodeResult(
                new RegeocodeQuery(new LatLonPoint(39.9, 116.39), 200f, "gps"), first), 1000);
        second.assertNoValues();
        RegeocodeAddress address = new RegeocodeAddress();
        // The answer whose query point matches the second request completes that request with this
        // address.
        geoDecoder.onRegeocodeSearched(new RegeocodeResult(
                new RegeocodeQuery(new LatLonPoint(39.91, 116.4), 200f, "gps"), address), 1000);
        second.assertValue(address);
    }

    /**
     * Records the service's callbacks. The CopyOnWriteArrayList and volatile fields keep values
     * written on another thread visible to the test thread.
     */
    static class Observer extends ILocationObserver$Stub {
        final List<String> cities = new CopyOnWriteArrayList<>();
        volatile int located;
        volatile double latitude;

        @Override
        public void onLocation(ILocation location) throws android.os.RemoteException {
            located++;
            latitude = location.getLatitude();
        }

        @Override
        public void onCityChanged(ILocation location) throws android.os.RemoteException {
            cities.add(location.getCity());
        }

        @Override
        public void onDistrictChanged(ILocation location) {
        }
    }
}
