package jallatec.naviservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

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
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;

/**
 * Issue 6: a client's request goes through NaviService's INaviServer binder to the map the service picks (the
 * default vendor kept in naviservice_cache) and its reply or error comes back on that client's observer only,
 * matched by callback ID.
 */
@RunWith(RobolectricTestRunner.class)
public class NaviServiceRequestTest {
    private static final String PREFS = "naviservice_cache";
    private static final String KEY = "naviservice_defaultmap_key";

    @Test
    public void requestsGoToTheKeptDefaultMapAndAnswerOnlyTheirCaller() throws Exception {
        StartHost host = new StartHost(System.out);
        // Neusoft (4) is the kept default, and its map app is not installed.
        host.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY, 4).commit();
        host.start();
        assertEquals(4, MapManager.getInstance().getDefaultVendor());
        Client a = register(host, 101);
        Client b = register(host, 202);

        ShadowBinder.setCallingPid(101);
        host.server.invokeNaviAPIAsync(transfer(search(11)));
        await(host, () -> !a.replies.isEmpty());
        NaviErrorModel error = (NaviErrorModel) a.only(11);
        assertEquals(-1, error.getErrorCode());
        assertEquals(3201, error.getProtocolID());
        assertTrue(String.valueOf(b.replies), b.replies.isEmpty());

        // The blocking call answers on the binder itself, from the same absent map.
        NaviBaseModel guide = new NaviBaseModel();
        guide.setProtocolID(3407);
        guide.setCallbackId(12);
        NaviBaseModel sync = host.server.invokeNaviAPI(transfer(guide)).getNaviBaseModel();
        assertEquals(-1, ((NaviErrorModel) sync).getErrorCode());
        assertEquals(12, sync.getCallbackId());

        // The system default map becomes AMap (installed): it is kept, and it answers B's search.
        RxBus.getInstance().post(new MapEvent(2104, 0));
        await(host, () -> host.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY, -1) == 0);
        ShadowBinder.setCallingPid(202);
        host.server.invokeNaviAPIAsync(transfer(search(13)));
        await(host, () -> !b.replies.isEmpty());
        RspPoiResult result = (RspPoiResult) b.only(13);
        assertTrue(result.toString(), result.getPoiInfoList().get(0).getName().contains("加油站"));
        assertEquals(1, a.replies.size());
    }

    /** Lets the app run until the condition holds (at most 10 s of its time). */
    private static void await(StartHost host, BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            host.settle(100);
        }
    }

    private static SearchByKeyword search(int callbackId) {
        SearchByKeyword search = new SearchByKeyword();
        search.setKeywords("加油站");
        search.setSearchCity("北京市");
        search.setCallbackId(callbackId);
        search.setPackageName("client.app");
        return search;
    }

    private static TransferModel transfer(NaviBaseModel model) {
        TransferModel transfer = new TransferModel();
        transfer.setNaviBaseModel(model);
        return transfer;
    }

    private static Client register(StartHost host, int pid) throws RemoteException {
        ShadowBinder.setCallingPid(pid);
        Client client = new Client();
        assertTrue(host.server.registerNaviObserver(client));
        return client;
    }

    /** A client app's observer behind a binder that hides its local interface, so every call is marshalled. */
    static class Client extends INaviObserver$Stub {
        final List<NaviBaseModel> replies = new CopyOnWriteArrayList<>();
        private final IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return Client.this.transact(code, data, reply, flags);
            }
        };

        NaviBaseModel only(int callbackId) {
            assertEquals(String.valueOf(replies), 1, replies.stream().filter(r -> r.getCallbackId() == callbackId).count());
            return replies.stream().filter(r -> r.getCallbackId() == callbackId).findFirst().get();
        }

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
