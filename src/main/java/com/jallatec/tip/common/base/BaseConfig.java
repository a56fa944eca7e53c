/*
 * Holds the settings shared by every dialog config: theme, cancel behaviour, floating mode, window
 * type, back-key handling and show, dismiss and cancel listeners. The generic parameter T is the
 * concrete config class, so each setter returns this cast to T and calls can be chained on a
 * subclass without casts. The class is Serializable, but the listeners are transient and come back
 * null after deserialization.
 */
package com.jallatec.tip.common.base;

import com.jallatec.tip.R;
import com.jallatec.tip.dialog.IDialog$OnCancelListener;
import com.jallatec.tip.dialog.IDialog$OnDismissListener;
import com.jallatec.tip.dialog.IDialog$OnShowListener;

import java.io.Serializable;

@SuppressWarnings("unchecked")
public class BaseConfig<T extends BaseConfig> implements Serializable {
    protected static final long serialVersionUID = -5770858618369116722L;
    /**
     * Int codes for the kind of dialog; dialogType starts at 0, which equals TYPE_CUSTOM, and has
     * no setter in this class.
     */
    public static final int TYPE_CUSTOM = 0;
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_SELECT_BUTTONS = 2;
    public static final int TYPE_LOADING = 3;

    /**
     * 监听事件
     */
    protected transient IDialog$OnShowListener onShowListener;
    protected transient IDialog$OnDismissListener onDismissListener;
    protected transient IDialog$OnCancelListener onCancelListener;

    protected int dialogType;           //弹窗类型

    protected int themeResId;           //弹窗样式

    protected boolean canceled = true;            //是否可以取消

    protected boolean canceledOnTouchOutside =true;       //点击外部是否可以取消

    protected boolean floating = false;              //是否浮窗

    /**
     * Defaults to 0 and, unlike the other fields, is private, so subclasses reach it only through
     * the getter and setter.
     */
    private int windowType=0;

    protected boolean backEventConsumed = true;              //是否消费返回键事件

    public int getWindowType() {
        return windowType;
    }

    /**
     * The cast is unchecked, so a subclass has to name itself as T, as in class X extends
     * BaseConfig<X>, for the chain to keep its type.
     */
    public T setWindowType(int windowType) {
        this.windowType = windowType;
        return (T) this;
    }

    public T setBackEventConsumed(boolean backEventConsumed) {
        this.backEventConsumed = backEventConsumed;
        return (T) this;
    }

    public T setFloating(boolean floating) {
        this.floating = floating;
        return (T) this;
    }

    public T setCanceled(boolean canceled) {
        this.canceled = canceled;
        return (T) this;
    }

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return (T) this;
    }

    /**
     * With no argument the config falls back to the library's default dialog theme,
     * euiTipDialogTheme.
     */
    public BaseConfig() {
        this(R.style.euiTipDialogTheme);
    }

    public BaseConfig(int themeResId) {
        this.themeResId = themeResId;
    }

    public T setOnShowListener(IDialog$OnShowListener listener) {
        this.onShowListener = listener;
        return (T) this;
    }

    public T setOnDismissListener(IDialog$OnDismissListener listener) {
        this.onDismissListener = listener;
        return (T) this;
    }

    public T setOnCancelListener(IDialog$OnCancelListener listener) {
        this.onCancelListener = listener;
        return (T) this;
    }

    public IDialog$OnShowListener getOnShowListener() {
        return onShowListener;
    }

    public IDialog$OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public IDialog$OnCancelListener getOnCancelListener() {
        return onCancelListener;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getThemeResId() {
        return themeResId;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public boolean isFloating() {
        return floating;
    }

    public boolean isBackEventConsumed() {
        return backEventConsumed;
    }

}
