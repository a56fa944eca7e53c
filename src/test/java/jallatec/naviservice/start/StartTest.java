/*
 * Checks one full start and one location round trip. start() must create NaviApp, bind NaviService
 * and receive an RspLocation notification as the first event. Then one simulated fix is given, and
 * protocol 2000 is requested synchronously and again asynchronously. The synchronous reply is read
 * through GSON's JSON tree; the asynchronous one is picked from the events after clearing them.
 */
package jallatec.naviservice.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jallatec.sdk.navi.model.base.TransferModel;
import com.jallatec.sdk.navi.model.service.RspLocation;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.service.NaviService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts as Android starts it, NaviService binds, and 2000 answers with the provider's fix. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void currentLocationComesBackFromTheLocationProvider() throws Exception {
        StartHost host = new StartHost(System.out).start();
        assertTrue(host.app instanceof NaviApp);
        assertNotNull(NaviService.getInstance());
        assertNotNull(host.server);
        assertTrue(host.events.get(0), host.events.get(0).startsWith("* onNaviNotify RspLocation"));

        // The test is the GPS provider: one fix near Tiananmen, accuracy 5 m.
        host.gpsFix(39.908722, 116.397499);
        // 500 ms of virtual time lets the app take the fix before it is asked for the location.
        host.settle(500);

        TransferModel reply = (TransferModel) host.run("invokeNaviAPI NaviBaseModel {\"protocolID\":2000}");
        RspLocation location = (RspLocation) reply.getNaviBaseModel();
        assertEquals(2000, location.getProtocolID());
        // The models have no getters for these fields (no caller in the app reads them); read them as the client
        // sees them, from the model's fields.
        JsonObject info = StartHost.GSON.toJsonTree(location).getAsJsonObject().getAsJsonObject("locationInfo");
        assertEquals(39.908722, info.getAsJsonObject("latLng").get("latitude").getAsDouble(), 1e-9);
        assertEquals(116.397499, info.getAsJsonObject("latLng").get("longitude").getAsDouble(), 1e-9);
        assertEquals(5f, info.get("accuracy").getAsFloat(), 0f);

        host.events.clear();
        // No INaviServer method is named NaviBaseModel, so run() sends this line through
        // invokeNaviAPIAsync and the reply arrives as an event. Clearing the events first ties the
        // match to this request.
        host.run("NaviBaseModel {\"protocolID\":2000}");
        String async = host.events.stream().filter(e -> e.startsWith("* onNaviAPICallbackAsync RspLocation"))
                .findFirst().orElse(String.valueOf(host.events));
        // On failure, the message shows the matched event or, when none matched, all events.
        assertTrue(async, async.contains("\"latitude\":39.908722") && async.contains("\"protocolID\":2000"));
    }
}
