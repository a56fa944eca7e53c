/*
 * Loading dialog built on BaseDialog that shows an optional message and stays on screen for at
 * least one second. onAttach records the start time. dismiss compares the elapsed time with that
 * minimum and either dismisses at once or posts a delayed dismissal on a main-thread Handler.
 * onDestroyView cancels any dismissal still pending.
 */
package com.jallatec.tip.dialog.loading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jallatec.tip.R;
import com.jallatec.tip.dialog.base.BaseDialog;

public class LoadingDialog extends BaseDialog<LoadingDialog$Config> {

    private static final String TAG = "LoadingDialog";

    public static LoadingDialog newInstance(LoadingDialog$Config config) {
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.config = config;
        return loadingDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If dismiss runs before attach, startMillis is still 0, so the elapsed time is huge and
        // dismissal is immediate.
        startMillis = System.currentTimeMillis();
    }

    final int LEAST_SHOW_TIME = 1000;

    private long startMillis;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void dismiss() {
        // Example: a dismiss 300 ms after attach posts the runnable with a 700 ms delay.
        long consumeTime = System.currentTimeMillis() - startMillis;
        if (consumeTime >= LEAST_SHOW_TIME) {
            // 如果已经显示超过1秒, 不需要延迟
            super.dismissAllowingStateLoss();
        } else {
            // 如果还没显示满1秒, 需要延迟, 凑够1秒在删除
            mHandler.removeCallbacks(delayRunnable);
            mHandler.postDelayed(delayRunnable, LEAST_SHOW_TIME - consumeTime);
        }
    }

    /**
     * Both the immediate and the delayed path use dismissAllowingStateLoss, so a dismissal after
     * state is saved does not throw.
     */
    private Runnable delayRunnable = () -> dismissAllowingStateLoss();

    @Override
    public int getViewId() {
        return R.layout.eui_tip_loading;
    }

    public TextView tvLoadingMessage;

    @Override
    public void initView(View view) {
        tvLoadingMessage = view.findViewById(R.id.tv_loading_message);
        // TextUtils.isEmpty treats null and empty text alike, so with no message the TextView is
        // removed from layout.
        if (!TextUtils.isEmpty(config.loadingMessage)) {
            tvLoadingMessage.setVisibility(View.VISIBLE);
            tvLoadingMessage.setText(config.loadingMessage);
        } else {
            tvLoadingMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        tvLoadingMessage = null;
        // Drops a pending delayed dismissal so it cannot fire after the view is gone.
        mHandler.removeCallbacks(delayRunnable);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {

    }

}
