/*
 * One test sends requests from three callers told apart by the calling pid that ShadowBinder
 * reports: observers registered as pids 101 and 202, and the widget as 303. The kept default
 * starts as vendor 6, so each request gets a -1 error that must reach only the caller with the
 * matching callback ID. Reply counts for a, b and the widget are checked after each step to show
 * nothing leaked. Then a MapEvent on RxBus makes vendor 0 the default, and once it is saved and
 * connected, b's search gets a real POI list.
 */
package jallatec.naviservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.jallatec.lbsnavilib.ISDKService;
import com.jallatec.lbsnavilib.ISDKService$Stub;
import com.jallatec.lbsnavilib.ISDKServiceCallback$Stub;
import com.jallatec.lbsnavilib.widget.entity.TransferModel2;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.base.TransferModel;
import com.jallatec.sdk.navi.model.client.SearchByKeyword;
import com.jallatec.sdk.navi.model.service.RspPoiResult;

import jallatec.naviservice.INaviObserver$Stub;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.start.StartHost;
import jallatec.naviservice.util.RxBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;

/**
 * A client's request goes through NaviService's INaviServer binder to the map the service picks (the
 * default vendor kept in naviservice_cache) and its reply or error comes back on that client's observer only,
 * matched by callback ID; a request on the widget's ISDKService binder answers on the widget's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class NaviServiceRequestTest {
    /**
     * The same preference file the service reads its default vendor from.
     */
    private static final String PREFS = "naviservice_cache";
    private static final String KEY = "naviservice_defaultmap_key";

    /**
     * Kept as one method because the reply counts carry from step to step.
     */
    @Test
    public void requestsGoToTheKeptDefaultMapAndAnswerOnlyTheirCaller() throws Exception {
        // Built without starting, so the preference can be written first.
        StartHost host = new StartHost(System.out);
        // WeCar (6) is the kept default, and its map app is not installed.
        host.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY, 6).commit();
        // The service reads vendor 6 from the preference while starting.
        host.start();
        // The kept default holds even though its map app is missing.
        assertEquals(6, MapManager.getInstance().getDefaultVendor());
        Client a = register(host, 101);
        Client b = register(host, 202);
        // The launcher widget binds the inner SDK binder of the same service.
        ISDKService sdk = ISDKService$Stub.asInterface(new StartHost.RemoteBinder(NaviService.getInstance().onBind(
                new Intent("jallatec.intent.action.NAVI_SERVICE_STARTED").addCategory("jallatec.intent.category.NAVI_INNER"))));
        Widget widget = new Widget();
        // The pid is set before registering so the service records the widget under 303.
        ShadowBinder.setCallingPid(303);
        assertEquals(0, sdk.registerCallback(widget));

        // Requests are attributed to the caller whose pid is current at call time.
        ShadowBinder.setCallingPid(101);
        host.server.invokeNaviAPIAsync(transfer(search(11)));
        host.waitFor(() -> !a.replies.isEmpty());
        // only() checks that exactly one reply carries callback ID 11.
        NaviErrorModel error = (NaviErrorModel) only(a.replies, 11);
        // The error keeps the request's protocolID, so the caller can match it.
        assertEquals(-1, error.getErrorCode());
        assertEquals(3201, error.getProtocolID());
        // The other observer must get nothing from a's request.
        assertTrue(String.valueOf(b.replies), b.replies.isEmpty());

        ShadowBinder.setCallingPid(303);
        // The widget's binder takes TransferModel2 where observers take TransferModel.
        TransferModel2<NaviBaseModel> inner = new TransferModel2<>();
        inner.setNaviBaseModel(search(14));
        sdk.invokeSDKAPIAsync(inner);
        host.waitFor(() -> !widget.replies.isEmpty());
        assertEquals(-1, ((NaviErrorModel) only(widget.replies, 14)).getErrorCode());
        // The widget's request adds nothing to the observers' lists, whose total stays at a's one
        // error.
        assertEquals(1, a.replies.size() + b.replies.size());

        // The blocking call answers on the binder itself, from the same absent map.
        NaviBaseModel guide = new NaviBaseModel();
        // 3407 is sent with no extra fields, and the blocking path still answers it.
        guide.setProtocolID(3407);
        guide.setCallbackId(12);
        // invokeNaviAPI returns the reply directly instead of through an observer.
        NaviBaseModel sync = host.server.invokeNaviAPI(transfer(guide)).getNaviBaseModel();
        assertEquals(-1, ((NaviErrorModel) sync).getErrorCode());
        // The callback ID is copied from the request into the error.
        assertEquals(12, sync.getCallbackId());

        // The system default map becomes AMap (installed): it is kept, and it answers B's search.
        RxBus.getInstance().post(new MapEvent(2104, 0));
        // Waits for three things: the preference saved as 0, the OpenAPI map now vendor 0, and its
        // SDK connected, so the search is sent only after connection.
        host.waitFor(() -> host.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY, -1) == 0
                && MapManager.getInstance().getOpenApiMap().getVendor().getVendorId() == 0
                && MapManager.getInstance().getOpenApiMap().getVendor().isSdkConnected());
        ShadowBinder.setCallingPid(202);
        // Sent under pid 202, so the reply must reach b only.
        host.server.invokeNaviAPIAsync(transfer(search(13)));
        host.waitFor(() -> !b.replies.isEmpty());
        // This time the reply is a real result, not an error.
        RspPoiResult result = (RspPoiResult) only(b.replies, 13);
        assertTrue(result.toString(), result.getPoiInfoList().get(0).getName().contains("加油站"));
        assertEquals(1, a.replies.size());
        // Earlier counts are unchanged, so nothing from this request went to a or the widget.
        assertEquals(1, widget.replies.size());
    }

    /**
     * Each request gets its own callback ID so only() can pick out its reply.
     */
    private static SearchByKeyword search(int callbackId) {
        SearchByKeyword search = new SearchByKeyword();
        search.setKeywords("加油站");
        search.setSearchCity("北京市");
        search.setCallbackId(callbackId);
        // A fixed package name for the client app that sends the request.
        search.setPackageName("client.app");
        return search;
    }

    private static TransferModel transfer(NaviBaseModel model) {
        TransferModel transfer = new TransferModel();
        transfer.setNaviBaseModel(model);
        return transfer;
    }

    private static Client register(StartHost host, int pid) throws RemoteException {
        // Registration takes its pid at call time, which ties this observer to that pid.
        ShadowBinder.setCallingPid(pid);
        Client client = new Client();
        assertTrue(host.server.registerNaviObserver(client));
        return client;
    }

    private static NaviBaseModel only(List<NaviBaseModel> replies, int callbackId) {
        // Fails if no reply, or more than one, carries the ID; the message lists every reply
        // received.
        assertEquals(String.valueOf(replies), 1, replies.stream().filter(r -> r.getCallbackId() == callbackId).count());
        return replies.stream().filter(r -> r.getCallbackId() == callbackId).findFirst().get();
    }

    /** The launcher widget's inner-SDK callback. */
    static class Widget extends ISDKServiceCallback$Stub {
        /**
         * A copy-on-write list, so the test can read it while binder callbacks add to it.
         */
        final List<NaviBaseModel> replies = new CopyOnWriteArrayList<>();
        /**
         * The service holds this wrapper, so calls back to the widget are marshalled.
         */
        private final IBinder remote = new StartHost.RemoteBinder(this);

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onAPICallback(TransferModel2 model) {
            // Only API replies are kept; notifications are ignored in this test.
            replies.add(model.getNaviBaseModel());
        }

        @Override
        public void onSDKNotify(TransferModel2 model) {
        }
    }

    /** A client app's observer behind a binder that hides its local interface, so every call is marshalled. */
    static class Client extends INaviObserver$Stub {
        /**
         * Both sync and async replies go into this list, so one count covers both paths.
         */
        final List<NaviBaseModel> replies = new CopyOnWriteArrayList<>();
        /**
         * This wrapper is what the service registers, so callbacks to this client cross the
         * marshalling path.
         */
        private final IBinder remote = new StartHost.RemoteBinder(this);

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onNaviAPICallbackAsync(TransferModel model) {
            replies.add(model.getNaviBaseModel());
        }

        @Override
        public void onNaviAPICallback(TransferModel model) {
            replies.add(model.getNaviBaseModel());
        }

        /**
         * Guide and status pushes are not checked here, so these callbacks do nothing.
         */
        @Override
        public void guideInfoChange(int driveSec, String curRoad, String nextRoad, int dist2NextRoad, int seg2NextRoad,
                int lightCount, int segRemain, int roadClass, int distRemain, int timeRemain, int rightDir,
                int signPictureId, int linkDir, int naviIcon, int leftDir, double carLatLonX, double carLatLonY,
                int carAngel, int overSpeed, int speedLimit, int extension, int gpsLevel, int signList, int nbin,
                int surveillance, int icDist, int icCount, String backupRoad, int naviType, boolean signLight) {
        }

        @Override
        public void naviStateChange(int naviState) {
        }

        @Override
        public void onLocationRoadInfo(String roadInfo) {
        }

        @Override
        public void onRoadConditions(String information) {
        }

        @Override
        public void onNaviNotify(TransferModel model) {
        }

        @Override
        public void onNaviNotifyAsync(TransferModel model) {
        }
    }
}
