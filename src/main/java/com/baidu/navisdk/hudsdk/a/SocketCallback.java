/*
 * Receives connection events: connected, reconnected, errors with a code and message, and
 * authentication success.
 */
package com.baidu.navisdk.hudsdk.a;

import com.baidu.navisdk.hudsdk.HudSessionInfo;

public interface SocketCallback {
    void onConnected();
    void onReconnected();
    void onError(int code, String message);
    void onAuthSuccess(HudSessionInfo response);
}
