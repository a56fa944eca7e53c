/*
 * Fluent config type for SelectButtonsDialog; the constructor only fixes the dialog type, and
 * everything else comes from the base content config.
 */
package com.jallatec.tip.dialog.list.dialog;

import com.jallatec.tip.dialog.base.BaseContentDialog$Config;

/**
 * Settings for SelectButtonsDialog; dialogType 2 marks a select-buttons dialog.
 */
public class SelectButtonsDialog$Config extends BaseContentDialog$Config<SelectButtonsDialog$Config> {

    private static final long serialVersionUID = -8032475914286512467L;

    public SelectButtonsDialog$Config() {
        this.dialogType = TYPE_SELECT_BUTTONS;
    }
}
