// Stand-in for the car platform EAS SDK base of binder-backed clients
// (com.jallatec.eas.framework.sdk.common.internal.BinderServiceProxy): keeps the service interface and whether its
// binder is alive, and hears of its death.
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BinderServiceProxy<T extends IInterface> {
    static final String TAG = "BinderServiceProxy";

    protected T mService;
    final AtomicBoolean mAliveFlag = new AtomicBoolean(false);
    private final DeathRecipientListener deathRecipient = new DeathRecipientListener(this);

    public void init(T service) {
        if (mService != null && mService.asBinder() != null) {
            try {
                mService.asBinder().unlinkToDeath(deathRecipient, 0);
            } catch (java.util.NoSuchElementException e) {
                Log.d(TAG, "not linked");
            }
        }
        mService = service;
        if (service == null) {
            mAliveFlag.set(false);
            return;
        }
        IBinder binder = service.asBinder();
        try {
            if (binder != null) {
                binder.linkToDeath(deathRecipient, 0);
            }
            mAliveFlag.set(binder == null || binder.isBinderAlive());
        } catch (RemoteException e) {
            Log.e(TAG, "linkToDeath", e);
            mAliveFlag.set(false);
        }
    }

    public boolean isAlive() {
        return mAliveFlag.get();
    }

    protected boolean isNotAlive() {
        return !mAliveFlag.get();
    }

    protected void onBinderDied() {
        Log.d(TAG, getClass().getName() + " binder died");
    }
}
