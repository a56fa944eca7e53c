/*
 * Drives the navigation app end to end under Robolectric from the host side. start() puts each
 * outside app and platform service the app talks to into the shadow package manager and maps its
 * component name, and its action when one is given, to a binder. It then sends the boot broadcast
 * and binds NaviService through a RemoteBinder, so every call is parcelled. settle() is the pump
 * every step goes through: it advances the main looper in 100 ms steps, hands activity intents on,
 * and creates and starts the services the app queued with startService. run() turns one request
 * line into either a keyword action or a reflective INaviServer call, and observer callbacks land
 * in the shared events list and on the same stream.
 */
package jallatec.naviservice.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;

import com.autonavi.amapauto.standin.AmapAutoJsonService;
import com.autonavi.amapauto.standin.AmapAutoStandIn;
import com.autonavi.amapauto.standin.BrileNixViewService;
import com.autonavi.amapauto.standin.MapCore;
import com.baidu.naviauto.standin.BaiduNaviService;
import com.baidu.naviauto.standin.HudServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.jallatec.cloud.LastMileCloudServer;
import com.jallatec.datacenter.SceneDataCenterHost;
import com.jallatec.dc.service.UploadServiceHost;
import com.jallatec.eas.framework.sdk.common.internal.EASFrameworkManager;
import com.jallatec.naviengine.AdNaviEngine;
import com.jallatec.push.PushHost;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.TransferModel;
import com.jallatec.xui.adaptapi.car.Car;
import com.neusoft.na.navigation.standin.NeusoftNaviService;
import com.tencent.taes.framework.TAESFrameworkManager;
import com.tencent.taes.remote.api.account.standin.AccountHost;
import com.tencent.wecar.tts.cloud.standin.TtsCloudServer;
import com.tencent.wecar.tts.server.TtsService;
import com.tencent.wecarnavi.standin.WeCarNaviStandIn;

import jallatec.naviservice.INaviObserver$Stub;
import jallatec.naviservice.INaviServer;
import jallatec.naviservice.INaviServer$Stub;
import jallatec.smartscene.SmartSceneApp;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The host's part of the start under Robolectric (which builds NaviApp from the manifest when the host asks): installs
 * the stand-in map apps and platform services of stubs/ and binds their binders under their component names,
 * sends the boot broadcast, starts the services it asks for, binds NaviService as a client app would (through
 * a binder that marshals every call, as across processes), registers an observer and runs request lines.
 */
public class StartHost {
    /**
     * The action of the intent that start() passes to NaviService.onBind, together with this app's
     * package and the NAVI category.
     */
    static final String ACTION = "jallatec.intent.action.NAVI_SERVICE_STARTED";
    /**
     * Shared by transfer(), describe() and the tests. A Bundle is written as a flat JSON object of
     * string values and is read back by the JSON type of each value.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(Bundle.class, (JsonSerializer<Bundle>) (b, t, c) -> {
                JsonObject o = new JsonObject();
                for (String k : b.keySet()) {
                    // Every value goes through String.valueOf, so an int 3 is written as "3" and a
                    // null value as the text null.
                    o.addProperty(k, String.valueOf(b.get(k)));
                }
                return o;
            })
            .registerTypeHierarchyAdapter(Bundle.class, (JsonDeserializer<Bundle>) (j, t, c) -> {
                Bundle b = new Bundle();
                for (Map.Entry<String, com.google.gson.JsonElement> e : j.getAsJsonObject().entrySet()) {
                    // Each value must be a JSON primitive; getAsJsonPrimitive throws for a nested
                    // object or array.
                    JsonPrimitive p = e.getValue().getAsJsonPrimitive();
                    // Booleans stay booleans. Numbers without a fraction, such as -12, become
                    // ints, and 2.5 becomes a double. A quoted "7" is a string primitive, so it
                    // stays a String.
                    if (p.isBoolean()) b.putBoolean(e.getKey(), p.getAsBoolean());
                    else if (p.isNumber() && p.getAsString().matches("-?\\d+")) b.putInt(e.getKey(), p.getAsInt());
                    else if (p.isNumber()) b.putDouble(e.getKey(), p.getAsDouble());
                    else b.putString(e.getKey(), p.getAsString());
                }
                return b;
            }).create();

    /**
     * Started as a field initializer so that it exists before the instance block below reads its
     * base URL; field initializers and instance blocks run in textual order.
     */
    public final LastMileCloudServer cloud = LastMileCloudServer.start();
    {
        // Set before the app is created on the next line (lazyApplication=ON in robolectric.properties), so that
        // NaviApp.onCreate readies PKI with the loopback cloud.
        System.setProperty("jallatec.pki.baseUrl", cloud.getBaseUrl());
    }
    /**
     * PushHost below takes this instance, so this field must stay declared before it and after the
     * property block.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each of these map services is installed under its package and component in start(); tests
     * later read their cores, for example routes and favorites, to see what the app asked of them.
     */
    public final AmapAutoStandIn amap = new AmapAutoStandIn();
    public final WeCarNaviStandIn wecarNavi = new WeCarNaviStandIn();
    public final AdNaviEngine adNavi = new AdNaviEngine();
    public final BaiduNaviService baidu = new BaiduNaviService();
    public final NeusoftNaviService neusoft = new NeusoftNaviService();
    /** The smart-scene app; the driver has picked no default map in it yet. */
    public final SmartSceneApp smartScene = new SmartSceneApp("map", "");
    /**
     * Bound by the app through the fixed package names and actions that start() installs them
     * under.
     */
    public final UploadServiceHost upload = new UploadServiceHost();
    public final SceneDataCenterHost sceneDataCenter = new SceneDataCenterHost();
    public final PushHost push = new PushHost(app);
    /**
     * Keyed by service class and filled only by startRequestedServices. A class is therefore
     * created once, and later startService requests reuse its controller; start() reads the
     * NaviService entry to bind it.
     */
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * The observer appends to this list from the app's binder calls, while tests read and clear it
     * on the test thread, hence the copy-on-write list.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Null until start() has bound NaviService; the reflective path of run() invokes methods on
     * it.
     */
    public INaviServer server;
    private final PrintStream out;
    /**
     * Counter behind the callback ids that transfer() gives to models arriving with 0; the first
     * id handed out is 1.
     */
    private int callbackId;
    /**
     * Start ids passed to onStartCommand; one counter across all services, starting at 1.
     */
    private int startId;

    public StartHost(PrintStream out) throws IOException {
        // Only keeps the stream. All setup waits for start(), but the field initializers have
        // already started the cloud server and created the application by now.
        this.out = out;
    }

    /** Installs the outside apps, boots, binds NaviService and registers the observer. */
    public StartHost start() throws Exception {
        ShadowApplication shadowApp = shadowOf(app);
        // Granted up front so the app's location and notification permission checks pass without
        // any runtime prompt.
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        // The head unit's id (ANDROID_ID, which DeviceAPI reports as the IHU id), as a device has one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "ihu0001");
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 18, 1 << 18); // 1 GB free of 4 GB
        // Set here, before TtsService is set up further down in this method.
        System.setProperty("com.tencent.wecar.tts.cloudUrl",
                TtsCloudServer.start(StartHost.class.getResourceAsStream("/start/tts-voices.txt")).getBaseUrl());
        // A value passed with -D is kept; these ids are used only when none was given.
        System.setProperty(AccountHost.USER_ID, System.getProperty(AccountHost.USER_ID, "u-1001"));
        System.setProperty(AccountHost.WECAR_ID, System.getProperty(AccountHost.WECAR_ID, "wecar-2001"));
        TAESFrameworkManager.getInstance().registerComponent("Account", "com.tencent.wecar", new AccountHost());
        // Everything is installed before the boot broadcast so the app can resolve and bind it as
        // soon as it starts. A null action registers only the explicit-component binding.
        install(AmapAutoJsonService.PACKAGE, AmapAutoJsonService.SERVICE, null, amap.getJsonService());
        install(AmapAutoJsonService.PACKAGE, BrileNixViewService.SERVICE, null, amap.getWidgetService());
        install(AmapAutoJsonService.PACKAGE, com.autonavi.amapauto.standin.AmapProtocolService.SERVICE,
                com.autonavi.amapauto.standin.AmapProtocolService.ACTION, amap.getProtocolService());
        install(WeCarNaviStandIn.PACKAGE, WeCarNaviStandIn.SERVICE_CLASS, WeCarNaviStandIn.ACTION,
                wecarNavi.getRemoteService());
        wecarNavi.listen(app);
        install(AdNaviEngine.PACKAGE, AdNaviEngine.class.getName(), AdNaviEngine.ACTION, adNavi);
        // The HUD server is started and handed over before the service is installed, so it is
        // already running whenever the app binds.
        HudServer hud = new HudServer();
        hud.start();
        baidu.setHudServer(hud);
        install(BaiduNaviService.PACKAGE, BaiduNaviService.SERVICE, BaiduNaviService.ACTION, baidu);
        baidu.listen(app);
        install(NeusoftNaviService.PACKAGE, NeusoftNaviService.SERVICE, null, neusoft);
        shadowOf(app.getPackageManager()).addPackage("net.easyconn"); // EasyConn: the app binds none of its services
        EASFrameworkManager.getFrameworkHost().registerService("smartscene", smartScene);
        amap.getCore().follow(app);
        wecarNavi.getCore().follow(app);
        adNavi.getCore().follow(app);
        baidu.getCore().follow(app);
        neusoft.getCore().follow(app);
        install("com.jallatec.dc.service.DCService", UploadServiceHost.class.getName(),
                "android.intent.action.DATA_UPLOAD_SERVICE", upload.getBinder());
        install("com.jallatec.smartscene", SceneDataCenterHost.class.getName(),
                "com.jallatec.sdk.SMART_SCENE_DATA_CENTER", sceneDataCenter);
        // TtsService runs as a service of this app built by Robolectric. Its onBind(null) binder
        // is registered under this app's package, so the app binds it like any other component.
        install(app.getPackageName(), TtsService.class.getName(), null,
                Robolectric.setupService(TtsService.class).onBind(null));
        install(PushHost.PACKAGE, PushHost.class.getName(), PushHost.ACTION, push.getBinder());
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // If install() created the package, its fresh ApplicationInfo has a null metaData, so a
        // Bundle must be set before putInt. Any earlier meta-data on the package is replaced.
        pm.getInternalMutablePackageInfo(PushHost.PACKAGE).applicationInfo.metaData = new Bundle();
        pm.getInternalMutablePackageInfo(PushHost.PACKAGE).applicationInfo.metaData.putInt(
                "com.jallatec.push.BuildInfo.SDK_VERSION", PushHost.SDK_VERSION);
        // The push SDK sends the SHA-1 of this app's signing certificate when it registers.
        pm.getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        // The previous default handler is captured first, so the new one prints the crash to out
        // and then still passes it on. When there was no handler, the crash is only printed.
        Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            out.println("FATAL EXCEPTION in thread " + t.getName()); // what the runtime logs before the app's handler
            e.printStackTrace(out);
            if (crashHandler != null) {
                crashHandler.uncaughtException(t, e);
            }
        });
        // The looper runs once before the broadcast and once after it. The receiver's startService
        // request is queued during the second run, and the startRequestedServices call at the end
        // of settle starts it.
        settle(100);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle(100);
        // Present only if the boot broadcast led to a startService call for NaviService that
        // settle() then acted on; otherwise start() stops here.
        ServiceController<? extends Service> started = services.get(jallatec.naviservice.service.NaviService.class);
        if (started == null) {
            throw new IllegalStateException("the boot broadcast did not start NaviService");
        }
        Service naviService = started.get();
        // onBind is called directly on the created service, not through bindService, with the
        // intent a client would send.
        IBinder binder = naviService.onBind(new Intent(ACTION).setPackage(app.getPackageName())
                .addCategory("jallatec.intent.category.NAVI"));
        // RemoteBinder never attaches an interface, so asInterface gets no local object and
        // returns a proxy. Every call on server is then written to and read from a Parcel.
        server = INaviServer$Stub.asInterface(new RemoteBinder(binder));
        out.println("bound NaviService: " + (binder == null ? "no binder" : binder.getClass().getName()));
        // The observer goes through its own RemoteBinder (see Observer.asBinder), so callbacks are
        // parcelled too.
        out.println("registerNaviObserver = " + server.registerNaviObserver(new Observer()));
        // The longer settle lets the first notifications arrive; StartTest expects the first event
        // to be an onNaviNotify carrying RspLocation.
        settle(2000);
        return this;
    }

    /** Marks the package installed and makes the service resolvable and bindable by component or action. */
    public void install(String pkg, String cls, String action, IBinder binder) throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // getPackageInfo is the existence check. Several services share a package, so an installed
        // package keeps its info, and only a missing one is installed with a bare PackageInfo.
        try {
            app.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            pm.installPackage(info);
        }
        ComponentName component = new ComponentName(pkg, cls);
        // Installing the same component twice does not add a second service entry.
        pm.addServiceIfNotPresent(component);
        ShadowApplication shadowApp = shadowOf(app);
        // The shadow hands this binder only to binds whose intent matches a registered one. Each
        // shape a caller may use is therefore registered: here the explicit component, and below
        // the action with package, with package and default category, and with component.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(component), component, binder);
        if (action != null) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            // Lets resolveService and queryIntentServices find the component from an action
            // intent, not only from its name.
            pm.addIntentFilterForService(component, filter);
            Intent byAction = new Intent(action).setPackage(pkg);
            shadowApp.setComponentNameAndServiceForBindServiceForIntent(byAction, component, binder);
            shadowApp.setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(byAction).addCategory(Intent.CATEGORY_DEFAULT), component, binder);
            shadowApp.setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(action).setComponent(component), component, binder);
        }
    }

    /** Creates (once) and starts each service of this app that was asked for with startService. */
    void startRequestedServices() {
        Intent intent;
        // Each call removes and returns the next queued startService intent, so a service asked
        // for twice is started twice.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ResolveInfo ri = app.getPackageManager().resolveService(intent, 0);
            // An intent that no installed package serves is printed and dropped. One that resolves
            // to another package's service is dropped without a message; only this app's services
            // are created here.
            if (ri == null) {
                out.println("no installed app serves " + intent);
            }
            if (ri == null || !app.getPackageName().equals(ri.serviceInfo.packageName)) {
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(ri.serviceInfo.name);
                ServiceController<? extends Service> c = services.get(cls);
                // The first request creates the service, running onCreate, and keeps its
                // controller; later requests reuse it, so onCreate runs once per class.
                if (c == null) {
                    c = Robolectric.buildService(cls, intent).create();
                    services.put(cls, c);
                    out.println("started " + cls.getSimpleName());
                }
                // Every request, first or not, calls onStartCommand with flags 0 and the next
                // start id. For example, the boot-time NaviService start gets id 1 if it is the
                // first.
                c.withIntent(intent).startCommand(0, ++startId);
            } catch (ClassNotFoundException e) {
                out.println("no class for " + ri.serviceInfo.name);
            }
        }
    }

    /** Runs the main looper for ms of virtual time, giving the background threads real time too, then starts
     * the services asked for meanwhile. */
    public void settle(long ms) {
        // Steps of 100 ms of virtual time. settle(250) runs t = 0, 100 and 200, which is three
        // steps or 300 ms; settle(0) runs no step and only the final idle.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Activity intents the app started during a step are handed on before the next step.
            openLinks();
            try {
                // The real 20 ms sleep gives the app's background threads time to run; the
                // looper's virtual clock does not move them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt the loop stops early, and the final idle and the service starts are
                // skipped.
                return;
            }
        }
        // Runs whatever is due now without moving the clock, then starts the services requested
        // during the steps.
        shadowOf(Looper.getMainLooper()).idle();
        startRequestedServices();
    }

    /** Lets the app run until the condition holds, at most 30 s of real time (other threads may be slow to
     * deliver); returns whether it held. */
    public boolean waitFor(BooleanSupplier condition) {
        // The condition is checked before each settle(100), so one that already holds returns at
        // once without running the app. Each round costs 100 ms of virtual time and at least 20 ms
        // of real time.
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean()
                && System.currentTimeMillis() < end; ) {
            settle(100);
        }
        // Checked once more, so the result reflects the last settle rather than why the loop
        // ended.
        return condition.getAsBoolean();
    }

    /** The first async reply the client got since the events were cleared, waited for (bounded): the app answers
     * on its own handler thread. */
    public String asyncReply() {
        // Takes the first match in list order. If none came within the wait, the result is "no
        // reply" followed by all events; callers clear events first so the match belongs to their
        // own request.
        waitFor(() -> events.stream().anyMatch(e -> e.startsWith("* onNaviAPICallbackAsync")));
        return events.stream().filter(e -> e.startsWith("* onNaviAPICallbackAsync")).findFirst()
                .orElse("no reply " + events);
    }

    /** Hands the bdmapauto:// links the app started to the Baidu app, which takes them. */
    void openLinks() {
        Intent link;
        // Drains every activity intent the app started, not only links, into the baidu service's
        // handleIntent. A RemoteException is printed so that one failed intent does not stop the
        // rest.
        while ((link = shadowOf(app).getNextStartedActivity()) != null) {
            try {
                baidu.handleIntent(link);
            } catch (RemoteException e) {
                out.println("Baidu app: " + e);
            }
        }
    }

    /** The car's GPS: one fix from the GPS provider to whoever listens. */
    public void gpsFix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5f);
        // Each fix carries the current wall time and elapsed realtime, so it is newer than any fix
        // before it.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Runs one request line and prints it and its reply; the observer prints the events as they come. */
    public Object run(String line) throws Exception {
        line = line.trim();
        // Blank lines and lines starting with # return null without printing anything, so a
        // request file can hold notes.
        if (line.isEmpty() || line.startsWith("#")) {
            return null;
        }
        // Splits off the first word only: "location 39.9 116.4" gives the keyword location and the
        // rest "39.9 116.4".
        String[] p = line.split("\\s+", 2);
        String rest = p.length > 1 ? p[1] : "";
        // wait N settles N ms of virtual time; a rest that is not a number throws
        // NumberFormatException to the caller.
        if (p[0].equals("wait")) {
            settle(Long.parseLong(rest));
            return null;
        }
        if (p[0].equals("defaultMap")) {
            // The driver picks once the app listens to the setting (it registers when the EAS framework connects).
            waitFor(() -> smartScene.isWatched("map"));
            smartScene.setDefaultApp("map", rest);
            out.println("default map " + rest);
            settle(500);
            return null;
        }
        if (p[0].equals("location")) {
            // location LAT LON: extra words are ignored, and a missing one throws
            // ArrayIndexOutOfBoundsException.
            String[] ll = rest.split("\\s+");
            gpsFix(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
            out.println("gps fix " + rest);
            settle(2000); // the app asks for one fix every 2000 ms
            return null;
        }
        if (p[0].equals("push")) {
            String appKey = app.getPackageName(); // the manifest's com.jallatec.push.BuildInfo.APP_KEY
            waitFor(() -> push.isRegistered(appKey)); // the app registers with the push host 5 s after it starts
            // The route list is captured before pushing. The loop below compares by reference, so
            // it waits until the core holds a different list object, not different contents.
            List<MapCore.Route> routes = amap.getCore().getRoutes();
            out.println("pushed " + rest + " = " + push.push(appKey, rest));
            // The app's push worker hands one pushed route at a time to the map, holding each up to 10 s (real time).
            for (long end = System.currentTimeMillis() + 15000; amap.getCore().getRoutes() == routes
                    && System.currentTimeMillis() < end; ) {
                settle(100); // until the map app plans a route
                Thread.sleep(80); // the app's clock keeps pace with the worker's
            }
            List<MapCore.Route> planned = amap.getCore().getRoutes();
            // Prints none when the list is the same object or empty; otherwise it prints the first
            // route's end name and distance.
            out.println("map route " + (planned == routes || planned.isEmpty() ? "none" : "to "
                    + planned.get(0).end().name + ", " + planned.get(0).distance + " m"));
            return null;
        }
        if (p[0].equals("amap")) {
            // amap CODE JSON: the code is parsed as an int and the rest as a JSONObject, then
            // dispatched straight to the JSON service as if the map app had sent it.
            String[] m = rest.split("\\s+", 2);
            amap.getJsonService().dispatch(Integer.parseInt(m[0]), new JSONObject(m[1]));
            out.println("amap dispatched " + rest);
            settle(2000);
            return null;
        }
        // Matched against the whole trimmed line, unlike the other keywords, so "acc off" must
        // have exactly one space.
        if (line.equals("acc off")) {
            Car.setCarInfoConfig(8392192, 8388609); // this car has no last-mile dialog
            Car.notifySensorEvent(2097408, 2097411);
            out.println("acc off");
            settle(2000);
            // Printed after the settle so the cloud has had those 2000 ms to accept the request.
            out.println("last-mile cloud holds " + cloud.getAcceptedRequests());
            return null;
        }
        // The method is looked up by name only. With overloads, the first one getMethods returns
        // is taken, and that order is unspecified.
        Method m = Arrays.stream(INaviServer.class.getMethods()).filter(x -> x.getName().equals(p[0]))
                .findFirst().orElse(null);
        if (m == null) {
            // A first word that names no method makes the whole line the argument: "NaviBaseModel
            // {...}" becomes "invokeNaviAPIAsync NaviBaseModel {...}".
            return run("invokeNaviAPIAsync " + line);
        }
        out.println("> " + line);
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        // With one parameter, the whole rest is its argument; with more, each takes one
        // whitespace-separated word by position.
        String[] words = types.length > 1 ? rest.split("\\s+") : new String[]{rest};
        for (int i = 0; i < types.length; i++) {
            // A TransferModel parameter always takes the whole rest through transfer(), whatever
            // its position. A double parameter is parsed, and every other parameter gets the word
            // as a String.
            args[i] = types[i] == TransferModel.class ? transfer(rest)
                    : types[i] == double.class ? Double.parseDouble(words[i]) : words[i];
        }
        Object reply;
        try {
            // InvocationTargetException is turned into a "threw" reply so the server's exception
            // prints like a result; other reflection errors still propagate.
            reply = m.invoke(server, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            reply = "threw " + e.getCause();
        }
        out.println("< " + m.getName() + " = " + describe(reply));
        // Gives async replies and notifications time to arrive before the next line.
        settle(2000);
        return reply;
    }

    /** "ClassName {json}": a model of com.jallatec.sdk.navi.model.{base,client,service} or a full class name. */
    TransferModel transfer(String text) throws ClassNotFoundException {
        // The name is tried as given first, then in the three model packages in order. The first
        // class that loads wins, so a full class name loads directly.
        String[] p = text.trim().split("\\s+", 2);
        Class<?> cls = null;
        for (String pkg : new String[]{"", "com.jallatec.sdk.navi.model.base.", "com.jallatec.sdk.navi.model.client.",
                "com.jallatec.sdk.navi.model.service."}) {
            try {
                cls = Class.forName(pkg + p[0]);
                break;
            } catch (ClassNotFoundException e) {
                // next package
            }
        }
        if (cls == null) {
            throw new ClassNotFoundException(p[0]);
        }
        // The class must be a NaviBaseModel subclass, since the cast throws ClassCastException
        // otherwise. Without JSON, "{}" gives a model with default fields.
        NaviBaseModel model = (NaviBaseModel) GSON.fromJson(p.length > 1 ? p[1] : "{}", cls);
        if (model.getCallbackId() == 0) {
            // A callback id of 0 means none was given; such models get the next counter value: 1,
            // 2, and so on.
            model.setCallbackId(++callbackId);
        }
        if (model.getPackageName() == null) {
            model.setPackageName("jallatec.naviservice.start");
        }
        TransferModel transfer = new TransferModel();
        transfer.setNaviBaseModel(model);
        return transfer;
    }

    /**
     * Unwraps a TransferModel to its model. Models print as their simple class name plus their
     * GSON JSON; everything else, null included, prints through String.valueOf.
     */
    static String describe(Object o) {
        if (o instanceof TransferModel) {
            o = ((TransferModel) o).getNaviBaseModel();
        }
        return o instanceof NaviBaseModel ? o.getClass().getSimpleName() + " " + GSON.toJson(o) : String.valueOf(o);
    }

    /** The first whole number an event's JSON gives for the key, or -1 if it gives none. */
    public static int number(String event, String key) {
        // The key is used as regex text as is. It matches "key":12 and "key":"12" alike, so on
        // {"protocolID":2000} the key protocolID gives 2000. A number too large for an int throws
        // NumberFormatException.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\":\"?(-?\\d+)").matcher(event);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    void event(String name, Object o) {
        // asyncReply and the tests find events by this "* name " prefix, so the format must stay
        // as it is.
        String text = "* " + name + " " + describe(o);
        events.add(text);
        out.println(text);
    }

    /** A binder in front of another that hides its local interface, so calls are marshalled as across processes. */
    public static class RemoteBinder extends Binder {
        private final IBinder target;

        public RemoteBinder(IBinder target) {
            this.target = target;
        }

        /**
         * Forwards the raw transaction to the target. Because this binder never attaches an
         * interface, a reader of it gets a parcelling proxy rather than the target object.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return target.transact(code, data, reply, flags);
        }
    }

    /** The client app's observer; registered through a RemoteBinder like the server. */
    class Observer extends INaviObserver$Stub {
        /**
         * The stub's own binder is wrapped, so the server reads back a proxy from the Parcel and
         * calls back through transact; the stub then handles each call in its onTransact behind
         * the wrapper.
         */
        private final IBinder remote = new RemoteBinder(this);

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void guideInfoChange(int driveSec, String curRoad, String nextRoad, int dist2NextRoad, int seg2NextRoad,
                int lightCount, int segRemain, int roadClass, int distRemain, int timeRemain, int rightDir,
                int signPictureId, int linkDir, int naviIcon, int leftDir, double carLatLonX, double carLatLonY,
                int carAngel, int overSpeed, int speedLimit, int extension, int gpsLevel, int signList, int nbin,
                int surveillance, int icDist, int icCount, String backupRoad, int naviType, boolean signLight) {
            // Of all the guidance fields, only the roads and the distance and time left are kept,
            // as in "A -> B 1200 m 300 s".
            event("guideInfoChange", curRoad + " -> " + nextRoad + " " + distRemain + " m " + timeRemain + " s");
        }

        @Override
        public void naviStateChange(int naviState) {
            // This and the remaining callbacks record their argument unchanged; models go through
            // describe().
            event("naviStateChange", naviState);
        }

        @Override
        public void onLocationRoadInfo(String roadInfo) {
            event("onLocationRoadInfo", roadInfo);
        }

        @Override
        public void onRoadConditions(String information) {
            event("onRoadConditions", information);
        }

        @Override
        public void onNaviAPICallback(TransferModel model) {
            event("onNaviAPICallback", model);
        }

        @Override
        public void onNaviAPICallbackAsync(TransferModel model) {
            event("onNaviAPICallbackAsync", model);
        }

        @Override
        public void onNaviNotify(TransferModel model) {
            event("onNaviNotify", model);
        }

        @Override
        public void onNaviNotifyAsync(TransferModel model) {
            event("onNaviNotifyAsync", model);
        }
    }
}
