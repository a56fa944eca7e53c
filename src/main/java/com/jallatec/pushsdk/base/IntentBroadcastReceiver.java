package com.jallatec.pushsdk.base;

import android.content.BroadcastReceiver;

/**
 * Description : Push通道过来的广播接收器
 */
public abstract class IntentBroadcastReceiver extends BroadcastReceiver {


}
