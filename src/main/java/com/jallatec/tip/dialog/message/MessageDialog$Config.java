/*
 * Settings for the message dialog. The constructors set dialogType to 1, the message can be given
 * as text or as a string resource, and setIcon stores a drawable resource id. Each setter returns
 * this for chaining.
 */
package com.jallatec.tip.dialog.message;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.jallatec.tip.XCTip;
import com.jallatec.tip.dialog.base.BaseContentDialog$Config;

public class MessageDialog$Config extends BaseContentDialog$Config<MessageDialog$Config> {

    private static final long serialVersionUID = 6905071319905422302L;

    public MessageDialog$Config() {
        this.dialogType = 1;
    }

    public MessageDialog$Config(int countDownNumber) {
        super(countDownNumber);
        this.dialogType = 1;
    }

    @Deprecated
    public MessageDialog$Config setType(int dialogType) {
        return this;
    }

    /**
     * 消息内容
     */
    public CharSequence message;

    public MessageDialog$Config setMessage(@StringRes int messageRes) {
        // Resolves the resource through the application context before storing the text.
        return setMessage(XCTip.getApp().getText(messageRes));
    }

    public MessageDialog$Config setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    @Override
    public MessageDialog$Config setIcon(@DrawableRes int iconId) {
        this.iconId = iconId;
        return this;
    }
}
