package jallatec.naviservice.sysevt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.jallatec.push.PushHost;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.pki.PKIAPI;
import com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult;
import com.jallatec.sdk.vrcontrol.plugin.VrPluginAPI;
import com.jallatec.xui.adaptapi.car.Car;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.start.StartHost;
import jallatec.naviservice.sysevt.monitors.MQTTStateMonitor;
import jallatec.naviservice.util.RxBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issues 14/16: the system monitors SysEventManager starts (push, default map, voice plugin, ACC + last mile)
 * through their outside entries. */
@RunWith(RobolectricTestRunner.class)
public class SysEventManagerTest {

    @Test
    public void pushDefaultMapVoiceAndAccOffReachTheApp() throws Exception {
        StartHost host = new StartHost(System.out);
        // The push host app is installed (with its SDK version in its meta-data) and this app is signed.
        PushHost pushHost = new PushHost(host.app);
        PackageInfo info = new PackageInfo();
        info.packageName = PushHost.PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PushHost.PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.jallatec.push.BuildInfo.SDK_VERSION", PushHost.SDK_VERSION);
        shadowOf(host.app.getPackageManager()).installPackage(info);
        host.install(PushHost.PACKAGE, PushHost.class.getName(), PushHost.ACTION, pushHost.getBinder());
        shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        host.start();
        List<MapEvent<?>> bus = new CopyOnWriteArrayList<>();
        Disposable d = RxBus.getInstance().subscribe(MapEvent.class, Schedulers.trampoline(), Schedulers.trampoline(),
                bus::add, t -> { });

        // Push: the monitor registers the app with the push host (5 s after start); a message the host then pushes
        // starts MQTTPushService and reaches the app as event 1024.
        String appKey = host.app.getPackageName(); // the manifest's com.jallatec.push.BuildInfo.APP_KEY
        for (int i = 0; i < 60 && !pushHost.isRegistered(appKey); i++) {
            host.settle(500);
        }
        assertTrue(pushHost.push(appKey, "{\"body\":{\"message\":{\"lat\":39.9,\"lon\":116.4,\"title\":\"Office\"}}}"));
        for (int i = 0; i < 20 && bus.stream().noneMatch(e -> e.getEventCode() == 1024); i++) {
            host.settle(100);
        }
        NaviPushMSGData pushed = (NaviPushMSGData) bus.stream().filter(e -> e.getEventCode() == 1024)
                .findFirst().orElseThrow(() -> new AssertionError(bus.toString())).getEventData();
        assertEquals(39.9, pushed.getPoiLatitude(), 0);
        assertEquals(116.4, pushed.getPoiLongitude(), 0);
        assertEquals("Office", pushed.getPoiName());

        // Default map: the user picks AD-Navi in the smart-scene settings; event 2104 makes it the default vendor.
        assertEquals(0, MapManager.getInstance().getDefaultVendor());
        host.smartScene.setDefaultApp("map", "ecarxmap");
        host.settle(500);
        assertTrue(bus.toString(), bus.stream().anyMatch(e -> e.getEventCode() == 2104 && e.getEventData().equals(5)));
        assertEquals(5, MapManager.getInstance().getDefaultVendor());
        host.smartScene.setDefaultApp("map", "amap");
        host.settle(500);
        assertEquals(0, MapManager.getInstance().getDefaultVendor());

        // Voice: "view whole journey" while not guiding is answered with guide_first.
        ActionExecuteResult reply = VrPluginAPI.get(host.app).sendSemantic(2,
                "{\"JSON Intent list result of recognizer\":[{\"intent\":\"INTENT_Nav_ViewWholeJourney\"}]}");
        host.settle(300);
        assertEquals(new JSONObject().put("domain", "navigation")
                .put("result", host.app.getString(jallatec.naviservice.R.string.guide_first)).put("resultCode", "0")
                .toString(), reply.getResponse());

        // Last mile: PKI becomes ready with the cloud stand-in; guidance runs, the map reports the last mile, the car
        // (no last-mile dialog) turns ACC off: the signed request reaches the cloud.
        // The head unit's id (ANDROID_ID, which DeviceAPI reports as the IHU id) as a device has one.
        android.provider.Settings.Secure.putString(host.app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                "ihu0001");
        PKIAPI.getInstance().init(host.app, null);
        NaviApp.getInstance().initRetrofitWithPKI();
        host.run("NaviRoutePlan {\"protocolID\":3401,\"protocolVersion\":10,\"action\":1,\"strategy\":1,"
                + "\"destPoiInfo\":{\"name\":\"Gate\",\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595,\"coordType\":\"GCJ02\"}}}");
        // Voice while guiding: the speed-limit and POI-ahead questions reach the map's requests.
        ActionExecuteResult speed = VrPluginAPI.get(host.app).sendSemantic(2,
                "{\"JSON Intent list result of recognizer\":[{\"intent\":\"INTENT_Nav_SpeedLimit\"}]}");
        ActionExecuteResult poi = VrPluginAPI.get(host.app).sendSemantic(2, "{\"JSON Intent list result of recognizer\":"
                + "[{\"intent\":\"INTENT_Nav_InquireDistanceToPOIAhead\",\"entrylist\":[{\"RECOG_SLOT_Nav_POI\":\"加油站\"}]}]}");
        host.settle(1000);
        assertTrue(speed.getResponse(), speed.getResponse().contains(
                host.app.getString(jallatec.naviservice.R.string.speed_limit_no_exceed)));
        // The stand-in map has no fuel station ahead on this route (its only one lies behind the car).
        assertTrue(poi.getResponse(), poi.getResponse().contains(
                host.app.getString(jallatec.naviservice.R.string.front_poi_not_found, "加油站")));
        host.amap.getJsonService().dispatch(80068, new JSONObject().put("entryLat", 39.91).put("entryLon", 116.41)
                .put("name", "Gate").put("address", "Street 1"));
        host.settle(500);
        Car.setCarInfoConfig(8392192, 8388609);
        Car.notifySensorEvent(2097408, 2097411);
        for (int i = 0; i < 50 && host.cloud.getAcceptedRequests().isEmpty(); i++) {
            host.settle(100);
        }
        assertEquals(1, host.cloud.getAcceptedRequests().size());
        assertEquals("ihu0001", host.cloud.getAcceptedRequests().get(0).getString("ihuId"));
        JSONObject body = host.cloud.getAcceptedRequests().get(0).getJSONObject("body");
        assertEquals(39.91, body.getDouble("lat"), 0);
        assertEquals("Gate", body.getString("name"));
        d.dispose();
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
}
