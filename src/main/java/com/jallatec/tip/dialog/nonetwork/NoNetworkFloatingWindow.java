/*
 * Floating bar added directly to the WindowManager, showing a no-network message with a cancel
 * button and two setup-network buttons. The constructor builds the window layout params, then
 * inflates the layout with the application context. show and dismiss post their work to a
 * main-thread Handler, so they can be called from any thread. Attach and detach callbacks keep
 * isAddedToWindow current, and show and dismiss read it to decide whether to add or remove the
 * view. Cancel sets XCTip.checkNetwork to false and dismisses. The setup buttons hand the window
 * to the configured callback.
 */
package com.jallatec.tip.dialog.nonetwork;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.jallatec.tip.R;
import com.jallatec.tip.XCTip;
import com.jallatec.tip.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NoNetworkFloatingWindow extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "NoNetworkFloatingWindow";

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;


    private TextView tvNoNetworkMessage;
    private AppCompatImageButton ibtnCancel;
    private Button btnSetupNetwork;
    private AppCompatImageButton ibtnSetupNetwork;

    private NoNetworkFloatingWindow$Config config;


    public NoNetworkFloatingWindow(NoNetworkFloatingWindow$Config config) {
        // The view is created with the application context, not an Activity, and the layout is
        // inflated with the same context.
        super(XCTip.getApp());
        this.config = config;
        // The layout params must exist before show passes them to addView.
        initWindowManager();
        initView(XCTip.getApp());
    }

    private void initWindowManager() {
        // 获取WindowManager
        windowManager = (WindowManager) XCTip.getApp().getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();

        // x and y offset the window from the top-start corner chosen by the gravity below.
        layoutParams.x = Utils.getPixel(R.dimen.eui_tip_no_network_view_margin_start);
        layoutParams.y = Utils.getPixel(R.dimen.eui_tip_no_network_view_top_margin);

        // The window type depends on the API level: application overlay from Android O, system
        // alert from M, and the toast type before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }

        // Not focusable, so key input keeps going to the windows underneath. Layout-in-screen
        // places the window against the full screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        layoutParams.gravity = Gravity.TOP | Gravity.START;

        layoutParams.format = PixelFormat.TRANSPARENT;
        // The width is the screen width minus the start and end margins. For example, a 1080 px
        // screen with 32 px on each side gives 1016 px.
        layoutParams.width = Utils.getScreenWidth()
                - Utils.getPixel(R.dimen.eui_tip_no_network_view_margin_start)
                - Utils.getPixel(R.dimen.eui_tip_no_network_view_margin_end);

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }


    private void initView(Context context) {
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.eui_tip_no_network_view_in_app, this, true);

        tvNoNetworkMessage = findViewById(R.id.tv_no_network_message);

        ibtnCancel = findViewById(R.id.ibtn_cancel);
        btnSetupNetwork = findViewById(R.id.btn_setup_network);
        ibtnSetupNetwork = findViewById(R.id.ibtn_setup_network);

        // All three buttons share this view's onClick, which tells them apart by reference.
        ibtnCancel.setOnClickListener(this);
        btnSetupNetwork.setOnClickListener(this);
        ibtnSetupNetwork.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ibtnCancel) {
            XCTip.checkNetwork = false;
            dismiss();
        } else if (v == btnSetupNetwork || v == ibtnSetupNetwork) {
            // With no callback set, the setup buttons only trigger the tracking call below.
            if (config.setupNetworkCallback != null) {
                config.setupNetworkCallback.setupNetwork(this);
            }
        }
        // Every click, whichever button it came from, is reported to the Sensors Analytics
        // auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    private boolean isAddedToWindow;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is set only once the system attaches the view, not when addView is called.
        isAddedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        isAddedToWindow = false;
        super.onDetachedFromWindow();
    }

    public void show() {
        Log.e(TAG, "show()");
        handler.post(() -> {
            try {

                // The texts are set again on each show from the string resources as they are at
                // that moment.
                if (tvNoNetworkMessage != null) {
                    tvNoNetworkMessage.setText(R.string.eui_tip_no_network_message);
                }
                if (btnSetupNetwork != null) {
                    btnSetupNetwork.setText(R.string.eui_tip_setup_network);
                }

                // Skipping addView while attached avoids adding the same view twice, which
                // WindowManager rejects with an exception.
                if (!isAddedToWindow && windowManager != null) {
                    windowManager.addView(this, layoutParams);
                }
            } catch (Throwable throwable) {
                // Any failure, for example WindowManager refusing the window type, is only logged.
                Log.e(TAG, "show", throwable);
            }
        });
    }

    public void dismiss() {
        Log.i(TAG, "dismiss()");
        handler.post(() -> {
            try {
                // When the view is not attached, dismiss does nothing apart from the log line.
                if (isAddedToWindow) {
                    windowManager.removeView(this);
                }
            } catch (Throwable throwable) {
                Log.e(TAG, "dismiss", throwable);
            }
        });
    }
}
