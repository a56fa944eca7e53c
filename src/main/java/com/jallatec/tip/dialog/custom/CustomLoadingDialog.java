/*
 * Creates a LoadingDialog subclass and assigns the given config straight to its field, with no
 * other setup.
 */
package com.jallatec.tip.dialog.custom;

import com.jallatec.tip.dialog.loading.LoadingDialog;

/**
 * Loading dialog built from a CustomLoadingDialog$Config.
 */
public class CustomLoadingDialog extends LoadingDialog {

    public static CustomLoadingDialog newInstance(CustomLoadingDialog$Config config) {
        CustomLoadingDialog loadingDialog = new CustomLoadingDialog();
        loadingDialog.config = config;
        return loadingDialog;
    }
}
