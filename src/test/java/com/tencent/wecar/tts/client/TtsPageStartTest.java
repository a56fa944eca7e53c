package com.tencent.wecar.tts.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.taes.remote.api.tts.ITtsApi;
import com.tencent.wecar.tts.R;
import com.tencent.wecar.tts.server.TtsService;

import jallatec.naviservice.start.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** After the start (the TTS cloud, a signed-in user and the TTS service installed), the TTS page is the voice screen:
 * it lists the cloud's voices of the user and the voice downloaded and chosen there reaches the TTS service. Its own
 * JVM: the app's TTS client binds the service once per process. */
@RunWith(RobolectricTestRunner.class)
public class TtsPageStartTest {

    @Test
    public void ttsPageListsTheCloudVoicesAndTheTtsServiceTakesTheDownloadedVoice() throws Exception {
        StartHost host = new StartHost(System.out).start();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 18, 1 << 18); // 1 GB free
        ITtsApi tts = ((TtsService.TtsBinder) Robolectric.setupService(TtsService.class).onBind(null)).getApi();
        tts.startTtsPage(host.app);
        PersonaliseTTSActivity activity = Robolectric.buildActivity(PersonaliseTTSActivity.class,
                shadowOf(host.app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        for (int i = 0; i < 50 && list.getChildCount() != 3; i++) {
            host.settle(100);
        }
        assertEquals(3, list.getChildCount());
        assertEquals("爸爸的声音", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.iv_do).performClick();
        assertEquals("无法下载", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.iv_do).performClick();
        for (int i = 0; i < 50 && tts.getChooseTtsId() == null; i++) {
            host.settle(100);
        }
        assertEquals("m1", tts.getChooseTtsId());
        assertEquals("妈妈的声音", tts.getChooseTtsName());
    }
}
