/*
 * Builds a message dialog whose left and right buttons report through one ButtonResultCallback.
 * Both button listeners push a code, 1 or 2, into a shared PublishSubject that is subscribed once
 * in the constructor, and throttleFirst passes only the first click in each 500 ms window. A quick
 * double tap or a left-then-right tap therefore yields a single callback. The with* builders
 * return this as NaviDialogConfig for chaining, and the overridden base setters route through
 * them.
 */
package jallatec.naviservice.common;

import com.jallatec.tip.XCTip;
import com.jallatec.tip.common.base.BaseConfig;
import com.jallatec.tip.dialog.IDialog;
import com.jallatec.tip.dialog.IDialog$OnCancelListener;
import com.jallatec.tip.dialog.IDialog$OnDismissListener;
import com.jallatec.tip.dialog.base.BaseContentDialog;
import com.jallatec.tip.dialog.base.BaseContentDialog$Config;
import com.jallatec.tip.dialog.message.MessageDialog;
import com.jallatec.tip.dialog.message.MessageDialog$Config;

import java.util.concurrent.TimeUnit;

public class NaviDialogConfig extends MessageDialog$Config {

    ButtonResultCallback resultCallback;
    /**
     * Emits 1 for left and 2 for right; a PublishSubject keeps nothing, so clicks count only once
     * it is subscribed, which happens at construction.
     */
    io.reactivex.subjects.PublishSubject<Integer> clickSubject;

    public NaviDialogConfig() {
        super();
        initSubject();
    }

    private void initSubject() {
        if (clickSubject == null) {
            clickSubject = io.reactivex.subjects.PublishSubject.create();

            // Example: left at 0 ms and right at 300 ms deliver only 1; a further click at 600 ms
            // is delivered again.
            clickSubject.throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new ButtonClickConsumer(this), new ButtonClickErrorConsumer(this));
        }
    }

    @Override
    public MessageDialog$Config setMessage(int resId) {
        return withMessageRes(resId);
    }

    @Override
    public MessageDialog$Config setMessage(CharSequence message) {
        return withMessage(message);
    }

    @Override
    public MessageDialog$Config setTitle(CharSequence title) {
        return withTitle(title);
    }

    @Override
    public MessageDialog$Config setOnCancelListener(IDialog$OnCancelListener listener) {
        return withCancelListener(listener);
    }

    @Override
    public MessageDialog$Config setOnDismissListener(IDialog$OnDismissListener listener) {
        return withDismissListener(listener);
    }

    @Override
    public MessageDialog$Config setCanceledOnTouchOutside(boolean cancel) {
        return withCanceledOnTouchOutside(cancel);
    }

    /**
     * Set this before the dialog can be clicked; the click consumer calls the callback without a
     * null check.
     */
    public NaviDialogConfig setCallback(ButtonResultCallback callback) {
        this.resultCallback = callback;
        return this;
    }

    public NaviDialogConfig withTitle(CharSequence title) {
        // Calls super rather than setTitle, because setTitle is overridden to call back here and
        // would recurse forever.
        super.setTitle(title);
        return this;
    }

    public NaviDialogConfig withMessageRes(int resId) {
        // Resolves the resource to text through the app first, then stores it with the
        // CharSequence setter.
        super.setMessage(XCTip.getApp().getText(resId));
        return this;
    }

    public NaviDialogConfig withMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    public NaviDialogConfig withLeftButton(CharSequence text) {
        super.setLeftButton(text, new LeftButtonClickListener(this));
        return this;
    }

    public NaviDialogConfig withRightButton(CharSequence text) {
        super.setRightButton(text, new RightButtonClickListener(this));
        return this;
    }

    public NaviDialogConfig withCancelListener(IDialog$OnCancelListener listener) {
        super.setOnCancelListener(listener);
        return this;
    }

    public NaviDialogConfig withDismissListener(IDialog$OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }

    public NaviDialogConfig withCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        return this;
    }
}
