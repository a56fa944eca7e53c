/*
 * Static helpers for screen and window sizes, dp and px conversion, system bar heights and
 * drawables. The size helpers ask the WindowManager of the application context, or the top
 * activity supplied by XCTip, and fall back to display metrics or whole-screen values when either
 * is missing. The drawable helpers load through the library's resource context or a given context,
 * tint through DrawableCompat, and build StateListDrawables whose order of states decides which
 * drawable wins.
 */
package com.jallatec.tip.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.jallatec.tip.R;
import com.jallatec.tip.XCTip;

import java.util.Locale;

public class Utils {


    /**
     * On API 17 and later getRealSize gives the full display, including areas used by system bars;
     * older versions use getSize, which leaves those out.
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) XCTip.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (null == wm) {
            return XCTip.getResourceContext().getResources().getDisplayMetrics().widthPixels;
        }
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        Log.d("XCTip", "getScreenWidth = " + point.x);
        return point.x;
    }

    /**
     * Derived from the configuration's screenWidthDp; for example, 600dp at density 2.0 gives
     * 1200px. With no top activity it falls back to the full screen width.
     */
    public static int getActivityScreenWidth() {
        Activity activity = XCTip.getTopActivity();
        if (activity == null) {
            return getScreenWidth();
        }
        int screenWidth = dip2px(activity, activity.getResources().getConfiguration().screenWidthDp);
        Log.d("XCTip", "getActivityScreenWidth = " + screenWidth);
        return screenWidth;
    }

    /**
     * x of the top activity's decor view in screen coordinates. A value above 0 means the window
     * does not start at the left edge, which createToast uses to choose the sign of its offset.
     */
    public static int getActivityScreenStart() {
        Activity activity = XCTip.getTopActivity();
        if (activity == null) {
            return 0;
        }
        View v = activity.getWindow().getDecorView();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return location[0];
    }


    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) XCTip.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (null == wm) {
            return XCTip.getResourceContext().getResources().getDisplayMetrics().heightPixels;
        }
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        Log.d("XCTip", "getScreenHeight = " + point.y);
        return point.y;
    }

    /**
     * Same derivation as the width, from screenHeightDp, falling back to the full screen height.
     */
    public static int getActivityScreenHeight() {
        Activity activity = XCTip.getTopActivity();
        if (activity == null) {
            return getScreenHeight();
        }
        int height = dip2px(activity, activity.getResources().getConfiguration().screenHeightDp);
        Log.d("XCTip", "getActivityScreenHeight = " + height);
        return height;
    }

    /**
     * px转dip
     */
    public static int px2dip(Context context, float pxValue) {
        // Example: density 3.0 and 100px give 33.33, plus 0.5 is 33.83, which truncates to 33.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dip转px
     */
    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel; for
        // example, density 2.75 and 10dp give 27.5, plus 0.5 is 28.0, so 28.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);

    }

    public static int getStatusBarHeight() {
        // getIdentifier returns 0 when the framework has no such dimension, and then the height
        // reported is 0.
        int resourceId = XCTip.getResourceContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getPixel(resourceId);
        }
        return 0;
    }

    public static int getNavigationBarHeight() {
        int result = 0;
        int resourceId = XCTip.getResourceContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getPixel(resourceId);
        }
        return result;
    }

    /**
     * getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at least 1px.
     */
    public static int getPixel(int resourceId) {
        return XCTip.getResourceContext().getResources().getDimensionPixelSize(resourceId);
    }

    public static Drawable getDrawableFromVector(int resId) {
        return getDrawableFromVector(resId, false);
    }

    public static Drawable getDrawableFromVector(int resId, boolean isNeedTint) {
        Drawable drawable = ContextCompat.getDrawable(XCTip.getResourceContext(), resId);
        // Below API 21 the drawable is wrapped so it can be tinted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
        // The tint color is always the library's selected-list color resource.
        if (isNeedTint) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable,
                    ContextCompat.getColor(XCTip.getResourceContext(), R.color.eui_tip_list_selected_color));
        }
        return drawable;
    }

    /**
     * Reads the default locale, not a view's resolved layout direction.
     */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_RTL;
    }

    public static Drawable getDrawable(Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }

    public static Drawable getTintDrawable(Context context, int id, int tintColorId) {
        Drawable drawable = getDrawable(context, id);
        if (drawable == null) {
            Log.e("EUITip", "decode svg drawable error");
            return null;
        }
        // mutate() keeps the tint from spreading to other drawables that share the same loaded
        // resource state.
        drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, context.getResources().getColor(tintColorId));
        return drawable;
    }

    /**
     * StateListDrawable uses the first state added that matches, so selected is checked before
     * pressed, and a view both selected and pressed shows the checked drawable. The empty state
     * set matches every state and is added last as the fallback.
     */
    public static Drawable generateSelector(Context context, Integer checked, Integer pressed, Integer normal) {
        StateListDrawable sd = new StateListDrawable();
        if (checked != null)
            sd.addState(new int[]{android.R.attr.state_selected}, getDrawable(context, checked));
        if (pressed != null)
            sd.addState(new int[]{android.R.attr.state_pressed}, getDrawable(context, pressed));
        // A null normal id leaves the fallback state with no drawable.
        sd.addState(new int[]{}, normal == null ? null : getDrawable(context, normal));
        return sd;
    }

    public static Drawable generateSelector(Context context, Drawable checked, Drawable pressed, Drawable normal) {
        StateListDrawable sd = new StateListDrawable();
        if (checked != null)
            sd.addState(new int[]{android.R.attr.state_selected}, checked);
        if (pressed != null)
            sd.addState(new int[]{android.R.attr.state_pressed}, pressed);
        // The fallback state is added last here as well, so any earlier matching state wins over
        // it.
        sd.addState(new int[]{}, normal == null ? null : normal);
        return sd;
    }

}
