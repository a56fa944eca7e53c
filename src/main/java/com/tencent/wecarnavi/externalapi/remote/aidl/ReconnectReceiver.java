/*
 * Rebinds the client's remote service whenever the init broadcast that NdlClient registered for
 * arrives. Every exception is caught, so a failed bind never escapes onReceive.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 重连广播接收
 */
final class ReconnectReceiver extends BroadcastReceiver {

    final NdlClient client;
    
    ReconnectReceiver(NdlClient ndlClient) {
        client = ndlClient;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            NaviLog.logError("NDLClient", "mReconnectReceiver receive:" + NaviLog.describeIntent(intent));
            
            // Binds through the context that received the broadcast rather than the client's
            // stored context, which reset may have set to null.
            client.bindRemoteService(context);
        } catch (Throwable e) {
            NaviLog.logError("NDLClient", "mReconnectReceiver receive get exception:" + NaviLog.describeIntent(intent));
            // isolate every exception
            e.printStackTrace();
        }
    }

}
