/*
 * Checks feedback broadcasts for a non-empty "TAG" session id and a valid "KEY_TYPE", then passes
 * both with the whole intent to the FeedbackExecutor singleton. Intents that fail a check are
 * logged and dropped.
 */
package com.tencent.taes.jallatec.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.taes.jallatec.utils.LogUtils;

public class MapSDKFeedbackReceiver extends BroadcastReceiver {
    private static final String TAG = "MapSDKFeedbackReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i(TAG, "onReceive");
        if (intent == null || !intent.hasExtra("TAG") || !intent.hasExtra("KEY_TYPE")) {
            LogUtils.e(TAG, "onReceive param error!");
            return;
        }
        String sessionId = intent.getStringExtra("TAG");
        if (TextUtils.isEmpty(sessionId)) {
            LogUtils.e(TAG, "sessionId null");
            return;
        }
        // The extra is known to exist here, so -1 means it holds -1 or is not an int.
        int keyType = intent.getIntExtra("KEY_TYPE", -1);
        if (keyType == -1) {
            LogUtils.e(TAG, "keyType invalid");
            return;
        }
        LogUtils.i(TAG, "TAG:" + sessionId + ", keyType:" + keyType);
        FeedbackExecutor.getInstance().handleFeedback(sessionId, keyType, intent);
    }

}
