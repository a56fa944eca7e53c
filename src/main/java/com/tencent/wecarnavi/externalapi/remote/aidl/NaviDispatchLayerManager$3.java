/*
 * Runnable that notifyExtraEvent posts to the manager's handler. When it runs, it hands the raw
 * type and bundle to onExtraData on each registered listener without reading any keys. It iterates
 * a snapshot of the listener list taken at run time.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;

import java.util.Iterator;

final class NaviDispatchLayerManager$3 implements Runnable {
    final Bundle extras;
    final int eventType;
    final NaviDispatchLayerManager manager;

    NaviDispatchLayerManager$3(NaviDispatchLayerManager manager, int eventType, Bundle extras) {
        this.manager = manager;
        this.eventType = eventType;
        this.extras = extras;
    }

    public final void run() {
        Iterator iterator = this.manager.mEventListeners.iterator();
        while (iterator.hasNext()) {
            NDLEventListener listener = (NDLEventListener) iterator.next();
            listener.onExtraData(this.eventType, this.extras);
        }
    }
}
