/*
 * Serves the TTS cloud from a JDK HttpServer on loopback and points the app at it through a system
 * property. It also registers an account component with a signed-in user and clears that user's
 * stored voice records, then builds PersonaliseTTSActivity to check listing, retry, download and
 * the low-storage refusal. The list handler records each request body and answers with status and
 * answer, which a test sets before building the activity. Network calls run on background threads
 * and post results to the main looper, which is why await alternates real sleeps with advancing
 * that looper.
 */
package com.tencent.wecar.tts.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.taes.framework.TAESFrameworkManager;
import com.tencent.taes.remote.api.account.IAccountApi;
import com.tencent.taes.remote.api.account.bean.TxAccount;
import com.tencent.taes.remote.api.account.bean.WeCarAccount;
import com.tencent.wecar.tts.R;
import com.tencent.wecar.tts.larklite.utils.ContextHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import com.tencent.wecar.tts.client.ttslist.dao.TtsRecordDao;
import com.tencent.wecar.tts.client.ttslist.db.TtsData;

import java.io.File;

/** The personalised-voice screen lists the user's voice packages from the TTS cloud. */
@RunWith(RobolectricTestRunner.class)
public class PersonaliseTTSActivityTest {
    /** The TTS cloud's list endpoint on loopback: answers with {@link #status} and {@link #answer}. */
    private HttpServer cloud;
    /**
     * The server's threads append to this list while the test thread reads it, so a copy-on-write
     * list is used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the test writes status and answer while the server's thread reads them.
     */
    private volatile int status = 200;
    /**
     * Sizes are in bytes: 2097152 is 2 MiB, which the second row shows as 2.0M. BASE in modelPath
     * is replaced per request, so the path points at the /voice/ handler.
     */
    private volatile String answer = "{\"code\":0,\"list\":["
            + "{\"taskId\":\"t1\",\"nickname\":\"妈妈的声音\",\"modelName\":\"m1\",\"modelSize\":1048576,\"voiceType\":2,"
            + "\"status\":\"FINISHED\",\"modelPath\":\"BASE/voice/m1.dat\"},"
            + "{\"taskId\":\"t2\",\"nickname\":\"爸爸的声音\",\"modelName\":\"m2\",\"modelSize\":2097152,\"voiceType\":3}]}";

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the system pick a free port; base() reads the chosen one back.
        cloud = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cloud.createContext("/personaltts/getCarTTSList", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The request body is read fully before replying, so the recorded text is the
                // whole request.
                in.transferTo(body);
            }
            requests.add(body.toString(StandardCharsets.UTF_8));
            // The port is known only after binding, so BASE is filled in when the reply is built.
            byte[] bytes = answer.replace("BASE", base()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        // A voice package of 3000 bytes, sent without a length (chunked).
        cloud.createContext("/voice/", exchange -> {
            // A length of 0 makes HttpServer send a chunked body with no Content-Length, so the
            // download must read until the stream ends.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[3000]);
            }
        });
        cloud.start();
        // Set after start so that base() can already report the bound port.
        System.setProperty("com.tencent.wecar.tts.cloudUrl", base());
        // The car's TAES account component with a signed-in WeChat user.
        TxAccount user = new TxAccount();
        user.setUserId("u-1");
        WeCarAccount account = new WeCarAccount() {
            @Override
            public String getWeCarId() {
                return "wecar-1";
            }

            @Override
            public TxAccount getWxAccount() {
                return user;
            }
        };
        // The registered component hands back the account above, so the activity sees user u-1 as
        // signed in.
        TAESFrameworkManager.getInstance().registerComponent("Account", "com.tencent.wecar", (IAccountApi) () -> account);
        // The TTS context holder and voice database are kept for the whole JVM: this test's app, no records.
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        for (TtsData record : new TtsRecordDao().queryByUserId("u-1")) {
            new TtsRecordDao().delete(record);
        }
    }

    private String base() {
        return "http://127.0.0.1:" + cloud.getAddress().getPort();
    }

    /** Free space of the data partition, as the storage check reads it. */
    private static void freeSpaceMb(long mb) {
        // ShadowStatFs uses 4096-byte blocks, so mb / 4 * 1024 blocks equals mb MiB. For example,
        // 1000 gives 256000 blocks and 50 gives 12800; the total stays at 1 << 20 blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, (int) (mb / 4 * 1024), (int) (mb / 4 * 1024));
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees the port and handlers before the next test builds its own
        // server.
        cloud.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, about 2 s of real time plus 5 s of looper time. On timeout it
        // returns quietly and leaves the failure to the asserts that follow.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void listShowsThePackagesTheCloudReturned() throws Exception {
        PersonaliseTTSActivity activity = Robolectric.buildActivity(PersonaliseTTSActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // A child count of 2 means both rows are laid out, not just handed to the adapter.
        await(() -> list.getAdapter() != null && list.getChildCount() == 2);

        // Exactly one request proves the screen asked the cloud once, with the signed-in user's
        // id.
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("\"userid\":\"u-1\"")
                && requests.get(0).contains("\"seqId\":\"listData\""));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("妈妈的声音", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2.0M", ((TextView) list.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        // With the account registered in setUp, the login button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.bt_login).getVisibility());
    }

    @Test
    public void aFailedListRequestOffersRetryAndRetryLoadsTheList() throws Exception {
        // Set before the activity is built, so its first list request gets a 500.
        status = 500;
        PersonaliseTTSActivity activity = Robolectric.buildActivity(PersonaliseTTSActivity.class).setup().get();
        View retry = activity.findViewById(R.id.bt_retry);
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("加载失败", ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());

        status = 200;
        // The retry makes a fresh request, which now gets 200 and the two-item list.
        retry.performClick();
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void downloadingTheFirstPackageStoresAndChoosesIt() throws Exception {
        // 1000 MiB free is enough for the storage check to let the download start.
        freeSpaceMb(1000);
        PersonaliseTTSActivity activity = Robolectric.buildActivity(PersonaliseTTSActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> list.getChildCount() == 2);

        // Row 0 is t1, whose modelPath points at the /voice/ handler.
        list.getChildAt(0).findViewById(R.id.iv_do).performClick();
        await(() -> !new TtsRecordDao().queryByUserId("u-1").isEmpty());
        TtsData stored = new TtsRecordDao().queryByUserId("u-1").get(0);
        assertEquals("t1", stored.getTaskId());
        assertEquals(100, stored.getProgress());
        assertTrue(stored.isChosen());
        // The file holds the 3000 chunked bytes and lives under the files directory, in a folder
        // named by user id with the model name as its file name.
        assertEquals(3000, new File(stored.getLocalPath()).length());
        assertEquals(new File(activity.getFilesDir(), "u-1/m1.dat").getPath(), stored.getLocalPath());
        assertEquals("已选中", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void lowStorageRefusesTheDownloadOnTheMainThreadAndLetsItBeRetried() throws Exception {
        // 50 MiB is below the 100 Mb limit named in the toast, so the download is refused.
        freeSpaceMb(50);
        PersonaliseTTSActivity activity = Robolectric.buildActivity(PersonaliseTTSActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> list.getChildCount() == 2);

        list.getChildAt(0).findViewById(R.id.iv_do).performClick();
        await(() -> "存储空间小于100Mb".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("存储空间小于100Mb", ShadowToast.getTextOfLatestToast());

        // With space raised, a second click on the same row downloads, which shows the refusal
        // left the row open for retry.
        freeSpaceMb(1000);
        list.getChildAt(0).findViewById(R.id.iv_do).performClick();
        await(() -> !new TtsRecordDao().queryByUserId("u-1").isEmpty());
        assertEquals(100, new TtsRecordDao().queryByUserId("u-1").get(0).getProgress());
    }
}
