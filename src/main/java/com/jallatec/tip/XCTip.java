/*
 * Static entry point of the tip library. init stores the Application and registers the lifecycle
 * listener; when network checking is on, it also builds the connectivity receiver, telephony hooks
 * and no-network floating window that the listener drives. It reads a version fingerprint from
 * manifest meta-data, which turns on a red demo banner and feeds the fingerprint dialog. Shared
 * static fields hold the activity stack, the listener-registration flag and the window, and the
 * lifecycle listener, phone listener and delayed check task all read them. getApp, and so most
 * other calls, require init to have run first.
 */
package com.jallatec.tip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallatec.tip.dialog.DialogFactory;
import com.jallatec.tip.dialog.custom.CustomDialog$Config;
import com.jallatec.tip.dialog.nonetwork.NoNetworkFloatingWindow;
import com.jallatec.tip.dialog.nonetwork.NoNetworkFloatingWindow$Config;
import com.jallatec.tip.util.NetworkUtils;
import com.jallatec.tip.util.Utils;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.Map;

  public class XCTip {
    public static final String TAG = "EUITip";
    /**
     * Kept in recency order: setTopActivity moves an activity to the tail and destruction removes
     * it, so peekLast gives the current top.
     */
    static LinkedList<Activity> activityList = new LinkedList<>();
    @SuppressLint("StaticFieldLeak")
    private static Application app;
    static boolean networkListenersRegistered = false;
    static TelephonyManager telephonyManager;
    static PhoneStateListener phoneStateListener = new PhoneStateChangeListener();
    static NetworkStateChangedReceiver networkStateChangedReceiver;
    static IntentFilter networkStateChangedFilter;
    private static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleListener();
    static Runnable showNoNetwork = new NoNetworkCheckTask();
    /**
     * checkNetwork is the live switch and is public so callers can turn it off.
     * originalCheckNetwork keeps the init value, which the lifecycle listener restores when the
     * first activity is created.
     */
    public static boolean checkNetwork;
    public static boolean originalCheckNetwork;
    static boolean isDemo = false;
    private static String easVersionFingerprint;
    private static Handler uiHandler;
    @SuppressLint("StaticFieldLeak")
    static NoNetworkFloatingWindow noNetworkFloatingWindow;
    private static android.content.Context resourceContext;

    public static android.content.Context getResourceContext() {
        // Falls back to the Application when no resource context was set; getApp throws if init
        // has not run.
        if (resourceContext == null) {
            return getApp();
        }
        return resourceContext;
    }

    public static void setResourceContext(Context resourceContext) {
        XCTip.resourceContext = resourceContext;
    }

    private XCTip() {
        // Every member is static, and throwing here blocks instantiation even through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Init utils.
     * <p>Init it in the class of Application.</p>
     *
     * @param app      The application.
     */
    public static void init(Application app) {
        init(app, false);
    }
    public static void init(Application app, boolean checkNetwork) {
        XCTip.app = app;
        XCTip.checkNetwork = checkNetwork;
        XCTip.originalCheckNetwork = checkNetwork;
        app.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        // When this is false, the receiver, filter, telephony manager and window stay null, and
        // the lifecycle listener's null checks skip registering them.
        if (checkNetwork) {
            networkStateChangedReceiver = new NetworkStateChangedReceiver();
            networkStateChangedFilter = new IntentFilter();
            networkStateChangedFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            initNoNetworkFloatingWindow();
        }
        try {
            // metaData is null when the manifest declares no meta-data. The resulting
            // NullPointerException is swallowed by the catch below, like a missing package, and
            // isDemo stays false.
            easVersionFingerprint = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("easVersionFingerprint");
            if (TextUtils.isEmpty(easVersionFingerprint)) {
                return;
            }
            // The match ignores case, so a fingerprint containing "Demo" or "DEMO" also turns on
            // the banner.
            isDemo = easVersionFingerprint.toLowerCase().contains("demo");
        } catch (Exception e) {
        }
    }

    @Deprecated
    public static void init(Application application, boolean checkNetwork, boolean unused) {
        init(application, checkNetwork);
    }

    /**
     * Return the context of application.
     *
     * @return the context of application
     */
    public static Application getApp() {
        if (app == null) {
            throw new NullPointerException("u should init first");
        }
        return app;
    }

    public static Activity getTopActivity() {
        try {
            // The tracked list is the fast path. Reflection on the hidden ActivityThread is used
            // only when the list is empty, for example before any lifecycle callback has fired.
            Activity activity = activityList.peekLast();
            if (activity != null) {
                return activity;
            }
            // Using reflection
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            @SuppressWarnings("unchecked")
            java.util.Map<Object, Object> activities = (java.util.Map<Object, Object>) activitiesField.get(activityThread);
            if (activities == null)
                return null;
            // The first record found whose paused flag is false is taken and added to the tracked
            // list, so later calls use the fast path. If no record is unpaused, or a reflective
            // step throws and is logged, the result is null.
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity topActivity = (Activity) activityField.get(activityRecord);
                    setTopActivity(topActivity);
                    return topActivity;
                }
            }

        } catch (Throwable throwable) {
            Log.e(TAG, "getTopActivity", throwable);
        }
        return null;
    }

    static void setTopActivity(Activity activity) {
      // Each activity appears at most once. An existing entry is moved to the tail unless it is
      // already there, and a new one is appended; for example, [A, B, C] with B gives [A, C, B].
      if(activityList.contains(activity)){
        if(!activityList.getLast().equals(activity)){
          activityList.remove(activity);
          activityList.addLast(activity);
        }
      }else {
        activityList.addLast(activity);
      }
    }

    static void showDemo(Activity activity) {
      // 创建自定义的 TextView（不依赖 DialogFactory）
      FrameLayout decorView = (FrameLayout) (activity.getWindow()).getDecorView();
      TextView tvTip = new TextView(activity);
      tvTip.setText(R.string.eui_app_demo_tip);
      tvTip.setGravity(Gravity.CENTER_HORIZONTAL);
      tvTip.setTextColor(Color.RED);
      tvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getPixel(R.dimen.eui_tip_dialog_title_text_size));

      ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      );

      int statusBarHeight = Utils.getStatusBarHeight();
      int[] location = new int[2];
      decorView.getLocationOnScreen(location);
      int actionBarHeight;
      if (activity instanceof AppCompatActivity) {
        androidx.appcompat.app.ActionBar supportActionBar = ((AppCompatActivity)activity).getSupportActionBar();
        actionBarHeight = supportActionBar == null ? 0 : supportActionBar.getHeight();
      } else {
        android.app.ActionBar actionBar = activity.getActionBar();
        actionBarHeight = actionBar == null ? 0 : actionBar.getHeight();
      }
      // A decor view whose top is at screen y 0 lies under the status bar, so the banner is pushed
      // down past the status bar and the action bar. With a 24 px status bar and a 56 px action
      // bar the margin is 80 px; otherwise it is 0.
      lp.topMargin = location[1] == 0 ? (statusBarHeight + actionBarHeight) : 0;
      tvTip.setLayoutParams(lp);
      tvTip.setId(R.id.text);
      decorView.addView(tvTip);
    }
    private static void initNoNetworkFloatingWindow() {
      // The window's setup-network callback calls Navigator.navigateToNetworkSetting with the
      // application and then dismisses the window.
      noNetworkFloatingWindow = new NoNetworkFloatingWindow(new NoNetworkFloatingWindow$Config().setSetupNetworkCallback(window -> {
        Navigator.navigateToNetworkSetting(app);
        window.dismiss();
      }));
    }
    static void showOrDismissNoNetworkFloatingWindow(){
      if (noNetworkFloatingWindow != null) {
        // With a network, the window is dismissed at once. Without one, any pending check is
        // removed and the check is rescheduled 2000 ms out, so calls at 0 ms and 1500 ms give a
        // single check at 3500 ms; that check tests the network again before showing the window.
        if (NetworkUtils.isNetworkAvailable(getApp())) {
          noNetworkFloatingWindow.dismiss();
        } else if(checkNetwork) {
          if(uiHandler == null){
            // Created lazily on the main looper so that the delayed task always runs on the UI
            // thread, whichever thread calls this method.
            uiHandler = new Handler(Looper.getMainLooper());
          }
          uiHandler.removeCallbacks(showNoNetwork);
          uiHandler.postDelayed(showNoNetwork, 2000);
        }
      }
    }
    public static void showFingerprint() {
      // The fingerprint read at init must be non-empty and have at least four comma-separated
      // fields. Its first field needs a last '.', then a '-', with a code of at least 11
      // characters between them, or the substring calls throw.
      if (TextUtils.isEmpty(easVersionFingerprint)) {
        throw new UnsupportedOperationException("no easVersionFingerprint");
      }
      StringBuilder message = new StringBuilder();
      String[] array = easVersionFingerprint.split(",");
      // For a first field "1.0.ABCDEFGHIJK-h", versionName is "1.0" (up to the last '.'), codeName
      // is "ABCDEFGHIJK" (from there to the first '-') and prd_hash is "h" (after the last '-').
      String versionName = array[0].substring(0, array[0].lastIndexOf("."));
      String codeName = array[0].substring(array[0].lastIndexOf(".") + 1, array[0].indexOf("-"));
      String prd_hash = array[0].substring(array[0].lastIndexOf("-") + 1);
      // codeName is cut into fixed slices. Characters 0–1 follow "20" as the year, 2–3 and 4 give
      // the W and D values, and 5–6 pick one of two string resources by comparison with "00".
      // Characters 7–8 and 9–10 give VV and BB.
      message.append("versionName : ").append(versionName).append("\n").
          append("20").append(codeName.substring(0, 2)).append("年 ").
          append("W").append(codeName.substring(2, 4)).append("D").append(codeName.substring(4, 5))
          .append("\n").
          append("OO : ").append("00".equals(codeName.substring(5, 7)) ? app.getString(R.string.eui_fingerprint_lynkco) :
              app.getString(R.string.eui_fingerprint_gleey)).append("\n").
          append("VV : ").append(codeName.substring(7, 9)).append("\n").
          append("BB : ").append(codeName.substring(9, 11)).append("\n").
          append("prd_hash : ").append(prd_hash).append("\n").
          append("ue_hash : ").append(array[1]).append("\n").
          append("ui_hash : ").append(array[2]).append("\n").
          append("src_hash : ").append(array[3]).append("\n");

        // The view is inflated with no parent, so the cast below needs the layout to give
        // tv_message margin layout params. The margins are then set in raw pixels.
        View view = LayoutInflater.from(getApp()).inflate(R.layout.eui_tip_message, null);
        TextView textView = view.findViewById(R.id.tv_message);
        textView.setGravity(Gravity.LEFT);
        textView.setText(message.toString());
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 20;
        textView.setLayoutParams(layoutParams);

        // The dialog has no close button and is configured as not cancelable, even by outside
        // touches; the confirm button dismisses it.
        DialogFactory.createCustom(
                new CustomDialog$Config()
                        .setCustomView(view)
                        .setDisplayCloseBtn(false)
                        .setTitle("Fingerprint")
                        .setCanceled(false)
                        .setCanceledOnTouchOutside(false)
                        .setLeftButton(R.string.eui_tip_confirm, (dialog, view1) -> dialog.dismiss())
        ).show();
    }
  }
