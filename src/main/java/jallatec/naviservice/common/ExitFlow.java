/*
 * Shows the exit-map confirmation on the main thread and tears it down again. showExitMapDialog
 * may be called from any thread: it posts to the main looper, closes any earlier dialog and timer,
 * then builds a floating message dialog whose listener and callback objects receive this instance
 * and the vendor ids. A ten-second RxJava timer is started alongside the dialog. dismiss releases
 * both, so at most one dialog and one timer are held at a time.
 */
package jallatec.naviservice.common;

import android.os.Handler;
import android.os.Looper;

import com.jallatec.tip.dialog.DialogFactory;
import com.jallatec.tip.dialog.message.MessageDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.MapVendorInfo;
import jallatec.naviservice.util.NaviLog;

/**
 * The exit-map dialog the service shows itself (when CommonConfig.exitMapDialogByEvent is off):
 * another map is guiding while a request needs a different one. The right button exits the guiding
 * map and runs the carried request (ExitResultCallback); the left button, a cancel or the timeout
 * sends the map that asked to open back to the background and resumes it, as protocol 6043 does.
 */
public class ExitFlow {

    private static final String TAG = "ExitMapHelper";

    /**
     * Without a click the dialog counts as cancelled after this many seconds.
     */
    private static final long AUTO_CANCEL_SECONDS = 10;

    private static final ExitFlow INSTANCE = new ExitFlow();

    /**
     * Bound to the main looper, so the dialog is built and shown on the UI thread whichever thread
     * calls showExitMapDialog.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The dialog on screen, or null; replaced on every show and cleared by dismiss.
     */
    private MessageDialog dialog;
    /**
     * The auto-cancel timer; dismiss disposes it, so a dialog closed by a button gets no late
     * timeout.
     */
    private Disposable autoCancel;

    public static ExitFlow getInstance() {
        return INSTANCE;
    }

    public void showExitMapDialog(final int needOpenVendor, final int guidingVendor, final Runnable onOpen) {
        NaviLog.logDebug(TAG, String.format("showExitMapDialog needOpen:%s guiding:%s", needOpenVendor, guidingVendor));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clears the dialog and timer left from an earlier call before the fields are
                // overwritten; without this the old dialog would stay on screen with nothing left
                // to close it.
                dismiss();
                NaviDialogConfig config = new NaviDialogConfig()
                        .withTitle("退出导航")
                        .withMessage("当前正在导航，是否退出当前导航？")
                        .withLeftButton("取消")
                        .withRightButton("确定")
                        .withCancelListener(new ExitCancelListener(ExitFlow.this, needOpenVendor))
                        .setCallback(new ExitResultCallback(ExitFlow.this, needOpenVendor, guidingVendor, onOpen));
                config.setFloating(true);
                dialog = DialogFactory.createMessage(config);
                dialog.show();
                // Emits one item after the delay, delivered on the main thread; ExitConsumer gets
                // this instance and needOpenVendor, the same values the cancel listener gets.
                autoCancel = Observable.just(0).delay(AUTO_CANCEL_SECONDS, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ExitConsumer(ExitFlow.this, needOpenVendor));
            }
        });
    }

    /**
     * Runs the cancel handling first, then closes the dialog and stops the timer.
     */
    void handleLeftButton(int needOpenVendor) {
        handleCancel(needOpenVendor);
        dismiss();
    }

    /**
     * The map that asked to open goes back to the background and resumes.
     */
    void handleCancel(Object needOpenVendor) {
        NaviLog.logDebug(TAG, "handleCancel:" + needOpenVendor);
        // The parameter is an Object, so any value can arrive here; null or anything that is not
        // an Integer returns without touching a map.
        if (!(needOpenVendor instanceof Integer)) {
            return;
        }
        // When the vendor has no map entry or the entry has no proxy, both calls below are
        // skipped.
        MapVendorInfo mapVendorInfo = MapManager.getInstance(NaviApp.getApplication())
                .getMap((Integer) needOpenVendor, false);
        BaseMapProxy baseMapProxy = mapVendorInfo == null ? null : mapVendorInfo.getVendor();
        if (baseMapProxy != null) {
            baseMapProxy.moveMapToBackground(baseMapProxy.getPackageName());
            baseMapProxy.exitMapSync();
        }
    }

    /**
     * Each field is released and then set to null, so a second call does nothing.
     */
    void dismiss() {
        if (autoCancel != null) {
            autoCancel.dispose();
            autoCancel = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
