/*
 * Reacts to the remote binder's death by clearing the owning proxy's alive flag, then calling its
 * onBinderDied hook.
 */
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.IBinder;
import android.util.Log;

class DeathRecipientListener implements IBinder.DeathRecipient
{
    final BinderServiceProxy owner;
    
    DeathRecipientListener(BinderServiceProxy owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void binderDied()
    {
        Log.d(BinderServiceProxy.TAG, owner.getClass().getName() + ">>" + "DeathRecipient");
        // Cleared before the hook runs, so onBinderDied already sees the proxy as not alive.
        owner.mAliveFlag.set(false);
        owner.onBinderDied();
    }
}
