/*
 * Shows a dialog layout as a full-screen window through the WindowManager and drives the
 * IDialogCallback lifecycle around it. show inflates the layout, wires Back and outside-tap
 * handling, then adds the window. dismiss removes the window, fires the listeners and calls
 * release, which tears down the views and detaches the callback. Every state change runs inside a
 * handler post on the main looper, and the showing flag makes repeated show or dismiss calls
 * harmless.
 */
package com.jallatec.tip.dialog.base.floatingwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jallatec.tip.R;
import com.jallatec.tip.XCTip;
import com.jallatec.tip.common.base.BaseConfig;
import com.jallatec.tip.common.base.BaseRootView;
import com.jallatec.tip.dialog.base.IBaseDialog;
import com.jallatec.tip.dialog.base.IDialogCallback;

/**
 * Dialog host for floating configs: the layout is added to the window manager as an overlay over
 * the application context, so no activity is needed. Show and dismiss are posted to the main
 * thread; the callback gets the same hooks, in the same order, as from BaseFragmentDialog.
 */
public class BaseFloatingWindow implements IBaseDialog, View.OnClickListener {

    private static final String TAG = "BaseFloatingWindow";

    /**
     * View and flag updates all run on this handler, so showing, rootView and windowManager change
     * only on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private BaseRootView rootView;
    private LinearLayout llContentContainer;
    private BaseConfig config;
    private int layoutId;
    private IDialogCallback callback;
    private WindowManager windowManager;
    /**
     * Set only after addView succeeds and cleared at the start of dismiss's post; each post
     * returns early on the opposite value.
     */
    private boolean showing = false;

    @Override
    public void setViewId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void setCallback(IDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setConfig(BaseConfig config) {
        this.config = config;
    }

    @Override
    public LinearLayout getLlContentContainer() {
        return llContentContainer;
    }

    @Override
    public BaseRootView getRootView() {
        return rootView;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void show() {
        Log.e("EUITip", "BaseFloatingWindow show()");
        handler.post(() -> {
            // Checked inside the post, so two queued show calls add the window once; without a
            // config nothing is shown.
            if (showing || config == null) {
                return;
            }
            Context context = XCTip.getApp();
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (callback != null) {
                callback.onAttach(context);
            }
            // Inflated with no parent, so the layout's own root params are ignored; the size comes
            // from the window params below.
            rootView = (BaseRootView) LayoutInflater.from(context).inflate(layoutId, null);
            llContentContainer = rootView.findViewById(R.id.ll_content_container);
            if (config.isCanceled() && config.isCanceledOnTouchOutside()) {
                // Taps inside the content stop at the container; only taps outside reach rootView.
                llContentContainer.setOnClickListener(null);
                rootView.setOnClickListener(this);
            }
            // Lets the root take focus so the key listener receives Back.
            rootView.setFocusableInTouchMode(true);
            rootView.setOnKeyListener((v, keyCode, event) -> {
                // Acts on key release only; ACTION_DOWN is passed on.
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                // When Back is not consumed it dismisses without the cancel listener. When it is
                // consumed, it cancels only if the config is cancelable and otherwise just
                // swallows the key.
                if (!config.isBackEventConsumed()) {
                    dismiss();
                    return true;
                }
                if (config.isCanceled()) {
                    cancel();
                }
                return true;
            });
            if (callback != null) {
                callback.initView(rootView);
            }

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // A window type of 0 means none was configured, so the overlay type is used.
            lp.type = config.getWindowType() != 0 ? config.getWindowType() : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            lp.format = PixelFormat.TRANSLUCENT;
            lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            // Every dialog type except 3 dims whatever lies behind the window by half.
            if (config.getDialogType() != 3) {
                lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = 0.5f;
            }
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // If the window manager refuses the view, release undoes the inflate and notifies the
            // callback, and showing stays false.
            try {
                windowManager.addView(rootView, lp);
            } catch (Throwable throwable) {
                Log.e(TAG, "show", throwable);
                release();
                return;
            }
            showing = true;
            // The config's listener runs before callback.onShow, the same order dismiss uses.
            if (config.getOnShowListener() != null) {
                config.getOnShowListener().onShow(this);
            }
            if (callback != null) {
                callback.onShow();
            }
        });
    }

    private void cancel() {
        if (config != null && config.getOnCancelListener() != null) {
            config.getOnCancelListener().onCancel(this);
        }
        // The cancel listener fires first; the removal itself is posted and happens later.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only a click on rootView itself, outside the content, cancels.
        if (v == rootView) {
            cancel();
        }
    }

    @Override
    public void dismiss() {
        Log.e("EUITip", "BaseFloatingWindow dismiss()");
        handler.post(() -> {
            if (!showing) {
                return;
            }
            // Cleared before removal, so a second queued dismiss returns at the check above.
            showing = false;
            // A failed removal is only logged; the listeners and release still run.
            try {
                windowManager.removeView(rootView);
            } catch (Throwable throwable) {
                Log.e(TAG, "dismiss", throwable);
            }
            if (config != null && config.getOnDismissListener() != null) {
                config.getOnDismissListener().onDismiss(this);
            }
            if (callback != null) {
                callback.onDismiss();
            }
            release();
        });
    }

    @Override
    public void dismissAllowingStateLoss() {
        dismiss();
    }

    /**
     * Drops the views and tells the callback, which unhooks this host (BaseDialog.onDetach).
     */
    private void release() {
        // Kept in a local so onDetach reaches the same callback even if onDestroyView changes the
        // field.
        IDialogCallback cb = callback;
        if (rootView != null) {
            rootView.setOnKeyListener(null);
            // Emptying the views detaches their children, so content such as a custom view can be
            // added to a new host.
            rootView.removeAllViews();
        }
        if (llContentContainer != null) {
            llContentContainer.removeAllViews();
        }
        if (cb != null) {
            cb.onDestroyView();
        }
        rootView = null;
        llContentContainer = null;
        // Config and callback stay set, and a later show inflates fresh views.
        activity = null;
        if (cb != null) {
            cb.onDetach();
        }
    }
}
