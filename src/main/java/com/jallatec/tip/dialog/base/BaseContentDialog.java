/*
 * Base for dialogs built from a shared frame: an icon and title row, a content slot filled from
 * getContentViewId, and left and right buttons whose labels can show a countdown. initView fills
 * the frame from config; onShow starts a one-second timer for the side with a positive countdown,
 * and when it runs out the countdown listener is called or, without one, that button is clicked.
 * onDismiss cancels the timer and onDestroyView detaches children and listeners. config and
 * iDialog come from BaseDialog and must be set before these callbacks run.
 */
package com.jallatec.tip.dialog.base;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jallatec.tip.R;
import com.jallatec.tip.XCTip;
import com.jallatec.tip.dialog.listener.OnClickListener;
import com.jallatec.tip.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseContentDialog<T extends BaseContentDialog$Config> extends BaseDialog<T> {

    static final String TAG = "BaseContentDialog";

    protected ViewGroup layoutTitle;
    protected ViewGroup llBtns;

    protected AppCompatImageView ivTitle;
    public TextView tvTitle;
    protected FrameLayout flContent;
    protected TextView btnLeft;
    protected TextView btnRight;
    private Context context;
    protected View viewDivideLine;

    /**
     * Markers for setButton; any value other than BTN_RIGHT selects the left button.
     */
    private final byte BTN_LEFT = -1;
    private final byte BTN_RIGHT = -2;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;

    }

    @Override
    public int getViewId() {
        return R.layout.eui_tip_base_content;
    }

    @Override
    public void initView(View view) {
        layoutTitle = view.findViewById(R.id.layout_title);
        ivTitle = view.findViewById(R.id.iv_title);
        tvTitle = view.findViewById(R.id.tv_title);
        llBtns = view.findViewById(R.id.ll_btns);
        flContent = view.findViewById(R.id.fl_content);
        btnLeft = view.findViewById(R.id.btn_left);
        viewDivideLine = view.findViewById(R.id.view_divide_line);
        btnRight = view.findViewById(R.id.btn_right);

        // An id of zero or below means the subclass has no content layout. Before attach, the app
        // context from XCTip is used for inflation.
        if (getContentViewId() > 0) {
            if (context == null) {
                context = XCTip.getApp();
            }
            flContent.addView(LayoutInflater.from(context).inflate(getContentViewId(), null));
        }

        // The title row is only made visible here when an icon or a non-empty title is configured.
        if (config.getIconId() > 0) {
            layoutTitle.setVisibility(View.VISIBLE);
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setImageResource(config.getIconId());
            //如果最终显示时的contentView的高小于min_height，那么把contentView的高更新为min_height
            int min = XCTip.getResourceContext().getResources().getDimensionPixelSize(R.dimen.eui_tip_dialog_icon_min_height);
            iDialog.getLlContentContainer().setMinimumHeight(min);
        }
        if (!TextUtils.isEmpty(config.getTitle())) {
            layoutTitle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(config.getTitle());
        }

        // A button is configured only when its listener is non-null; text alone is not enough.
        // llBtns becomes visible as soon as either side has a listener.
        if (config.getLeftListener() != null) {
            llBtns.setVisibility(View.VISIBLE);
            setButton(BTN_LEFT, config.getLeftText(), config.getLeftListener());
        }

        if (config.getRightListener() != null) {
            llBtns.setVisibility(View.VISIBLE);
            setButton(BTN_RIGHT, config.getRightText(), config.getRightListener());
        }


        //如果contentView的高度超出最大值，那么把contentView的高更新为最大值
        View llContent = iDialog.getLlContentContainer();
        // Posted so the height is read after layout; read immediately it may still be 0. Only
        // heights above the limit are clamped.
        llContent.post(() -> {
            int height = llContent.getHeight();
            int max_height = Utils.getPixel(R.dimen.eui_tip_custom_max_height);
            if (height > max_height) {
                ViewGroup.LayoutParams lp = llContent.getLayoutParams();
                lp.height = max_height;
                llContent.setLayoutParams(lp);
            }
        });


    }

    @Override
    public void onDestroyView() {
        //避免view叠加，先销毁子view吧
        if (flContent != null) {
            flContent.removeAllViews();
        }
        if (layoutTitle != null) {
            layoutTitle.removeAllViews();
        }
        if (llBtns != null) {
            llBtns.removeAllViews();
        }

        layoutTitle = null;
        ivTitle = null;
        tvTitle = null;
        flContent = null;
        llBtns = null;

        // Clearing the click listener drops the lambda that captures this dialog and the caller's
        // listener.
        if (btnLeft != null) {
            btnLeft.setOnClickListener(null);
            btnLeft = null;
        }
        viewDivideLine = null;
        if (btnRight != null) {
            btnRight.setOnClickListener(null);
            btnRight = null;
        }
    }

    /**
     * Example: a left countdown of 5 formats the label through eui_tip_btn_text with the text and
     * 5; a countdown of 0 shows the text alone.
     */
    private void setButton(int which, CharSequence text, OnClickListener listener) {

        TextView btn;
        if (which != BTN_RIGHT) {
            if (config.getLeftCountDown() > 0) {

                btnLeft.setText(XCTip.getApp().getString(R.string.eui_tip_btn_text, text, config.getLeftCountDown()));
            } else {
                btnLeft.setText(text);
            }
            btn = btnLeft;
        } else {
            if (config.getRightCountDown() > 0) {
                btnRight.setText(XCTip.getApp().getString(R.string.eui_tip_btn_text, text, config.getRightCountDown()));
            } else {
                btnRight.setText(text);
            }
            btn = btnRight;
        }

        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(view -> {
            listener.onClick(iDialog, view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The divider appears only once both buttons are visible, which happens on the second
        // setButton call when both listeners are set.
        if (btnLeft.getVisibility() == View.VISIBLE
                && btnRight.getVisibility() == View.VISIBLE
                && viewDivideLine != null) {
            viewDivideLine.setVisibility(View.VISIBLE);
        }
    }

    protected abstract int getContentViewId();

    @Override
    public void onShow() {
        //显示后开始倒计时，结束时自动确认
        if (config.getLeftCountDown() > 0) {
            //左按钮倒计时
            if (config.getLeftListener() != null) {
                // Left is checked first, and a side is timed only if it has a listener; the config
                // setters keep at most one side positive.
                getCountDownTimer(config.getLeftCountDown()).start();
            }
        } else if (config.getRightCountDown() > 0) {
            //右按钮倒计时
            if (config.getRightListener() != null) {
                getCountDownTimer(config.getRightCountDown()).start();
            }
        }
    }

    @Override
    public void onDismiss() {
        // Nulling the field also makes a pending finish check fail, so no button is clicked after
        // dismiss.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    CountDownTimer countDownTimer;

    /**
     * Any running timer is cancelled first, so only one is active per dialog. For time 5 the total
     * is 5999 ms at 1000 ms steps, so the first tick arrives just under 5999 and integer division
     * shows 5, then 4, 3, 2 and 1.
     */
    protected CountDownTimer getCountDownTimer(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time * 1000 + 999, 1000) {
            @Override
            public void onTick(long l) {
                Log.e(TAG, "onTick: " + l);
                //秒
                l = l / 1000;
                // Updates whichever side is counting, and is skipped once onDestroyView has nulled
                // that button.
                if (config.getLeftCountDown() > 0 && btnLeft != null) {
                    btnLeft.setText(XCTip.getApp().getString(R.string.eui_tip_btn_text, config.getLeftText(), l));
                } else if (config.getRightCountDown() > 0 && btnRight != null) {
                    btnRight.setText(XCTip.getApp().getString(R.string.eui_tip_btn_text, config.getRightText(), l));
                }

                // At 1 the timer is cancelled so its own onFinish never runs; the posted runnable
                // calls onFinish 800 ms later instead, but only while this timer is still the
                // current one, which fails after onDismiss or a newer getCountDownTimer call.
                // Inside the lambda, this is the anonymous timer.
                if (l == 1) {
                    countDownTimer.cancel();
                    //说明最后一秒时，增加延时后执行点击事件。
                    iDialog.getRootView().postDelayed(() -> {
                        if (countDownTimer == this) {
                            onFinish();
                        }
                    }, 800);
                }
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish");
                // The countdown listener takes precedence; otherwise performClick runs the same
                // click listener and tracking as a tap.
                if (config.countDownListener != null) {
                    config.countDownListener.onCountDownFinished(iDialog);
                } else {

                    if (config.getLeftCountDown() > 0) {
                        //左按钮倒计时结束
                        if (config.getLeftListener() != null && btnLeft != null) {
                            btnLeft.performClick();
                        }
                    } else if (config.getRightCountDown() > 0) {
                        //右按钮倒计时结束
                        if (config.getRightListener() != null && btnRight != null) {
                            btnRight.performClick();
                        }
                    }
                }
            }
        };
        return countDownTimer;
    }
}
