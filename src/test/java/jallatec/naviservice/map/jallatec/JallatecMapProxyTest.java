/*
 * Drives one long scenario through StartHost with vendor 5 as the stored default map. The
 * preference is written before the host starts, a GPS fix is injected, and each protocol request
 * is then sent as a text command whose async reply is read back from the host's event list. ask
 * clears the events before every run, so await only matches the reply to that request. The steps
 * rely on their order: guidance starts before guide info, highway exit, front traffic and the
 * along-route search are asked, and the stop comes before the cancel that must fail.
 */
package jallatec.naviservice.map.jallatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.autonavi.amapauto.standin.MapCore;
import com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult;
import com.jallatec.sdk.vrcontrol.plugin.VrPluginAPI;

import jallatec.naviservice.start.StartHost;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With AD-Navi as the default map (naviservice_cache), client requests through NaviService's
 * binder reach the AD-Navi engine app through NaviEntry/NaviClient and its answers, computed by the engine's map
 * core from the request and the car's GPS, come back as protocol models.
 */
@RunWith(RobolectricTestRunner.class)
public class JallatecMapProxyTest {

    /** Runs one request (map chosen by the service: mapVendor -1) and returns the client's async answer. */
    static String ask(StartHost host, String model, String json) throws Exception {
        // Clearing first makes the first matching event belong to this request; otherwise a reply
        // with the same prefix left from an earlier request would be returned.
        host.events.clear();
        // mapVendor -1 leaves the choice to the service, so the answer comes from the stored
        // default; the caller's fragment is spliced after the fixed fields, and
        // "\"protocolID\":3407" gives one complete JSON object.
        host.run(model + " {\"mapVendor\":-1,\"protocolVersion\":10," + json + "}");
        // An empty part matches any text, so the first async callback after the clear is taken
        // whatever its model.
        return await(host, "* onNaviAPICallbackAsync", "");
    }

    /** Waits (bounded) until the client has received an event that starts with start and contains part. */
    static String await(StartHost host, String start, String part) {
        // Both conditions must hold on the same event, not on two different ones.
        Predicate<String> seen = e -> e.startsWith(start) && e.contains(part);
        // The wait is bounded, so a missing event does not hang the test; control falls through to
        // the lookup below.
        host.waitFor(() -> host.events.stream().anyMatch(seen));
        // On a miss the returned text starts with "not seen", so every caller's startsWith check
        // fails and the assertion message lists all events that did arrive.
        return host.events.stream().filter(seen).findFirst()
                .orElse("not seen: " + start + " " + part + " in " + host.events);
    }

    /**
     * Runs as a single method because each step depends on the map state the previous steps left
     * behind.
     */
    @Test
    public void adNaviAnswersTheClientsThroughNaviService() throws Exception {
        // Committed before the host starts because the service reads the default map while
        // starting; mode 0 is private mode.
        RuntimeEnvironment.getApplication().getSharedPreferences("naviservice_cache", 0).edit()
                .putInt("naviservice_defaultmap_key", 5).commit();
        StartHost host = new StartHost(System.out).start();
        // The car is at 王府井: the engine follows the GPS.
        host.run("location 39.9146 116.4108");

        // Search: the engine's POI with its distance from the car, answered as vendor 5.
        String found = ask(host, "SearchByKeyword", "\"protocolID\":3201,\"keywords\":\"充电站\"");
        // The expected distance comes from the same MapCore.distance, measured from the injected
        // car position to the station's coordinates, so the check proves the engine measured from
        // the GPS fix rather than from a fixed point.
        assertTrue(found, found.startsWith("* onNaviAPICallbackAsync RspPoiResult") && found.contains("\"name\":\"特来电充电站(国贸)\"")
                && found.contains("\"distance\":" + MapCore.distance(39.9146, 116.4108, 39.9076, 116.4556))
                && found.contains("\"mapVendor\":5"));

        // Route plan and navigate (action 1) with route preference 2: the engine plans from the car with that
        // preference first and starts guidance, which puts vendor 5 in the guiding state.
        String plan = ask(host, "NaviRoutePlan", "\"protocolID\":3401,\"action\":1,\"strategy\":2,"
                + "\"destPoiInfo\":{\"name\":\"国贸\",\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595}}");
        // The first stored route is the one being guided; its start and distance are compared with
        // the reply.
        MapCore.Route planned = host.adNavi.getCore().getRoutes().get(0);
        // Exact double equality: the route must start at the injected latitude 39.9146, and the
        // reply's distance must follow "strategy":2 directly.
        assertTrue(plan, plan.startsWith("* onNaviAPICallbackAsync RspRoutePlanResult") && planned.start().lat == 39.9146
                && plan.contains("\"strategy\":2,\"distance\":" + planned.distance));
        // The status push comes as a separate notify rather than as the request's reply, so it is
        // awaited by its own prefix after the plan reply has been read.
        String pushed = await(host, "* onNaviNotifyAsync RspNaviStatus", "\"guideStatus\":0,\"guideStatusVendor\":5");
        assertTrue(pushed, host.adNavi.isGuiding());
        // The service told the engine which features may run (guiding and default map: all of them).
        host.waitFor(() -> host.adNavi.getRunningFeature() == 63);
        // The wait lets the asynchronous feature message reach the engine before the exact
        // comparison with 63.
        assertEquals(63, host.adNavi.getRunningFeature());
        // Guide info: the car has driven on since the start.
        String guide = ask(host, "NaviBaseModel", "\"protocolID\":3407");
        // The trailing comma makes the match exact, so a planned distance of 5000 is not confused
        // with a remaining 50001; the remainder must differ because the car has moved since the
        // plan.
        assertTrue(guide, guide.startsWith("* onNaviAPICallbackAsync RspGuideInfo") && guide.contains("\"nextRoadName\":\"国贸\"")
                && !guide.contains("\"routeRemainDistance\":" + planned.distance + ","));
        // Asks for guide status again to confirm the pushed state is also what a direct query
        // returns.
        String status = ask(host, "NaviBaseModel", "\"protocolID\":3411");
        assertTrue(status, status.contains("\"guideStatus\":0,\"guideStatusVendor\":5"));
        // The current route must end at the destination given in the plan request.
        String route = ask(host, "NaviBaseModel", "\"protocolID\":3410");
        assertTrue(route, route.startsWith("* onNaviAPICallbackAsync RspCurrentRoute") && route.contains("\"endPoi\":{\"name\":\"国贸\""));
        // Highway exit, front traffic and (asked by voice) the speed limit come from the guided route: the
        // highway-first route runs above the 60 km/h limit.
        String exit = ask(host, "NaviGetHighwayExit", "\"protocolID\":3409");
        assertTrue(exit, exit.startsWith("* onNaviAPICallbackAsync RspHighwayExitInfo") && exit.contains("国贸"));
        // The 1000 metres of frontDistance must appear unchanged in the spoken traffic text.
        String front = ask(host, "NaviGetFrontTrafficRadio", "\"protocolID\":3408,\"frontDistance\":1000");
        assertTrue(front, front.contains("前方1000米道路畅通"));
        // The speed-limit question goes through the voice plugin API instead of the binder; the
        // returned result object has its response filled in later.
        ActionExecuteResult speed = VrPluginAPI.get(host.app).sendSemantic(2,
                "{\"JSON Intent list result of recognizer\":[{\"intent\":\"INTENT_Nav_SpeedLimit\"}]}");
        // Waits until the response is set, since it arrives after sendSemantic returns.
        host.waitFor(() -> speed.getResponse() != null);
        // Compared with the app's own string resource, so the check follows whatever text that
        // resource holds.
        assertTrue(speed.getResponse(), speed.getResponse().contains(
                host.app.getString(jallatec.naviservice.R.string.speed_limit_exceed)));

        // Along the way: category 5 (charging stations) finds the one beside the route.
        String along = ask(host, "SearchAlongWay", "\"protocolID\":3203,\"searchType\":5");
        // Only works while guiding, since the search follows the guided route planned above.
        assertTrue(along, along.startsWith("* onNaviAPICallbackAsync RspPoiResult") && along.contains("特来电充电站(国贸)"));

        // Map operations: zoom in reaches the engine and is echoed to the client.
        String zoom = ask(host, "MapOperaZoomInOut", "\"protocolID\":3000,\"action\":0");
        // The reply echoes the request's own model name rather than a separate response model.
        assertTrue(zoom, zoom.startsWith("* onNaviAPICallbackAsync MapOperaZoomInOut"));
        // The zoom-in step leaves the engine at level 14.
        assertEquals(14, host.adNavi.getZoom());

        // Favourites: set home, then read it back.
        ask(host, "UserFavoritePoiEdit", "\"protocolID\":3601,\"favoriteType\":1,\"poiName\":\"Home\","
                + "\"latLng\":{\"latitude\":30.02,\"longitude\":120.01}");
        String home = ask(host, "UserGetFavoritePois", "\"protocolID\":3600,\"favoriteType\":1");
        // Favourite type 1 is used both to write and to read, so the same slot is checked.
        assertTrue(home, home.startsWith("* onNaviAPICallbackAsync RspFavoritePois") && home.contains("\"name\":\"Home\""));

        // Stop navigation stops guidance; a cancel then is the engine's "not navigating" error.
        host.events.clear();
        // stopNavi is a host command rather than a protocol request, so the events are cleared by
        // hand and the status push is awaited directly.
        host.run("stopNavi");
        pushed = await(host, "* onNaviNotifyAsync RspNaviStatus", "\"guideStatus\":3,\"guideStatusVendor\":5");
        // The engine's own flag must also be off, not just the pushed status.
        assertFalse(pushed, host.adNavi.isGuiding());
        String again = ask(host, "NaviBaseModel", "\"protocolID\":3403");
        // 10018 is the engine's error code when a cancel arrives with nothing being guided.
        assertTrue(again, again.startsWith("* onNaviAPICallbackAsync NaviErrorModel {\"errorCode\":10018"));
        status = ask(host, "NaviBaseModel", "\"protocolID\":3411");
        // A direct status query must agree with the pushed guideStatus 3.
        assertTrue(status, status.contains("\"guideStatus\":3,\"guideStatusVendor\":5"));

        // A plan-only request (action 2) plans without guiding.
        plan = ask(host, "NaviRoutePlan", "\"protocolID\":3401,\"action\":2,"
                + "\"destPoiInfo\":{\"name\":\"国贸\",\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595}}");
        assertTrue(plan, plan.startsWith("* onNaviAPICallbackAsync RspRoutePlanResult"));
        // Action 2 must leave the engine not guiding even though a route was planned.
        assertFalse(plan, host.adNavi.isGuiding());
    }
}
