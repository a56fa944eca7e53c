/*
 * Drives the TTS voice page end to end and reads the result back through the same ITtsApi
 * instance. StartHost starts the app host, TaesSDK.init runs, and then a TtsApiImpl is created.
 * startTtsPage's intent is captured and built into a PersonaliseTTSActivity under Robolectric. The
 * test waits for the voice list to fill, clicks the action button on three rows, and checks the
 * voice the API then reports as chosen.
 */
package com.tencent.wecar.tts.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.taes.TaesSDK;
import com.tencent.taes.api.tts.ITtsApi;
import com.tencent.taes.impl.tts.TtsApiImpl;
import com.tencent.wecar.tts.R;

import jallatec.naviservice.start.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** After the start (the TTS cloud, a signed-in user and the TTS service installed), the TTS API's TTS page is the voice
 * screen: it lists the cloud's voices of the user and the voice downloaded or picked there last reaches the TTS service.
 * Its own JVM: the app's TTS clients bind the service once per process. */
@RunWith(RobolectricTestRunner.class)
public class TtsPageStartTest {

    @Test
    public void ttsPageListsTheCloudVoicesAndTheTtsServiceTakesTheDownloadedVoice() throws Exception {
        StartHost host = new StartHost(System.out).start();
        TaesSDK.init(host.app, 0, null, null, null); // a caller of the TAES APIs inits the TAES SDK first
        ITtsApi tts = new TtsApiImpl(); // the TAES TTS API, which binds the app's TTS service
        // Lets the binding that TtsApiImpl starts complete on the host before the page is
        // requested.
        host.settle(100);
        tts.startTtsPage(host.app);
        // Robolectric records started activities instead of launching them, so the test builds the
        // activity itself from the recorded intent.
        Intent page = shadowOf(host.app).getNextStartedActivity();
        assertEquals(PersonaliseTTSActivity.class.getName(), page.getComponent().getClassName());
        PersonaliseTTSActivity activity = Robolectric.buildActivity(PersonaliseTTSActivity.class, page).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // The boolean that waitFor returns is ignored here, so on a timeout it is the assertEquals
        // below that fails.
        host.waitFor(() -> list.getChildCount() == 3); // the voices come from the TTS cloud
        assertEquals(3, list.getChildCount());
        assertEquals("爸爸的声音", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // The second row's action button is refused with a toast instead of starting a download.
        list.getChildAt(1).findViewById(R.id.iv_do).performClick();
        assertEquals("无法下载", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.iv_do).performClick();
        // The choice reaches the API asynchronously, so the test polls until an id is reported.
        host.waitFor(() -> tts.getChooseTtsId() != null);
        assertEquals("m1", tts.getChooseTtsId());
        assertEquals("妈妈的声音", tts.getChooseTtsName());

        // The third voice, downloaded (it moves to the top of the list) and then picked there.
        list.getChildAt(2).findViewById(R.id.iv_do).performClick();
        host.waitFor(() -> ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()
                .equals("小明的声音"));
        // Clicking the row itself, not its button, picks the voice, and the id is read at once
        // with no wait.
        list.getChildAt(0).performClick();
        assertEquals("m3", tts.getChooseTtsId());
    }
}
