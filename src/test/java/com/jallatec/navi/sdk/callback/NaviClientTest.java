/*
 * Tests NaviClient, NaviEntry and the callback relay against an AdNaviEngine under Robolectric.
 * The first two tests skip binding. They put a proxy over StartHost.RemoteBinder into the client's
 * naviService field and give the engine a proxy over the client's relay, so every request and
 * reply passes through a proxy and stub pair. The last test binds for real through a Robolectric
 * shadow and follows connect, notifications and disconnect. NaviClient is a singleton, so each
 * test sets naviService itself instead of relying on what an earlier test left.
 */
package com.jallatec.navi.sdk.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.autonavi.amapauto.standin.MapCore;
import com.jallatec.module_commonengine.INaviCallback$Stub;
import com.jallatec.module_commonengine.INaviService$Stub;
import com.jallatec.navi.callback.Lifecycle;
import com.jallatec.navi.callback.MapEventListener;
import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.AroundSearchParam;
import com.jallatec.navi.request.KeywordSearchParam;
import com.jallatec.navi.request.RoutePlanParam;
import com.jallatec.navi.sdk.NaviEntry;
import com.jallatec.naviengine.AdNaviEngine;

import jallatec.naviservice.start.StartHost;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The AD-Navi SDK's client (NaviEntry, NaviClient, NaviCallbackRelay) against the engine app: requests and replies
 * cross marshalling binders both ways (INaviService and INaviCallback proxies and stubs, the ipc beans), and the
 * client's own rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.NONE)
public class NaviClientTest {

    /**
     * Success results and ErrorInfo go into the same list, so a test reads the order of replies
     * from it. Tests read it right after each call without waiting, so they count on replies
     * arriving before the call returns.
     */
    static <T extends ResultInfo> ResultCallback<T> into(List<Object> out) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                out.add(result);
            }

            @Override
            public void onError(ErrorInfo error) {
                out.add(error);
            }
        };
    }

    /**
     * Only the keyword varies; city, type and extras are null and the timeout is 0.
     */
    static KeywordSearchParam keyword(String keyword) {
        return new KeywordSearchParam() {
            public String getKeyword() { return keyword; }
            public String getCity() { return null; }
            public PoiType2 getPoiType() { return null; }
            public long getRequestTimeout() { return 0; }
            public Bundle getExtras() { return null; }
        };
    }

    /** An engine over the stand-in map core: the car at Tiananmen, 王府井 about 1.5 km north-east. */
    static AdNaviEngine engine() {
        // A fresh engine is built per call, so no engine state is shared between tests.
        return new AdNaviEngine();
    }

    @Test
    public void requestsAndRepliesCrossTheBindersBothWays() throws Exception {
        AdNaviEngine engine = engine();
        NaviClient client = NaviClient.getInstance();
        // The field is assigned directly, bypassing the binding. The engine is handed the relay's
        // binder wrapped the same way, so replies take the callback path across a binder too.
        client.naviService = INaviService$Stub.asInterface(new StartHost.RemoteBinder(engine));
        engine.register(INaviCallback$Stub.asInterface(new StartHost.RemoteBinder(client.naviCallback.asBinder())));
        List<Object> out = new ArrayList<>();

        client.searchByKeyword(1, keyword("王府井"), into(out));
        PoiListInfo found = (PoiListInfo) out.get(0);
        assertEquals(10000, found.getResultCode());
        assertEquals("王府井", found.getPOIList().get(0).getName());
        // The expected distance is recomputed with MapCore.distance from the fixed start point to
        // the POI, so both sides use the same formula.
        assertEquals(MapCore.distance(39.908722, 116.397499, 39.9146, 116.4108), found.getPOIList().get(0).getDistance());

        out.clear();
        Poi dest = found.getPOIList().get(0);
        client.requestRoutePlan(new RoutePlanParam() {
            public int getStrategy() { return 0; }
            // Below, getRouteStrategy is expected to be 2, the route type given here, not the
            // strategy of 0.
            public int getRouteType() { return 2; }
            public Poi getStartPoi() { return null; }
            public Poi getEndPoi() { return dest; }
            public List<Poi> getViaPois() { return null; }
            public long getRequestTimeout() { return 0; }
            public Bundle getExtras() { return null; }
        }, into(out));
        RoutePlanInfo plan = (RoutePlanInfo) out.get(0);
        assertEquals(10000, plan.getResultCode());
        // The route distance must equal that of the first route the engine's core holds after
        // planning.
        assertEquals(engine.getCore().getRoutes().get(0).distance, plan.getRouteInfos().get(0).getRouteDistance());
        assertEquals(2, plan.getRouteInfos().get(0).getRouteStrategy());
        assertEquals("王府井", plan.getEndPoi().getName());
        // The pending route-plan callback is removed once it is answered, which leaves the map
        // empty.
        assertTrue(client.routePlanCallbackMap.isEmpty());

        // An engine error reaches onError with its code and the SDK's text for it; each reply uses up its slot.
        out.clear();
        client.cancelNavi(into(out));
        client.cancelNavi(into(out));
        assertEquals(10000, ((ResultInfo) out.get(0)).getResultCode());
        ErrorInfo error = (ErrorInfo) out.get(1);
        assertEquals(10018, error.getResultCode());
        assertEquals("导航未启动", error.getErrorMessage());
        // cancelNaviCallback ends as null once both replies are delivered.
        assertEquals(null, client.cancelNaviCallback);
    }

    @Test
    public void searchesWithoutAKeywordAreRefusedWithoutAskingTheEngine() throws Exception {
        AdNaviEngine engine = engine();
        NaviClient client = NaviClient.getInstance();
        client.naviService = INaviService$Stub.asInterface(new StartHost.RemoteBinder(engine));
        engine.register(INaviCallback$Stub.asInterface(new StartHost.RemoteBinder(client.naviCallback.asBinder())));
        List<Object> out = new ArrayList<>();

        // A null keyword and an empty one are both refused with 10001. The empty callback maps
        // checked below show that nothing was queued for a reply.
        client.searchByKeyword(1, keyword(null), into(out));
        client.searchAround(1, new AroundSearchParam() {
            public int getRadius() { return 5000; }
            public String getKeyword() { return ""; }
            public GeoPoint2 getCenter() { return null; }
            public PoiType2 getPoiType() { return null; }
            public long getRequestTimeout() { return 0; }
            public Bundle getExtras() { return null; }
        }, into(out));
        assertEquals(2, out.size());
        assertEquals(10001, ((ErrorInfo) out.get(0)).getResultCode());
        assertEquals(10001, ((ErrorInfo) out.get(1)).getResultCode());
        assertTrue(client.keywordSearchCallbacks.isEmpty() && client.aroundSearchCallbacks.isEmpty());
    }

    @Test
    public void theClientFollowsTheBindingOfTheEngineApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdNaviEngine engine = engine();
        ComponentName component = new ComponentName(AdNaviEngine.PACKAGE, AdNaviEngine.class.getName());
        // The shadow answers a bindService for this action and package with the engine as the
        // bound service, so NaviEntry's real binding reaches it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(AdNaviEngine.ACTION).setPackage(AdNaviEngine.PACKAGE), component, engine);
        List<String> calls = new ArrayList<>();
        Lifecycle lifecycle = new Lifecycle() {
            public void start() { calls.add("start"); }
            public void stop() { calls.add("stop"); }
            public void release() { calls.add("release"); }
        };
        // The proxy records each listener method by name with its first argument, for example
        // "onMapStatusChanged 8".
        MapEventListener listener = (MapEventListener) Proxy.newProxyInstance(MapEventListener.class.getClassLoader(),
                new Class<?>[]{MapEventListener.class}, (p, m, args) -> calls.add(m.getName() + " " + args[0]));
        NaviClient client = NaviClient.getInstance();
        // Clears what an earlier test left in the singleton, so isConnected depends on this
        // binding alone.
        client.naviService = null;

        // init binds the engine app; on connection the client registers its relay and starts the proxy.
        NaviEntry entry = NaviEntry.getInstance(app);
        entry.setMapEventListener(listener);
        entry.init(lifecycle);
        // Robolectric delivers onServiceConnected through the main looper, so the looper must be
        // idled before the client counts as connected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isConnected());
        assertEquals("start", calls.get(0));

        // The engine's notifications reach the map event listener.
        engine.launchMap();
        // Both statuses, 8 and 10, must appear, but their order is not checked.
        assertTrue(String.valueOf(calls), calls.contains("onMapStatusChanged 8") && calls.contains("onMapStatusChanged 10"));

        // destory unbinds: the proxy is stopped, the relay unregistered, and requests are no longer sent.
        entry.destory();
        // Idling again lets the disconnect side run before isConnected is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.isConnected());
        assertTrue(String.valueOf(calls), calls.contains("stop"));
        calls.clear();
        engine.exitMap();
        // After destory, the engine's notifications no longer reach the listener.
        assertTrue(String.valueOf(calls), calls.isEmpty());
        List<Object> out = new ArrayList<>();
        client.cancelNavi(into(out));
        // With no service, cancelNavi neither succeeds nor fails: the callback is never called.
        assertTrue(out.isEmpty());
    }
}
