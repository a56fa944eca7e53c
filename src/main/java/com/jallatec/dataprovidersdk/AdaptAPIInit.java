/*
 * Wraps one API object and reports readiness through OnInitCallback; the path it takes depends on
 * whether the object implements IConnectable.
 */
package com.jallatec.dataprovidersdk;

import com.jallatec.xui.adaptapi.binder.IConnectable;

/**
 * Makes an adapt API object ready for use: a connectable one is connected and reports success once
 * its service is connected; any other object is ready at once.
 */
class AdaptAPIInit<T> {

    private final T api;

    AdaptAPIInit(T api) {
        this.api = api;
    }

    void init(final OnInitCallback callback) {
        if (api instanceof IConnectable) {
            IConnectable connectable = (IConnectable) api;
            // The watcher is registered before connect(), so a connection reported during that
            // call still reaches the callback. Disconnects are ignored, so this path never reports
            // false.
            connectable.registerConnectWatcher(new IConnectable.IConnectWatcher() {
                @Override
                public void onConnected() {
                    callback.onResult(true);
                }

                @Override
                public void onDisConnected() {
                }
            });
            connectable.connect();
        } else {
            // An api that is not IConnectable counts as ready when it is not null; a null api
            // reports false at once.
            callback.onResult(api != null);
        }
    }

    interface OnInitCallback {
        void onResult(boolean isSuccess);
    }
}
