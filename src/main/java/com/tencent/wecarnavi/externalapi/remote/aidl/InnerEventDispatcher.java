/*
 * Turns navigation bundles into NDLEventListener calls; implementing NDLConstants only brings its
 * constants into scope.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;

final class InnerEventDispatcher implements NDLConstants {
    private final String tag = "InnerEventDispatcher";

    InnerEventDispatcher() {

    }

    static void dispatchRemainInfo(Bundle extra, NDLEventListener listener) {
        // getInt returns 0 for a missing key, so absent values reach the listener as 0.
        int time = extra.getInt("RemainTime");
        int distance = extra.getInt("RemainDistance");
        listener.onRemainInfoUpdate(time, distance);
    }
}
