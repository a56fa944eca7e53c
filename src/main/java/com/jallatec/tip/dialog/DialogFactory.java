/*
 * Static entry points that build each dialog kind from its own config class by delegating to that
 * dialog class's newInstance method. The factory keeps no state and adds no checks, so whatever
 * config is passed, including null, reaches newInstance unchanged.
 */
package com.jallatec.tip.dialog;

import com.jallatec.tip.dialog.custom.CustomDialog;
import com.jallatec.tip.dialog.custom.CustomDialog$Config;
import com.jallatec.tip.dialog.custom.CustomLoadingDialog;
import com.jallatec.tip.dialog.custom.CustomLoadingDialog$Config;
import com.jallatec.tip.dialog.list.dialog.SelectButtonsDialog;
import com.jallatec.tip.dialog.list.dialog.SelectButtonsDialog$Config;
import com.jallatec.tip.dialog.loading.LoadingDialog;
import com.jallatec.tip.dialog.loading.LoadingDialog$Config;
import com.jallatec.tip.dialog.message.MessageDialog;
import com.jallatec.tip.dialog.message.MessageDialog$Config;

public class DialogFactory {

    /**
     * Every method has the same shape: take the type-specific config and return that class's
     * newInstance result.
     */
    public static CustomDialog createCustom(CustomDialog$Config config) {
        return CustomDialog.newInstance(config);
    }

    public static MessageDialog createMessage(MessageDialog$Config config) {
        return MessageDialog.newInstance(config);
    }

    public static SelectButtonsDialog createSelectButtons(SelectButtonsDialog$Config config) {
        return SelectButtonsDialog.newInstance(config);
    }

    public static LoadingDialog createLoading(LoadingDialog$Config config) {
        return LoadingDialog.newInstance(config);
    }


    public static CustomLoadingDialog createCustomLoading(CustomLoadingDialog$Config config) {
        return CustomLoadingDialog.newInstance(config);
    }
}
