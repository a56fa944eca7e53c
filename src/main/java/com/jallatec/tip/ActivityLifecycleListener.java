/*
 * Tracks activities for XCTip through the application's lifecycle callbacks and ties the
 * no-network feature to them. Creation, start and resume move the activity to the end of
 * XCTip.activityList, and destruction removes it, so the tail of the list is the most recent
 * foreground activity. Resume shows or schedules the no-network window and registers the
 * connectivity receiver and phone-state listener once. Pause unregisters them, and stop hides the
 * window.
 */
package com.jallatec.tip;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.util.Log;

final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        XCTip.setTopActivity(activity);
        // The activity has already been moved into the list above, so a size of one means it is
        // the only live tracked activity. In that case checkNetwork, which callers can change, is
        // reset to the value given at init.
        if (XCTip.activityList.size() == 1) {
            XCTip.checkNetwork = XCTip.originalCheckNetwork;
        }

        if (!XCTip.isDemo) {
            return;
        }
        // Posted to the decor view's queue so that showDemo runs after onCreate returns, when the
        // content view and action bar exist to be measured.
        activity.getWindow().getDecorView().post(() -> XCTip.showDemo(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        XCTip.setTopActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        XCTip.setTopActivity(activity);
        if (XCTip.checkNetwork) {
            if (XCTip.getTopActivity() == activity) {
                XCTip.showOrDismissNoNetworkFloatingWindow();
            }
            // The networkListenersRegistered flag prevents registering twice across resumes. It is cleared on every
            // pause, so the listeners are active only while an activity is resumed.
            if (!XCTip.networkListenersRegistered) {
                if (XCTip.networkStateChangedReceiver != null && XCTip.networkStateChangedFilter != null) {
                    XCTip.getApp().registerReceiver(XCTip.networkStateChangedReceiver, XCTip.networkStateChangedFilter);
                }
                if (XCTip.telephonyManager != null && XCTip.phoneStateListener != null) {
                    XCTip.telephonyManager.listen(XCTip.phoneStateListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
                }
                XCTip.networkListenersRegistered = true;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (XCTip.networkListenersRegistered) {
            if (XCTip.networkStateChangedReceiver != null) {
                try {
                    // The Android call throws IllegalArgumentException for a receiver that is not
                    // registered. Catching it here keeps the flag reset below from being skipped.
                    XCTip.getApp().unregisterReceiver(XCTip.networkStateChangedReceiver);
                } catch (Throwable throwable) {
                    Log.e(XCTip.TAG, "unregisterNetworkStateChangedReceiver", throwable);
                }
            }
            if (XCTip.telephonyManager != null && XCTip.phoneStateListener != null) {
                try {
                    XCTip.telephonyManager.listen(XCTip.phoneStateListener, PhoneStateListener.LISTEN_NONE);
                } catch (Throwable throwable) {
                    Log.e(XCTip.TAG, "listenPhoneStateListener", throwable);
                }
            }
            XCTip.networkListenersRegistered = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only a stop of the tracked top activity hides the window. Stopping an activity that
        // another one has already replaced at the tail leaves the window alone.
        if (XCTip.getTopActivity() == activity) {
            if (XCTip.noNetworkFloatingWindow != null) {
                XCTip.noNetworkFloatingWindow.dismiss();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Keeps destroyed activities from staying in the list that getTopActivity reads first.
        XCTip.activityList.remove(activity);
    }
}
