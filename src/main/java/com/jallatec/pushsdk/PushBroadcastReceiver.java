package com.jallatec.pushsdk;

import com.jallatec.pushsdk.base.IntentBroadcastReceiver;

/**
 * Subclasses must supply onPayload and onResponse from PushListener.
 */
public abstract class PushBroadcastReceiver extends IntentBroadcastReceiver implements PushListener {
}
