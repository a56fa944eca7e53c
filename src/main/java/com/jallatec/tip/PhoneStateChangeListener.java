/*
 * Reacts to mobile data connection changes reported by TelephonyManager. When the state is
 * DATA_CONNECTED it dismisses the shared no-network window, if one was created; other states are
 * only logged.
 */
package com.jallatec.tip;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

final class PhoneStateChangeListener extends PhoneStateListener {

    @Override
    public void onDataConnectionStateChanged(int state, int networkType) {
        super.onDataConnectionStateChanged(state, networkType);
        Log.e(XCTip.TAG, "onDataConnectionStateChanged, state: " + state + ", networkType: " + networkType);
        if (state == TelephonyManager.DATA_CONNECTED && XCTip.noNetworkFloatingWindow != null) {
            XCTip.noNetworkFloatingWindow.dismiss();
        }

    }
}
