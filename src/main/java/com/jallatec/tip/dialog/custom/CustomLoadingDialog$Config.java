/*
 * Loading config subclass with no extra fields, giving CustomLoadingDialog its own config type.
 */
package com.jallatec.tip.dialog.custom;

import com.jallatec.tip.dialog.loading.LoadingDialog$Config;

/**
 * Settings for CustomLoadingDialog; the loading settings as they are.
 */
public class CustomLoadingDialog$Config extends LoadingDialog$Config {

    private static final long serialVersionUID = 3371856243380725542L;
}
