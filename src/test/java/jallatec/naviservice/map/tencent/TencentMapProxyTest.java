/*
 * Runs a chain of tests against one shared host with vendor 2 stored as the default map. The host
 * and the map's service object are static: the first @Before creates them, and every later @Before
 * only re-registers the map's receiver. Methods run in name order and depend on it. For example,
 * d_ stores home and e_ then finds it, c_ turns traffic on and f_ expects it still on, and b_ and
 * d_ cancel guidance so e_ starts idle. Each check reads both the reply text and the map's own
 * state through its getters.
 */
package jallatec.naviservice.map.tencent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.wecarnavi.standin.TNRemoteService;

import jallatec.naviservice.start.StartHost;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Requests through NaviService's binder reach the WeCarNavi stand-in through TencentMapProxy
 * and the NDL client, with WeCarNavi chosen as the program chooses it (the stored default map). The app and its
 * singletons live for the whole class, so the methods run in name order, each leaving the map idle.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TencentMapProxyTest {
    private static StartHost host;
    /**
     * The map app's service object, whose getters expose the mode, route, zoom, traffic and
     * foreground values that requests change.
     */
    private static TNRemoteService map;

    /**
     * Runs before every method, so the branch below must keep all but the first call from building
     * a second host.
     */
    @Before
    public void startOnce() throws Exception {
        // The default-map preference is written only on this first pass, before the host starts
        // and reads it.
        if (host == null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("naviservice_cache", Context.MODE_PRIVATE)
                    .edit().putInt("naviservice_defaultmap_key", 2).commit();
            host = new StartHost(System.out).start();
            // Taken once from the running host; later methods keep using this same object.
            map = host.wecarNavi.getService();
        } else {
            // Robolectric drops the registered receivers between test methods; the map app's stays installed.
            host.wecarNavi.listen(RuntimeEnvironment.getApplication());
        }
    }

    /** Sends one protocol model as a client app does (version 10, no vendor chosen) and returns its async reply. */
    private static String ask(String model, String json) throws Exception {
        // Clearing first makes asyncReply return this request's answer, not one left from an
        // earlier request.
        host.events.clear();
        // mapVendor -1 lets the service pick the stored default, vendor 2.
        host.run(model + " {\"protocolVersion\":10,\"mapVendor\":-1," + json + "}");
        return host.asyncReply();
    }

    @Test
    public void a_searchesAnswerWithTheMapAppsPlaces() throws Exception {
        // searchCity narrows the search to one city; both stations of that city must come back,
        // tagged with vendor 2.
        String keyword = ask("SearchByKeyword", "\"protocolID\":3201,\"keywords\":\"加油站\",\"searchCity\":\"北京市\"");
        assertTrue(keyword, keyword.contains("RspPoiResult") && keyword.contains("\"mapVendor\":2")
                && keyword.contains("中石化加油站(西单)") && keyword.contains("中石油加油站(东三环)"));
        // Around the car (Tiananmen) within the map's 5 km: the East 3rd Ring station is 5.5 km away.
        String around = ask("SearchAround", "\"protocolID\":3202,\"keywords\":\"加油站\"");
        // The around search drops the farther station, so only the Xidan one may appear.
        assertTrue(around, around.contains("中石化加油站(西单)") && !around.contains("东三环"));
    }

    @Test
    public void b_routePlanGuidesAndCancelStops() throws Exception {
        String plan = ask("NaviRoutePlan", "\"protocolID\":3401,\"action\":1,\"strategy\":1,"
                + "\"destPoiInfo\":{\"name\":\"国贸\",\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595}}");
        // The reply echoes the request model, and the map app must now be in its navigating mode.
        assertTrue(plan, plan.contains("NaviRoutePlan") && plan.contains("\"mapVendor\":2"));
        assertEquals(TNRemoteService.GUIDE_NAVI, map.getMode());
        // The client strategy 1 is the map's preference 2.
        assertEquals(2, map.getCore().getNaviRoute().strategy);
        // The planned route ends at the destination name sent in the request.
        assertEquals("国贸", map.getCore().getNaviRoute().end().name);

        // Guidance events of the map as the car drives on (sampled every 300 ms) fill the guide info the app
        // answers 3407 from.
        int distance = map.getCore().getNaviRoute().distance;
        // Two reads in a row: the car moves between samples, so the second remaining distance must
        // be smaller than the first.
        String guide = ask("NaviBaseModel", "\"protocolID\":3407");
        String later = ask("NaviBaseModel", "\"protocolID\":3407");
        // StartHost.number pulls the numeric value of the named field out of the reply text.
        int remain = StartHost.number(guide, "routeRemainDistance");
        assertTrue(guide + later, guide.contains("RspGuideInfo") && remain < distance
                && StartHost.number(later, "routeRemainDistance") < remain);
        String route = ask("NaviBaseModel", "\"protocolID\":3410");
        // The substring starts one past the opening quote of "routeInfo", so the first "distance"
        // found is the one inside routeInfo rather than any earlier field.
        int left = StartHost.number(route.substring(route.indexOf("\"routeInfo\"") + 1), "distance");
        // The route is read after the second guide sample, so what is left must be positive and
        // below that sample's remaining distance.
        assertTrue(route, route.contains("RspCurrentRoute") && route.contains("\"name\":\"国贸\"")
                && left > 0 && left < StartHost.number(later, "routeRemainDistance"));
        // A new preference goes to the map by broadcast (client 4 is the map's 3) and the map plans again.
        ask("NaviRoutePrefer", "\"protocolID\":3406,\"strategy\":4");
        // The map replans with the new preference, so the stored route now carries 3.
        assertEquals(3, map.getCore().getNaviRoute().strategy);

        String cancel = ask("NaviBaseModel", "\"protocolID\":3403");
        // A successful cancel has no error model in its reply.
        assertFalse(cancel, cancel.contains("NaviErrorModel"));
        // Leaves the map idle, which later methods rely on.
        assertEquals(TNRemoteService.GUIDE_IDLE, map.getMode());
    }

    @Test
    public void c_mapControlsReachTheMap() throws Exception {
        String location = ask("MapOperaShowMyLocation", "\"protocolID\":3005");
        assertTrue(location, location.contains("RspShowMyLocation") && location.contains("东长安街"));
        // The getter is expected to hold 1 while the map is in the foreground.
        assertEquals(1, map.getErrorCode()); // in the foreground now

        String traffic = ask("MapOperaSwitchTraffic", "\"protocolID\":3004,\"action\":0");
        assertFalse(traffic, traffic.contains("NaviErrorModel"));
        // Action 0 sets the map's traffic value to 1; f_ relies on it staying set.
        assertEquals(1, map.getPriority());

        // Read before the request, so the check holds whatever zoom the map started at.
        int zoom = map.getLimit();
        ask("MapOperaZoomInOut", "\"protocolID\":3000,\"action\":0");
        // One zoom-in request raises the limit by exactly one.
        assertEquals(zoom + 1, map.getLimit());
    }

    @Test
    public void d_favoritesHomeAndHistory() throws Exception {
        String edit = ask("UserFavoritePoiEdit", "\"protocolID\":3601,\"favoriteType\":1,\"poiName\":\"王府井\","
                + "\"address\":\"王府井大街\",\"latLng\":{\"latitude\":39.9146,\"longitude\":116.4108}");
        // Saving home must succeed without an error model.
        assertFalse(edit, edit.contains("NaviErrorModel"));
        String home = ask("UserGetFavoritePois", "\"protocolID\":3600,\"favoriteType\":1");
        // Reading type 1 returns the home just stored, with its favoriteType echoed.
        assertTrue(home, home.contains("\"favoriteType\":1") && home.contains("王府井"));

        // poiType 0 with action 1 navigates to the stored home, so the route must end at the name
        // just saved.
        ask("NaviSpecialPoi", "\"protocolID\":3400,\"poiType\":0,\"action\":1");
        assertEquals(TNRemoteService.GUIDE_NAVI, map.getMode());
        assertEquals("王府井", map.getCore().getNaviRoute().end().name);
        // Cancels the guidance just started, so e_ begins with the map idle.
        ask("NaviBaseModel", "\"protocolID\":3403");

        // History holds micro-degrees; the reply gives degrees.
        String history = ask("RequestHistoryPois", "\"protocolID\":3415");
        // The stored value 39914600 comes back as 39.9146, so the reply divides by one million.
        assertTrue(history, history.contains("RspHistoryPois") && history.contains("\"latitude\":39.9146"));
    }

    @Test
    public void e_refusalsWhileIdle() throws Exception {
        // Precondition: b_ and d_ both cancelled their guidance.
        assertEquals(TNRemoteService.GUIDE_IDLE, map.getMode());
        // Action 2 (plan without the destination dialog) is not a WeCarNavi job.
        String plan = ask("NaviRoutePlan", "\"protocolID\":3401,\"action\":2,"
                + "\"destPoiInfo\":{\"name\":\"国贸\",\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595}}");
        // Refused with 10028, and the refusal must not change the map's mode.
        assertTrue(plan, plan.contains("\"errorCode\":10028"));
        assertEquals(TNRemoteService.GUIDE_IDLE, map.getMode());
        String via = ask("NaviViaModify", "\"protocolID\":3405,\"action\":0,"
                + "\"viaPoi\":{\"name\":\"王府井\",\"latLng\":{\"latitude\":39.9146,\"longitude\":116.4108}}");
        // Changing a via point while idle is refused with the same 10028.
        assertTrue(via, via.contains("\"errorCode\":10028"));
        String route = ask("NaviBaseModel", "\"protocolID\":3410");
        // Asking for the current route with nothing planned gives 10023.
        assertTrue(route, route.contains("\"errorCode\":10023"));
        // Only home (type 1) is stored: company alone finds nothing, "both" (3) finds home.
        assertTrue(ask("UserGetFavoritePois", "\"protocolID\":3600,\"favoriteType\":2").contains("\"errorCode\":10023"));
        // Type 3 matches the stored home even though no company is stored.
        assertTrue(ask("UserGetFavoritePois", "\"protocolID\":3600,\"favoriteType\":3").contains("王府井"));
    }

    @Test
    public void f_exitedMapRefusesTraffic() throws Exception {
        // This request puts the map out of the foreground, which the getter then shows as 0.
        ask("NaviBaseModel", "\"protocolID\":3006");
        assertEquals(0, map.getErrorCode());
        String traffic = ask("MapOperaSwitchTraffic", "\"protocolID\":3004,\"action\":1");
        // While the map is out of the foreground the traffic switch is refused with 10028.
        assertTrue(traffic, traffic.contains("\"errorCode\":10028"));
        // The refusal left the value c_ set unchanged.
        assertEquals(1, map.getPriority()); // still on from c_

        // Back to the map (by broadcast): in the foreground again, traffic can be switched.
        ask("NaviBaseModel", "\"protocolID\":3003");
        // The foreground value is back to 1 after the return request.
        assertEquals(1, map.getErrorCode());
        assertFalse(ask("MapOperaSwitchTraffic", "\"protocolID\":3004,\"action\":1").contains("NaviErrorModel"));
        // Action 1 turns traffic off again, to 0, now that the map is in the foreground.
        assertEquals(0, map.getPriority());
    }

    @Test
    public void g_searchInTheMapShowsItsPage() throws Exception {
        // Action 1 asks the map app to show its own search page; the reply echoes the request
        // model with no error.
        String keyword = ask("SearchByKeyword", "\"protocolID\":3201,\"keywords\":\"充电站\",\"action\":1");
        assertTrue(keyword, keyword.contains("SearchByKeyword") && !keyword.contains("NaviErrorModel"));
        // The map records the keyword its search page shows.
        assertEquals("充电站", map.getShownSearch());
    }
}
