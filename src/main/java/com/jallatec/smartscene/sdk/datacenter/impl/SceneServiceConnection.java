/*
 * Bind callbacks for the data-center service. On connect the binder goes to the owner; on
 * disconnect the owner's state is cleared and the service is bound again.
 */
package com.jallatec.smartscene.sdk.datacenter.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class SceneServiceConnection implements ServiceConnection {

    final a owner;

    SceneServiceConnection(a owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        owner.initBinder(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing must come first: connect binds only while the messenger or the service proxy is
        // null, and otherwise just re-reports connected.
        owner.clearConnection();
        owner.connect();
    }
}
