/*
 * Covers the circle-fence request (3417) end to end: refusal, setting, enter, no repeat, exit,
 * duplicate and removal, all for one client. rawLocation posts location event 1223 onto RxBus
 * directly and settles the host, skipping the 30 s sampling. last waits for the newest event with
 * a given prefix and returns it. Each step clears host.events first, so last and the noneMatch
 * checks only see what that step produced.
 */
package jallatec.naviservice.fence;

import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.start.StartHost;
import jallatec.naviservice.util.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A client sets a circle fence (3417); the raw locations NaviService receives (1223) give 1005 events. */
@RunWith(RobolectricTestRunner.class)
public class FenceApiTest {

    static void rawLocation(StartHost host, double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // What NaviLocationManager posts every 30 s (sampled) when the position changed.
        RxBus.getInstance().post(new MapEvent<>(1223, fix));
        // Gives the fence check 500 ms to run and deliver any event.
        host.settle(500);
    }

    /** The latest event that starts with prefix, waited for (bounded): the app answers on its own threads. */
    static String last(StartHost host, String prefix) {
        host.waitFor(() -> host.events.stream().anyMatch(e -> e.startsWith(prefix)));
        // The reduce keeps the last match. With no match, the whole event list is returned, so the
        // failed assertion shows what did arrive.
        return host.events.stream().filter(e -> e.startsWith(prefix)).reduce((a, b) -> b).orElse(String.valueOf(host.events));
    }

    @Test
    public void circleFenceGivesEnterAndExitEventsToItsClient() throws Exception {
        StartHost host = new StartHost(System.out).start();

        // No radius: refused with 10001, nothing stored.
        host.events.clear();
        host.run("NaviSetCircleFence {\"protocolID\":3417,\"action\":0,\"radius\":0,"
                + "\"latLng\":{\"latitude\":39.91,\"longitude\":116.41,\"coordType\":\"wgs84\"}}");
        String refused = last(host, "* onNaviAPICallbackAsync");
        assertTrue(refused, refused.contains("NaviErrorModel") && refused.contains("\"errorCode\":10001"));

        host.events.clear();
        host.run("NaviSetCircleFence {\"protocolID\":3417,\"action\":0,\"radius\":1000,"
                + "\"latLng\":{\"latitude\":39.91,\"longitude\":116.41,\"coordType\":\"wgs84\"}}");
        String set = last(host, "* onNaviAPICallbackAsync");
        assertTrue(set, set.startsWith("* onNaviAPICallbackAsync NaviSetCircleFence"));

        host.events.clear();
        rawLocation(host, 39.912, 116.412); // ~280 m from the centre
        // eventType 0 marks entering; the exit below expects 1.
        String enter = last(host, "* onNaviNotifyAsync RspCircleFenceEvent");
        assertTrue(enter, enter.contains("RspCircleFenceEvent") && enter.contains("\"protocolID\":1005")
                && enter.contains("\"eventType\":0"));

        // A later fix still inside: no second enter.
        host.events.clear();
        rawLocation(host, 39.9121, 116.4121);
        // No wait here, because a check for the absence of an event has nothing to wait for;
        // rawLocation's settle is all the time allowed.
        assertTrue(host.events.toString(), host.events.stream().noneMatch(e -> e.contains("RspCircleFenceEvent")));

        host.events.clear();
        rawLocation(host, 39.95, 116.45); // ~5.5 km away
        String exit = last(host, "* onNaviNotifyAsync RspCircleFenceEvent");
        assertTrue(exit, exit.contains("RspCircleFenceEvent") && exit.contains("\"eventType\":1"));

        // The same fence again: refused as existing (10050).
        host.events.clear();
        // Same centre and radius as the stored fence.
        host.run("NaviSetCircleFence {\"protocolID\":3417,\"action\":0,\"radius\":1000,"
                + "\"latLng\":{\"latitude\":39.91,\"longitude\":116.41,\"coordType\":\"wgs84\"}}");
        String again = last(host, "* onNaviAPICallbackAsync");
        assertTrue(again, again.contains("\"errorCode\":10050"));

        // Action 1 removes the client's fences: no more events.
        host.run("NaviSetCircleFence {\"protocolID\":3417,\"action\":1}");
        host.events.clear();
        // Same point as the first entry, so any fence still stored would fire.
        rawLocation(host, 39.912, 116.412);
        assertTrue(host.events.toString(), host.events.stream().noneMatch(e -> e.contains("RspCircleFenceEvent")));
    }
}
