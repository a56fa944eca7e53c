/*
 * Shows custom-styled toasts built from inflated views, either a plain message or an icon beside
 * text. The public show paths end in show(Context, View, int, boolean), which posts to the main
 * looper, cancels the toast kept in the static field, builds a new one through createToast,
 * applies the shared background and shows it. The makeText overloads build the same kind of toast
 * but return it unshown. createToast decides placement: centered with a horizontal offset on tip_G
 * screens, centered with no offset elsewhere, or bottom-centered and lifted by a dimension
 * resource.
 */
package com.jallatec.tip.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jallatec.tip.R;
import com.jallatec.tip.XCTip;
import com.jallatec.tip.util.Utils;

/**
 * 自定义吐司工具类
 */
public class XCToast {

    /**
     * Bound to the main looper, so toast work posted from any thread runs on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Toast last created by show, cancelled before the next one is built so that only one stays on
     * screen. show assigns it only inside the posted runnable.
     */
    private static Toast toast;

    /**
     * Throwing here also stops instances made through reflection that opens the private
     * constructor.
     */
    private XCToast() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void showShort(final CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(final int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(final CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(final int resId) {
        show(resId, Toast.LENGTH_LONG);
    }

    /**
     * 一般打勾用
     */
    public static void showRight(String msg) {
        show(R.drawable.eui_toast_icon_success, msg);
    }

    /**
     * 一般打叉用
     */
    public static void showWrong(String msg) {
        show(R.drawable.eui_toast_icon_error, msg);
    }

    /**
     * 一般打勾用
     */
    public static void showRight(Context context, String msg) {
        // Always long and always centered, whatever the center flag in resources says.
        show(context, getIconView(R.drawable.eui_toast_icon_success, msg, context), Toast.LENGTH_LONG, true);
    }

    /**
     * 一般打叉用
     */
    public static void showWrong(Context context, String msg) {
        show(context, getIconView(R.drawable.eui_toast_icon_error, msg, context), Toast.LENGTH_LONG, true);
    }

    private static void show(final int resId, final int duration) {
        // The string is resolved against the application context from XCTip.
        show(XCTip.getApp().getResources().getString(resId), duration);
    }

    private static void show(final CharSequence text, final int duration) {
        // text.toString() runs on the calling thread, so a null text throws here before anything
        // is posted.
        show(getMessageView(text.toString(), XCTip.getApp()), duration);
    }

    public static void show(final int iconResId, final CharSequence text) {
        // Icon toasts built this way are always long and centered.
        show(getIconView(iconResId, text.toString(), XCTip.getApp()), Toast.LENGTH_LONG, true);
    }

    public static void show(View view, final int duration, boolean isCenter) {
        show(XCTip.getApp(), view, duration, isCenter);
    }

    public static void show(final Context context, View view, final int duration, boolean isCenter) {
        // 解决在子线程中调用Toast的异常情况处理
        handler.post(() -> {
            // Each queued runnable cancels whatever the previous one showed, so rapid calls leave
            // only the newest toast visible.
            if (toast != null) {
                toast.cancel();
            }
            toast = createToast(context, isCenter);
            // Replaces any background the caller's view already had.
            view.setBackgroundResource(R.drawable.eui_tip_shape_bg_toast);
            toast.setView(view);
            toast.setDuration(duration);
            toast.show();
        });
    }

    public static void show(View view, final int duration) {
        // The center flag comes from the library's resource context, while makeText reads the same
        // flag from the context it is given.
        boolean isCenter = XCTip.getResourceContext().getResources().getBoolean(R.bool.eui_tip_toast_center);
        show(view, duration, isCenter);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getResources().getString(resId), duration);
    }

    public static Toast makeText(Context context, String text, int duration) {
        // The new toast is returned unshown and is held only by the caller, so the caller must
        // call show() on it.
        if (toast != null) {
            toast.cancel();
        }
        boolean isCenter = context.getResources().getBoolean(R.bool.eui_tip_toast_center);
        Toast toast = createToast(context, isCenter);
        View view = getMessageView(text, context);
        view.setBackgroundResource(R.drawable.eui_tip_shape_bg_toast);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }

    public static Toast makeText(Context context, int iconResId, String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        boolean isCenter = context.getResources().getBoolean(R.bool.eui_tip_toast_center);
        Toast toast = createToast(context, isCenter);
        View view = getIconView(iconResId, text, context);
        view.setBackgroundResource(R.drawable.eui_tip_shape_bg_toast);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }

    @SuppressWarnings("deprecation")
    private static Toast createToast(Context context, boolean isCenter) {
        Toast toast = new Toast(context);
        // Placement branches on the tip_type integer: only a value equal to tip_G gets a
        // horizontal offset.
        int project = XCTip.getResourceContext().getResources().getInteger(R.integer.tip_type);
        int projectL = XCTip.getResourceContext().getResources().getInteger(R.integer.tip_L);
        int projectG = XCTip.getResourceContext().getResources().getInteger(R.integer.tip_G);
        // On tip_G screens, shift the centered toast toward the top activity's window
        int xOffSet = 0;
        // Example: screen width 2400 and activity width 1200 give a difference of 1200 and a half
        // of 600, so the offset is +600 when the window starts right of the left edge and -600
        // otherwise.
        if (project == projectG) {
            if (Utils.getActivityScreenStart() > 0) {
                xOffSet = (Utils.getScreenWidth() - Utils.getActivityScreenWidth()) / 2;
            } else {
                xOffSet = -(Utils.getScreenWidth() - Utils.getActivityScreenWidth()) / 2;
            }
        }

        if (isCenter) {
            toast.setGravity(Gravity.CENTER, xOffSet, 0);
        } else {
            // The y offset is a dimension resource turned into pixels by getPixel; the tip_G
            // offset does not apply here.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, Utils.getPixel(R.dimen.eui_tip_toast_y_offset));
        }

        return toast;
    }

    @SuppressLint("InflateParams")
    public static View getMessageView(String text, Context context) {
        // The layout's root view must be a TextView or the cast fails; a null parent means the
        // root gets no layout params from a parent.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.eui_toast_message, null);
        tv.setFitsSystemWindows(false);
        tv.setText(text);
        return tv;
    }

    @SuppressLint("InflateParams")
    public static View getIconView(int iconResId, String text, Context context) {

        // The layout must contain iv_toast_icon as an ImageView and tv_toast_content as a
        // TextView, or the lookups and casts below fail.
        View view = LayoutInflater.from(context).inflate(R.layout.eui_toast_icon, null);
        view.setFitsSystemWindows(false);
        ((ImageView) view.findViewById(R.id.iv_toast_icon)).setImageResource(iconResId);
        ((TextView) view.findViewById(R.id.tv_toast_content)).setText(text);
        return view;
    }

}
