/*
 * Receives the binding result for NaviClient and writes the connection state straight into its
 * fields. On connect it wraps the binder as an INaviService, links the death recipient and
 * registers the callback relay. It marks the client connected and starts the handler only when the
 * client is bound and has a lifecycle handler. On disconnect it unlinks, stops the handler and
 * clears the flag, but it keeps the old proxy.
 */
package com.jallatec.navi.sdk.callback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.jallatec.module_commonengine.INaviService;
import com.jallatec.module_commonengine.INaviService$Stub;

class NaviServiceConnection implements ServiceConnection {
    final NaviClient client;

    NaviServiceConnection(NaviClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.naviService = INaviService$Stub.asInterface(service);

        try {
            client.naviService.asBinder().linkToDeath(client.deathRecipient, 0);
            client.naviService.register(client.naviCallback);
            if (client.isBound && client.connectionHandler != null) {
                Log.e("AIDL", "AIDLUTIL    连接成功");
                client.setConnected(true);
                client.connectionHandler.start();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.e("AIDL", "onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.e("AIDL", "onServiceDisconnected");
        if (client.naviService != null) {
            client.naviService.asBinder().unlinkToDeath(client.deathRecipient, 0);
        }

        if (client.connectionHandler != null) {
            client.connectionHandler.stop();
        }

        client.setConnected(false);
    }
}
