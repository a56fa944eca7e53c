package jallatec.naviservice.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.autonavi.amapauto.standin.MapCore;
import com.jallatec.xui.adaptapi.diminteraction.DimInteraction;

import jallatec.naviservice.start.StartHost;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * NaviDashboardManager mirrors real map events of the AMap stand-in to the cluster stand-in, and the
 * cluster's actions become the requests they name. App singletons live for the whole JVM: one test, both directions.
 */
@RunWith(RobolectricTestRunner.class)
public class ClusterTest {
    private StartHost host;
    private DimInteraction.Cluster cluster;

    @Test
    public void clusterBothDirections() throws Exception {
        host = new StartHost(System.out).start();
        cluster = (DimInteraction.Cluster) DimInteraction.create(host.app).getNaviInteraction();
        assertNotNull("the app registered its callback on the cluster", cluster.navigationCallback);

        guidanceReachesTheCluster();
        arrivalReachesTheCluster();
        clusterActionsBecomeRequests();
    }

    /** Guidance to 国贸: turn-by-turn on, status 1, guide info (ETA, distance, next point, camera, service area),
     * the destination address (3410); stopping turns it off. */
    private void guidanceReachesTheCluster() throws Exception {
        host.run("NaviRoutePlan {\"protocolID\":3401,\"protocolVersion\":10,\"action\":1,\"strategy\":1,\"destPoiInfo\":"
                + "{\"name\":\"国贸\",\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595,\"coordType\":\"GCJ02\"}}}");
        // The camera is the last item of a guide update.
        waitFor(() -> cluster.turnByTurn && cluster.roadCamera != null ? "" : null);
        assertEquals(1, cluster.navigationStatus);
        assertEquals(1, cluster.navigationInfo.getNavigationStatus());
        assertEquals("国贸", cluster.nextGuidancePointName);
        MapCore core = host.amap.getCore();
        int remain = core.remainDistance();
        assertTrue(cluster.distanceToDestination + " vs " + remain, Math.abs(cluster.distanceToDestination - remain) < 200);
        assertNotNull(cluster.roadCamera);
        assertEquals(60, cluster.roadCamera.getLimitSpeed());
        assertNotNull(cluster.serviceArea);
        // The destination (3410, current route) as an address of type 3.
        waitFor(() -> cluster.addressesByType.containsKey(3) ? "" : null);
        assertEquals("国贸", cluster.addressesByType.get(3).get(0).getAddressName());

        host.run("stopNavi");
        waitFor(() -> !cluster.turnByTurn ? "" : null);
        assertEquals(0, cluster.navigationInfo.getNavigationStatus());
    }

    /** Driving to 王府井 until the map app reports arrival (18): entering the arrived card (3015) tells the cluster. */
    private void arrivalReachesTheCluster() throws Exception {
        host.run("NaviRoutePlan {\"protocolID\":3401,\"protocolVersion\":10,\"action\":1,\"strategy\":1,\"destPoiInfo\":"
                + "{\"name\":\"王府井\",\"latLng\":{\"latitude\":39.9146,\"longitude\":116.4108,\"coordType\":\"GCJ02\"}}}");
        MapCore core = host.amap.getCore();
        waitFor(() -> cluster.turnByTurn ? "" : null);
        assertEquals(null, cluster.reachedDestination);
        // The stand-in drives one step a second on the main looper: run its clock without waiting.
        for (int i = 0; i < 600 && core.isNavigating(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        waitFor(() -> cluster.reachedDestination != null ? "" : null);
        waitFor(() -> !cluster.turnByTurn ? "" : null);
    }

    /** onSearchAddress -> 3201 keyword search, action 8 -> 3202 around-search: search addresses; actions 33-36 ->
     * DimDisplayMode to the clients. */
    private void clusterActionsBecomeRequests() throws Exception {
        cluster.navigationCallback.onSearchAddress("加油站");
        waitFor(() -> "加油站".equals(cluster.searchKeyword) ? "" : null);
        // The history (type 2) that the arrival changed may be sent in between: read the search addresses (type 0).
        assertEquals(2, cluster.addressesByType.get(0).size());
        assertTrue(cluster.addressesByType.get(0).get(0).getAddressName().contains("加油站"));

        // Action 8: gas stations around the car (3202 around-search) as search addresses.
        cluster.searchKeyword = null;
        cluster.addressesByType.remove(0);
        cluster.navigationCallback.onDoInteractionAction(8, null);
        waitFor(() -> "加油站".equals(cluster.searchKeyword) && cluster.addressesByType.containsKey(0) ? "" : null);
        assertEquals(2, cluster.addressesByType.get(0).size());

        host.events.clear();
        cluster.navigationCallback.onDoInteractionAction(35, null);
        String mode = waitFor(() -> host.events.stream().filter(e -> e.contains("DimDisplayMode")).findFirst()
                .orElse(null));
        assertTrue(mode, mode.contains("\"dimDisplayMode\":2"));
    }

    private String waitFor(Supplier<String> found) {
        if (!host.waitFor(() -> found.get() != null)) {
            throw new AssertionError("timed out; observer got " + host.events);
        }
        return found.get();
    }
}
