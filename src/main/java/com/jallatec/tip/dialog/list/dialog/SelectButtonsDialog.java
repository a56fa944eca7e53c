/*
 * Base content dialog specialised to SelectButtonsDialog$Config. newInstance stores the config on
 * the field directly, and getContentViewId returns 0, the same value CustomDialog uses when it
 * adds no layout.
 */
package com.jallatec.tip.dialog.list.dialog;

import com.jallatec.tip.dialog.base.BaseContentDialog;

/**
 * Content dialog offering the config's buttons; it has no content layout of its own.
 */
public class SelectButtonsDialog extends BaseContentDialog<SelectButtonsDialog$Config> {

    public static SelectButtonsDialog newInstance(SelectButtonsDialog$Config config) {
        SelectButtonsDialog selectButtonsDialog = new SelectButtonsDialog();
        selectButtonsDialog.config = config;
        return selectButtonsDialog;
    }

    @Override
    protected int getContentViewId() {
        return 0;
    }
}
