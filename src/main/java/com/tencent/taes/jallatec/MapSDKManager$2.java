/*
 * Callback passed to TaesSDK.init; it keeps the manager and the caller's Lifecycle until
 * initialization reports back. On success it hands off to handleInitSuccess. On an error it only
 * reacts when the failing module is "MapService": it clears both static connection flags, so the
 * next init goes through the first-connect path again, and then stops the listener. Errors from
 * any other module are ignored.
 */
package com.tencent.taes.jallatec;

import android.text.TextUtils;

import com.jallatec.navi.callback.Lifecycle;
import com.tencent.taes.TaesSDK$InitListener;
import com.tencent.taes.jallatec.utils.LogUtils;

class MapSDKManager$2 implements TaesSDK$InitListener {
    final MapSDKManager manager;
    final Lifecycle listener;

    MapSDKManager$2(MapSDKManager manager, Lifecycle listener) {
        this.manager = manager;
        this.listener = listener;
    }


    @Override
    public void onInitSuccess() {
        LogUtils.i("MapSDKManager", "onInitSuccess");
        manager.handleInitSuccess(listener);
    }


    @Override
    public void onInitError(String moduleName, int errCode) {
        if (TextUtils.equals(moduleName, "MapService")) {
            MapSDKManager.mIsTaesConnected.set(false);
            MapSDKManager.mIsMapConnected.set(false);
            LogUtils.e("MapSDKManager", "MapService onInitError, errorCode = " + errCode);
            if (listener != null) {
                listener.stop();
            }
        }
    }
}
