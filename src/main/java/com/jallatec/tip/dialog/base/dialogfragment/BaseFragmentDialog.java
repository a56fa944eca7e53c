/*
 * Runs a full-screen tip dialog as a dialog fragment. A caller sets the config, layout id and
 * callback (and optionally the activity), then calls show(), which posts to the activity's decor
 * view and adds the fragment under the tag config.toString(). onAttach turns off the activity
 * decor view's fitsSystemWindows and onDetach restores it; onCreateDialog builds an unfocusable
 * themed window, and onShow makes it focusable. onCreateView inflates the layout, and initView
 * fades it in and wires tap-outside cancelling. The flags isNeedShow (a posted show is pending)
 * and showing (the transaction is issued) guard repeated show and dismiss calls, and the
 * IDialogCallback hears each lifecycle stage.
 */
package com.jallatec.tip.dialog.base.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallatec.tip.R;
import com.jallatec.tip.XCTip;
import com.jallatec.tip.common.base.BaseConfig;
import com.jallatec.tip.common.base.BaseRootView;
import com.jallatec.tip.dialog.base.IBaseDialog;
import com.jallatec.tip.dialog.base.IDialogCallback;
import com.jallatec.tip.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseFragmentDialog extends PFragmentDialog implements DialogInterface.OnShowListener, View.OnClickListener, IBaseDialog {

    /**
     * Set by setActivity, by onAttach, or by show() from the top activity; cleared in onDetach.
     */
    protected Activity activity;
    public BaseRootView rootView;
    protected LinearLayout llContentContainer;
    protected BaseConfig config;
    /**
     * Must be set before the fragment view is created, because onCreateView inflates it.
     */
    private int layoutId;
    /**
     * True only between show(Activity) posting its runnable and that runnable running;
     * dismissAllowingStateLoss clears it to cancel the pending show.
     */
    private boolean isNeedShow = false;
    /**
     * Set right after the show transaction is issued, so it is true before onAttach runs;
     * isShowing reports it.
     */
    private boolean showing = false;
    protected Window window;
    private IDialogCallback callback;
    /**
     * The decor view's original fitsSystemWindows value; restored on detach and used by onResume
     * to choose padding.
     */
    private boolean fit;
    private boolean attach = false;

    @Override
    public BaseRootView getRootView() {
        return rootView;
    }

    @Override
    public LinearLayout getLlContentContainer() {
        return llContentContainer;
    }

    @Override
    public void setConfig(BaseConfig config) {
        this.config = config;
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
    public void setViewId(int viewId) {
        this.layoutId = viewId;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, which holds for the FragmentActivity that show()
        // requires.
        activity = (Activity) context;
        if (activity != null) {
            fit = activity.getWindow().getDecorView().getFitsSystemWindows();
            activity.getWindow().getDecorView().setFitsSystemWindows(false);
        }
        // showing is set only by show(FragmentManager), so a fragment attached any other way, such
        // as one re-added by the manager, is dismissed at once.
        if (!showing){
            super.dismissAllowingStateLoss();
        }
        if (callback != null) {
            callback.onAttach(activity);
        }
        attach = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Puts back the value saved in onAttach before the activity reference is dropped.
        if (activity != null) activity.getWindow().getDecorView().setFitsSystemWindows(fit);
        activity = null;
        showing = false;
        isNeedShow = false;
        if (callback != null){
            callback.onDetach();
        }
        attach = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("WrongConstant")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Needs both the activity from onAttach and a config set beforehand.
        dialog = new Dialog(activity, config.getThemeResId());
        window = dialog.getWindow();
        // The window is added unfocusable and copies the activity's system UI visibility; onShow
        // later clears the flag and pushes the new attributes so the dialog can take input.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        initDialog(dialog);
        initWindow(window);
        return dialog;
    }

    protected void initDialog(final Dialog dialog) {
        // With an unconsumed back event, the key closes the dialog, is forwarded to the activity's
        // own back handling, and notifies the root view.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }

            if (!config.isBackEventConsumed()) {
                if (dialog.isShowing()) dismiss();
                if (activity != null) activity.onBackPressed();
                if (rootView != null) rootView.sendEvent();
                return true;
            }
            // 如果不可取消就消费事件，如果可以取消就继续传递
            return !config.isCanceled();
        });

        // Tapping outside cancels only when the config allows both cancelling and outside
        // cancelling.
        dialog.setCanceledOnTouchOutside(config.isCanceled() && config.isCanceledOnTouchOutside());
        setOnCancelListener(this);
        setOnDismissListener(this);
        setOnShowListener(this);
    }

    protected void initWindow(Window window) {
        // The window spans the activity width and the full screen height; the visible content sits
        // inside rootView.
        window.setLayout(Utils.getActivityScreenWidth(), Utils.getScreenHeight());
        if (config.getDialogType() == 3) window.setDimAmount(0f);
        // A window type of 0 keeps the dialog's default type.
        if (config.getWindowType() != 0) window.setType(config.getWindowType());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's XML layout params are not applied
        // at this point.
        return inflater.inflate(layoutId,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView runs before super so that rootView, the container and the callback's view setup
        // exist before the base class handles the view.
        initView(view);
        super.onViewCreated(view, savedInstanceState);
        Log.e("EUITip", " BaseFragmentDialog onViewCreated");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("EUITip", " BaseFragmentDialog onConfigurationChanged");
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        Log.e("EUITip", " BaseFragmentDialog onMultiWindowModeChanged");
    }

    protected void initView(final View contentView) {
        // The layout root must be a BaseRootView holding ll_content_container; otherwise the cast
        // or the later container calls fail.
        rootView = (BaseRootView) contentView;
        llContentContainer = rootView.findViewById(R.id.ll_content_container);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(400);
        rootView.startAnimation(alphaAnimation);

        // Setting even a null click listener makes the container clickable, so taps on the content
        // are absorbed and only taps on the surrounding root reach onClick.
        if (config.isCanceled() && config.isCanceledOnTouchOutside()) {
            llContentContainer.setOnClickListener(null);
            rootView.setOnClickListener(this);
        }
        // The callback must be set before the view is created; it is dereferenced without a check.
        callback.initView(contentView);
    }

    @Override
    public void onResume() {
        super.onResume();

        final int type = activity.getResources().getInteger(R.integer.tip_type);
        final int E = activity.getResources().getInteger(R.integer.tip_E);

        // If the activity originally fitted system windows, padding is set after layout via post;
        // the null check covers a view destroyed before the runnable runs.
        if (fit) rootView.post(() -> {
            if (rootView == null){
                return;
            }
            if (type == E) {
                rootView.setPadding(0, 0, 0, 0);
            } else {
                rootView.setPadding(0, 0, 0, Utils.getStatusBarHeight());
            }
        });
        else if (type != E) {
            // Otherwise, unless type equals E, content starts below the status bar and the height
            // excludes the navigation bar, for example 2340 − 132 = 2208 px.
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            rootView.setPadding(0, Utils.getStatusBarHeight(), 0, 0);
            lp.height = Utils.getScreenHeight() - Utils.getNavigationBarHeight();
            rootView.setLayoutParams(lp);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (window != null && activity != null) {
            try {
                // Clearing the flag alone would not reach the already-added window;
                // updateViewLayout applies it, and any failure is swallowed.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                wm.updateViewLayout(window.getDecorView(), window.getAttributes());
            } catch (Exception ignore) {

            }
        }
        // Config listeners receive this fragment rather than the underlying Dialog.
        if (config != null && config.getOnShowListener() != null) {
            config.getOnShowListener().onShow(this);
        }

        if (callback != null){
            callback.onShow();
        }

        Log.e("EUITip", " BaseFragmentDialog onShow");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing both flags lets a later show() go through again.
        showing = false;
        isNeedShow = false;
        if (config != null && config.getOnDismissListener() != null) {
            config.getOnDismissListener().onDismiss(this);
        }
        if (callback != null){
            callback.onDismiss();
        }
        Log.e("EUITip", " Base FragmentDialog onDismiss");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (config != null && config.getOnCancelListener() != null) {
            config.getOnCancelListener().onCancel(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only taps on rootView outside the container cancel, and that listener is registered only
        // when outside cancelling is allowed; the cancel listener is called directly because
        // dismiss() does not send a dialog cancel.
        if (v == rootView) {
            Log.e("EUITip", "BaseFragmentDialog onClick cancel");
            if (config.getOnCancelListener() != null) {
                config.getOnCancelListener().onCancel(this);
            }
            dismiss();
        }
        // Every click handled here is passed to the Sensors Data click tracker, whether or not it
        // cancelled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        Log.e("EUITip", "BaseFragmentDialog show()");
        if (activity == null) {
            activity = XCTip.getTopActivity();
        }
        show(activity);
    }

    private void show(final Activity activity) {

        if (activity == null) {
            throw new NullPointerException("top activity is null");
        }

        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ur activity should instanceof FragmentActivity");
        }

        // Repeated show() calls before the posted runnable runs collapse into one; the runnable
        // re-checks the flag so a dismiss in between cancels it.
        if (isNeedShow) {
            return;
        }
        isNeedShow = true;
        activity.getWindow().getDecorView().post(() -> {
            if (isNeedShow) {
                isNeedShow = false;
                show(((FragmentActivity) activity).getSupportFragmentManager());
            }
        });
    }

    @Override
    public void dismissAllowingStateLoss() {
        Log.e("EUITip", "BaseFragmentDialog dismissAllowingStateLoss()");
        // The fragment is removed only if the show transaction was issued; a still-pending show is
        // cancelled and the callback told onDetach, since onAttach will never run.
        if (isShowing()) {
            showing = false;
            super.dismissAllowingStateLoss();
        }
        if (isNeedShow){
            if (callback != null)callback.onDetach();
        }
        isNeedShow = false;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void dismiss() {
        Log.e("EUITip", "BaseFragmentDialog dismiss()");
        // Plain dismiss always takes the state-loss path, so it does not fail after the activity
        // has saved its state.
        dismissAllowingStateLoss();
    }

    @SuppressLint("CommitTransaction")
    public void show(@NonNull final FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            throw new NullPointerException("fragmentManager is null");
        }
        // A transaction after the state is saved would throw, so the show is dropped and the
        // callback treated as detached.
        if (fragmentManager.isStateSaved()) {
            if (callback != null) callback.onDetach();
            return;
        }
        if (this.isAdded()) {
            return;
        }

        if (config == null) {
            throw new NullPointerException("config is null");
        }

        // A fragment already under the same config.toString() tag blocks this show; the callback
        // is told onDetach instead.
        if (fragmentManager.findFragmentByTag(config.toString()) != null) {
            if (callback != null) callback.onDetach();
            return;
        }
        show(fragmentManager, config.toString());

        // The transaction is only queued here; attachment happens later, so onAttach sees showing
        // as true.
        showing = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the key listener and view and window references when the view is torn down, then
        // tells the callback last; dialog, rootView, the container and callback must be non-null
        // here.
        dialog.setOnKeyListener(null);
        rootView.removeAllViews();
        llContentContainer.removeAllViews();
        llContentContainer = null;
        rootView = null;
        dialog = null;
        window = null;
        callback.onDestroyView();
    }
}
