package jallatec.naviservice.map.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.autonavi.amapauto.standin.MapCore;
import com.neusoft.na.navigation.standin.NeusoftNaviService;

import jallatec.naviservice.start.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With Neusoft the stored default map, client requests through NaviService's binder reach the
 * Neusoft stand-in app through NeusoftMapProxy and JallatecOpenApi, and its notifications come back into the map
 * cache. The SDK client is bound to the app Robolectric builds for one test method, so the job groups run in one
 * method, in order, each leaving the map idle.
 */
@RunWith(RobolectricTestRunner.class)
public class NeusoftMapProxyTest {
    private static StartHost host;
    private static NeusoftNaviService neusoft;

    @Test
    public void vendor4JobsThroughNaviService() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("naviservice_cache", Context.MODE_PRIVATE)
                .edit().putInt("naviservice_defaultmap_key", 4).commit();
        host = new StartHost(System.out).start();
        neusoft = host.neusoft;

        searchesAnswerWithTheMapAppsPlaces();
        homeIsSetListedAndNavigatedTo();
        routePlanGuidesAndGuidanceReachesTheMapCache();
        mapControlsReachTheApp();
    }

    /** Sends one model as a client app does (version 10, no vendor chosen) and returns the async reply. */
    private static String ask(String model, String json) throws Exception {
        host.events.clear();
        host.run(model + " {\"protocolVersion\":10,\"mapVendor\":-1," + json + "}");
        return host.asyncReply();
    }

    private static void searchesAnswerWithTheMapAppsPlaces() throws Exception {
        String keyword = ask("SearchByKeyword", "\"protocolID\":3201,\"keywords\":\"加油站\"");
        assertTrue(keyword, keyword.contains("RspPoiResult") && keyword.contains("\"mapVendor\":4")
                && keyword.contains("中石化加油站(西单)") && keyword.contains("中石油加油站(东三环)"));
        // Around a given centre (Guomao), latitude and longitude in their places: the East 3rd Ring station is
        // 1.5 km away, Xidan 7.8 km, outside the 5 km.
        String around = ask("SearchAround", "\"protocolID\":3202,\"keywords\":\"加油站\",\"searchRadius\":5000,"
                + "\"centerLatLng\":{\"latitude\":39.9089,\"longitude\":116.4595}");
        assertTrue(around, around.contains("中石油加油站(东三环)") && !around.contains("西单"));
    }

    private static void homeIsSetListedAndNavigatedTo() throws Exception {
        String edit = ask("UserFavoritePoiEdit", "\"protocolID\":3601,\"favoriteType\":1,\"poiName\":\"王府井\","
                + "\"address\":\"王府井大街\",\"latLng\":{\"latitude\":39.9146,\"longitude\":116.4108}");
        assertFalse(edit, edit.contains("NaviErrorModel"));
        String home = ask("UserGetFavoritePois", "\"protocolID\":3600,\"favoriteType\":1");
        assertTrue(home, home.contains("RspFavoritePois") && home.contains("\"name\":\"王府井\"")
                && home.contains("\"latitude\":39.9146,\"longitude\":116.4108"));

        ask("NaviSpecialPoi", "\"protocolID\":3400,\"poiType\":0,\"action\":0");
        assertTrue(neusoft.getCore().isNavigating());
        assertEquals("王府井", neusoft.getCore().getNaviRoute().end().name);
        ask("NaviBaseModel", "\"protocolID\":3403");
        assertFalse(neusoft.getCore().isNavigating());
        // No company set: the app's 10006 reaches the client.
        String company = ask("NaviSpecialPoi", "\"protocolID\":3400,\"poiType\":1,\"action\":0");
        assertTrue(company, company.contains("NaviErrorModel") && company.contains("\"errorCode\":10006"));
    }

    private static void routePlanGuidesAndGuidanceReachesTheMapCache() throws Exception {
        String plan = ask("NaviRoutePlan", "\"protocolID\":3401,\"action\":1,\"strategy\":1,"
                + "\"destPoiInfo\":{\"name\":\"中关村\",\"latLng\":{\"latitude\":39.9834,\"longitude\":116.3165}}");
        assertTrue(plan, plan.contains("RspRoutePlanResult"));
        assertTrue(neusoft.getCore().isNavigating());
        MapCore.Route route = neusoft.getCore().getNaviRoute();
        assertEquals("中关村", route.end().name);
        assertTrue(plan, plan.contains("\"distance\":" + route.distance));

        String current = ask("NaviBaseModel", "\"protocolID\":3410");
        assertTrue(current, current.contains("RspCurrentRoute") && current.contains("\"name\":\"中关村\""));

        // Guidance notifications, as the car drives on, land in vendor 4's map cache, which 3407 answers from.
        String guide = ask("NaviBaseModel", "\"protocolID\":3407");
        String later = ask("NaviBaseModel", "\"protocolID\":3407");
        int remain = StartHost.number(guide, "routeRemainDistance");
        assertTrue(guide + later, guide.contains("RspGuideInfo") && remain < route.distance
                && StartHost.number(later, "routeRemainDistance") < remain);
        String exit = ask("NaviGetHighwayExit", "\"protocolID\":3409");
        assertTrue(exit, exit.contains("RspHighwayExitInfo") && exit.contains("中关村"));

        ask("NaviBaseModel", "\"protocolID\":3403");
        assertFalse(neusoft.getCore().isNavigating());
        String history = ask("RequestHistoryPois", "\"protocolID\":3415,\"maxCount\":5");
        assertTrue(history, history.contains("RspHistoryPois") && history.contains("\"name\":\"中关村\""));
        // Nothing to cancel now: the app's refusal reaches the client.
        String cancel = ask("NaviBaseModel", "\"protocolID\":3403");
        assertTrue(cancel, cancel.contains("NaviErrorModel") && cancel.contains("\"errorCode\":10012"));
    }

    private static void mapControlsReachTheApp() throws Exception {
        String location = ask("MapOperaShowMyLocation", "\"protocolID\":3005");
        assertTrue(location, location.contains("RspShowMyLocation") && location.contains("在天安门附近"));
        // Nothing guided: the app's 10012 for the traffic summary reaches the client.
        String summary = ask("MapOperaGetTrafficSummaryInfo", "\"protocolID\":3002,\"trafficKeyword\":\"长安街\"");
        assertTrue(summary, summary.contains("NaviErrorModel") && summary.contains("\"errorCode\":10012"));
        String traffic = ask("MapOperaSwitchTraffic", "\"protocolID\":3004,\"action\":0");
        assertFalse(traffic, traffic.contains("NaviErrorModel"));
        String view = ask("MapOperaViewMode", "\"protocolID\":3001,\"viewMode\":99");
        assertTrue(view, view.contains("NaviErrorModel") && view.contains("\"errorCode\":10028"));
    }
}
