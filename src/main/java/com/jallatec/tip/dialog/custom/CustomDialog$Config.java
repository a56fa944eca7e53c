/*
 * Fluent config for CustomDialog; the constructor fixes the dialog type, and the setters return
 * this for chaining.
 */
package com.jallatec.tip.dialog.custom;

import android.view.View;

import com.jallatec.tip.dialog.base.BaseContentDialog$Config;

/**
 * Settings for CustomDialog: the caller's own view as content; dialogType 0 marks a custom dialog.
 */
public class CustomDialog$Config extends BaseContentDialog$Config<CustomDialog$Config> {

    private static final long serialVersionUID = -1954377014766018744L;

    /**
     * Transient like the listeners: a view does not survive serialization.
     */
    protected transient View customView;

    /**
     * Serialized with the rest of the config, unlike the transient view, so this flag survives
     * while the view is lost.
     */
    protected boolean displayCloseBtn;

    public CustomDialog$Config() {
        this.dialogType = TYPE_CUSTOM;
    }

    public CustomDialog$Config setCustomView(View customView) {
        this.customView = customView;
        return this;
    }

    public CustomDialog$Config setDisplayCloseBtn(boolean displayCloseBtn) {
        this.displayCloseBtn = displayCloseBtn;
        return this;
    }

    public View getCustomView() {
        return customView;
    }
}
