/*
 * Base IntentService that delivers push intents to PushListener callbacks on its single worker
 * thread, dispatching by the action extra as PushBroadcastReceiver does, then pausing after each
 * handled action.
 */
package com.jallatec.pushsdk;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushIntentService extends IntentService implements PushListener {
    public PushIntentService() {
        // The string names the worker thread IntentService creates.
        super("PushIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            try {
                dispatchIntent(intent);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    private void dispatchIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            int action = extras.getInt("action", 0);
            // Action 0, the default for a missing extra, skips both dispatch and the pause.
            if (action != 0) {
                switch (action) {
                    case 10001:
                        onResponse(extras.getInt("opcode", 0), extras.getInt("status", 10000), extras.getString("response", ""));
                        break;
                    case 10002:
                        onPayload(extras.getString("payload", ""));
                        break;
                }
                try {
                    // Holds the worker 100 ms after each non-zero action, including unknown ones,
                    // before IntentService takes the next queued intent; an interrupt just ends
                    // the pause early.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
