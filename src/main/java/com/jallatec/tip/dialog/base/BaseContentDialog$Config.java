/*
 * Config for dialogs with an optional icon, a title and up to two buttons, each with its own
 * label, click listener and optional countdown in seconds. Only one side can count down:
 * setLeftCountDown and setRightCountDown each zero the other side, so the last call wins, while
 * the deprecated three-argument button setters set a countdown only if the other side's is still
 * zero, so the first one wins. The countdown listener is shared by both sides and, when set,
 * replaces the automatic click at the end. Resource-id overloads resolve their text through
 * XCTip.getApp() at call time.
 */
package com.jallatec.tip.dialog.base;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.jallatec.tip.R;
import com.jallatec.tip.XCTip;
import com.jallatec.tip.common.base.BaseConfig;
import com.jallatec.tip.dialog.listener.OnClickListener;
import com.jallatec.tip.dialog.listener.OnCountDownListener;

@SuppressWarnings("unchecked")
public class BaseContentDialog$Config<T extends BaseContentDialog$Config> extends BaseConfig<T> {

    private static final long serialVersionUID = 6198127757481652820L;

    /**
     * Zero or below means no icon; BaseContentDialog shows the icon only for ids above zero.
     */
    protected int iconId;      //图标

    //标题
    protected CharSequence title;

    //左按钮
    protected CharSequence leftText;
    //左按钮倒计时 (秒为单位)
    protected int leftCountDown;
    //左边按钮的点击事件。
    protected transient OnClickListener leftListener;

    //右按钮
    protected CharSequence rightText;
    //右按钮倒计时 (秒为单位)
    protected int rightCountDown;
    //右边按钮的点击事件。
    protected transient OnClickListener rightListener;

    //监听倒计时结束。优先于 按钮onClickListener
    protected transient OnCountDownListener countDownListener;


    public BaseContentDialog$Config() {
        this(R.style.euiTipDialogTheme);
    }

    public BaseContentDialog$Config(int themeResId) {
        super(themeResId);
    }


    /**
     * 设置图标资源
     *
     * @param iconId 图标资源
     * @return Config
     */
    public T setIcon(@DrawableRes int iconId) {
        this.iconId = iconId;
        return (T) this;
    }

    /**
     * 设置标题
     *
     * @param titleId 标题
     * @return Config
     */
    public T setTitle(@StringRes int titleId) {
        // The text is resolved immediately and stored as a CharSequence, so it does not follow a
        // later resource change.
        return setTitle(XCTip.getApp().getText(titleId));
    }


    public T setTitle(CharSequence title) {
        this.title = title;
        return (T) this;
    }


    /**
     * 设置左边按钮
     *
     * @param btnText 按钮文字资源
     * @param l       按钮点击事件
     * @return Config
     */
    public T setLeftButton(@StringRes int btnText, OnClickListener l) {
        return setLeftButton(XCTip.getApp().getText(btnText), l);
    }

    /**
     * 设置左按钮的默认选择倒计时
     *
     * @param countDown 默认选择左按钮 的时间
     * @param countDownListener   倒计时
     * @return Config
     */
    public T setLeftCountDown(int countDown, OnCountDownListener countDownListener) {
        // Example: setRightCountDown(5, a) followed by setLeftCountDown(3, b) leaves left 3, right
        // 0 and listener b.
        this.leftCountDown = countDown;
        this.rightCountDown = 0;
        this.countDownListener=countDownListener;
        return (T) this;
    }

    /**
     * 设置左边按钮
     *
     * @param btnText 按钮文字
     * @param l       按钮点击事件
     * @return Config
     */
    public T setLeftButton(CharSequence btnText, final OnClickListener l) {
        // BaseContentDialog sets up a button only when its listener is non-null, so passing text
        // with a null listener leaves that button unconfigured.
        this.leftText = btnText;
        this.leftListener = l;
        return (T) this;
    }

    /**
     * 设置右按钮
     *
     * @param btnText 文字资源
     * @param l       点击事件
     * @return Config
     */
    public T setRightButton(@StringRes int btnText, OnClickListener l) {
        return setRightButton(XCTip.getApp().getText(btnText), l);
    }

    /**
     * 设置右按钮的默认选择倒计时
     *
     * @param countDown 默认选择右按钮 的时间
     * @param countDownListener   倒计时
     * @return Config
     */
    public T setRightCountDown(int countDown, final OnCountDownListener countDownListener) {
        this.leftCountDown = 0;
        this.rightCountDown = countDown;
        this.countDownListener=countDownListener;
        return (T) this;
    }

    /**
     * 设置右按钮
     *
     * @param btnText 文字
     * @param l       点击事件
     * @return Config
     */
    public T setRightButton(CharSequence btnText, final OnClickListener l) {
        this.rightText = btnText;
        this.rightListener = l;
        return (T) this;
    }

    @Deprecated
    public T setLeftButton(@StringRes int btnText, int countDown, final OnClickListener l) {
        return setLeftButton(XCTip.getApp().getText(btnText), countDown, l);
    }

    /**
     * @param countDown 以秒为单位
     */
    @Deprecated
    public T setLeftButton(CharSequence btnText, int countDown, final OnClickListener l) {
        // Unlike setLeftCountDown, this keeps an existing right countdown and leaves
        // countDownListener untouched. Example: setRightButton("OK", 5, l) then
        // setLeftButton("No", 3, m) keeps right at 5 and left at 0.
        if (rightCountDown == 0) {
            this.leftCountDown = countDown;
        }
        return setLeftButton(btnText, l);
    }

    @Deprecated
    public T setRightButton(@StringRes int btnText, int countDown, final OnClickListener l) {
        return setRightButton(XCTip.getApp().getText(btnText), countDown, l);
    }

    /**
     * @param countDown 以秒为单位
     */
    @Deprecated
    public T setRightButton(CharSequence btnText, int countDown, final OnClickListener l) {
        // Mirror of the left variant: the count is ignored while a left countdown is set.
        if (leftCountDown == 0) {
            this.rightCountDown = countDown;
        }
        return setRightButton(btnText, l);
    }

    public int getIconId() {
        return iconId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getLeftText() {
        return leftText;
    }

    public CharSequence getRightText() {
        return rightText;
    }

    /**
     * Zero means no countdown; BaseContentDialog treats only positive values as active.
     */
    public int getLeftCountDown() {
        return leftCountDown;
    }

    public int getRightCountDown() {
        return rightCountDown;
    }

    public OnClickListener getLeftListener() {
        return leftListener;
    }

    public OnClickListener getRightListener() {
        return rightListener;
    }

    public OnCountDownListener getCountDownListener() {
        return countDownListener;
    }
}
