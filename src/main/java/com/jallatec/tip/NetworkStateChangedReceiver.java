/*
 * Broadcast receiver that, for each connectivity-change broadcast, calls
 * XCTip.showOrDismissNoNetworkFloatingWindow; broadcasts with other actions are only logged.
 */
package com.jallatec.tip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

public class NetworkStateChangedReceiver extends BroadcastReceiver {

    private static final String TAG = NetworkStateChangedReceiver.class.getSimpleName();

    public NetworkStateChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Null intents are ignored.
        if (intent != null) {
            Log.e(TAG, "action: " + intent.getAction());
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                XCTip.showOrDismissNoNetworkFloatingWindow();
            }
        }
    }
}
