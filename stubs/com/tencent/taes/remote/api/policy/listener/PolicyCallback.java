// Stand-in for the Tencent TAES GUI policy callback; the binder-side inner listener is what goes to the service (outside code, no registry serves it).
package com.tencent.taes.remote.api.policy.listener;

import android.os.Binder;
import android.os.IBinder;

public abstract class PolicyCallback {
    private final IBinder mInnerListener = new Binder();

    public IBinder getInnerListener() {
        return mInnerListener;
    }
}
