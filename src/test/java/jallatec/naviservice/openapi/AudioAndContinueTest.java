/*
 * Checks two features on one host: a destination kept from before a reboot is offered to the
 * launcher widget, and mute and unmute act on the music stream. The host is built but started only
 * after the continue info is written and loaded. The widget registers on the inner SDK binder and
 * collects every notification; those with protocol 6048 are the continue notices. In the audio
 * part each volume change is followed by the volume broadcast, sent by hand, before the mute state
 * is read.
 */
package jallatec.naviservice.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;

import com.jallatec.lbsnavilib.ISDKService;
import com.jallatec.lbsnavilib.ISDKService$Stub;
import com.jallatec.lbsnavilib.ISDKServiceCallback$Stub;
import com.jallatec.lbsnavilib.widget.entity.NaviContinueModel;
import com.jallatec.lbsnavilib.widget.entity.TransferModel2;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.xui.adaptapi.AdaptAPI;

import jallatec.naviservice.service.NaviService;
import jallatec.naviservice.start.StartHost;
import jallatec.naviservice.sysevt.NaviContinueCacheManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Mute and unmute through INaviServer write the navigation stream (the saved volume back on unmute) and the
 * volume broadcast sets the mute state; after a reboot the kept destination reaches the launcher widget as 6048.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioAndContinueTest {

    /**
     * Kept as one method because the audio steps run on the host the continue part started.
     */
    @Test
    public void muteUnmuteAndContinueAfterReboot() throws Exception {
        // Set before the host starts so the service sees this version when it chooses its audio
        // path.
        AdaptAPI.VERSION_INT = 100; // a car without the OpenAPI audio: the Android stream and its broadcast
        // Built without starting, so the continue info can be stored and loaded first.
        StartHost host = new StartHost(System.out);
        // Navigation was running before the reboot: the destination is kept in naviservice_cache.
        JSONObject kept = new JSONObject().put("mapVendor", 0).put("naviLat", 39.9).put("naviLon", 116.4)
                .put("naviName", "天安门").put("naviAddress", "东长安街").put("guideTime", System.currentTimeMillis());
        // The kept entry names vendor 0, which matters for the vendor switch at the end of the
        // test.
        host.app.getSharedPreferences("naviservice_cache", Context.MODE_PRIVATE).edit()
                .putString("navi_continue_info", kept.toString()).commit();
        // Must precede start, because loading reads the preference written just above.
        NaviContinueCacheManager.getInstance().load(); // what the new process does in NaviApp.onCreate
        host.start();
        // onBind with this action and category returns the inner SDK binder; wrapping it in
        // RemoteBinder sends every call through marshalling.
        ISDKService sdk = ISDKService$Stub.asInterface(new StartHost.RemoteBinder(NaviService.getInstance().onBind(
                new Intent("jallatec.intent.action.NAVI_SERVICE_STARTED").addCategory("jallatec.intent.category.NAVI_INNER"))));
        Widget widget = new Widget();
        // 0 is the success result of registering the widget's callback.
        assertEquals(0, sdk.registerCallback(widget));
        // Boot completes while the service is up (bound by the launcher): 20 s later the widget is told.
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Waits, with a bound, until at least one continue notice arrives after the boot
        // broadcast.
        host.waitFor(() -> !widget.continued().isEmpty());
        // Exactly one notice: the kept destination is offered once.
        assertEquals(1, widget.continued().size());
        NaviContinueModel note = widget.continued().get(0);
        assertEquals("天安门", note.getPoiInfo().getName());
        // The tolerance 1e-9 absorbs any rounding in the double latitude.
        assertEquals(39.9, note.getPoiInfo().getLatLng().getLatitude(), 1e-9);
        // Once sent, the stored info is reset to an empty string, so the destination is not
        // offered again later.
        assertEquals("", host.app.getSharedPreferences("naviservice_cache", Context.MODE_PRIVATE)
                .getString("navi_continue_info", null));

        AudioManager audio = (AudioManager) host.app.getSystemService(Context.AUDIO_SERVICE);
        // Starts from volume 6, so unmute has a non-zero value to restore.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        volumeChanged(host);
        // Volume 6 reads as not muted after the broadcast.
        assertEquals(0, NaviAudioManager.getInstance().getMuteState());
        // Mute drops the stream to 0 and keeps the 6 for unmute.
        assertTrue(host.server.muteNaviAudio());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeChanged(host);
        // The mute state is read only after the broadcast for the 0 volume has been handled.
        assertEquals(1, NaviAudioManager.getInstance().getMuteState());
        assertTrue(host.server.unmuteNaviAudio());
        // Unmute restores the saved 6 rather than a default level.
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeChanged(host);
        assertEquals(0, NaviAudioManager.getInstance().getMuteState());

        // A destination kept for one map is dropped when another map guides, so a later start does not offer it.
        host.app.getSharedPreferences("naviservice_cache", Context.MODE_PRIVATE).edit()
                .putString("navi_continue_info", kept.put("guideTime", System.currentTimeMillis()).toString()).commit();
        // The cache is reloaded so it holds the entry with the new guideTime, written on the same
        // JSONObject since put returns it.
        NaviContinueCacheManager continueCache = NaviContinueCacheManager.getInstance();
        continueCache.load();
        // Vendor 5 differs from the vendor 0 in the kept entry.
        continueCache.saveMapVendor(5);
        continueCache.load();
        // After the reload the entry is gone, so the continue model carries no POI.
        assertNull(((NaviContinueModel) continueCache.getContinueModel()).getPoiInfo());
    }

    /**
     * Sends the system volume broadcast for the music stream and lets the looper run 100 ms, so
     * the receiver has updated the mute state before it is read.
     */
    private static void volumeChanged(StartHost host) {
        host.app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        host.settle(100);
    }

    /** The launcher widget's inner-SDK callback. */
    static class Widget extends ISDKServiceCallback$Stub {
        /**
         * A copy-on-write list, so the test can read it while binder callbacks add to it.
         */
        final List<NaviBaseModel> notes = new CopyOnWriteArrayList<>();
        /**
         * The service holds this wrapper, so calls back to the widget are marshalled too.
         */
        private final IBinder remote = new StartHost.RemoteBinder(this);

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Keeps only protocol 6048 notes and casts them, so any other notification is ignored.
         */
        List<NaviContinueModel> continued() {
            return notes.stream().filter(n -> n.getProtocolID() == 6048).map(n -> (NaviContinueModel) n)
                    .collect(java.util.stream.Collectors.toList());
        }

        /**
         * API replies play no part in this test.
         */
        @Override
        public void onAPICallback(TransferModel2 model) {
        }

        @Override
        public void onSDKNotify(TransferModel2 model) {
            // Every notification is kept; continued() filters them later.
            notes.add(model.getNaviBaseModel());
        }
    }
}
