/*
 * Runs on a binder thread when the service process dies. It only releases the lifecycle handler
 * and leaves the connection flags and proxy as they are.
 */
package com.jallatec.navi.sdk.callback;

import android.os.IBinder;
import android.util.Log;

class ServiceDeathRecipient implements IBinder.DeathRecipient {

    final NaviClient client;

    ServiceDeathRecipient(NaviClient client) {
        this.client = client;
    }

    @Override
    public void binderDied() {
        Log.e("AIDL", "binderDied");
        if (client.connectionHandler != null) {
            client.connectionHandler.release();
        }
    }

}
