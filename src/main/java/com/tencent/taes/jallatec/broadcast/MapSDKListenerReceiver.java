/*
 * Checks listener broadcasts, which need only "KEY_TYPE" and carry no session id, then passes the
 * key type and intent to the OnListenerExecutor singleton.
 */
package com.tencent.taes.jallatec.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.taes.jallatec.utils.LogUtils;

public class MapSDKListenerReceiver extends BroadcastReceiver {
    private static final String TAG = "MapSDKListenerReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i(TAG, "onReceive");
        if (intent == null || !intent.hasExtra("KEY_TYPE")) {
            LogUtils.e(TAG, "onReceive param error!");
            return;
        }
        int keyType = intent.getIntExtra("KEY_TYPE", -1);
        // -1 is both getIntExtra's default and the rejected value, so a non-int "KEY_TYPE" is
        // rejected too.
        if (keyType == -1) {
            LogUtils.e(TAG, "keyType invalid");
            return;
        }
        LogUtils.i(TAG, "keyType:" + keyType);
        OnListenerExecutor.getInstance().handleListener(keyType, intent);
    }

}
