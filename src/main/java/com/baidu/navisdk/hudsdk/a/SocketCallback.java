package com.baidu.navisdk.hudsdk.a;

import com.baidu.navisdk.hudsdk.HudSessionInfo;

public interface SocketCallback {
    void onConnected();
    void onDisconnected();
    /**
     * An error carries both a numeric code and a message string.
     */
    void onError(int code, String message);
    void onMessage(HudSessionInfo response);
}
