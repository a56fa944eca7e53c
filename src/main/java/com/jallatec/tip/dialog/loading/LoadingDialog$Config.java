/*
 * Settings for the loading dialog. Both constructors set dialogType to 3, and an optional message
 * can be given as text or as a string resource; each setter returns this so calls can be chained.
 */
package com.jallatec.tip.dialog.loading;

import androidx.annotation.StringRes;

import com.jallatec.tip.XCTip;
import com.jallatec.tip.common.base.BaseConfig;

public class LoadingDialog$Config extends BaseConfig<LoadingDialog$Config> {

    private static final long serialVersionUID = -3250182812156903598L;

    public LoadingDialog$Config() {
        this.dialogType = 3;
    }

    /**
     * The countdown number goes to BaseConfig first; dialogType is assigned afterwards, so 3 wins
     * over any value the superclass sets.
     */
    public LoadingDialog$Config(int countDownNumber) {
        super(countDownNumber);
        this.dialogType = 3;
    }

    /**
     * 加载提示信息
     */
    public CharSequence loadingMessage;

    public LoadingDialog$Config setLoadingMessage(@StringRes int loadingMessageRes) {
        // The resource is read through the application context at call time, so the resolved
        // CharSequence is stored.
        return setLoadingMessage(XCTip.getApp().getText(loadingMessageRes));
    }

    public LoadingDialog$Config setLoadingMessage(CharSequence loadingMessage) {
        this.loadingMessage = loadingMessage;
        return this;
    }
}
