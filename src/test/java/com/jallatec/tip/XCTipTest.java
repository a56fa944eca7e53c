/*
 * Drives the tip library under Robolectric. An activity set up by Robolectric becomes the top
 * activity that XCTip reports, DialogFactory dialogs show over it, and toasts are read back
 * through ShadowToast. Time moves forward only through idle, so countdowns and work posted to the
 * main looper run without real waiting.
 */
package com.jallatec.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallatec.tip.dialog.DialogFactory;
import com.jallatec.tip.dialog.message.MessageDialog;
import com.jallatec.tip.dialog.message.MessageDialog$Config;
import com.jallatec.tip.toast.XCToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The tip library's dialogs (over the top activity XCTip tracks) and toasts. */
@RunWith(RobolectricTestRunner.class)
public class XCTipTest {

    /**
     * Runs every main-looper task that is due within the next ms milliseconds of the paused clock.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void aButtonCountdownClicksTheButtonWhenItRunsOut() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals(activity, XCTip.getTopActivity());
        AtomicInteger clicks = new AtomicInteger();
        // The right button has a countdown of 3, after which the library clicks the button itself.
        MessageDialog dialog = DialogFactory.createMessage(new MessageDialog$Config().setTitle("提示").setMessage("继续导航？")
                .setRightButton("确定", 3, (d, v) -> clicks.incrementAndGet()));
        dialog.show();
        idle(100);
        assertTrue(dialog.isShowing());
        assertEquals("继续导航？", dialog.tvConfirmMessage.getText().toString());
        // At 1.6 s in, the countdown has not yet run out. By 4.6 s it has run out, and exactly one
        // click happened, so the countdown did not fire twice.
        idle(1500);
        assertEquals(0, clicks.get());
        idle(3000);
        assertEquals(1, clicks.get());
    }

    /** A show while the activity's state is saved is skipped, and the dialog shows once the activity is back. */
    @Test
    public void aDialogSkippedWhileTheStateIsSavedShowsLater() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Pausing and then stopping the activity saves its state, which is why the show that
        // follows is skipped.
        controller.pause().stop();
        MessageDialog dialog = DialogFactory.createMessage(new MessageDialog$Config().setTitle("提示").setMessage("继续导航？"));
        dialog.show();
        idle(100);
        assertFalse(dialog.isShowing());
        controller.restart().start().resume();
        // show is called again after the activity resumes, and this second call is the one that
        // puts the dialog on screen.
        dialog.show();
        idle(100);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aToastAskedForOffTheMainThreadShowsOnIt() throws Exception {
        // join makes sure the worker's call has returned; idle then runs whatever that call posted
        // to the main looper.
        Thread worker = new Thread(() -> XCToast.showWrong("保存失败"));
        worker.start();
        worker.join();
        idle(100);
        // The text is read from the toast's custom view by its layout id.
        TextView content = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_content);
        assertEquals("保存失败", content.getText().toString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void theDemoBannerTakesTheTitleSizeInPixels() {
        // isDemo is static and would reach other tests, so it is reset in finally.
        XCTip.isDemo = true;
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            idle(100);
            TextView banner = activity.getWindow().getDecorView().findViewById(R.id.text);
            assertEquals(activity.getString(R.string.eui_app_demo_tip), banner.getText().toString());
            assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.eui_tip_dialog_title_text_size),
                    banner.getTextSize(), 0.5f);
        } finally {
            XCTip.isDemo = false;
        }
    }
}
