/*
 * Runnable that notifyError posts to the manager's handler. When it runs, it passes one error code
 * and message to onError on each registered listener. It reads the listener list at run time, not
 * when it was posted.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import java.util.Iterator;

final class NaviDispatchLayerManager$1 implements Runnable {
    final int errorCode;
    final String message;
    final NaviDispatchLayerManager manager;

    NaviDispatchLayerManager$1(NaviDispatchLayerManager manager, int errorCode, String message) {
        this.manager = manager;
        this.errorCode = errorCode;
        this.message = message;
    }

    public final void run() {
        // mEventListeners is a CopyOnWriteArrayList, so this walks a snapshot, and a listener
        // removed during the loop still gets this error.
        Iterator iterator = this.manager.mEventListeners.iterator();
        while (iterator.hasNext()) {
            NDLEventListener listener = (NDLEventListener) iterator.next();
            listener.onError(this.errorCode, this.message);
        }
    }
}
