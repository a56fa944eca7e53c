/*
 * Picks rounded background drawables for a pair of child buttons, btn_left and btn_right,
 * according to which of them is visible when the layout is attached to a window, and clears them
 * again on detach. The children are looked up on each attach, so the layout's content is expected
 * to declare both ids.
 */
package com.jallatec.tip.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatec.tip.R;

public class TipEButtonLayout extends ConstraintLayout {
    private TextView btnLeft;
    private TextView btnRight;

    public TipEButtonLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public TipEButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TipEButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TipEButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dropping the backgrounds and references here means the next attach looks the views up
        // and picks drawables afresh.
        btnLeft.setBackground(null);
        btnRight.setBackground(null);

        btnLeft = null;
        btnRight = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);

        // Visibility is read only here, so a button shown or hidden after attach keeps its old
        // background. With neither button visible, no background is set.
        if (btnLeft.getVisibility() == VISIBLE && btnRight.getVisibility() == VISIBLE) {
            btnLeft.setBackgroundResource(R.drawable.eui_tip_btn_left_bg);
            btnRight.setBackgroundResource(R.drawable.eui_tip_btn_right_bg);
        } else {
            if (btnLeft.getVisibility() == VISIBLE) {
                btnLeft.setBackgroundResource(R.drawable.eui_tip_btn_single_bg);
            } else if (btnRight.getVisibility() == VISIBLE) {
                btnRight.setBackgroundResource(R.drawable.eui_tip_btn_single_bg);
            }
        }
    }


}
