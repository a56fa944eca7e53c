/*
 * Reserves a gap after each list item and paints the divider into it. getItemOffsets adds the
 * drawable's intrinsic height below each item, or its width to the right, and onDraw places the
 * drawable exactly in that gap for every attached child. With no drawable set, both do nothing. A
 * drawable set later only changes the spacing at the next layout.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable after every row of the voice list; orientation 1 is a vertical list
 * (dividers below rows), 0 a horizontal one (dividers right of rows).
 */
public class TtsItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private Drawable divider;

    public TtsItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Covers every attached child including the last, so a divider also follows the final row.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Any orientation other than 1 takes the horizontal branch.
            if (orientation == VERTICAL) {
                int top = child.getBottom();
                // Spans the list's width inside its padding. For example, a child bottom of 120
                // and a 2-pixel drawable give a strip from 120 to 122.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
