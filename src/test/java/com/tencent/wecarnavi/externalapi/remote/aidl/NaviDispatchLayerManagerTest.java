/*
 * Exercises the NaviDispatchLayerManager singleton against a TNRemoteService that Robolectric's
 * shadow application hands out on bind. install registers both the bind target and a resolvable
 * service for the action intent. connect adds the event listener, calls init and drains the main
 * looper. Every listener callback appends a short string to got, so each test asserts on the exact
 * sequence of those strings. release uninits the singleton after each test, so the next test's
 * init starts from the unconnected state.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.autonavi.amapauto.standin.AmapAutoStandIn;
import com.tencent.wecarnavi.standin.TNRemoteService;
import com.tencent.wecarnavi.standin.WeCarNaviStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The NDL client's connection to the WeCarNavi app and its event decoding: a map app too old or
 * refusing the session is reported with its error code, a connected one pushes events to the NDL listeners, and
 * a lost connection is reported as error 1.
 */
@RunWith(RobolectricTestRunner.class)
public class NaviDispatchLayerManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests compare this list's toString, so both the order and the count of callbacks are
     * asserted, not just their presence.
     */
    private final List<String> got = new CopyOnWriteArrayList<>();
    /**
     * Only these four callbacks are recorded; every other event keeps DefaultNDLEventListener's
     * handling.
     */
    private final NDLEventListener events = new DefaultNDLEventListener() {
        @Override
        public void onTrafficStatusUpdate(boolean on) {
            got.add("traffic " + on);
        }

        @Override
        public void onRouteGuideStart(double lat, double lng, String name, String type) {
            got.add("guide " + name);
        }

        @Override
        public void onGuideDistToDest(int distance) {
            got.add("remain " + distance);
        }

        @Override
        public void onError(int code, String msg) {
            got.add("error " + code);
        }
    };
    /**
     * Init results go into the same list, so init outcomes and events appear interleaved in the
     * order they happened.
     */
    private final NaviDispatchLayerManager$NDLInitListener init = new NaviDispatchLayerManager$NDLInitListener() {
        @Override
        public void onInitSuccess() {
            got.add("init ok");
        }

        @Override
        public void onInitError(int code, String msg) {
            got.add("init error " + code);
        }
    };

    /** Installs the map app with the given remote service, as its package and service would be. */
    private void install(TNRemoteService map) {
        // Maps a bind to the service component onto map, so binding yields map as the service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(WeCarNaviStandIn.SERVICE_COMPONENT), WeCarNaviStandIn.SERVICE_COMPONENT, map);
        // The package manager must also resolve the service action, so a query for it finds the
        // package and class declared in WeCarNaviStandIn.
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = WeCarNaviStandIn.PACKAGE;
        info.serviceInfo.name = WeCarNaviStandIn.SERVICE_CLASS;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(WeCarNaviStandIn.ACTION), info);
    }

    private void connect() {
        NaviDispatchLayerManager.getInstance().addNDLEventListener(events);
        NaviDispatchLayerManager.getInstance().init(app, init);
        // Bind callbacks are posted to the main looper; idling it delivers the connection and the
        // init result before connect returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void release() {
        // The manager outlives each test; without unInit, a later init would be refused as already
        // connected, with code 7.
        NaviDispatchLayerManager.getInstance().unInit();
    }

    @Test
    public void mapAppTooOldOrRefusingTheSessionIsAnInitError() {
        // A service reporting version 0 makes the first connect record init error 8.
        install(new TNRemoteService(AmapAutoStandIn.createCore()) {
            @Override
            public int getVersion() {
                return 0;
            }
        });
        connect();
        // Re-installing replaces the bind target, and a null from resolveString fails the session
        // with error 3. This second connect is not refused as already connected, so the failed
        // first init left the manager unconnected.
        install(new TNRemoteService(AmapAutoStandIn.createCore()) {
            @Override
            public String resolveString(String packageName, String appKey) {
                return null;
            }
        });
        connect();
        assertEquals("[init error 8, init error 3]", got.toString());
    }

    @Test
    public void connectedMapPushesEventsUntilItsConnectionIsLost() {
        TNRemoteService map = new TNRemoteService(AmapAutoStandIn.createCore());
        install(map);
        connect();
        assertEquals("[init ok]", got.toString());
        // The second init while connected is refused synchronously, so no looper idle is needed
        // before the check.
        NaviDispatchLayerManager.getInstance().init(app, init);
        assertEquals("init error 7", got.get(1)); // already connected

        got.clear();
        // Expected to surface as the traffic-on event once the guidance below starts.
        map.setBooleanOption(true);
        // quickNavi returns 0 when the request is accepted; the events it triggers are posted,
        // hence the idle before the check.
        assertEquals(0, NaviDispatchLayerManager.getInstance().quickNavi("国贸", 39.9089, 116.4595, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Uses contains rather than an exact list because the three events are checked only for
        // presence, in any order and among any others.
        assertTrue(got.toString(), got.contains("traffic true") && got.contains("guide 国贸")
                && got.contains("remain " + map.getCore().remainDistance()));

        got.clear();
        // Stops an unbind from producing an extra disconnect callback, so only the simulated loss
        // below is reported.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false); // as on Android
        // Iterates over a copy so the shadow's connection list can change during the callbacks.
        for (ServiceConnection c : new ArrayList<>(shadowOf(app).getBoundServiceConnections())) {
            if (c instanceof NdlServiceConnection) {
                c.onServiceDisconnected(WeCarNaviStandIn.SERVICE_COMPONENT); // the map app's process died
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one error 1 reaches the listeners, and nothing else does.
        assertEquals("[error 1]", got.toString());
    }
}
