/*
 * Tests the exit dialog that appears when a route request names map vendor 2 while vendor 0 is
 * guiding. The test first makes vendor 0 navigate with a plain route plan. askOtherMap sends the
 * same plan with mapVendor 2, checks the errorCode 9999 reply and that exactly one floating window
 * exists, and returns that window's view. The cancel path runs first and the exit path second on
 * the same host, because exit relies on vendor 0 still guiding after cancel.
 */
package jallatec.naviservice.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallatec.tip.R;
import com.tencent.wecarnavi.standin.TNRemoteService;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.start.StartHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The exit-map dialog: while vendor 0 guides, a client asks WeCarNavi (2) to plan a route; with no activity of
 * the app in front the service shows the dialog in a floating window, and its buttons reach the maps. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {
    /**
     * %s is spliced in before action. An empty argument leaves mapVendor out, so vendor 0 takes
     * the request; a mapVendor entry with its trailing comma keeps the JSON valid.
     */
    private static final String PLAN = "NaviRoutePlan {\"protocolID\":3401,\"protocolVersion\":10,%s\"action\":1,"
            + "\"strategy\":1,\"destPoiInfo\":{\"name\":\"国贸\",\"latLng\":{\"latitude\":39.9089,"
            + "\"longitude\":116.4595,\"coordType\":\"GCJ02\"}}}";

    /** The windows added to the window manager (no activity is in front, so only the service's floating ones). */
    private static List<View> windows(StartHost host) {
        // Reads the views held by Robolectric's shadow of the app's WindowManager.
        return ((ShadowWindowManagerImpl) Shadow.extract(host.app.getSystemService(WindowManager.class))).getViews();
    }

    /** Asks vendor 2 for a route: the reply says the user must answer the dialog, which is then on screen. */
    private static View askOtherMap(StartHost host) throws Exception {
        // Cleared first so the reply that asyncReply finds belongs to this request.
        host.events.clear();
        host.run(String.format(PLAN, "\"mapVendor\":2,"));
        String reply = host.asyncReply();
        assertTrue(reply, reply.contains("\"errorCode\":9999"));
        assertEquals(1, windows(host).size());
        // Cleared again so the caller sees only the events that the dialog's buttons cause.
        host.events.clear();
        return windows(host).get(0);
    }

    @Test
    public void exitEndsTheGuidingMapAndRunsTheRequestWhileCancelKeepsIt() throws Exception {
        StartHost host = new StartHost(System.out).start();
        // Puts the car at a known position before the first plan.
        host.run("location 39.908722 116.397499");
        host.events.clear();
        host.run(String.format(PLAN, ""));
        host.asyncReply();
        // getMap(0, false) gives vendor 0's map; its MapStatusCache holds the guiding state that
        // the buttons must keep or clear.
        MapStatusCache guiding = MapManager.getInstance(NaviApp.getApplication()).getMap(0, false).getConfig();
        assertTrue(guiding.isWidgetGuideState());

        // Cancel (left): the window goes, vendor 0 keeps guiding and WeCarNavi is told to exit its map.
        View dialog = askOtherMap(host);
        assertEquals("当前正在导航，是否退出当前导航？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.btn_left).performClick();
        // Cancel's effects arrive asynchronously with no single event to wait on, so a fixed 2000
        // ms settle is used.
        host.settle(2000);
        assertEquals(0, windows(host).size());
        assertTrue(guiding.isWidgetGuideState());
        assertTrue(host.amap.getCore().isNavigating());
        assertTrue(String.valueOf(host.events), host.events.stream()
                .anyMatch(e -> e.contains("\"mapType\":2,\"mapStatus\":1,\"mapStatusVendor\":2")));

        // Exit (right): vendor 0 stops guiding and WeCarNavi answers the carried request.
        askOtherMap(host).findViewById(R.id.btn_right).performClick();
        String reply = host.asyncReply();
        assertEquals(0, windows(host).size());
        assertFalse(guiding.isWidgetGuideState());
        assertFalse(host.amap.getCore().isNavigating());
        assertTrue(reply, reply.contains("NaviRoutePlan") && reply.contains("\"mapVendor\":2"));
        // Vendor 2's service ends up in GUIDE_NAVI mode, with the held request's destination as
        // the route end.
        assertEquals(TNRemoteService.GUIDE_NAVI, host.wecarNavi.getService().getMode());
        assertEquals("国贸", host.wecarNavi.getCore().getNaviRoute().end().name);
    }
}
