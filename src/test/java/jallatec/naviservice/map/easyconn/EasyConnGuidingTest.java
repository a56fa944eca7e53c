/*
 * Checks how requests and the widget are routed once EasyConn has made itself the preferred map.
 * One host starts with vendor 5 as the stored default. ask runs a raw line and returns the async
 * reply, and widgetMap reads the widget's vendor from the synchronous TransferModel that run
 * returns for 3912. The test walks three steps: EasyConn sets itself preferred, AD-Navi comes to
 * the front, AD-Navi exits. After each step it checks the map caches, the map MapManager picks for
 * 3201, and the widget.
 */
package jallatec.naviservice.map.easyconn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jallatec.sdk.navi.model.base.TransferModel;

import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.start.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Once EasyConn (phone projection) makes itself the preferred map, the map state machine is in
 * the EasyConn guiding state: client requests go to the map in front, else to EasyConn (which has no map to ask),
 * and the widget shows the map in front, else the default map.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyConnGuidingTest {

    /**
     * Takes the whole line, model and JSON together, so callers set mapVendor and packageName
     * themselves.
     */
    static String ask(StartHost host, String line) throws Exception {
        host.events.clear();
        host.run(line);
        return host.asyncReply();
    }

    /** The map the widget shows, as the widget asks for it (3912, synchronous). */
    static int widgetMap(StartHost host) throws Exception {
        // The cast assumes run returns a TransferModel for invokeNaviAPI; anything else fails with
        // a ClassCastException.
        return ((TransferModel) host.run("invokeNaviAPI NaviBaseModel {\"protocolID\":3912}")).getNaviBaseModel()
                .getMapVendor();
    }

    @Test
    public void easyConnGuidingSendsRequestsToTheMapInFrontElseToEasyConn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; vendor 5 is written before start() so the host begins with it as
        // the default map.
        app.getSharedPreferences("naviservice_cache", 0).edit().putInt("naviservice_defaultmap_key", 5).commit();
        StartHost host = new StartHost(System.out).start();
        // "mapVendor":-1 leaves the choice of map to the state machine.
        String search = "SearchByKeyword {\"mapVendor\":-1,\"protocolVersion\":10,\"protocolID\":3201,\"keywords\":\"x\"}";

        // EasyConn, as its own package, makes itself the preferred map: accepted and pushed to the clients.
        String prefer = ask(host, "NaviSetPreferMap {\"protocolID\":3412,\"protocolVersion\":10,\"mapVendor\":3,"
                + "\"packageName\":\"net.easyconn\"}");
        assertTrue(prefer, prefer.startsWith("* onNaviAPICallbackAsync NaviSetPreferMap"));
        // The RspPreferMap push arrives asynchronously, so waitFor polls the events; on failure
        // the message prints every recorded event.
        assertTrue(String.valueOf(host.events), host.waitFor(() -> host.events.stream()
                .anyMatch(e -> e.startsWith("* onNaviNotifyAsync RspPreferMap") && e.contains("\"mapVendor\":3"))));
        assertTrue(MapManager.getInstance().getMapCache(3).isWidgetGuideState());

        // AD-Navi comes to the front (status 8, 10): the machine takes the EasyConn guiding state, and the map in
        // front drives both the requests and the widget.
        ask(host, "NaviBaseModel {\"mapVendor\":5,\"protocolVersion\":10,\"protocolID\":3003}");
        // Vendor 5's cache must record map status 3 before the routing checks, or they could run
        // before the state changes.
        assertTrue(host.waitFor(() -> MapManager.getInstance().getMapCache(5).getNaviStatus().getMapStatus() == 3));
        // A keyword search (3201) now goes to vendor 5, the map in front.
        assertEquals(5, MapManager.getInstance().getMapForOpenApi(3201).getVendor().getVendorId());
        assertEquals(5, widgetMap(host));

        // AD-Navi exits (status 9): no map is in front, so requests go to EasyConn, which answers with the
        // no-map error, and the widget falls back to the default map.
        ask(host, "NaviBaseModel {\"mapVendor\":5,\"protocolVersion\":10,\"protocolID\":3006}");
        // Waits for status 1 in vendor 5's cache before sending the search.
        assertTrue(host.waitFor(() -> MapManager.getInstance().getMapCache(5).getNaviStatus().getMapStatus() == 1));
        String answer = ask(host, search);
        // The -1 error carrying "mapVendor":3 shows that EasyConn answered the search itself.
        assertTrue(answer, answer.startsWith("* onNaviAPICallbackAsync NaviErrorModel {\"errorCode\":-1")
                && answer.contains("\"mapVendor\":3"));
        // Vendor 5 here is the stored default, not the map in front.
        assertEquals(5, widgetMap(host));
    }
}
