/*
 * Tests map vendor 0's request handling through the app's binder, sending each request as a text
 * line to one StartHost shared by the whole class. ask runs a line and turns the answer into a
 * JsonObject with the model's class name added as type. The answer is either the synchronous
 * TransferModel or the first asynchronous API callback after the line. Host and map state persist
 * between methods, which run in any order, so tests needing a known state call cancelNavigation
 * first. The location test moves the clock and restores the car's fix afterwards.
 */
package jallatec.naviservice.map.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.autonavi.amapauto.standin.MapCore;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallatec.sdk.navi.model.base.TransferModel;

import jallatec.naviservice.start.StartHost;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The jobs of map vendor 0 (AMap Auto, the default map) through NaviService's binder, as the start wires
 * it: Amap500Proxy drives the stand-in AMap Auto app through the JSON protocol client (unnamed/, com.autonavi), and
 * each answer is computed by the stand-in from the request. One host for the class (the app's singletons live for
 * the JVM); each test sets up the map state it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class Amap500ProxyTest {
    /**
     * Destinations are given in GCJ02; the same point in wgs84 is refused with 10028.
     */
    private static final String GUOMAO = "{\"name\":\"国贸\",\"address\":\"建国门外大街1号\","
            + "\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595,\"coordType\":\"GCJ02\"}}";
    private static final String WANGFUJING = "{\"name\":\"王府井\",\"address\":\"王府井大街\","
            + "\"latLng\":{\"latitude\":39.9146,\"longitude\":116.4108,\"coordType\":\"GCJ02\"}}";
    /**
     * Static so it survives between test methods, since JUnit makes a new instance for each
     * method.
     */
    private static StartHost host;

    @Before
    public void startOnce() throws Exception {
        // Only the first method run starts the host and places the car at a fixed fix; later
        // methods reuse both.
        if (host == null) {
            host = new StartHost(System.out).start();
            host.gpsFix(39.908722, 116.397499);
            host.settle(500);
        }
    }

    /** Sends one request line; returns the reply (sync) or the first async callback, with its class as "type". */
    private static JsonObject ask(String line) throws Exception {
        // Events before this index belong to earlier requests, so only later ones count as this
        // request's answer.
        int from = host.events.size();
        Object sync = host.run(line);
        // A TransferModel return is a synchronous answer. It is formatted as a "* sync Type json"
        // line so that it parses the same way as an async event.
        String text = sync instanceof TransferModel ? "* sync " + describe((TransferModel) sync) : null;
        if (text == null) { // the app answers async requests on its own handler thread
            // The result of waitFor is ignored; on a timeout the scan below finds nothing, and the
            // test fails listing the events seen.
            host.waitFor(() -> host.events.stream().skip(from).anyMatch(e -> e.startsWith("* onNaviAPICallbackAsync ")));
        }
        // Takes the first async callback after from, so later pushes in the list do not replace
        // it.
        for (int i = from; text == null && i < host.events.size(); i++) {
            if (host.events.get(i).startsWith("* onNaviAPICallbackAsync ")) {
                text = host.events.get(i);
            }
        }
        if (text == null) {
            fail("no reply to " + line + " in " + host.events.subList(from, host.events.size()));
        }
        // Splits into at most four parts, so the JSON keeps its own spaces. For example, "* sync
        // RspCurrentRoute {...}" yields type RspCurrentRoute and the JSON as p[3].
        String[] p = text.split(" ", 4);
        JsonObject o = JsonParser.parseString(p[3]).getAsJsonObject();
        o.addProperty("type", p[2]);
        return o;
    }

    /**
     * Serialises a synchronous answer's payload with StartHost.GSON, giving the same "ClassName
     * json" shape the async events carry.
     */
    private static String describe(TransferModel model) {
        return model.getNaviBaseModel().getClass().getSimpleName() + " "
                + StartHost.GSON.toJson(model.getNaviBaseModel());
    }

    /**
     * Refusals come back as NaviErrorModel replies carrying errorCode; the whole reply serves as
     * the assertion message.
     */
    private static void assertError(int code, JsonObject reply) {
        assertEquals(reply.toString(), "NaviErrorModel", reply.get("type").getAsString());
        assertEquals(reply.toString(), code, reply.get("errorCode").getAsInt());
    }

    /**
     * Straight-line distance from the car as MapCore computes it, against which the distances the
     * map reports are checked.
     */
    private static int distanceFromCar(double lat, double lon) {
        MapCore core = host.amap.getCore();
        return MapCore.distance(core.getCarLat(), core.getCarLon(), lat, lon);
    }

    /**
     * Cancels only while navigating, because cancelling with no navigation is itself refused with
     * 10018.
     */
    private static void cancelNavigation() throws Exception {
        if (host.amap.getCore().isNavigating()) {
            assertEquals("NaviBaseModel", ask("NaviBaseModel {\"protocolID\":3403}").get("type").getAsString());
        }
    }

    @Test
    public void routePlanSelectViaNavigateAndCancel() throws Exception {
        cancelNavigation();
        JsonObject plan = ask("NaviRoutePlan {\"protocolID\":3401,\"protocolVersion\":10,\"action\":0,\"strategy\":1,"
                + "\"destPoiInfo\":" + GUOMAO + "}");
        assertEquals(plan.toString(), "RspRoutePlanResult", plan.get("type").getAsString());
        JsonArray routes = plan.getAsJsonArray("routeInfoList");
        // The plan returns four route alternatives.
        assertEquals(4, routes.size());
        int direct = distanceFromCar(39.9089, 116.4595);
        JsonObject first = routes.get(0).getAsJsonObject();
        assertEquals(1, first.get("strategy").getAsInt());
        int distance = first.get("distance").getAsInt();
        // The first route must be longer than the straight line but under 1.5 times it. For
        // example, 5000 m direct gives a limit of 5000 * 3 / 2 = 7500, so 5001 to 7499 m pass.
        assertTrue(distance + " vs " + direct, distance > direct && distance < direct * 3 / 2);
        assertTrue(first.get("time").getAsInt() > 0);

        // Route 2 of the client is index 1 of the map; the current route is the chosen one.
        JsonObject select = ask("NaviRouteSelect {\"protocolID\":3402,\"selectIndex\":2}");
        assertEquals("NaviRouteSelect", select.get("type").getAsString());
        JsonObject current = ask("NaviBaseModel {\"protocolID\":3410,\"protocolVersion\":10}");
        assertEquals(current.toString(), "RspCurrentRoute", current.get("type").getAsString());
        assertEquals("国贸", current.getAsJsonObject("endPoi").get("name").getAsString());
        assertEquals(routes.get(1).getAsJsonObject().get("distance").getAsInt(),
                current.getAsJsonObject("routeInfo").get("distance").getAsInt());

        // A via point makes the map plan again through it: longer than the first route without it.
        JsonObject via = ask("NaviViaModify {\"protocolID\":3405,\"action\":0,\"viaPoi\":" + WANGFUJING + "}");
        assertEquals(via.toString(), "NaviViaModify", via.get("type").getAsString());
        JsonObject withVia = ask("NaviBaseModel {\"protocolID\":3410,\"protocolVersion\":10}");
        // Compared with the first planned route's distance, not with the selected route.
        assertTrue(withVia.toString(), withVia.getAsJsonObject("routeInfo").get("distance").getAsInt() > distance);

        // action 1 plans and starts the navigation; cancelling twice: the second finds none.
        ask("NaviRoutePlan {\"protocolID\":3401,\"protocolVersion\":10,\"action\":1,\"strategy\":1,"
                + "\"destPoiInfo\":" + GUOMAO + "}");
        assertTrue(host.amap.getCore().isNavigating());
        assertEquals("NaviBaseModel", ask("NaviBaseModel {\"protocolID\":3403}").get("type").getAsString());
        // The first cancel succeeded, so this second one finds no navigation.
        assertError(10018, ask("NaviBaseModel {\"protocolID\":3403}"));
    }

    @Test
    public void routeRequestsTheClientCannotSendAreRefused() throws Exception {
        // A strategy with no AMap code, and a destination not in GCJ02, give 10028 (unsupported).
        assertError(10028, ask("NaviRoutePlan {\"protocolID\":3401,\"action\":0,\"strategy\":0,\"destPoiInfo\":"
                + GUOMAO + "}"));
        assertError(10028, ask("NaviRoutePlan {\"protocolID\":3401,\"action\":0,\"strategy\":1,\"destPoiInfo\":"
                + GUOMAO.replace("GCJ02", "wgs84") + "}"));
        // The map's own refusal (no such route) comes back with its code.
        assertError(10004, ask("NaviRouteSelect {\"protocolID\":3402,\"selectIndex\":9}"));
    }

    @Test
    public void searchByKeywordAroundAndAlongTheRoute() throws Exception {
        cancelNavigation();
        JsonObject found = ask("SearchByKeyword {\"protocolID\":3201,\"keywords\":\"加油站\",\"searchCity\":\"北京市\"}");
        assertEquals(found.toString(), "RspPoiResult", found.get("type").getAsString());
        JsonArray pois = found.getAsJsonArray("poiInfoList");
        // Two matches near the car's fix set in startOnce.
        assertEquals(2, pois.size());
        int last = -1;
        for (int i = 0; i < pois.size(); i++) {
            JsonObject poi = pois.get(i).getAsJsonObject();
            assertTrue(poi.get("name").getAsString().contains("加油站"));
            JsonObject ll = poi.getAsJsonObject("latLng");
            int d = distanceFromCar(ll.get("latitude").getAsDouble(), ll.get("longitude").getAsDouble());
            // The reported distance must equal MapCore.distance from the car exactly. last starts
            // at -1, so the first entry always passes the ordering check.
            assertEquals(d, poi.get("distance").getAsInt());
            assertTrue("nearest first", d >= last);
            last = d;
        }

        // Centre and radius are given explicitly, so the result does not depend on the car's
        // position.
        JsonObject around = ask("SearchAround {\"protocolID\":3202,\"keywords\":\"停车场\",\"searchRadius\":3000,"
                + "\"centerLatLng\":{\"latitude\":39.9111,\"longitude\":116.3733,\"coordType\":\"GCJ02\"}}");
        JsonArray near = around.getAsJsonArray("poiInfoList");
        assertEquals(around.toString(), 1, near.size());
        // Exactly one parking match lies within 3000 m of that centre, with uid P005.
        assertEquals("P005", near.get(0).getAsJsonObject().get("uid").getAsString());

        // Nothing matches: the map's "no result" code reaches the client.
        assertError(10023, ask("SearchByKeyword {\"protocolID\":3201,\"keywords\":\"不存在的地方\"}"));

        // Along the route while navigating, in the client's categories: 4 gas stations, 5 charging stations.
        ask("NaviRoutePlan {\"protocolID\":3401,\"action\":1,\"strategy\":1,\"destPoiInfo\":" + GUOMAO + "}");
        // Pairs each searchType code with the word that every returned name must contain.
        for (String[] category : new String[][]{{"4", "加油站"}, {"5", "充电站"}}) {
            JsonObject along = ask("SearchAlongWay {\"protocolID\":3203,\"searchType\":" + category[0] + "}");
            assertEquals(along.toString(), "RspPoiResult", along.get("type").getAsString());
            assertTrue(along.toString(), along.getAsJsonArray("poiInfoList").size() > 0);
            for (int i = 0; i < along.getAsJsonArray("poiInfoList").size(); i++) {
                assertTrue(along.getAsJsonArray("poiInfoList").get(i).getAsJsonObject().get("name").getAsString()
                        .contains(category[1]));
            }
        }
        // Leaves no navigation running for later methods.
        cancelNavigation();
    }

    /** The map app follows the car's GPS: after a fix at 中关村, search distances are measured from there. */
    @Test
    public void searchDistancesAreMeasuredFromTheLatestGpsFix() throws Exception {
        cancelNavigation();
        // Robolectric restarts the clock for each test method while this class keeps one start: move it past the
        // fixes that earlier methods gave, as a car's clock runs on.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        // Puts the car at the searched place, so the nearest match must be at distance 0.
        host.run("location 39.9834 116.3165");
        try {
            JsonObject found = ask("SearchByKeyword {\"protocolID\":3201,\"keywords\":\"中关村\"}");
            JsonObject nearest = found.getAsJsonArray("poiInfoList").get(0).getAsJsonObject();
            assertEquals(found.toString(), "中关村", nearest.get("name").getAsString());
            assertEquals(found.toString(), 0, nearest.get("distance").getAsInt());
        } finally {
            // Restores the fix from startOnce, so distance checks in other methods still hold.
            host.run("location 39.908722 116.397499");
        }
    }

    @Test
    public void favouritesEditedAndReadBackHistoryFromRoutes() throws Exception {
        // A favourite with favoriteType 1; reading that type back below returns it as the only
        // entry.
        JsonObject edit = ask("UserFavoritePoiEdit {\"protocolID\":3601,\"favoriteType\":1,\"poiName\":\"中关村\","
                + "\"address\":\"中关村大街\",\"latLng\":{\"latitude\":39.9834,\"longitude\":116.3165,"
                + "\"coordType\":\"GCJ02\"}}");
        assertEquals(edit.toString(), "UserFavoritePoiEdit", edit.get("type").getAsString());
        // An empty address; the read-back below shows the name stored in its place.
        ask("UserFavoritePoiEdit {\"protocolID\":3601,\"favoriteType\":0,\"poiName\":\"王府井\",\"address\":\"\","
                + "\"latLng\":{\"latitude\":39.9146,\"longitude\":116.4108,\"coordType\":\"GCJ02\"}}");

        JsonObject home = ask("UserGetFavoritePois {\"protocolID\":3600,\"favoriteType\":1}");
        assertEquals(home.toString(), "RspFavoritePois", home.get("type").getAsString());
        JsonArray homes = home.getAsJsonArray("favoritePoiInfoList");
        assertEquals(home.toString(), 1, homes.size());
        JsonObject poi = homes.get(0).getAsJsonObject().getAsJsonObject("poiInfo");
        assertEquals("中关村", poi.get("name").getAsString());
        // Read-back favourites carry a distance measured from the car's current position.
        assertEquals(distanceFromCar(39.9834, 116.3165), poi.get("distance").getAsInt());

        // An ordinary favourite with no address is kept under its name.
        JsonObject others = ask("UserGetFavoritePois {\"protocolID\":3600,\"favoriteType\":0}");
        boolean kept = false;
        for (int i = 0; i < others.getAsJsonArray("favoritePoiInfoList").size(); i++) {
            JsonObject p = others.getAsJsonArray("favoritePoiInfoList").get(i).getAsJsonObject()
                    .getAsJsonObject("poiInfo");
            // Scans every entry, since other type-0 favourites may already be stored on the shared
            // host.
            kept |= p.get("name").getAsString().equals("王府井") && p.get("address").getAsString().equals("王府井");
        }
        assertTrue(others.toString(), kept);

        // No coordinates: refused before anything is sent.
        assertError(10001, ask("UserFavoritePoiEdit {\"protocolID\":3601,\"favoriteType\":0,\"poiName\":\"x\"}"));

        // A planned destination becomes the latest history entry and a frequent place.
        ask("NaviRoutePlan {\"protocolID\":3401,\"action\":0,\"strategy\":1,\"destPoiInfo\":" + WANGFUJING + "}");
        JsonObject history = ask("RequestHistoryPois {\"protocolID\":3415,\"maxCount\":5}");
        assertEquals(history.toString(), "RspHistoryPois", history.get("type").getAsString());
        assertEquals("王府井", history.getAsJsonArray("poiList").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject frequent = ask("RequestFrequentPois {\"protocolID\":3602,\"maxCount\":5}");
        assertEquals(frequent.toString(), "RspFrequentPois", frequent.get("type").getAsString());
        assertEquals("王府井", frequent.getAsJsonArray("poiList").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void mapControlReachesTheMapAndItsStatusComesBack() throws Exception {
        JsonObject zoom = ask("MapOperaZoomInOut {\"protocolID\":3000,\"action\":0}");
        assertEquals(zoom.toString(), "MapOperaZoomInOut", zoom.get("type").getAsString());
        JsonObject view = ask("MapOperaViewMode {\"protocolID\":3001,\"viewMode\":12}");
        assertEquals(view.toString(), "MapOperaViewMode", view.get("type").getAsString());

        // Traffic off: the map reports its new state, which reaches the client as the navi status.
        int from = host.events.size();
        ask("MapOperaSwitchTraffic {\"protocolID\":3004,\"action\":1}");
        // Reads the status pushes without a separate wait, taking the last one received by the
        // time ask returns.
        String status = host.events.subList(from, host.events.size()).stream()
                .filter(e -> e.contains("RspNaviStatus")).reduce((a, b) -> b).orElse("");
        assertTrue(status, status.contains("\"trafficStatus\":2"));

        // My location: the address the map gives for where the car is.
        JsonObject me = ask("MapOperaShowMyLocation {\"protocolID\":3005,\"action\":0}");
        assertEquals(me.toString(), "RspShowMyLocation", me.get("type").getAsString());
        MapCore core = host.amap.getCore();
        // The map answers with the address of the place nearest the car.
        assertEquals(core.nearest(core.getCarLat(), core.getCarLon()).address, me.get("locationInfo").getAsString());

        // AMap has no traffic summary: refused by the proxy.
        assertError(-1, ask("MapOperaGetTrafficSummaryInfo {\"protocolID\":3002,\"trafficKeyword\":\"长安街\"}"));
    }

    @Test
    public void guidanceQueriedAndPushedWhileNavigating() throws Exception {
        cancelNavigation();
        // With no navigation running, a guide-info query is refused with 10018.
        assertError(10018, ask("invokeNaviAPI NaviBaseModel {\"protocolID\":3407,\"protocolVersion\":10}"));
        JsonObject plan = ask("NaviRoutePlan {\"protocolID\":3401,\"action\":1,\"strategy\":1,\"destPoiInfo\":"
                + GUOMAO + "}");
        // Length of the first route; every remaining distance checked below must be under it.
        int length = plan.getAsJsonArray("routeInfoList").get(0).getAsJsonObject().get("distance").getAsInt();
        JsonObject exit = ask("NaviGetHighwayExit {\"protocolID\":3409,\"action\":0}");
        assertEquals(exit.toString(), "RspHighwayExitInfo", exit.get("type").getAsString());
        assertEquals("国贸", exit.get("exitDirection").getAsString());
        // The distance to the exit cannot exceed the whole route's distance.
        assertTrue(exit.get("etaDistance").getAsInt() <= host.amap.getCore().getNaviRoute().distance);
        JsonObject front = ask("NaviGetFrontTrafficRadio {\"protocolID\":3408,\"frontDistance\":500}");
        assertEquals("前方500米畅通", front.get("trafficSummaryInfo").getAsString());

        // The platform offers guide pushes (framework 340, SDK 1.0.4), and a client asks for them. Only
        // synchronous calls meanwhile: NaviService broadcasts the pushes outside the observers' lock.
        try {
            // Config 1 turns high-frequency guide pushes on; the finally block sends 0 so later
            // methods get no pushes.
            host.run("invokeNaviAPI NaviEventConfig {\"protocolID\":4000,\"highFrequencyEventConfig\":1}");
            int from = host.events.size();
            // Waits for at least two pushes so their distances can be compared; the count is
            // asserted again below.
            host.waitFor(() -> host.events.stream().skip(from)
                    .filter(e -> e.startsWith("* onNaviNotifyAsync RspGuideInfo")).count() >= 2);
            JsonObject guide = ask("invokeNaviAPI NaviBaseModel {\"protocolID\":3407,\"protocolVersion\":10}");
            assertEquals(guide.toString(), "RspGuideInfo", guide.get("type").getAsString());
            assertEquals("国贸", guide.get("nextRoadName").getAsString());
            int queried = guide.get("routeRemainDistance").getAsInt();
            // The queried distance must be below the route length and not below remainDistance
            // read afterwards, since the car has not moved back.
            assertTrue(queried + " of " + length, queried < length && queried >= host.amap.getCore().remainDistance());

            // Each push must report strictly less remaining distance than the one before, starting
            // from the full length.
            int previous = length;
            int pushes = 0;
            for (String e : host.events.subList(from, host.events.size())) {
                if (e.startsWith("* onNaviNotifyAsync RspGuideInfo")) {
                    int remain = JsonParser.parseString(e.split(" ", 4)[3]).getAsJsonObject()
                            .get("routeRemainDistance").getAsInt();
                    assertTrue(remain + " after " + previous, remain < previous);
                    previous = remain;
                    pushes++;
                }
            }
            assertTrue("guide pushes: " + pushes, pushes >= 2);
        } finally {
            host.run("invokeNaviAPI NaviEventConfig {\"protocolID\":4000,\"highFrequencyEventConfig\":0}");
        }
        // Ends navigation so later methods start with none running.
        cancelNavigation();
    }
}
