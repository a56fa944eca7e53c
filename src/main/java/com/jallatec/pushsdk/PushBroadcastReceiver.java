/*
 * Base receiver that turns push broadcasts into PushListener callbacks; subclasses implement
 * onResponse and onPayload.
 */
package com.jallatec.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jallatec.pushsdk.base.IntentBroadcastReceiver;

public abstract class PushBroadcastReceiver extends IntentBroadcastReceiver implements PushListener {

    /**
     * Dispatches a push broadcast by its "action" extra, as PushIntentService does.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Broadcasts without extras are ignored.
        if (extras == null) {
            return;
        }
        // A missing action reads as 0; it and any value other than 10001 or 10002 fall through
        // with no callback.
        switch (extras.getInt("action", 0)) {
            case 10001:
                // Missing keys default to opcode 0, status 10000 and an empty response;
                // Bundle.getString with a default never returns null.
                onResponse(extras.getInt("opcode", 0), extras.getInt("status", 10000), extras.getString("response", ""));
                break;
            case 10002:
                onPayload(extras.getString("payload", ""));
                break;
        }
    }
}
