package jallatec.naviservice.map.jallatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jallatec.module_commonengine.ipc.ILatLngBean;
import com.jallatec.module_commonengine.ipc.ILocationInfoModelBean;
import com.jallatec.module_commonengine.ipc.IPoiInfoBean;

import jallatec.naviservice.start.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 11, vendor 5: with AD-Navi as the default map (naviservice_cache), client requests through NaviService's
 * binder reach the AD-Navi engine app through NaviEntry/NaviClient and its answers come back as protocol models.
 */
@RunWith(RobolectricTestRunner.class)
public class JallatecMapProxyTest {

    static ILatLngBean latLng(double lat, double lng) {
        ILatLngBean b = new ILatLngBean();
        b.setLatitude(lat);
        b.setLongitude(lng);
        return b;
    }

    static IPoiInfoBean poi(String name, double lat, double lng) {
        IPoiInfoBean p = new IPoiInfoBean();
        p.setName(name);
        p.setAddress(name + " road");
        p.setLatLng(latLng(lat, lng));
        return p;
    }

    /** Runs one request (map chosen by the service: mapVendor -1) and returns the client's async answer. */
    static String ask(StartHost host, String model, String json) throws Exception {
        host.events.clear();
        host.run(model + " {\"mapVendor\":-1,\"protocolVersion\":10," + json + "}");
        return await(host, "* onNaviAPICallbackAsync", "");
    }

    /** Waits (bounded) until the client has received an event that starts with start and contains part. */
    static String await(StartHost host, String start, String part) {
        for (int i = 0; i < 300; i++) {
            for (String e : host.events) {
                if (e.startsWith(start) && e.contains(part)) {
                    return e;
                }
            }
            host.settle(100);
        }
        return "not seen: " + start + " " + part + " in " + host.events;
    }

    @Test
    public void adNaviAnswersTheClientsThroughNaviService() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("naviservice_cache", 0).edit()
                .putInt("naviservice_defaultmap_key", 5).commit();
        StartHost host = new StartHost(System.out);
        ILocationInfoModelBean here = new ILocationInfoModelBean();
        here.setLatLng(latLng(30.0, 120.0));
        here.setAddress("Here");
        host.adNavi.setLocation(here);
        host.adNavi.addKnownPoi(poi("Cafe One", 30.01, 120.0));
        host.adNavi.addKnownPoi(poi("卫生间 North", 30.005, 120.001));
        host.start();

        // Search: the engine's POI with its distance from the car, answered as vendor 5.
        String found = ask(host, "SearchByKeyword", "\"protocolID\":3201,\"keywords\":\"Cafe\"");
        assertTrue(found, found.startsWith("* onNaviAPICallbackAsync RspPoiResult") && found.contains("\"name\":\"Cafe One\"")
                && found.contains("\"distance\":1112") && found.contains("\"mapVendor\":5"));

        // Route plan and navigate (action 1) with route preference 2: the engine plans with that preference
        // and starts guidance, which puts vendor 5 in the guiding state.
        String plan = ask(host, "NaviRoutePlan", "\"protocolID\":3401,\"action\":1,\"strategy\":2,"
                + "\"destPoiInfo\":{\"name\":\"Cafe One\",\"latLng\":{\"latitude\":30.01,\"longitude\":120.0}}");
        assertTrue(plan, plan.startsWith("* onNaviAPICallbackAsync RspRoutePlanResult")
                && plan.contains("\"strategy\":2,\"distance\":1112"));
        String pushed = await(host, "* onNaviNotifyAsync RspNaviStatus", "\"guideStatus\":0,\"guideStatusVendor\":5");
        assertTrue(pushed, host.adNavi.isGuiding());
        String status = ask(host, "NaviBaseModel", "\"protocolID\":3411");
        assertTrue(status, status.contains("\"guideStatus\":0,\"guideStatusVendor\":5"));
        String route = ask(host, "NaviBaseModel", "\"protocolID\":3410");
        assertTrue(route, route.startsWith("* onNaviAPICallbackAsync RspCurrentRoute") && route.contains("\"endPoi\":{\"name\":\"Cafe One\""));

        // Along the way: category 1 (toilets) finds the one beside the route.
        String along = ask(host, "SearchAlongWay", "\"protocolID\":3203,\"searchType\":1");
        assertTrue(along, along.startsWith("* onNaviAPICallbackAsync RspPoiResult") && along.contains("卫生间 North"));

        // Map operations: zoom in reaches the engine and is echoed to the client.
        String zoom = ask(host, "MapOperaZoomInOut", "\"protocolID\":3000,\"action\":0");
        assertTrue(zoom, zoom.startsWith("* onNaviAPICallbackAsync MapOperaZoomInOut"));
        assertEquals(14, host.adNavi.getZoom());

        // Favourites: set home, then read it back.
        ask(host, "UserFavoritePoiEdit", "\"protocolID\":3601,\"favoriteType\":1,\"poiName\":\"Home\","
                + "\"latLng\":{\"latitude\":30.02,\"longitude\":120.01}");
        String home = ask(host, "UserGetFavoritePois", "\"protocolID\":3600,\"favoriteType\":1");
        assertTrue(home, home.startsWith("* onNaviAPICallbackAsync RspFavoritePois") && home.contains("\"name\":\"Home\""));

        // Cancel: the first stops guidance and is echoed, the second is the engine's "not navigating" error.
        String cancel = ask(host, "NaviBaseModel", "\"protocolID\":3403");
        assertTrue(cancel, cancel.startsWith("* onNaviAPICallbackAsync NaviBaseModel") && cancel.contains("\"protocolID\":3403"));
        pushed = await(host, "* onNaviNotifyAsync RspNaviStatus", "\"guideStatus\":3,\"guideStatusVendor\":5");
        assertFalse(pushed, host.adNavi.isGuiding());
        String again = ask(host, "NaviBaseModel", "\"protocolID\":3403");
        assertTrue(again, again.startsWith("* onNaviAPICallbackAsync NaviErrorModel {\"errorCode\":10018"));
        status = ask(host, "NaviBaseModel", "\"protocolID\":3411");
        assertTrue(status, status.contains("\"guideStatus\":3,\"guideStatusVendor\":5"));
    }
}
