package jallatec.naviservice.sysevt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jallatec.eas.framework.sdk.common.exception.EASFrameworkException;
import com.jallatec.sdk.awareness.impl.SceneSubscribe;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult;
import com.jallatec.sdk.vrcontrol.plugin.VrPluginAPI;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.start.StartHost;
import jallatec.naviservice.sysevt.monitors.MQTTStateMonitor;
import jallatec.naviservice.util.CoordinateTransform;
import jallatec.naviservice.util.RxBus;

import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The system monitors SysEventManager starts (push, default map, voice plugin, ACC + last mile)
 * through their outside entries. */
@RunWith(RobolectricTestRunner.class)
public class SysEventManagerTest {

    @Test
    public void pushDefaultMapVoiceAndAccOffReachTheApp() throws Exception {
        StringBuffer printed = new StringBuffer();
        StartHost host = new StartHost(new PrintStream(System.out, true) {
            @Override
            public void println(String x) {
                printed.append(x).append('\n');
                super.println(x);
            }
        });
        host.start();
        List<MapEvent<?>> bus = new CopyOnWriteArrayList<>();
        Disposable busSubscription = RxBus.getInstance().subscribe(MapEvent.class, Schedulers.trampoline(), Schedulers.trampoline(),
                bus::add, t -> { });

        // Push: the monitor registers the app with the start's push host (5 s after start); a send-to-car message the
        // host then pushes starts MQTTPushService, reaches the app as event 1024 and has the default map plan a route.
        host.run("push {\"body\":{\"message\":{\"lat\":39.9,\"lon\":116.4,\"title\":\"Office\"}}}");
        host.waitFor(() -> bus.stream().anyMatch(e -> e.getEventCode() == 1024));
        NaviPushMSGData pushed = (NaviPushMSGData) bus.stream().filter(e -> e.getEventCode() == 1024)
                .findFirst().orElseThrow(() -> new AssertionError(bus.toString())).getEventData();
        assertEquals(39.9, pushed.getPoiLatitude(), 0);
        assertEquals(116.4, pushed.getPoiLongitude(), 0);
        assertEquals("Office", pushed.getPoiName());
        assertEquals("Office", host.amap.getCore().getRoutes().get(0).end().name);
        // A second point right after it waits for the push worker to let the first go; a payload without a position
        // plans nothing.
        host.run("push {\"body\":{\"message\":{\"lat\":39.98,\"lon\":116.31,\"title\":\"Campus\"}}}");
        assertEquals("Campus", host.amap.getCore().getRoutes().get(0).end().name);
        host.run("push {\"body\":{}}");
        assertTrue(printed.toString(), printed.toString().contains("map route none"));

        // Default map: the user picks AD-Navi in the smart-scene settings; event 2104 makes it the default vendor.
        assertEquals(0, MapManager.getInstance().getDefaultVendor());
        host.smartScene.setDefaultApp("map", "ecarxmap");
        assertTrue(bus.toString(), host.waitFor(() -> bus.stream()
                .anyMatch(e -> e.getEventCode() == 2104 && e.getEventData().equals(5))));
        host.waitFor(() -> MapManager.getInstance().getDefaultVendor() == 5);
        assertEquals(5, MapManager.getInstance().getDefaultVendor());
        host.smartScene.setDefaultApp("map", "amap");
        host.waitFor(() -> MapManager.getInstance().getDefaultVendor() == 0);
        assertEquals(0, MapManager.getInstance().getDefaultVendor());

        // Voice: "view whole journey" while not guiding is answered with guide_first.
        ActionExecuteResult reply = VrPluginAPI.get(host.app).sendSemantic(2,
                "{\"JSON Intent list result of recognizer\":[{\"intent\":\"INTENT_Nav_ViewWholeJourney\"}]}");
        host.waitFor(() -> reply.getResponse() != null);
        assertEquals(new JSONObject().put("domain", "navigation")
                .put("result", host.app.getString(jallatec.naviservice.R.string.guide_first)).put("resultCode", "0")
                .toString(), reply.getResponse());

        // Voice: "favourite my position" after a GPS fix saves that place, in GCJ-02 as AMap takes it.
        host.run("location 39.95 116.35");
        VrPluginAPI.get(host.app).sendSemantic(2,
                "{\"JSON Intent list result of recognizer\":[{\"intent\":\"INTENT_Nav_FavoriteAddrCurrentPosition\"}]}");
        double[] gcj02 = CoordinateTransform.wgs84ToGcj02(39.95, 116.35);
        assertTrue(host.waitFor(() -> host.amap.getCore().getFavorites(0).stream().anyMatch(
                f -> Math.abs(f.place.lat - gcj02[0]) < 1e-6 && Math.abs(f.place.lon - gcj02[1]) < 1e-6)));

        // Last mile: PKI was ready with the cloud stand-in when the app was created; guidance runs, the map reports the
        // last mile, the car (no last-mile dialog) turns ACC off: the signed request reaches the cloud.
        host.run("NaviRoutePlan {\"protocolID\":3401,\"protocolVersion\":10,\"action\":1,\"strategy\":1,"
                + "\"destPoiInfo\":{\"name\":\"Gate\",\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595,\"coordType\":\"GCJ02\"}}}");
        // Voice while guiding: the speed-limit and POI-ahead questions reach the map's requests.
        ActionExecuteResult speed = VrPluginAPI.get(host.app).sendSemantic(2,
                "{\"JSON Intent list result of recognizer\":[{\"intent\":\"INTENT_Nav_SpeedLimit\"}]}");
        ActionExecuteResult poi = VrPluginAPI.get(host.app).sendSemantic(2, "{\"JSON Intent list result of recognizer\":"
                + "[{\"intent\":\"INTENT_Nav_InquireDistanceToPOIAhead\",\"entrylist\":[{\"RECOG_SLOT_Nav_POI\":\"加油站\"}]}]}");
        host.waitFor(() -> speed.getResponse() != null && poi.getResponse() != null);
        assertTrue(speed.getResponse(), speed.getResponse().contains(
                host.app.getString(jallatec.naviservice.R.string.speed_limit_no_exceed)));
        // The stand-in map has no fuel station ahead on this route (its only one lies behind the car).
        assertTrue(poi.getResponse(), poi.getResponse().contains(
                host.app.getString(jallatec.naviservice.R.string.front_poi_not_found, "加油站")));
        host.run("amap 80068 {\"entryLat\":39.91,\"entryLon\":116.41,\"name\":\"Gate\",\"address\":\"Street 1\"}");
        host.run("acc off");
        host.waitFor(() -> !host.cloud.getAcceptedRequests().isEmpty());
        assertEquals(1, host.cloud.getAcceptedRequests().size());
        assertEquals("ihu0001", host.cloud.getAcceptedRequests().get(0).getString("ihuId"));
        JSONObject body = host.cloud.getAcceptedRequests().get(0).getJSONObject("body");
        assertEquals(39.91, body.getDouble("lat"), 0);
        assertEquals("Gate", body.getString("name"));
        busSubscription.dispose();
    }

    @Test
    public void pushPayloadWithoutPositionIsDropped() {
        // parseMessage: malformed JSON gives null; a payload without coordinates never reaches the listener.
        assertNull(MQTTStateMonitor.parseMessage(org.robolectric.RuntimeEnvironment.getApplication(), "{\"body\":{}}"));
        List<NaviPushMSGData> got = new CopyOnWriteArrayList<>();
        MQTTStateMonitor monitor = new MQTTStateMonitor(org.robolectric.RuntimeEnvironment.getApplication())
                .setCallback(new jallatec.naviservice.sysevt.monitors.NaviPushListener() {
                    @Override
                    public void onPushMessage(NaviPushMSGData data) {
                        got.add(data);
                    }
                });
        monitor.onMessageReceived("{\"body\":{\"message\":{\"lat\":0,\"lon\":0,\"title\":\"\"}}}");
        assertTrue(got.isEmpty());
        monitor.onMessageReceived("{\"body\":{\"message\":{\"lat\":31.2,\"lon\":121.5,\"title\":\"\"}}}");
        assertEquals(1, got.size());
        assertEquals("目的地", got.get(0).getPoiName());
    }

    @Test
    public void unsubscribingWhatWasNeverSubscribedIsRefused() {
        // The scene monitor's subscription: taking back an observer it does not hold is refused with 1003.
        SceneSubscribe subscription = new SceneSubscribe();
        assertEquals(1003, assertThrows(EASFrameworkException.class,
                () -> subscription.unsubscribeScene(scene -> { })).getCode());
        assertEquals(1003, assertThrows(EASFrameworkException.class,
                () -> subscription.unsubscribeEvent(event -> { })).getCode());
    }
}
