package jallatec.naviservice.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.autonavi.amapauto.standin.MapCore;
import com.jallatec.xui.adaptapi.diminteraction.DimInteraction;

import jallatec.naviservice.start.StartHost;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 13: NaviDashboardManager mirrors real map events of the AMap stand-in to the cluster stand-in, and the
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
        clusterActionsBecomeRequests();
    }

    /** Guidance to 国贸: turn-by-turn on, status 1, guide info (ETA, distance, next point, camera, service area),
     * the destination address (3410); stopping turns it off. */
    private void guidanceReachesTheCluster() throws Exception {
        host.run("NaviRoutePlan {\"protocolID\":3401,\"protocolVersion\":10,\"action\":1,\"strategy\":1,\"destPoiInfo\":"
                + "{\"name\":\"国贸\",\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595,\"coordType\":\"GCJ02\"}}}");
        waitFor(() -> cluster.turnByTurn && cluster.navigationInfo != null
                && cluster.navigationInfo.getETA() > 0 ? "" : null);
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
        waitFor(() -> cluster.addressType == 3 && !cluster.addresses.isEmpty() ? "" : null);
        assertEquals("国贸", cluster.addresses.get(0).getAddressName());

        host.run("stopNavi");
        waitFor(() -> !cluster.turnByTurn ? "" : null);
        assertEquals(0, cluster.navigationInfo.getNavigationStatus());
    }

    /** onSearchAddress -> 3201 keyword search -> search addresses; action 5 -> favourites (3600) -> addresses of
     * type 1; actions 33-36 -> DimDisplayMode to clients. */
    private void clusterActionsBecomeRequests() throws Exception {
        cluster.navigationCallback.onSearchAddress("加油站");
        waitFor(() -> "加油站".equals(cluster.searchKeyword) ? "" : null);
        assertEquals(0, cluster.addressType);
        assertEquals(2, cluster.addresses.size());
        assertTrue(cluster.addresses.get(0).getAddressName().contains("加油站"));

        MapCore core = host.amap.getCore();
        core.addFavorite(core.findById("P011"), 2);
        cluster.navigationCallback.onDoInteractionAction(5, null);
        waitFor(() -> cluster.addressType == 1 ? "" : null);
        assertEquals(1, cluster.addresses.size());
        assertEquals("北京大学", cluster.addresses.get(0).getAddressName());


        host.events.clear();
        cluster.navigationCallback.onDoInteractionAction(35, null);
        String mode = waitFor(() -> host.events.stream().filter(e -> e.contains("DimDisplayMode")).findFirst()
                .orElse(null));
        assertTrue(mode, mode.contains("\"dimDisplayMode\":2"));
    }

    private String waitFor(Supplier<String> found) {
        long end = System.currentTimeMillis() + 15000;
        String value;
        while ((value = found.get()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; observer got " + host.events);
            }
            host.settle(100);
        }
        return value;
    }
}
