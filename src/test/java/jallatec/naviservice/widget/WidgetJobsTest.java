package jallatec.naviservice.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.IBinder;
import android.os.Parcel;
import android.view.Surface;

import com.autonavi.amapauto.standin.MapCore;
import com.jallatec.eas.framework.sdk.common.internal.EASFrameworkManager;
import com.jallatec.lbsnavilib.ISDKService;
import com.jallatec.lbsnavilib.ISDKService$Stub;
import com.jallatec.lbsnavilib.ISDKServiceCallback$Stub;
import com.jallatec.lbsnavilib.widget.entity.TransferModel2;
import com.jallatec.lbsnavilib.widget.entity.WidgetSurfaceModel;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.decision.PatternEvent;
import jallatec.decision.PatternState;
import jallatec.naviservice.service.NaviService;
import jallatec.naviservice.start.StartHost;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The widget app binds ISDKService (category NAVI_INNER) and registers its callback; the card models it
 * gets and the commands it sends (6006-6045) act on the AMap stand-in. App singletons live for the whole JVM, so
 * the jobs run in turn in one test, each starting from the init card.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {
    /**
     * Callbacks add to this list while the test thread streams over it. Copy-on-write iteration
     * never throws ConcurrentModificationException.
     */
    private final List<String> widget = new CopyOnWriteArrayList<>();
    private final List<String> answers = new CopyOnWriteArrayList<>();
    private StartHost host;
    private ISDKService sdk;
    /**
     * The raw binder is kept for the surface call, which must skip the marshalling wrapper.
     */
    private IBinder localBinder;
    /**
     * Pre-incremented before each request, so the first request uses 101 and every request carries
     * a distinct id.
     */
    private int callbackId = 100;

    @Test
    public void widgetJobs() throws Exception {
        host = new StartHost(System.out).start();
        localBinder = NaviService.getInstance().onBind(new Intent("jallatec.intent.action.NAVI_SERVICE_STARTED")
                .addCategory("jallatec.intent.category.NAVI_INNER"));
        // Going through the RemoteBinder wrapper means asInterface yields a proxy, so every sdk
        // call is parcelled as it would be across processes.
        sdk = ISDKService$Stub.asInterface(new StartHost.RemoteBinder(localBinder));
        // 0 is the result expected for a successful registration.
        assertEquals(0, sdk.registerCallback(new WidgetApp()));
        // Registering asks for a refresh (3017): the init card (mode 0) of the AMap widget map.
        await("5002", "\"widgetMode\":0");

        // Order matters: later jobs rely on what earlier ones left behind, such as the finished
        // guidance and the home favourite.
        cardFollowsGuidance();
        nearbyStationSearchesShowTheNearest();
        quickOperationAndCompassCommands();
        surfaceGoesToTheMapApp();
        pushCardHandleNowNavigatesAndCancelReports();
        commuteSceneWithoutHomeFavouriteEndsCommute();
        commuteSceneWithHomeFavouriteShowsTheRouteHome();
        preferMapSwitchReachesClients();
        statisticsOfTheGuidanceReachAnalytics();
    }

    /** Map events 1001/1000 drive the card machine: guiding card (mode 1) with guide info, back to init on stop. */
    private void cardFollowsGuidance() throws Exception {
        host.run("NaviRoutePlan {\"protocolID\":3401,\"protocolVersion\":10,\"action\":1,\"strategy\":1,\"destPoiInfo\":{\"name\":\"国贸\","
                + "\"latLng\":{\"latitude\":39.9089,\"longitude\":116.4595,\"coordType\":\"GCJ02\"}}}");
        await("5002", "\"widgetMode\":1");
        // await returns the first 5001 naming the destination road, and that same message must
        // also carry the guiding mode.
        String guide = await("5001", "\"nextRoadName\":\"国贸\"");
        assertTrue(guide, guide.contains("\"widgetMode\":1"));
        // Without this clear, the wait below would match the mode 0 init card recorded at
        // registration and return at once.
        widget.clear();
        host.run("stopNavi");
        await("5002", "\"widgetMode\":0");
    }

    /** 6002/6020 search gas and charging stations around the car (no centre given) and show them in the map app:
     * the nearest comes first. */
    private void nearbyStationSearchesShowTheNearest() throws Exception {
        command(6002);
        waitFor(() -> shownFirst("中石化加油站(西单)"));
        command(6020);
        waitFor(() -> shownFirst("特来电充电站(国贸)"));
    }

    private String shownFirst(String name) {
        List<MapCore.Place> shown = host.amap.getJsonService().getShownPois();
        // Returns the name as a non-null marker once it is first in the list, and null otherwise
        // (including when the list is empty), so waitFor keeps polling.
        return !shown.isEmpty() && shown.get(0).name.equals(name) ? name : null;
    }

    /** 6018/6019 quick operation on/off (mode 104), 6029/6030 compass on/off (mode 5 with CompassModel 6031), and the
     * compass refresh on a location fix. */
    private void quickOperationAndCompassCommands() throws Exception {
        command(6018);
        await("5002", "\"widgetMode\":104");
        command(6019);
        await("5002", "\"widgetMode\":0");
        command(6029);
        await("6031", "\"bEnterCompassMode\":true");
        // Uses the latest 6031 received, not the first, to check that entering compass mode
        // reported mode 5.
        assertTrue(widget.toString(), last("6031").contains("\"widgetMode\":5"));
        command(6030);
        await("5002", "\"widgetMode\":0");
        // A GPS fix (1221) refreshes the detour compass of the init card, without entering compass mode.
        widget.clear();
        host.gpsFix(39.9087, 116.3975);
        assertTrue(await("6031", "\"widgetMode\":0").contains("\"bEnterCompassMode\":false"));
    }

    /** 6045 hands the widget's surface to the AMap widget service (3105 -> 6046 "show the surface"); action 1 takes it back. */
    private void surfaceGoesToTheMapApp() throws Exception {
        Surface surface = new Surface(new SurfaceTexture(0));
        surface(surface, 0);
        await("6046", "\"bShowSurfaceView\":true");
        // The widget service must hold the very Surface object sent, which holds because this call
        // went to the local binder without parcelling.
        assertEquals(surface, host.amap.getWidgetService().getSurfaces().get(0));
        surface(surface, 1);
        // "" is only a non-null marker: the wait ends once action 1 has emptied the widget
        // service's surface list.
        waitFor(() -> host.amap.getWidgetService().getSurfaces().isEmpty() ? "" : null);
    }

    /** A pushed destination (3800) shows as a push card (5009); "handle now" (6006) navigates to it and answers the
     * sender with RspPushMessage action 3; a second push cancelled with 6007 answers action 2. */
    private void pushCardHandleNowNavigatesAndCancelReports() throws Exception {
        // Only answers to this push should be searched for an actionType.
        answers.clear();
        host.run("NaviPushMSGData {\"protocolID\":3800,\"priority\":1,\"poiName\":\"北京大学\",\"poiLatitude\":39.9987,"
                + "\"poiLongitude\":116.3062,\"title\":\"t\",\"sender\":\"s\"}");
        // (The card waits for the map's route lookup, up to 10 s: the stand-in answers within the request, before
        // pushRoute starts waiting for the answer.)
        await("5009", "\"poiName\":\"北京大学\"");
        command(6006);
        // Other answers may arrive without an actionType, so the first one that has the field is
        // taken.
        String handled = waitFor(() -> answers.stream().filter(e -> e.contains("\"actionType\"")).findFirst()
                .orElse(null));
        assertTrue(handled, handled.contains("\"actionType\":3"));

        // Cleared again so the action 3 answer of the first push cannot satisfy this wait.
        answers.clear();
        host.run("NaviPushMSGData {\"protocolID\":3800,\"priority\":1,\"poiName\":\"中关村\",\"poiLatitude\":39.9834,"
                + "\"poiLongitude\":116.3165,\"title\":\"t\",\"sender\":\"s\"}");
        await("5009", "\"poiName\":\"中关村\"");
        command(6007);
        String cancelled = waitFor(() -> answers.stream().filter(e -> e.contains("\"actionType\"")).findFirst()
                .orElse(null));
        assertTrue(cancelled, cancelled.contains("\"actionType\":2"));
    }

    /** The awareness engine reports the "go home" scene ready; PatternManager enters commute, finds no home favourite
     * on the default map and ends it (1219): the widget app is told to leave the commute card (6025). */
    private void commuteSceneWithoutHomeFavouriteEndsCommute() {
        widget.clear();
        goHomeSceneReady();
        await("6025", "\"widgetMode\":0");
    }

    private static void goHomeSceneReady() {
        // The Parcel writes must follow the exact field order in which PatternEvent.CREATOR reads
        // them; any mismatch shifts every later read.
        Parcel event = Parcel.obtain();
        event.writeString("gohomeOn");
        event.writeLong(System.currentTimeMillis());
        event.writeInt(0);
        // Rewinds to the start; without it the CREATOR would read from the end of the written
        // data.
        event.setDataPosition(0);
        Parcel state = Parcel.obtain();
        state.writeString("IHU_SmartScene_event_scene_00017");
        state.writeString("awareness");
        state.writeByte((byte) 1);
        state.writeByte((byte) 0);
        state.writeLong(0);
        state.writeLong(0);
        state.writeInt(0);
        // The event is unparcelled first, then nested in the state as a Parcelable.
        state.writeParcelable(PatternEvent.CREATOR.createFromParcel(event), 0);
        state.setDataPosition(0);
        // Hands the state to the framework host as if the awareness engine had reported it.
        EASFrameworkManager.getFrameworkHost().changeSceneState(PatternState.CREATOR.createFromParcel(state));
    }

    /** With home kept as an AMap favourite (3601), the same scene gives the commute card: the route home (5009, push
     * type 2). */
    private void commuteSceneWithHomeFavouriteShowsTheRouteHome() throws Exception {
        host.run("UserFavoritePoiEdit {\"protocolID\":3601,\"favoriteType\":1,\"poiName\":\"家\",\"address\":\"望京\","
                + "\"latLng\":{\"latitude\":39.9967,\"longitude\":116.4708,\"coordType\":\"GCJ02\"}}");
        // Clears the messages from the no-home run so the card awaited below comes from this
        // scene.
        widget.clear();
        goHomeSceneReady();
        String card = await("5009", "\"pushMsgType\":2");
        // Requires a routeDistance field and rejects a zero written before a following field,
        // showing that a route was computed.
        assertTrue(card, card.contains("\"routeDistance\":") && !card.contains("\"routeDistance\":0,"));
    }

    /** 3412 (set preferred map) -> event 1018 -> RspPreferMap 1002 with the new vendor to the widget app. */
    private void preferMapSwitchReachesClients() throws Exception {
        host.run("NaviSetPreferMap {\"protocolID\":3412,\"mapVendor\":2,\"packageName\":\"com.jallatec.navitest\"}");
        await("1002", "\"mapVendor\":2");
    }

    /** StatisticsManager reported the end of the guidance to 国贸 (AMap = app 1, stopped before arrival) to the
     * analytics stand-in. (The first event after start only opens the upload binding and may be dropped.) */
    private void statisticsOfTheGuidanceReachAnalytics() {
        String finish = waitFor(() -> host.upload.getUploads().stream()
                .filter(u -> u.contains("NaviService_finish_navi")).findFirst().orElse(null));
        // Both values are matched as quoted strings, as the upload carries them.
        assertTrue(finish, finish.contains("\"app_of_navigation\":\"1\"") && finish.contains("\"whether_fullly\":\"0\""));
    }

    private void command(int protocolId) throws Exception {
        NaviBaseModel model = new NaviBaseModel();
        model.setProtocolID(protocolId);
        model.setCallbackId(++callbackId);
        model.setPackageName("com.jallatec.widget");
        TransferModel2 transfer = new TransferModel2();
        transfer.setNaviBaseModel(model);
        // Clearing before sending matters: a reply that arrives quickly would otherwise be wiped
        // by a clear made after the call.
        widget.clear();
        sdk.invokeSDKAPIAsync(transfer);
    }

    /** A Surface does not cross the marshalling binder under Robolectric: this one call goes to the binder itself. */
    private void surface(Surface surface, int action) throws Exception {
        WidgetSurfaceModel model = new WidgetSurfaceModel();
        model.setProtocolID(6045);
        model.setCallbackId(++callbackId);
        model.setWidgetSurface(surface);
        model.setAction(action);
        TransferModel2 transfer = new TransferModel2();
        transfer.setNaviBaseModel(model);
        widget.clear();
        // On the raw binder, asInterface finds the local interface, so the service object gets the
        // Surface directly with nothing parcelled.
        ISDKService$Stub.asInterface(localBinder).invokeSDKAPIAsync(transfer);
    }

    /**
     * Returns the latest message with that id, or null. The trailing space in the prefix stops an
     * id from also matching longer ids that begin with the same digits.
     */
    private String last(String protocolId) {
        String found = null;
        for (String m : widget) {
            if (m.startsWith(protocolId + " ")) {
                found = m;
            }
        }
        return found;
    }

    /** The first model with that protocol id and text the widget app gets (up to 30 s of real time). */
    private String await(String protocolId, String text) {
        return waitFor(() -> widget.stream().filter(m -> m.startsWith(protocolId + " ") && m.contains(text))
                .findFirst().orElse(null));
    }

    private String waitFor(Supplier<String> found) {
        // host.waitFor gives false on timeout. The error lists everything the widget and the
        // host's observer received, to show what arrived instead.
        if (!host.waitFor(() -> found.get() != null)) {
            throw new AssertionError("timed out; widget got " + widget + "; observer got " + host.events);
        }
        // Evaluated once more to return the match. Only the test thread clears the lists, so the
        // match seen during the wait is still there.
        return found.get();
    }

    private class WidgetApp extends ISDKServiceCallback$Stub {
        /**
         * The service receives this wrapper rather than the stub itself, so each notification is
         * parcelled on its way to the app.
         */
        private final IBinder remote = new StartHost.RemoteBinder(this);

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onSDKNotify(TransferModel2 model) {
            NaviBaseModel m = model.getNaviBaseModel();
            // The "id " prefix written here is what await and last match on.
            widget.add(m.getProtocolID() + " " + m.getClass().getSimpleName() + " " + StartHost.GSON.toJson(m));
        }

        @Override
        public void onAPICallback(TransferModel2 model) {
            // The start host's observer and this app share one pid here, so results of its requests come here.
            answers.add(StartHost.GSON.toJson(model.getNaviBaseModel()));
        }
    }
}
