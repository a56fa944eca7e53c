/*
 * Runs the Baidu vendor path end to end in one test method: it starts a StartHost, makes Baidu the
 * default map, then runs five job groups in order against the same host and BaiduNaviService held
 * in the static fields. Each group sends client-shaped JSON through ask and checks the async reply
 * by substring, then checks the app's own state: whether navigation is running, its route, traffic
 * and view mode. Groups that start guidance end with a 3403 request and an isNaviRunning check, so
 * the next group begins with no guidance running. The history check in the plan-only group expects
 * the destination planned by the group before it, so the order of calls matters.
 */
package jallatec.naviservice.map.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.autonavi.amapauto.standin.MapCore;
import com.baidu.naviauto.standin.BaiduNaviService;

import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.start.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Once the driver picks Baidu in the smart-scene app (the start's "defaultMap baidumap"), client
 * requests through NaviService's binder reach the Baidu stand-in app through BaiduMapProxy and the naviauto client
 * (binder, bdmapauto:// links, the recv broadcast), and its live guidance comes in over the HUD socket. The naviauto
 * client is a static singleton bound to the app Robolectric builds for one test method (the links it starts are
 * recorded there), so the job groups run in one method, in order, each leaving the map idle.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapProxyTest {
    /**
     * Static so the private helpers can reach the host without parameters; both fields are set
     * only at the top of the test method, and the helpers must not run before that.
     */
    private static StartHost host;
    private static BaiduNaviService baidu;

    @Test
    public void vendor1JobsThroughNaviService() throws Exception {
        host = new StartHost(System.out).start();
        baidu = host.baidu;
        // Must run before any request, so that the "mapVendor":-1 requests below resolve to Baidu;
        // the search reply then carries "mapVendor":1.
        host.run("defaultMap baidumap");
        // Order matters: planOnly... checks history for 中关村, which only the route-plan group
        // before it sets as a destination.
        searchesAnswerWithTheMapAppsPlaces();
        homeIsSetListedAndNavigatedTo();
        routePlanGuidesAndTheHudFrameReachesTheMapCache();
        planOnlyAnswersTheRoutesAndHistoryKeepsTheDestinations();
        mapControlsReachTheApp();
    }

    /** Sends one model as a client app does (version 10, no vendor chosen) and returns the async reply. */
    private static String ask(String model, String json) throws Exception {
        // Clearing first keeps pushes left over from earlier requests out of the reply that
        // asyncReply returns.
        host.events.clear();
        // The caller's json is spliced after the fixed header fields, so it must start with a
        // field name and carry no braces or leading comma of its own.
        host.run(model + " {\"protocolVersion\":10,\"mapVendor\":-1," + json + "}");
        return host.asyncReply();
    }

    /** Lets the app run until a HUD frame with less than that distance to go has reached vendor 1's map cache:
     * frames come over the loopback socket in real time. */
    private static void awaitFrameBelow(int remain) {
        // If waitFor returns false, the frame never arrived and the test fails with "no HUD
        // frame".
        assertTrue("no HUD frame", host.waitFor(() -> {
            MapGuideInfo frame = MapManager.getInstance().getMapCache(1).getGuideInfo();
            // The check is strictly less than, so passing the last remaining distance seen waits
            // for a newer frame, while Integer.MAX_VALUE accepts the first frame of any kind.
            return frame != null && frame.getRemainDistance() < remain;
        }));
    }

    private static void searchesAnswerWithTheMapAppsPlaces() throws Exception {
        // Both stations must appear, showing that a keyword search is not limited by distance,
        // unlike the around search below.
        String keyword = ask("SearchByKeyword", "\"protocolID\":3201,\"keywords\":\"加油站\"");
        assertTrue(keyword, keyword.contains("RspPoiResult") && keyword.contains("\"mapVendor\":1")
                && keyword.contains("中石化加油站(西单)") && keyword.contains("中石油加油站(东三环)"));
        // Around the car (Tiananmen) within the map's 5 km: the distance is the app's, from the car.
        String around = ask("SearchAround", "\"protocolID\":3202,\"keywords\":\"加油站\"");
        // The check covers the whole POI text, including the GCJ02 coordinate type and the
        // distance, so any change to how fields are ordered or formatted breaks it.
        assertTrue(around, around.contains("中石化加油站(西单)\",\"address\":\"西单北大街\","
                + "\"latLng\":{\"latitude\":39.9133,\"longitude\":116.374,\"coordType\":\"GCJ02\"},\"distance\":2068") && !around.contains("东三环"));
        // Nothing found: the SDK's empty reply becomes an error model, not a wait for the 10 s fallback.
        String none = ask("SearchByKeyword", "\"protocolID\":3201,\"keywords\":\"不存在的地方\"");
        assertTrue(none, none.contains("NaviErrorModel") && !none.contains("\"errorCode\":1002"));
    }

    private static void homeIsSetListedAndNavigatedTo() throws Exception {
        // The app confirms; 10035 is the protocol's "home set" result.
        String edit = ask("UserFavoritePoiEdit", "\"protocolID\":3601,\"favoriteType\":1,\"poiName\":\"王府井\","
                + "\"address\":\"王府井大街\",\"latLng\":{\"latitude\":39.9146,\"longitude\":116.4108}");
        assertTrue(edit, edit.contains("\"errorCode\":10035"));
        // Home (favoriteType 1) is expected as a single poiInfo object holding the name and
        // coordinates just stored by the edit.
        String home = ask("UserGetFavoritePois", "\"protocolID\":3600,\"favoriteType\":1");
        assertTrue(home, home.contains("RspFavoritePois") && home.contains("\"favoriteType\":1,\"poiInfo\":{")
                && home.contains("\"name\":\"王府井\"") && home.contains("\"latitude\":39.9146"));
        // No company was ever set, so type 2 comes back as a NaviErrorModel with 10023 rather than
        // an empty list.
        String company = ask("UserGetFavoritePois", "\"protocolID\":3600,\"favoriteType\":2");
        assertTrue(company, company.contains("NaviErrorModel") && company.contains("\"errorCode\":10023"));

        // poiType 0 navigates to the home just set; the end-name assertion below ties the route to
        // that edit.
        ask("NaviSpecialPoi", "\"protocolID\":3400,\"poiType\":0,\"action\":0");
        assertTrue(baidu.isNaviRunning());
        assertEquals("王府井", baidu.getCore().getNaviRoute().end().name);
        // The HUD that signs in once guidance starts is given the guide start and the latest frames.
        awaitFrameBelow(Integer.MAX_VALUE);
        String guide = ask("NaviBaseModel", "\"protocolID\":3407");
        // number pulls the integer field out of the reply text; a remaining distance above the
        // route's own distance would mean the frame does not belong to this route.
        int remain = StartHost.number(guide, "routeRemainDistance");
        assertTrue(guide, remain > 0 && remain <= baidu.getCore().getNaviRoute().distance);
        // 3403 cancels guidance, leaving the map idle for the next group.
        ask("NaviBaseModel", "\"protocolID\":3403");
        assertFalse(baidu.isNaviRunning());
    }

    private static void routePlanGuidesAndTheHudFrameReachesTheMapCache() throws Exception {
        // Action 1 plans and starts guidance at once, as the isNaviRunning check below confirms.
        String plan = ask("NaviRoutePlan", "\"protocolID\":3401,\"action\":1,\"strategy\":1,"
                + "\"destPoiInfo\":{\"name\":\"中关村\",\"latLng\":{\"latitude\":39.9834,\"longitude\":116.3165}}");
        assertFalse(plan, plan.contains("NaviErrorModel"));
        assertTrue(baidu.isNaviRunning());
        MapCore.Route route = baidu.getCore().getNaviRoute();
        assertEquals("中关村", route.end().name);
        assertEquals(1, route.strategy); // client strategy 1 is Baidu prefer 2, the highway-first route

        String current = ask("NaviBaseModel", "\"protocolID\":3410");
        // The distance must equal the app's own route distance, so 3410 is answered from the app's
        // current route.
        assertTrue(current, current.contains("RspCurrentRoute") && current.contains("\"name\":\"中关村\"")
                && current.contains("\"distance\":" + route.distance));
        // The along-way search is asked while guidance runs and still returns the app's places.
        String along = ask("SearchAlongWay", "\"protocolID\":3203,\"searchType\":4");
        assertTrue(along, along.contains("RspPoiResult") && along.contains("中石化加油站(西单)"));

        // The HUD server sends guidance frames as the car drives on; they land in vendor 1's map cache,
        // which 3407 answers from.
        awaitFrameBelow(route.distance);
        // Trace: wait for any progress below the full route, read remain, wait for a frame below
        // remain, read again; later must then be smaller, so 3407 follows the live frames rather
        // than a snapshot.
        String guide = ask("NaviBaseModel", "\"protocolID\":3407");
        int remain = StartHost.number(guide, "routeRemainDistance");
        awaitFrameBelow(remain);
        String later = ask("NaviBaseModel", "\"protocolID\":3407");
        assertTrue(guide + later, guide.contains("RspGuideInfo") && remain < route.distance
                && StartHost.number(later, "routeRemainDistance") < remain);
        // The highway exit push keeps its own ETA time apart from the distance.
        String exit = ask("NaviGetHighwayExit", "\"protocolID\":3409");
        int eta = StartHost.number(exit, "etaDistance");
        // The expected ETA time is the route time scaled by the share of distance left, rounded:
        // for example, time 1200 with distance 12000 and etaDistance 3000 gives 300; the leading
        // comma makes the field match exactly.
        assertTrue(exit, eta > 0 && exit.contains(",\"etaTime\":" + Math.round(route.time * (double) eta / route.distance)));

        ask("NaviBaseModel", "\"protocolID\":3403");
        assertFalse(baidu.isNaviRunning());
    }

    private static void planOnlyAnswersTheRoutesAndHistoryKeepsTheDestinations() throws Exception {
        // Action 2 plans routes without starting guidance, as the isNaviRunning check below shows.
        String plan = ask("NaviRoutePlan", "\"protocolID\":3401,\"action\":2,\"strategy\":0,"
                + "\"destPoiInfo\":{\"name\":\"国贸\",\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595}}");
        // The reply's distance is taken from the app's first route, so the client sees the routes
        // in the app's order.
        assertTrue(plan, plan.contains("RspRoutePlanResult")
                && plan.contains("\"distance\":" + baidu.getCore().getRoutes().get(0).distance));
        assertFalse(baidu.isNaviRunning());
        // The client counts routes from 1, the app from 0: the second route becomes the current one.
        ask("NaviRouteSelect", "\"protocolID\":3402,\"selectIndex\":2");
        String current = ask("NaviBaseModel", "\"protocolID\":3410");
        // The trailing comma keeps a shorter distance from matching as a prefix of a longer one.
        assertTrue(current, current.contains("\"distance\":" + baidu.getCore().getRoutes().get(1).distance + ","));

        // Only 中关村 is checked, and it comes from the earlier route-plan group, so history survives
        // the cancel there.
        String history = ask("RequestHistoryPois", "\"protocolID\":3415,\"maxCount\":5");
        assertTrue(history, history.contains("RspHistoryPois") && history.contains("\"name\":\"中关村\"")
                && history.contains("\"latitude\":39.9834"));
    }

    private static void mapControlsReachTheApp() throws Exception {
        String location = ask("MapOperaShowMyLocation", "\"protocolID\":3005");
        // The location text comes from the app, described relative to the car's position at
        // Tiananmen.
        assertTrue(location, location.contains("RspShowMyLocation") && location.contains("在天安门附近"));

        // After action 0 the app is expected to report traffic on, read back from BaiduNaviService
        // directly.
        ask("MapOperaSwitchTraffic", "\"protocolID\":3004,\"action\":0");
        assertTrue(baidu.getTrafficStatus(null));
        // Client view mode 12 must land in the app as mode 0.
        ask("MapOperaViewMode", "\"protocolID\":3001,\"viewMode\":12");
        assertEquals(0, baidu.getMapViewMode(null)); // north up
        // A view mode Baidu has no mode for is refused.
        String unknown = ask("MapOperaViewMode", "\"protocolID\":3001,\"viewMode\":99");
        assertTrue(unknown, unknown.contains("\"errorCode\":10028"));
    }
}
