/*
 * Built through newInstance with its config. initView lets the base content dialog set up first,
 * then moves the configured view into the content frame.
 */
package com.jallatec.tip.dialog.custom;

import android.view.View;
import android.view.ViewGroup;

import com.jallatec.tip.dialog.base.BaseContentDialog;

/**
 * Content dialog whose content area holds the view given in the config.
 */
public class CustomDialog extends BaseContentDialog<CustomDialog$Config> {

    public static CustomDialog newInstance(CustomDialog$Config config) {
        CustomDialog customDialog = new CustomDialog();
        // Assigned straight to the field, and initView reads it, so the config must be non-null.
        customDialog.config = config;
        return customDialog;
    }

    /**
     * No layout: the content is the config's view, added in initView.
     */
    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        View customView = config.getCustomView();
        if (customView != null) {
            // A view left in an earlier host is taken out of it first.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            // addView throws IllegalStateException for a view that still has a parent, which the
            // removal above prevents.
            flContent.addView(customView);
        }
    }
}
