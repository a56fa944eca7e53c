/*
 * Binding callbacks for PushApiImpl. When the push service connects, its binder is wrapped in a
 * Messenger stored on the owner, and the register opcode is sent at once. On disconnect the
 * messenger is cleared, so isConnected reports false and sends are dropped until the service
 * reconnects. Binding death and null bindings are only logged.
 */
package com.jallatec.pushsdk.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import com.jallatec.pushsdk.log.Logger;

class MessengerServiceConnection implements ServiceConnection {
    /**
     * The client whose package-private messenger field these callbacks set and clear.
     */
    final PushApiImpl owner;

    MessengerServiceConnection(PushApiImpl pushApiImpl) {
        this.owner = pushApiImpl;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Logger.debug("PushSDKImplV1", "onServiceConnected, name = " + componentName);
        PushApiImpl pushApiImpl = this.owner;
        pushApiImpl.messenger = new Messenger(iBinder);
        // Runs after the messenger is stored, because sendMessage refuses to send unless
        // isConnected sees a live binder.
        pushApiImpl.register();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Logger.debug("PushSDKImplV1", "onServiceDisconnected, name = " + componentName);
        this.owner.messenger = null;
    }

    @Override
    public void onBindingDied(ComponentName componentName) {
        Logger.debug("PushSDKImplV1", "onBindingDied, name = " + componentName);
    }

    @Override
    public void onNullBinding(ComponentName componentName) {
        Logger.debug("PushSDKImplV1", "onNullBinding, name = " + componentName);
    }
}
